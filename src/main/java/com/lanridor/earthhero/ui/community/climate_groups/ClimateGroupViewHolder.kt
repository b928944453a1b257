/*
 * A RecyclerView row for a climate group. It inflates the layout chosen by Size and passes the
 * row's image, title and description views to a ClimateGroupViewBinder. On a click it navigates
 * with the given action and puts the group's id in the extras under "actionId".
 */
package com.lanridor.earthhero.ui.community.climate_groups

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
) :
    RecyclerView.ViewHolder(parent.context.inflate(size.layout, parent)) {

    /**
     * Each size names the row layout that the constructor inflates.
     */
    enum class Size(@LayoutRes internal val layout: Int) {
        MEDIUM(R.layout.vh_climate_group_medium),
        FULL(R.layout.vh_climate_group_full);
    }

    private val climateGroupViewBinder =
        ClimateGroupViewBinder(
            itemView.findViewById(R.id.image),
            itemView.findViewById(R.id.add_climate_group_title),
            itemView.findViewById(R.id.distilled_description)
        )

    fun bind(climateGroupInformation: ClimateGroupInformation) {
        climateGroupViewBinder.bind(climateGroupInformation)
        // The listener is set again on every bind, so a recycled row navigates with the id of the
        // group it now shows.
        itemView.setOnClickListener {
            val extras = bundleOf()
            extras.putInt("actionId", climateGroupInformation.id)
            itemView.findNavController()
                .navigate(
                    navigationAction,
                    extras
                )
        }
    }
}
