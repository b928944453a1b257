package com.lanridor.earthhero.ui.community.group.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanridor.earthhero.R
import com.lanridor.earthhero.databinding.FragmentGroupMembersBinding

class GroupMembersFragment : Fragment() {

    private var _binding: FragmentGroupMembersBinding? = null
    private val binding get() = _binding!!

    /**
     * Built once per fragment instance: 24 rows, the first 18 with profile_icon_29 and the last 6
     * with profile_icon_28. This must be declared above adapter because property initializers run
     * in declaration order.
     */
    private val recyclerList = addRecyclerData()
    /**
     * Created with the fragment, not the view, so the same adapter and list are reattached each
     * time the view is recreated.
     */
    private val adapter = GroupMemberAdapter(recyclerList)

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Set in onCreateView; the binding getter throws if read before this assignment.
        _binding = FragmentGroupMembersBinding.inflate(inflater, container, false)

        binding.memberToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        binding.memberToolbar.setNavigationOnClickListener {
            // Does nothing if the fragment is no longer attached to an activity.
            activity?.onBackPressed()
        }

        // The layout manager must be set before the recycler can lay out any rows.
        binding.memberRecycler.layoutManager = LinearLayoutManager(context)
        binding.memberRecycler.adapter = adapter

        return binding.root

    }

    private fun addRecyclerData(): ArrayList<GroupMember> {

        val recyclerList: ArrayList<GroupMember> = ArrayList()

        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_29))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_29))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_29))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_29))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_29))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_29))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_29))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_29))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_29))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_29))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_29))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_29))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_29))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_29))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_29))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_29))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_29))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_29))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_28))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_28))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_28))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_28))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_28))
        recyclerList.add(GroupMember("Robin", R.drawable.profile_icon_28))

        return recyclerList
    }
}
