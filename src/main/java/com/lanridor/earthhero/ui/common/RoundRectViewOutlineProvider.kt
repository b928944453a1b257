/*
 * Supplies a rounded-rectangle outline, as used for the category card images.
 */
package com.lanridor.earthhero.ui.common

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outline with rounded corners of the given radius over the whole view; with clipToOutline the
 * view's content is clipped to it.
 */
class RoundRectViewOutlineProvider(private val radius: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        // The radius is in pixels and the rectangle spans 0,0 to the view's current width and
        // height.
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
