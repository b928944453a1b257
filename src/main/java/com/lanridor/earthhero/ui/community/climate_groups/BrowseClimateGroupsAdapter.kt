/*
 * Feeds a list of climate groups to a RecyclerView. setData wraps each group in a Row, returns
 * early when the new rows equal the current ones, and otherwise replaces them and redraws the
 * whole list. Each row's view type picks which holder is created, and onBindViewHolder unwraps the
 * Row again.
 */
package com.lanridor.earthhero.ui.community.climate_groups

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ClimateGroupInformation

class BrowseClimateGroupsAdapter(
        private val size: ClimateGroupViewHolder.Size
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var data: List<Row> = emptyList()

  fun setData(input: List<ClimateGroupInformation>) {
    val compiledData = compileData(input)

    // Row.Action is a data class, so this compares the wrapped groups pairwise, in order, using
    // their own equals.
    if(data == compiledData) {
      return
    }

    data = compiledData
    notifyDataSetChanged()
  }

  private fun compileData(input: List<ClimateGroupInformation>): List<Row> {
    return input.map { Row.Action(it) }
  }

  override fun getItemCount(): Int = data.size

  override fun getItemViewType(position: Int): Int = data[position].viewType

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      // ACTION is the only view type any Row reports, so every other value throws.
      ACTION ->
        ClimateGroupViewHolder(parent, size, R.id.browse_climate_groups_fragment_to_climate_group_detail_fragment)
      else -> throw IllegalArgumentException("Unknown viewType: $viewType")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is ClimateGroupViewHolder) {
      (data[position] as Row.Action).action.let { holder.bind(it) }
    }
  }

  private sealed class Row(val viewType: Int) {
    data class Action(val action: ClimateGroupInformation) : Row(ACTION)
  }

  private companion object {
    const val ACTION = 1
  }
}
