/*
 * Holds one member row's looked-up views and makes a tap on the row show a toast with its position
 * and navigate to the member admin screen.
 */
package com.lanridor.earthhero.ui.community.group.dashboard

import android.view.View
import android.widget.Toast
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R

class GroupMemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val groupMemberViewHolder = GroupMemberViewBinder(
        itemView.findViewById(R.id.member_icon),
        itemView.findViewById(R.id.recycler_member_name)
    )

    init {
        // The toast shows a 1-based position, e.g. the first row says item 1, and navigation uses
        // the controller that owns the row's view.
        itemView.setOnClickListener { v ->
            Toast.makeText(itemView.context, "You clicked on item ${bindingAdapterPosition + 1}", Toast.LENGTH_SHORT).show()
            val navController = itemView.findNavController()
            navController.navigate(R.id.action_fragment_group_members_to_member_admin)
        }
    }
}
