/*
 * Provides small view helpers: inflating a layout against a parent, and setting a ConstraintLayout
 * percent height from code.
 */
package com.lanridor.earthhero.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Inflates the layout with the parent's layout parameters; it is attached to the parent only when
 * attachToRoot is true.
 */
fun Context.inflate(@LayoutRes layout: Int, parent: ViewGroup, attachToRoot: Boolean = false): View {
    // With attachToRoot true, LayoutInflater returns the parent rather than the new view.
    return LayoutInflater.from(this).inflate(layout, parent, attachToRoot)
}

/**
 * The same, for views that inflate their own layout into themselves (its own JVM name, as the
 * extension above has the same JVM signature).
 */
@JvmName("inflateInto")
fun inflate(context: Context, @LayoutRes layout: Int, parent: ViewGroup, attachToRoot: Boolean): View {
    // Forwards to the extension above with all four arguments explicit.
    return context.inflate(layout, parent, attachToRoot)
}

/**
 * Sets the view's height as a share (0 to 1) of its ConstraintLayout parent; the view's height
 * must be a match-constraint (0dp) one.
 */
fun View.setMatchConstraintPercentHeight(percent: Double) {
    // The cast throws ClassCastException if the parent is not a ConstraintLayout.
    val params = layoutParams as ConstraintLayout.LayoutParams
    // For example, 0.25 makes the view a quarter of its parent's height.
    params.matchConstraintPercentHeight = percent.toFloat()
    // Assigning layoutParams again requests a new layout, so the new percent takes effect.
    layoutParams = params
}
