/*
 * Gives gaps only between grid cells, never along the grid's outer edges.
 */
package com.lanridor.earthhero.ui.dashboard

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space of the given size in pixels between the cells of a horizontal grid of spanCount rows:
 * items fill each column top to bottom, so position % spanCount is the row and position /
 * spanCount the column.
 */
class CompactProgressSpacingItemDecoration(private val spanCount: Int, private val spacing: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as ones being removed, get no offset.
        if (position < 0) return
        // With spanCount 2 and spacing 8: position 0 (row 0, column 0) gets bottom 8 and no left;
        // position 3 (row 1, column 1) gets no bottom and left 8.
        if (position % spanCount < spanCount - 1) {
            outRect.bottom = spacing
        }
        if (position / spanCount > 0) {
            outRect.left = spacing
        }
    }
}
