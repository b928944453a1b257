/*
 * Shows a titled, horizontally scrolling row of medium action cards, or hides itself when there
 * are none. Each subclass supplies the list through actions. onViewCreated reads that list after
 * the inflater has been rethemed, so the layout's views pick up a MaterialComponents bridge theme.
 */
package com.lanridor.earthhero.ui.refine.related

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.ui.common.ActionAdapter
import com.lanridor.earthhero.ui.common.ActionViewHolder
import com.lanridor.earthhero.ui.dashboard.MediumRecommendedSpacingItemDecoration

abstract class RelatedActionsFragment : Fragment(R.layout.fragment_related_actions) {

    /**
     * Each shown subclass fills this from an initializer, so it is fixed once the instance exists
     * and onViewCreated reads a stable list.
     */
    abstract val actions: List<ActionInformation>

    /**
     * Inflates this fragment's views with the MaterialComponents bridge theme.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val defaultLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        val context = ContextThemeWrapper(
            requireContext(),
            R.style.Theme_MaterialComponents_NoActionBar_Bridge
        )
        // Styles resolve against the wrapped context, so the bridge theme reaches only views
        // inflated for this fragment, not the host activity.
        return defaultLayoutInflater.cloneInContext(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (actions.isEmpty()) {
            // Nothing to show: hide the whole section
            requireView().visibility = View.GONE
            // Leaves the title and list untouched, so a hidden section has no adapter.
            return
        }

        // Title
        view.findViewById<TextView>(R.id.related_actions_title).text = getString(R.string.related_actions) + " (${actions.size})"

        // RecyclerView
        view.findViewById<RecyclerView>(R.id.related_actions).apply {
            // Not reversed: cards run from the start edge in list order.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val spacing = resources.getDimensionPixelSize(R.dimen.recommended_item_spacing)
            addItemDecoration(MediumRecommendedSpacingItemDecoration(spacing))
            // Not opened from the actions tab: a tapped card opens the detail without that flag.
            adapter = ActionAdapter(ActionViewHolder.Size.MEDIUM, isFromActions = false).also { adapter ->
                adapter.setData(actions)
            }
        }
    }
}
