/*
 * Holds fixed animation durations as Long values and the 0.7 alpha for blurred and shaded
 * backgrounds.
 */
package com.lanridor.earthhero.data.constant

object AnimationConstants {
    const val animationButtonDuration = 500L
    const val animationDuration = 300L
    const val blurredBackgroundAlpha = 0.7f
    const val shadedBackgroundAlpha = 0.7f
    const val quoteDuration = 5000L
}
