/*
 * Builds the community screen, which has a list of the user's accepted group, a horizontal
 * carousel of climate groups, a create-group button and a profile icon that opens account
 * settings. User data is read from the shared-preferences user repository on every onCreateView.
 * Accepted-invite ids and names feed a CommunityMyGroupsAdapter whose row taps navigate to that
 * group's dashboard. The carousel is filled with data obtained from a fresh
 * BrowseClimateGroupsFragment and handed to a BrowseClimateGroupsAdapter. The binding is valid
 * only between onCreateView and onDestroyView, where it is cleared.
 */
package com.lanridor.earthhero.ui.community

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.groupinfo.GroupInfoRepository
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.databinding.FragmentCommunityBinding
import com.lanridor.earthhero.ui.community.climate_groups.BrowseClimateGroupsAdapter
import com.lanridor.earthhero.ui.community.climate_groups.BrowseClimateGroupsFragment
import com.lanridor.earthhero.ui.community.climate_groups.ClimateGroupViewHolder
import com.lanridor.earthhero.ui.community.group.dashboard.GroupDashboardFragment
import com.lanridor.earthhero.ui.dashboard.MediumRecommendedSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * While false, createGroupClick opens the new-group screen only for a user with no accepted groups
 * and shows an alert otherwise.
 */
private const val ALLOW_USER_TO_CREATE_MULTIPLE_GROUPS = false
private const val FEATURE_GROUP_ENABLED = false
@AndroidEntryPoint(Fragment::class)
class CommunityFragment : Hilt_CommunityFragment() {
    private var _binding: FragmentCommunityBinding? = null

    @Inject
    lateinit var groupInfoRepository: GroupInfoRepository

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Built once per fragment instance, so it outlives each view and is attached to the new
     * RecyclerView whenever the view is recreated.
     */
    private val adapter = BrowseClimateGroupsAdapter(
        ClimateGroupViewHolder.Size.MEDIUM
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommunityBinding.inflate(inflater, container, false)

        val userInformation = SharedPrefsUserInfoRepository.instance()
            .get()
        // Maps group id to group name; keys and values are read separately below and paired again
        // by zip.
        val userGroupIdsAndNamesOfAcceptedInvites = userInformation.groupIdsAndNamesOfAcceptedInvites
        val groupNames = userGroupIdsAndNamesOfAcceptedInvites.values
        val userGroupIds = userGroupIdsAndNamesOfAcceptedInvites.keys

        // True when at least one accepted invite is stored; only then is the my-groups list shown
        // and the subtitle hidden.
        val hasOneOrMoreGroups = !groupNames.isEmpty() && userGroupIds.size != 0

        if (hasOneOrMoreGroups) {
            binding.textViewMyGroupsSubTitle.visibility = View.GONE
            // The tap callback gets the tapped row's group id and navigates to its dashboard with
            // arguments built from that id.
            val arrBufToString = CommunityMyGroupsAdapter { groupId ->
                findNavController().navigate(R.id.community_fragment_to_group_dashboard,
                    GroupDashboardFragment.buildArgs(groupId))

            }

            binding.recycleViewMyGroupsList.apply {
                visibility = View.VISIBLE
                adapter = arrBufToString
            }

            // zip pairs ids and names in iteration order, e.g. {"a"->"Green", "b"->"Blue"} gives
            // [("a","Green"), ("b","Blue")]; first() below cannot throw because this branch runs
            // only when groups exist.
            val result = userGroupIds.zip(groupNames) { firstElement, secondElement ->
                CommunityMyGroup(firstElement, secondElement)
            }
            // Only the first accepted group is listed
            arrBufToString.setList(listOf(result.first()))
        }

        // Group-creation extras and the invite card are hidden here whatever the group count.
        val groupFeature: Group = binding.createGroupFeature
        groupFeature.visibility = View.GONE
        binding.inviteGroupsContainer.root.visibility = View.GONE

        binding.climateGroupsContainer.seeAllClimateGroups.setOnClickListener {
            seeAllClick()
        }

        binding.createGroupButton.setOnClickListener {
            // groupNames was captured when the view was created, so the count checked on click is
            // that snapshot, not a fresh read.
            createGroupClick(groupNames.size)
        }

        binding.inviteGroupsContainer.inviteAcceptButton.setOnClickListener {
            Log.i("","In inviteAcceptButton.setOnClickListener")
        }

        val climateGroupsOptionsRecyclerView =
            binding.climateGroupsContainer.climateGroupsRecyclerView

        // Horizontal, non-reversed scrolling, with the recommended_item_spacing dimension applied
        // between cards.
        climateGroupsOptionsRecyclerView.also {
            it.layoutManager = LinearLayoutManager(
                it.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            val itemDecoration = MediumRecommendedSpacingItemDecoration(
                it.resources.getDimensionPixelSize(R.dimen.recommended_item_spacing)
            )
            it.addItemDecoration(itemDecoration)

            it.adapter = adapter
        }

        // The data comes from a new BrowseClimateGroupsFragment that is never added to a
        // FragmentManager, so it has no view or host while this method runs.
        val data = BrowseClimateGroupsFragment().loadClimateGroupRecyclerViewData()
        adapter.setData(data)
        setProfileImage()

        binding.profile.setOnClickListener{
            this.findNavController().navigate(R.id.action_community_fragment_to_account_settings_fragment)
        }

        return binding.root
    }

    /**
     * Clearing the binding releases the view tree while the fragment itself may remain on the back
     * stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The stored index picks an entry of the profileIcons typed array, e.g. index 2 gives the
     * third drawable; the array is recycled right after reading, and a null drawable keeps the
     * layout's default image.
     */
    private fun setProfileImage(){
        val profileUserInfoIcon = SharedPrefsUserInfoRepository.instance()
            .get().userProfilePictureIndex.toInt()
        val ta = resources.obtainTypedArray(R.array.profileIcons)
        val profileIcon = ta.getDrawable(profileUserInfoIcon)
        ta.recycle()
        if(profileIcon != null) {
            binding.profile.setImageDrawable(profileIcon)
        }
    }

    private fun seeAllClick() {
        findNavController().navigate(R.id.community_fragment_to_climate_group_finder_fragment)
    }

    /**
     * With multiple groups disallowed, a count of 0 opens the new-group screen, while any count
     * such as 1 shows an alert whose OK button only closes it.
     */
    private fun createGroupClick(numberOfGroups: Int) {
        if (ALLOW_USER_TO_CREATE_MULTIPLE_GROUPS) {
            findNavController().navigate(R.id.community_fragment_to_new_group_fragment)
        } else {
            // create a group creation ALERTDIALOG if user presses create group button
            if (numberOfGroups == 0) {
                findNavController().navigate(R.id.community_fragment_to_new_group_fragment)
            } else {
                val mAlertDialogBuilder = AlertDialog.Builder(requireContext())
                mAlertDialogBuilder.setTitle("Group creation not permitted")
                mAlertDialogBuilder.setMessage("Each user may create only one group")
                mAlertDialogBuilder.setPositiveButton(getText(R.string.ok)) { _, _ -> }
                val mAlertDialog =  mAlertDialogBuilder.create()
                mAlertDialog.setCanceledOnTouchOutside(true)
                mAlertDialog.show()
            }
     }
    }
}
