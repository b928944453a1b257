/*
 * Lists the members of one group in a scrolling list, each with a name and profile icon. Loading
 * starts once in onCreate. It reads the group id from the arguments, takes the group's current
 * value from GroupInfoRepository, and looks up each member in UserRepository. Results go into
 * recyclerList, which the adapter shares, and a single notify shows them whenever the view exists.
 */
package com.lanridor.earthhero.ui.community.group.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.groupinfo.GroupInfoRepository
import com.lanridor.earthhero.data.user.UserRepository
import com.lanridor.earthhero.databinding.FragmentGroupMembersBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class GroupMembersFragment : Hilt_GroupMembersFragment() {

    private var _binding: FragmentGroupMembersBinding? = null
    /**
     * _binding is set in onCreateView, so reading binding before then throws a
     * NullPointerException through !!.
     */
    private val binding get() = _binding!!

    /**
     * Hilt injects these before onCreate runs, so the coroutine launched there can use both
     * repositories.
     */
    @Inject lateinit var groupInfoRepository: GroupInfoRepository
    @Inject lateinit var userRepository: UserRepository

    /**
     * Filled by addRecyclerData, launched in onCreate. This must be declared above adapter because
     * property initializers run in declaration order.
     */
    private val recyclerList = ArrayList<GroupMember>()
    /**
     * The adapter keeps this same list instance, so rows appended later appear once it is
     * notified.
     */
    private val adapter = GroupMemberAdapter(recyclerList)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading runs in onCreate rather than onCreateView, so a recreated view reuses the loaded
        // list without fetching again. lifecycleScope cancels the load when the fragment is
        // destroyed.
        lifecycleScope.launch { addRecyclerData() }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGroupMembersBinding.inflate(inflater, container, false)

        binding.memberToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        binding.memberToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.memberRecycler.layoutManager = LinearLayoutManager(context)
        binding.memberRecycler.adapter = adapter

        return binding.root

    }

    /**
     * Adds the group's members once per fragment instance, each with the name and profile icon
     * (an index into R.array.profileIcons) of the profile stored for them.
     */
    private suspend fun addRecyclerData() {
        // The fragment must be created with a group id string under this key, or !! throws.
        val groupId = requireArguments().getString(GroupDashboardFragment.ARG_GROUP_ID)!!
        // first() suspends until the group flow emits once, then stops collecting. A null group
        // leaves the list empty.
        val group = groupInfoRepository.get(groupId).first()
        val profileIcons = resources.obtainTypedArray(R.array.profileIcons)
        group?.groupMembers?.forEach { memberId ->
            userRepository.userInformation(memberId).firstOrNull()?.let {
                // A stored index of 2 selects the third entry of R.array.profileIcons. 0 is the
                // fallback when that entry holds no resource.
                val icon = profileIcons.getResourceId(it.userProfilePictureIndex.toInt(), 0)
                recyclerList.add(GroupMember(it.userName, icon))
            }
        }
        // The typed array is released only after the loop and must not be read afterwards.
        profileIcons.recycle()
        // A single full refresh follows once every member has been added.
        adapter.notifyDataSetChanged()
    }
}
