/*
 * Shows a full-screen dialog in which the user types a name, and hands the text to the view model
 * when the title button is tapped. While the view is at least started, the fragment collects the
 * view model's events. A blank name shows a toast. A saved name is sent back through the fragment
 * result API under the request key given to display, and then the dialog closes. Callers open the
 * dialog with display, listen for a result on the same key and read the name with getSavedName.
 */
package com.lanridor.earthhero.ui.community.group.create

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lanridor.earthhero.R
import com.lanridor.earthhero.databinding.FragmentAddUserNameBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * A full screen dialog that allows a user to enter their user name.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AddUserNameFragment : Hilt_AddUserNameFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it and any save it is running
     * outlive view re-creation such as rotation.
     */
    internal val viewModel: AddUserNameViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it runs
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAddUserNameBinding.inflate(inflater, container, false)

        // requireNotNull throws here if the close icon resource cannot be loaded.
        val drawable = DrawableCompat.wrap(
            requireNotNull(
                AppCompatResources.getDrawable(
                    inflater.context,
                    R.drawable.ic_close_x
                )
            )
        )
        DrawableCompat.setTint(drawable, Color.WHITE)
        binding.toolbar.navigationIcon = drawable
        // Closing this way sets no fragment result, so a cancelled dialog delivers nothing to the
        // listener.
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        binding.addUserNameTitleButton.setOnClickListener {
            // The text is passed exactly as typed, with any surrounding spaces, and the blank
            // check happens in the view model.
            viewModel.updateUserName(binding.addUserNameEditText.text.toString())
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // no toast or dismiss runs while the fragment is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect { event ->
                    when (event) {
                        InvalidName -> {
                            Toast.makeText(
                                view.context,
                                R.string.add_name_missing_name,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        is NameSaved -> {
                            // This throws if the arguments lack the key, so the fragment has to be
                            // created through display.
                            val requestKey = requireArguments().getString(REQUEST_KEY)!!
                            // This reaches a listener registered on the same fragment manager with
                            // the same request key.
                            setFragmentResult(
                                requestKey,
                                bundleOf(RESULT_KEY to event.userName)
                            )
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Setting the layout in onStart works because the dialog's window exists by then, and it
        // makes the dialog fill the screen both ways.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    companion object {
        private const val TAG = "AddUserNameFragment"
        private const val REQUEST_KEY = "request_key"
        private const val RESULT_KEY = "result_key"

        /**
         * Creates a new instance of the [AddUserNameFragment] and displays it.
         *
         * @param fragmentManager the [FragmentManager] to use when displaying the fragment.
         * @param requestKey You will need to reference this key to retrieve the results
         * @return [AddUserNameFragment]
         * @see AddUserNameFragment.getSavedName
         */
        fun display(
            fragmentManager: FragmentManager,
            requestKey: String
        ): AddUserNameFragment {
            // apply attaches the arguments before show, so they are in place when the fragment is
            // created, and the same shown instance is returned.
            return AddUserNameFragment()
                .apply { arguments = bundleOf(REQUEST_KEY to requestKey) }
                .also { it.show(fragmentManager, TAG) }
        }

        /**
         * Retrieves the resulting name saved by the user (if it was a success)
         * @param bundle A bundle containing the result. This bundle should be retrieved from a
         * [FragmentResultListener]
         * @see AddUserNameFragment.display
         */
        fun getSavedName(bundle: Bundle): String = bundle.getString(RESULT_KEY, "")
    }
}
