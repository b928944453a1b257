/*
 * Backs a RecyclerView with one row per CommunityMyGroup showing its name, and reports taps by
 * passing that row's group id to the listener. Click listeners are set when a row attaches to the
 * window and cleared when it detaches. setList swaps the whole list and redraws every row.
 */
package com.lanridor.earthhero.ui.community

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.databinding.ItemCommunityMygroupsBinding

class CommunityMyGroupsAdapter(
    private val listener : (String) -> Unit
) : RecyclerView.Adapter<CommunityMyGroupsAdapter.MainHolder>() {

    private var groupsList : List<CommunityMyGroup> = emptyList()

    class MainHolder (
        val binding : ItemCommunityMygroupsBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The item is looked up by the holder's position at tap time, so a row that moved since
     * binding reports its current item's id.
     */
    override fun onViewAttachedToWindow(holder: MainHolder) {
        holder.itemView.setOnClickListener {
            listener(
                groupsList[holder.absoluteAdapterPosition].id,
                ) }
        }

    override fun onViewDetachedFromWindow(holder: MainHolder) {
        holder.itemView.setOnClickListener(null)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCommunityMygroupsBinding.inflate(inflater, parent,false)
        return MainHolder(binding)
    }

    override fun getItemCount(): Int = groupsList.size

    override fun onBindViewHolder(holder: MainHolder, position: Int) {
        // Hides the divider on the last row so no separator trails the list; with one item,
        // position 0 is the last.
        if (position == itemCount -1){
            holder.binding.divider.visibility = View.GONE
        }
        holder.binding.textViewMyGroupsSubTitle.text = groupsList[position].name

    }

    /**
     * Stores the given list reference, and notifyDataSetChanged rebinds every row because no diff
     * is computed.
     */
    fun setList(groupList: List<CommunityMyGroup>) {
        groupsList = groupList
        notifyDataSetChanged()
    }
}
