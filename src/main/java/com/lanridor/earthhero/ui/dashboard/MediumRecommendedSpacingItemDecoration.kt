/*
 * Puts `spacing` pixels to the left of every item but the first, so the gaps fall only between
 * cards.
 */
package com.lanridor.earthhero.ui.dashboard

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space of the given size in pixels between the cards of a horizontal list; the first card keeps
 * its start edge.
 */
class MediumRecommendedSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 fails this test, and so does NO_POSITION (-1), which is returned for a view
        // no longer in the adapter; neither gets an offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = spacing
        }
    }
}
