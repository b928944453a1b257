/*
 * Flattens three lists of actions (saved, ongoing, completed) into one list of rows for a
 * RecyclerView, each group having a heading row followed by either a placeholder row or its action
 * rows. setData rebuilds that row list and refreshes the whole view only when the result differs
 * from the current one. Each row's view type picks the holder created in onCreateViewHolder, and
 * onBindViewHolder casts the row at that position back to the matching kind, so the numbers in Row
 * and in onCreateViewHolder must stay in step.
 */
package com.lanridor.earthhero.ui.myactions

import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.ui.common.ActionViewHolder

class UserActionsAdapter(private val size: ActionViewHolder.Size) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built from empty lists, so before setData is called the adapter already shows every heading
     * with its "none" placeholder.
     */
    private var data = compileData(emptyList(), emptyList(), emptyList())

    fun setData(
        saved: List<ActionInformation>,
        ongoing: List<ActionInformation>,
        completed: List<ActionInformation>,
    ) {
        val newData = compileData(saved, ongoing, completed)
        // Rows are data classes, so this compares row contents; an equal rebuild skips the full
        // refresh.
        if (data == newData) return

        data = newData
        notifyDataSetChanged()
    }

    private fun compileData(
        saved: List<ActionInformation>,
        ongoing: List<ActionInformation>,
        completed: List<ActionInformation>,
    ): List<Row> = buildList {
        add(Row.Section(titleRes = R.string.actions_saved))
        if (saved.isEmpty()) {
            add(Row.Placeholder(titleRes = R.string.actions_saved_none_sub_title))
        } else {
            // Only the saved group adds a subtitle row above its actions. With saved empty, two
            // ongoing and no completed actions, the list is 2 + 4 + 3 = 9 rows.
            add(Row.Placeholder(titleRes = R.string.actions_saved_sub_title))
            addAll(saved.map { Row.Action(it) })
        }

        // An extra Section row set between groups, bound like any heading.
        add(Row.Section(titleRes = R.string.empty))
        add(Row.Section(titleRes = R.string.action_in_progress_title))
        if (ongoing.isEmpty()) {
            add(Row.Placeholder(titleRes = R.string.action_in_progress_none))
        } else {
            addAll(ongoing.map { Row.Action(it) })
        }

        add(Row.Section(titleRes = R.string.empty))
        add(Row.Section(titleRes = R.string.action_complete_title))
        if (completed.isEmpty()) {
            add(Row.Placeholder(titleRes = R.string.action_complete_none))
        } else {
            addAll(completed.map { Row.Action(it) })
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = data[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> UserSectionViewHolder(parent)
        1 -> UserSectionPlaceholderViewHolder(parent)
        2 -> ActionViewHolder(
            parent = parent,
            size = size,
            navigationAction = R.id.action_user_fragment_to_action_detail_fragment,
            isFromActions = false,
        )
        else -> throw IllegalArgumentException("Unknown viewType: $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds because the holder was created from this same row's view type.
        when (holder) {
            is UserSectionViewHolder -> holder.bind((data[position] as Row.Section).titleRes)
            is UserSectionPlaceholderViewHolder -> holder.bind((data[position] as Row.Placeholder).titleRes)
            is ActionViewHolder -> holder.bind((data[position] as Row.Action).action)
        }
    }

    /**
     * viewType values 0, 1 and 2 must match the branches of onCreateViewHolder, or it throws
     * IllegalArgumentException.
     */
    private sealed class Row(val viewType: Int) {
        data class Section(@StringRes val titleRes: Int) : Row(viewType = 0)
        data class Placeholder(@StringRes val titleRes: Int) : Row(viewType = 1)
        data class Action(val action: ActionInformation) : Row(viewType = 2)
    }
}
