package com.lanridor.earthhero.ui.dashboard

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal grid of compact action cards with spanCount rows: a gap between the
 * rows and between the columns, none at the outer edges.
 */
class CompactProgressSpacingItemDecoration(private val spanCount: Int, private val spacing: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val row = position % spanCount
        val column = position / spanCount
        outRect.top = if (row == 0) 0 else spacing / 2
        outRect.bottom = if (row == spanCount - 1) 0 else spacing / 2
        outRect.left = if (column == 0) 0 else spacing
    }
}
