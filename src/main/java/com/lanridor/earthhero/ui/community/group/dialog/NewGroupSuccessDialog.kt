package com.lanridor.earthhero.ui.community.group.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.bumptech.glide.Glide
import com.lanridor.earthhero.R
import com.lanridor.earthhero.databinding.NewGroupSuccessDialogBinding

class NewGroupSuccessDialog : DialogFragment() {

    private var _binding: NewGroupSuccessDialogBinding? = null
    private val binding get() = _binding!!

    private val requestKey: String
        get() = requireArguments().getString(ARG_REQUEST_KEY)!!

    /**
     * The !! throws if newInstance was bypassed and the argument is missing.
     */
    private val groupName: String
        get() = arguments?.getString(ARG_GROUP_NAME)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user can leave only through the invite or dashboard buttons, and each of those
        // reports a result.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = NewGroupSuccessDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Glide ties the image load to this fragment's lifecycle and stops it when the fragment is
        // destroyed.
        Glide.with(this)
            .load(R.drawable.earth_sprout)
            .into(binding.image)

        binding.invite.setOnClickListener {
            exit(Action.INVITE)
        }

        binding.dashboard.setOnClickListener {
            exit(Action.DASHBOARD)
        }

        binding.message.text = buildMessage()
    }


    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // disable dismiss on touch outside
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }


    /**
     * Substitutes the group name for the placeholder in the resource message and makes it bold
     */
    private fun buildMessage(): CharSequence {
        val placeholder = getString(R.string.community_group_message_placeholder)
        // The placeholder is formatted into the message so its position can be found after
        // translation.
        val fullMessage = getString(R.string.community_group_created_success_msg, placeholder)

        // replace placeholder with actual text
        val messageBuilder = SpannableStringBuilder().append(fullMessage)
        // The formatted message must contain the placeholder. Otherwise indexOf returns -1 and
        // replace throws.
        val index = fullMessage.indexOf(placeholder)
        // Example: a 4-char placeholder at index 10 is replaced by "Green Team" (10 chars), so the
        // name occupies 10..19.
        messageBuilder.replace(index, index + placeholder.length, groupName)

        // bold placeholder replacement text
        messageBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            index,
            index + groupName.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Returns an immutable copy, so later edits to the builder cannot change the displayed
        // text.
        return SpannedString(messageBuilder)
    }


    /**
     * Sends dialog's response to parent callback (notifying result is pending consumption),
     * then dismisses dialog.
     */
    private fun exit(action: Action) {
        // The result must be set before dismiss, because once the dialog is dismissed the caller
        // gets nothing more from it.
        setResult(action)
        dismiss()
    }


    /**
     * Sets fragment (dialog) action result on the calling fragment
     */
    private fun setResult(action: Action) {
        setFragmentResult(
            requestKey,
            bundleOf(ARG_ACTION to action.ordinal)
        )
    }


    enum class Action {
        INVITE,
        DASHBOARD
    }

    companion object {
        private const val ARG_REQUEST_KEY = "request_key"
        private const val ARG_ACTION = "user_action"
        private const val ARG_GROUP_NAME = "group_name"


        /**
         * Instantiates new this modal fragment dialog
         * @param requestKey  Expected result key as parent will set listener on the child fragment
         * manager with the same key
         * @param groupName  Community's chosen group name that will be substituted into success msg
         * @returns fragment instance
         */
        fun newInstance(requestKey: String, groupName: String): NewGroupSuccessDialog {
            val frag = NewGroupSuccessDialog()
            frag.arguments = bundleOf(
                ARG_REQUEST_KEY to requestKey,
                ARG_GROUP_NAME to groupName
            )
            return frag
        }


        /**
         * Passes returned result if immediately subscribed listener, typically setup by calling
         * fragment result handler.
         */
        fun handleResult(
            bundle: Bundle,
            onInviteClicked: () -> Unit,
            onDashboardClicked: () -> Unit
        ) {

            // A missing ARG_ACTION reads as 0, which maps to INVITE. Reordering Action changes
            // which callback runs.
            when (Action.values()[bundle.getInt(ARG_ACTION)]) {
                Action.INVITE -> onInviteClicked()
                Action.DASHBOARD -> onDashboardClicked()
            }
        }

    }

}
