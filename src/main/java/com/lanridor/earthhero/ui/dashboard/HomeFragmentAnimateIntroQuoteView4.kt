/*
 * Animation listener whose start, end and repeat callbacks are all empty, so attaching it has no
 * effect.
 */
package com.lanridor.earthhero.ui.dashboard

import android.view.animation.Animation

class HomeFragmentAnimateIntroQuoteView4 : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {

    }

    override fun onAnimationStart(animation: Animation?) {

    }
}
