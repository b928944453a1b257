/*
 * Keeps an unfiltered copy of the list alongside the list on screen, so that subclasses only
 * decide whether an item matches a text constraint. Callers assign the data through items. The
 * Filter from getFilter then chooses matches from the saved copy and writes them back through the
 * same setter, which refreshes the RecyclerView.
 */
package com.lanridor.earthhero.ui.common.adapter

import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

abstract class FilterRecycleAdapter<E, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>(), Filterable {

    protected var originalList: List<E> = listOf()

    var items: List<E> = listOf()
        set(value) {
            field = value
            // The copy is taken only while it is still empty, so later assignments, including
            // filter results, never replace it.
            if (originalList.isEmpty()) {
                originalList = value
            }
            notifyDataSetChanged()
        }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null or empty constraint restores the full saved list.
                val list = if (constraint.isNullOrEmpty()) {
                    originalList
                } else {
                    getFilteredResults(constraint.toString())
                }
                return FilterResults().apply { values = list }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                items = results.values as List<E>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Subclasses may override this to filter differently; by default it keeps items for which
     * isSame holds.
     */
    protected open fun getFilteredResults(constraint: String): List<E> {
        return originalList.filter { isSame(it, constraint) }
    }

    abstract fun isSame(item: E, constraint: String): Boolean
}
