/*
 * Feeds a RecyclerView with GroupMember rows, inflating member_recycler_item for each holder and
 * copying the member at each position into it.
 */
package com.lanridor.earthhero.ui.community.group.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import java.util.ArrayList

class GroupMemberAdapter(var data: ArrayList<GroupMember>) :
    RecyclerView.Adapter<GroupMemberViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.member_recycler_item, parent, false)
        return GroupMemberViewHolder(view)
    }
    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        var currentItem = data[position]
        // The row views are nullable, so a layout lacking either id just skips that field.
        holder.groupMemberViewHolder.profileIcon?.setImageResource(currentItem.profileIconImage)
        holder.groupMemberViewHolder.name?.text = currentItem.name
    }
    override fun getItemCount(): Int {
        // The row count follows the current list's size, and an empty list shows no rows.
        return data.size
    }
}
