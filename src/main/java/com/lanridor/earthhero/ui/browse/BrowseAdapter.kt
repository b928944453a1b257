/*
 * Wraps each ActionInformation in a Row and shows it in an ActionViewHolder that navigates to the
 * action detail screen. The size and isFromActions values are passed to every holder. setData
 * rebuilds the rows and refreshes the whole list only when the new rows differ from the current
 * ones.
 */
package com.lanridor.earthhero.ui.browse

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.ui.common.ActionViewHolder

class BrowseAdapter(
    private val size: ActionViewHolder.Size,
    private val isFromActions: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each row carries its own view type. Action is currently the only kind of row.
     */
    private sealed class Row(val viewType: Int) {
        data class Action(val action: ActionInformation) : Row(TYPE_ACTION)
    }

    private var data: List<Row> = emptyList()

    fun setData(input: List<ActionInformation>) {
        val compiled = compileData(input)

        // Comparing the lists checks each Action row's ActionInformation with equals, so passing
        // identical content again triggers no redraw.
        if (data == compiled) {
            return
        }

        data = compiled
        // Refreshes every item at once, with no per-item change animations.
        notifyDataSetChanged()
    }

    private fun compileData(input: List<ActionInformation>) = input.map { Row.Action(it) }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int) = data[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            TYPE_ACTION -> ActionViewHolder(
                parent = parent,
                size = size,
                navigationAction = R.id.action_browse_fragment_to_action_detail_fragment,
                isFromActions
                )
            else -> {
                throw IllegalArgumentException("Unknown viewType: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ActionViewHolder -> {
                // This cast holds because every row is a Row.Action.
                val action = data[position] as Row.Action
                holder.bind(action.action)
            }
            else -> {
            }
        }
    }
}

/**
 * File-private view type shared by Row.Action and onCreateViewHolder.
 */
private const val TYPE_ACTION = 1
