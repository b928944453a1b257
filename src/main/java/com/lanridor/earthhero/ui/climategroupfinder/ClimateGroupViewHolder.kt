/*
 * Holds one climate group row in a RecyclerView. The layout chosen by Size is inflated into the
 * parent, and the row's image and description views are handed to a ClimateGroupViewBinder. Each
 * bind shows the group and sets a click that navigates with the given action.
 */
package com.lanridor.earthhero.ui.climategroupfinder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ClimateGroupInformation
import com.lanridor.earthhero.util.inflate

class ClimateGroupViewHolder(
  parent: ViewGroup,
  private val size: Size,
  private val navigationAction: Int
) : RecyclerView.ViewHolder(parent.context.inflate(size.layout, parent)) {

  private val climateGroupViewBinder: ClimateGroupViewBinder = ClimateGroupViewBinder(
      itemView.findViewById(R.id.image),
      itemView.findViewById(R.id.distilled_description))

  fun bind(climateGroupInformation: ClimateGroupInformation) {
    this.climateGroupViewBinder.bind(climateGroupInformation)
    // The listener is set again on every bind, so a recycled holder navigates with the group it
    // was most recently bound to.
    itemView.setOnClickListener {
      // The detail screen reads this id back with getInt under the same key, so both names must
      // match.
      val args = bundleOf("actionId" to climateGroupInformation.id)
      itemView.findNavController().navigate(navigationAction, args)
    }
  }

  enum class Size constructor(@LayoutRes internal val layout: Int) {
    COMPACT(R.layout.vh_climate_group_full),
    MEDIUM(R.layout.vh_climate_group_full),
    FULL(R.layout.vh_climate_group_full)
  }
}
