/*
 * Shows a dialog with one button that reports a GET_LINK choice through the Fragment Result API
 * and then closes. Callers create it with newInstance, which puts the request key and cancelable
 * flag in the arguments. The parent listens under the same key and passes the received bundle to
 * handleResult. handleResult turns the stored ordinal back into an Action and runs the matching
 * callback.
 */
package com.lanridor.earthhero.ui.community.group.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.lanridor.earthhero.databinding.GetShareLinkDialogBinding

class GetShareLinkDialog : DialogFragment() {

    private var _binding: GetShareLinkDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * The key is read from the arguments on every access. !! throws if the dialog was built
     * without newInstance.
     */
    private val requestKey: String
        get() = requireArguments().getString(ARG_REQUEST_KEY)!!

    /**
     * getBoolean returns false when the key is absent, so a dialog built without arguments cannot
     * be cancelled.
     */
    private val cancelable: Boolean
        get() = requireArguments().getBoolean(ARG_CANCELABLE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is applied to the fragment here and to the dialog in onCreateDialog, so
        // back-press and outside-touch handling both follow it.
        isCancelable = cancelable
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = GetShareLinkDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.getLink.setOnClickListener {
            // The result must be set before dismiss. It reaches the listener registered under
            // requestKey.
            setFragmentResult(
                requestKey,
                bundleOf(ARG_ACTION to Action.GET_LINK.ordinal)
            )
            dismiss()
        }
    }


    override fun onStart() {
        super.onStart()

        // The window exists by onStart. This gives the dialog full width and a height that fits
        // its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Clearing the window background leaves only the inflated layout visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // dismiss on touch outside only when cancelable
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        return dialog
    }

    enum class Action {
        GET_LINK
    }

    companion object {
        private const val ARG_REQUEST_KEY = "request_key"
        private const val ARG_ACTION = "user_action"
        private const val ARG_CANCELABLE = "cancelable"
        fun newInstance(requestKey: String, cancelable: Boolean = true): GetShareLinkDialog {
            val frag = GetShareLinkDialog()
            frag.arguments = bundleOf(
                ARG_REQUEST_KEY to requestKey,
                ARG_CANCELABLE to cancelable
            )
            return frag
        }

        fun handleResult(
            bundle: Bundle,
            onGetLinkClicked: () -> Unit
        ) {

            // A bundle holding 0 maps to GET_LINK. A missing key also yields 0, and an ordinal
            // past the enum's size throws ArrayIndexOutOfBoundsException.
            when (Action.values()[bundle.getInt(ARG_ACTION)]) {
                Action.GET_LINK -> onGetLinkClicked()
            }
        }
    }

}
