/*
 * Binds GeographicRegionItem rows to a single name label and reports row taps through one optional
 * listener. The rows shown come from the `items` of FilterRecycleAdapter, and `isSame` decides
 * which items pass for a typed constraint.
 */
package com.lanridor.earthhero.ui.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.databinding.ItemGeographicRegionListBinding
import com.lanridor.earthhero.ui.common.adapter.FilterRecycleAdapter

/**
 * Country or province/state list; the filter keeps the rows whose name contains the typed text.
 */
class GeographicRegionAdapter :
    FilterRecycleAdapter<GeographicRegionItem, GeographicRegionAdapter.ViewHolder>() {

    /**
     * Null until setOnItemClickListener runs, so taps before that do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        fun onItemClick(item: GeographicRegionItem)
    }

    class ViewHolder(
        val binding: ItemGeographicRegionListBinding
    ) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemGeographicRegionListBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.geographicRegionTextView.text = item.name
        // The listener is read at tap time, so a listener set after the rows were bound still
        // receives their taps; `item` is the one bound at this position.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(item) }
    }

    /**
     * The constraint is trimmed and then matched case-insensitively anywhere in the name, so "
     * can" matches both "Canada" and "American Samoa". Blank input trims to "", which every name
     * contains.
     */
    override fun isSame(item: GeographicRegionItem, constraint: String): Boolean =
        item.name.contains(constraint.trim(), ignoreCase = true)
}
