/*
 * Lets the user create a community group, or edit one when a "groupID" string arrives in the
 * arguments. With no ID, the fragment sets up the length limits, the cover image picker and the
 * create button at once. With an ID, it passes the ID to the view model and waits for
 * groupInformation to emit. It then fills the form and rebinds the button to update the group.
 * Button clicks and dialog results go to CreateGroupViewModel, which answers through its event
 * flow. onEvent turns each event into a dialog, a dialog removal, a navigation or a share intent.
 */
package com.lanridor.earthhero.ui.community.group.create

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanridor.earthhero.R
import com.lanridor.earthhero.databinding.FragmentGroupCreateBinding
import com.lanridor.earthhero.ui.community.group.dashboard.GroupDashboardFragment
import com.lanridor.earthhero.ui.community.group.dialog.GetShareLinkDialog
import com.lanridor.earthhero.ui.community.group.dialog.NewGroupSuccessDialog
import com.lanridor.earthhero.util.ShareIntent
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
class CreateGroupFragment : Hilt_CreateGroupFragment() {
    private var _binding: FragmentGroupCreateBinding? = null
    /**
     * Non-null view only between onCreateView and onDestroyView; reading it outside that window
     * throws because _binding is null.
     */
    private val binding get() = _binding!!
    private val viewModel: CreateGroupViewModel by viewModels()
    /**
     * Assigned only in setUpCoverImageSection, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var coverImageAdapter: CoverImageAdapter
    /**
     * Maximum character counts that checkStringLengthAndWarn enforces on the name and description
     * fields.
     */
    private val GROUP_NAME_LENGTH = 40
    private val GROUP_DESCRIPTION_LENGTH = 200

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGroupCreateBinding.inflate(inflater, container, false)

        //tool bar
        binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // get group ID passed through bundle

        arguments?.getString("groupID")?.let {
            // Edit mode: the form setup waits until the view model emits the group through
            // groupInformation, collected in onViewCreated.
            viewModel.onGroupIDReceived(it)
        } ?: run {
            // Create mode: the form is set up immediately with empty fields.
            checkStringLengthAndWarn(binding.groupName, GROUP_NAME_LENGTH, R.string.community_group_name_character_alert)
            checkStringLengthAndWarn(binding.groupDescription, GROUP_DESCRIPTION_LENGTH, R.string.community_group_description_character_alert)
            binding.groupDescription.imeOptions = EditorInfo.IME_ACTION_DONE
            // Sets the raw input type after imeOptions, so the field stays multi-line and
            // capitalises sentences while the keyboard offers a Done action.
            binding.groupDescription.setRawInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            setUpCoverImageSection()

            // Only create mode binds the create action here; edit mode binds update once the group
            // has loaded.
            onCreateGroupButtonClick()
        }

        return binding.root
    }

    private fun onCreateGroupButtonClick(){
        binding.createGroupButton.setOnClickListener {

            Timber.i("in CreateGroupFragment OnClickListener")

            // Only an exactly empty name is rejected; a name made only of spaces passes through to
            // the view model.
            if (binding.groupName.text.toString().equals("")) {
                val alertDialog = AlertDialog.Builder(requireContext())
                alertDialog.setTitle(getText(R.string.group_name))
                alertDialog.setMessage(getText(R.string.group_name_blank))
                // The OK button only dismisses the dialog.
                alertDialog.setPositiveButton(
                    getText(R.string.ok),
                    DialogInterface.OnClickListener { dialog, which -> })

                val alert11 = alertDialog.create()
                // The dialog can be closed only with its button, not by tapping outside it.
                alert11.setCanceledOnTouchOutside(false)
                alert11.show()
            } else {
                val groupName = binding.groupName.text.toString()
                val groupDescription = binding.groupDescription.text.toString()
                // The selected cover index is sent as a Long, the type groupCoverImageIndex is
                // read back from in edit mode.
                viewModel.onCreateGroupClick(groupName, groupDescription, coverImageAdapter.imageIndex.toLong())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These listeners are registered on the parent fragment manager, the same manager the
        // dialogs are shown on, so results sent under these keys reach this fragment.
        setFragmentResultListener(KEY_SUCCESS_DIALOG) { _, args ->
            NewGroupSuccessDialog.handleResult(
                args,
                viewModel::onInviteClicked,
                viewModel::onDashboardClicked
            )
        }
        setFragmentResultListener(
            KEY_GET_SHARE_LINK_DIALOG, { _, args ->
                GetShareLinkDialog.handleResult(args, viewModel::onGetLinkClicked)
            })

        // The add-name dialog returns a saved name; a non-empty name retries creation with the
        // form's current values, and an empty one does nothing.
        setFragmentResultListener(
            KEY_ADD_NAME_DIALOG, { _, args ->
                val name = AddUserNameFragment.getSavedName(args)
                if(name.isNotEmpty()) {
                    val groupName = binding.groupName.text.toString()
                    val groupDescription = binding.groupDescription.text.toString()
                    viewModel.onCreateGroupClick(groupName, groupDescription, coverImageAdapter.imageIndex.toLong())
                }
            }
        )


        // Collects only while the view is at least STARTED; collection stops on STOPPED, restarts
        // on the next start, and is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect(::onEvent)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null group is skipped; a non-null group switches the screen into edit mode.
                viewModel.groupInformation.collect { group ->
                    group ?: return@collect

                    binding.toolbarTitle.text = this@CreateGroupFragment.getString(R.string.edit)
                    // The text is set before the length watchers are added, so loaded text over
                    // the limit is not trimmed until the user next edits the field.
                    binding.groupName.setText(group.groupName)
                    binding.groupDescription.setText(group.groupDescription)
                    checkStringLengthAndWarn(binding.groupName, GROUP_NAME_LENGTH, R.string.community_group_name_character_alert)
                    checkStringLengthAndWarn(binding.groupDescription, GROUP_DESCRIPTION_LENGTH, R.string.community_group_description_character_alert)
                    binding.groupDescription.imeOptions = EditorInfo.IME_ACTION_DONE
                    binding.groupDescription.setRawInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    setUpCoverImageSection()

                    // select the group's saved cover image
                    val indexOfImage = group.groupCoverImageIndex.toInt()
                    // Restores the saved cover selection and scrolls the horizontal list to it.
                    coverImageAdapter.imageIndex = indexOfImage
                    binding.coverImageContainer.recyclerViewBrowseCoverImages.scrollToPosition(indexOfImage)

                    binding.createGroupButton.text = this@CreateGroupFragment.getString(R.string.edit)
                    // Replaces any earlier click listener, so the button now updates the group
                    // instead of creating one.
                    binding.createGroupButton.setOnClickListener {
                        viewModel.onUpdateGroupClick(binding.groupName.text.toString(), binding.groupDescription.text.toString(), coverImageAdapter.imageIndex.toLong())
                    }
                }
            }

        }
    }

    /**
     * Maps each view model event to one UI action; showing and closing dialogs is routed through
     * the tag constants.
     */
    private fun onEvent(event: CreateGroupEvent) {
        when(event) {
            is CreateGroupEvent.CloseGroupCreatedUI ->
                closeGroupCreatedUI()
            is CreateGroupEvent.DisplayGroupCreatedUI ->
                showNewGroupDialog(event.groupName)
            is CreateGroupEvent.GoToGroupDashboard ->
                goToGroupDashboard(event.groupId)
            is CreateGroupEvent.GoToCommunityHome ->
                findNavController().navigate(R.id.action_go_to_community_home)
            is CreateGroupEvent.ShowGetShareLinkUI ->
                showGetShareLinkDialog()
            is CreateGroupEvent.CloseGetShareLinkUI ->
                closeGetShareLinkDialog()
            is CreateGroupEvent.LaunchGroupInvite ->
                ShareIntent.groupInvite(requireActivity(), event.link)
            // The name prompt reports back under KEY_ADD_NAME_DIALOG to the listener registered in
            // onViewCreated.
            CreateGroupEvent.GoToAddUserName -> {
                AddUserNameFragment.display(parentFragmentManager, KEY_ADD_NAME_DIALOG)
            }
        }
    }

    /**
     * Removes the share link dialog by its tag; when no such fragment exists, an empty transaction
     * is committed.
     */
    private fun closeGetShareLinkDialog() {
        parentFragmentManager.beginTransaction().apply {
            val fragment = parentFragmentManager.findFragmentByTag(
                TAG_GET_SHARE_LINK_DIALOG
            )

            fragment?.let { remove(it) }
        }.commit()
    }

    /**
     * The tag lets closeGroupCreatedUI find this dialog again; results come back under
     * KEY_SUCCESS_DIALOG.
     */
    private fun showNewGroupDialog(groupName: String) {
        NewGroupSuccessDialog.newInstance(KEY_SUCCESS_DIALOG, groupName)
            .show(parentFragmentManager, TAG_NEW_GROUP_CREATED_DIALOG)
    }

    private fun showGetShareLinkDialog() {
        GetShareLinkDialog.newInstance(KEY_GET_SHARE_LINK_DIALOG, false)
            .show(parentFragmentManager, TAG_GET_SHARE_LINK_DIALOG)
    }

    /**
     * Passes the group ID to the dashboard through the arguments built by
     * GroupDashboardFragment.buildArgs.
     */
    private fun goToGroupDashboard(groupID: String) {
        findNavController().navigate(
            R.id.action_go_to_group_dashboard,
            GroupDashboardFragment.buildArgs(groupID)
        )
    }

    /**
     * Same lookup-and-remove pattern as closeGetShareLinkDialog, for the success dialog.
     */
    private fun closeGroupCreatedUI() {
        parentFragmentManager.beginTransaction().apply {
            val fragment = parentFragmentManager.findFragmentByTag(
                TAG_NEW_GROUP_CREATED_DIALOG
            )

            fragment?.let { remove(it) }
        }.commit()
    }

    /**
     * Each call builds a new adapter, loads the cover images from the view model and attaches it
     * to the list. The selection collector runs on the fragment's own lifecycle, not the view's.
     */
    private fun setUpCoverImageSection() {
        coverImageAdapter = CoverImageAdapter()
        addCoverImageDataSet()

        lifecycleScope.launch {
            // only execute the code within this block if lifecycle state is STARTED
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                coverImageAdapter.selectedCoverImage.collect {
                    Timber.d("CreateGroupFragment", "Selected cover image item: $it")
                }
            }
        }

        // A horizontal, non-reversed list, so the scroll position matches the adapter index.
        binding.coverImageContainer.recyclerViewBrowseCoverImages
            .layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding.coverImageContainer.recyclerViewBrowseCoverImages
            .adapter = coverImageAdapter
    }

    private fun addCoverImageDataSet() {
        coverImageAdapter.submitList(viewModel.getCoverImages())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    /**
     * Adds a new TextWatcher on every call. It shows an alert and trims the text whenever a change
     * pushes the length past maxStringLength.
     */
    private fun checkStringLengthAndWarn(textInputName: TextInputEditText, maxStringLength: Int, message: Int) {
        textInputName.addTextChangedListener(object : TextWatcher {
            private var insertEnd = 0
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Records where the newly inserted text ends: typing 5 characters at position 10
                // gives 15.
                insertEnd = start + count

                // Message to display
                if (s.length > maxStringLength) {
                    val messageToDisplay: String = this@CreateGroupFragment.getText(message) as String

                    // The trim in afterTextChanged fires onTextChanged again at exactly the limit,
                    // so each overflowing edit shows one alert.
                    stringLengthAlert(messageToDisplay)
                }
            }

            // Text longer than the limit is cut back in one change, removing the excess from the
            // end of the newly inserted text.
            override fun afterTextChanged(s: Editable) {
                if (s.length > maxStringLength) {
                    val excess = s.length - maxStringLength
                    // coerceIn keeps end - excess at 0 or above. For example, with max 40, pasting
                    // 5 characters at 10 into 38 gives length 43, excess 3 and end 15, deleting 12
                    // to 15. With text already at 45, typing one character at 0 gives insertEnd 1
                    // and excess 6, so end becomes 6 and 0 to 6 is removed.
                    val end = insertEnd.coerceIn(excess, s.length)
                    s.delete(end - excess, end)
                }
            }
        })
    }

    /**
     * Shows a blocking error dialog with the given message and one OK button.
     */
    private fun stringLengthAlert(message: String){
        val alertDialog = AlertDialog.Builder(requireContext())

        alertDialog.setTitle(R.string.error)
        alertDialog.setMessage(message)
        alertDialog.setPositiveButton(getText(R.string.ok),
                        DialogInterface.OnClickListener { dialog, which -> })

        val alert11 = alertDialog.create()
        alert11.setCanceledOnTouchOutside(false)
        alert11.show()
    }

    /**
     * The tags find shown dialogs for removal; the keys route each dialog's fragment result to its
     * listener.
     */
    private companion object {
        const val TAG_NEW_GROUP_CREATED_DIALOG = "TagNewGroupCreatedDialog"
        const val TAG_GET_SHARE_LINK_DIALOG = "TagGetShareLinkDialog"

        const val KEY_SUCCESS_DIALOG = "success_dialog_key"
        const val KEY_GET_SHARE_LINK_DIALOG = "get_share_link_dialog_key"
        const val KEY_ADD_NAME_DIALOG = "add_name_dialog_request"
    }
}
