/*
 * Adds equal padding around every RecyclerView item.
 */
package com.lanridor.earthhero.ui.browse

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The same offset of the given size in pixels on every side of each item.
 */
class ItemOffsetDecoration(private val itemOffset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Neighbours each add their offset, so with 8 px the gap between two items is 16 px while
        // the list edge gets 8.
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset)
    }
}
