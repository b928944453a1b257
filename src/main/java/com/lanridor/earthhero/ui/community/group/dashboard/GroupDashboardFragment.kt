/*
 * Shows one group's dashboard, with its cover, name, description, member count, an overlapping
 * avatar row, and a child container holding either the feed or the progress view. The group ID
 * arrives in the arguments and goes to the view model's init. View model state then drives the UI
 * through handleState, while avatar lists go separately to an avatar loader. One-off events either
 * open the share-link dialog, whose result returns through a fragment result listener, or launch
 * an invite share. The binding and the loader exist only between onCreateView and onDestroyView.
 */
package com.lanridor.earthhero.ui.community.group.dashboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lanridor.earthhero.R
import com.lanridor.earthhero.databinding.FragmentGroupDashboardBinding
import com.lanridor.earthhero.ui.common.RoundRectViewOutlineProvider
import com.lanridor.earthhero.ui.community.group.dialog.GetShareLinkDialog
import com.lanridor.earthhero.util.ShareIntent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class GroupDashboardFragment : Hilt_GroupDashboardFragment() {

    companion object {
        /**
         * The dialog is created with this request key and the result listener listens on it, so
         * both sides must use the same value.
         */
        private const val KEY_GET_SHARE_LINK_DIALOG = "get_share_link_dialog_key"
        private const val TAG_GET_SHARE_LINK_DIALOG = "TagGetShareLinkDialog"

        const val ARG_GROUP_ID = "group_id"

        fun buildArgs(groupID: String) = bundleOf(
            ARG_GROUP_ID to groupID
        )
    }

    private var _binding: FragmentGroupDashboardBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws, because _binding is null
     * then.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<GroupDashboardViewModel>()
    /**
     * This is nullable so onDestroyView can drop it, since the loader holds the avatar container
     * view.
     */
    private var avatarLoader: AvatarLoaderFactory.Loader? = null
    @Inject lateinit var avatarLoaderFactory: AvatarLoaderFactory
    /**
     * This is set only when the arguments contain ARG_GROUP_ID. The member and edit click handlers
     * read it and throw if it was never set.
     */
    private lateinit var groupID: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGroupDashboardBinding.inflate(inflater, container, false)
        // The loader is bound to this view's avatar container, so a new one is created for each
        // new view.
        avatarLoader = avatarLoaderFactory.newAvatarLoader(binding.avatarContainer)
        return binding.root
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        removeToggleProgressFeed()

        // The listener is registered on the parent fragment manager, which is the same manager
        // showGetShareLinkDialog shows the dialog on.
        setFragmentResultListener(KEY_GET_SHARE_LINK_DIALOG) { _, bundle ->
            GetShareLinkDialog.handleResult(bundle, viewModel::onGetLinkClicked)
        }

        // Collection runs on the view's lifecycleScope, so it ends with the view; state is only
        // handled while the view is started, since handleState reads binding.
        viewModel.event.onEach(this::handleEvent).launchIn(viewLifecycleOwner.lifecycleScope)

        // distinctUntilChanged rebuilds the avatar row only when the list itself differs, so
        // changes to name, description or other fields don't recreate the avatar views.
        viewModel.state
            .map { it.avatars }
            .distinctUntilChanged()
            .onEach { avatarLoader?.load(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // flowWithLifecycle restarts collection each time the view reaches STARTED, so handleState
        // is re-run with the current state after a restart.
        viewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(this::handleState)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // make sure we get the group ID
        arguments?.getString(ARG_GROUP_ID)?.let {
            // If the argument is missing, this block is skipped, groupID stays uninitialised and
            // the view model is never initialised.
            groupID = it
            viewModel.init(it)
        }

        val cornerRadius = view.context.resources.getDimension(R.dimen.action_image_corner_radius)

        binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener {
            // Back navigates forward through an action to the community home, rather than popping
            // this screen.
            findNavController().navigate(R.id.action_go_to_community_home)
        }

        binding.dashboardCoverImageView.outlineProvider =
            RoundRectViewOutlineProvider(cornerRadius)
        // Without clipToOutline, the rounded outline only affects shadows and the image would
        // still draw square corners.
        binding.dashboardCoverImageView.clipToOutline = true

        binding.invite.setOnClickListener {
            viewModel.onInviteClicked()
        }

        binding.btnFeed.setOnClickListener {
            viewModel.onShowFeedClicked()
        }

        binding.btnProgress.setOnClickListener {
            viewModel.onShowProgressClicked()
        }

        binding.avatarContainer.setOnClickListener {
            // The avatar row and the member count both open the member list with the same
            // arguments.
            findNavController().navigate(R.id.action_group_dashboard_to_fragment_group_members, buildArgs(groupID))
        }

        binding.nrMembers.setOnClickListener {
            findNavController().navigate(R.id.action_group_dashboard_to_fragment_group_members, buildArgs(groupID))
        }

        binding.edit.setOnClickListener {
            // The create-group screen receives the ID under the key "groupID", not under
            // ARG_GROUP_ID.
            findNavController().navigate(
                R.id.action_group_dashboard_to_create_group_fragment,
                bundleOf("groupID" to groupID)
            )
        }
    }

    override fun onDestroyView() {
        _binding = null
        avatarLoader = null
        super.onDestroyView()
    }

    /**
     * Because the event type is sealed, this `when` covers every event, and a new subtype needs a
     * branch here.
     */
    private fun handleEvent(event: GroupDashboardEvent) {
        when (event) {
            is GroupDashboardEvent.ShowGetShareLinkUI -> {
                showGetShareLinkDialog()
            }
            is GroupDashboardEvent.LaunchGroupInvite -> {
                ShareIntent.groupInvite(requireActivity(), event.link)
            }
        }
    }

    private fun handleState(state: GroupDashboardState) {

        // coverImage is a drawable resource ID, so it is set directly rather than loaded through
        // Glide.
        binding.dashboardCoverImageView.setImageResource(state.coverImage)

        binding.dashboardGroupNameTextView.text = state.name

        binding.dashboardGroupDescriptionTextView.text = state.description

        // Only exactly 1 uses the singular string, so 0 and 2 both take the plural form.
        binding.nrMembers.text = if (state.nrMembers == 1) {
            getString(R.string.dashboard_member_count_singular, state.nrMembers)
        } else {
            getString(R.string.dashboard_member_count_plural, state.nrMembers)
        }

        // Only showFeed decides which button is selected and which child fragment is shown.
        if (state.showFeed) {
            binding.btnFeed.isSelected = true
            binding.btnProgress.isSelected = false

            // A new child fragment is swapped in and a back stack entry pushed only when the
            // container does not already show the feed or progress view.
            if (childFragmentManager.findFragmentById(R.id.fragment_container) !is GroupFeedFragment) {
                val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
                transaction.replace(R.id.fragment_container, GroupFeedFragment())
                // Each swap adds a back stack entry to the child manager, so back first returns to
                // the previously shown child.
                transaction.addToBackStack(null)
                transaction.commit()
            }
        } else {
            binding.btnProgress.isSelected = true
            binding.btnFeed.isSelected = false

            if (childFragmentManager.findFragmentById(R.id.fragment_container) !is GroupProgressFragment) {
                val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
                transaction.replace(R.id.fragment_container, GroupProgressFragment())
                transaction.addToBackStack(null)
                transaction.commit()
            }
        }
    }

    private fun showGetShareLinkDialog() {
        // The request key passed to newInstance links the dialog's result to the listener
        // registered in onViewCreated.
        GetShareLinkDialog
            .newInstance(KEY_GET_SHARE_LINK_DIALOG)
            .show(parentFragmentManager, TAG_GET_SHARE_LINK_DIALOG)
    }

    // hides the progress/feed toggle
    private fun removeToggleProgressFeed() {
        binding.toggleProgressFeed.visibility = View.GONE
    }
}


const val hasToggleProgressFeed = false
