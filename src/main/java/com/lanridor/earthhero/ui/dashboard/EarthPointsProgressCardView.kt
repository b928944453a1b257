/*
 * Wraps one EarthPointsProgressView, built in code, inside a card. setData and
 * setOnIconClickListener pass straight through to it, so callers never touch the inner view. init
 * adds it at full width with margins and swaps in a bordered background.
 */
package com.lanridor.earthhero.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lanridor.earthhero.R
import com.lanridor.earthhero.ui.common.EarthPointsProgressView
import com.google.android.material.card.MaterialCardView

class EarthPointsProgressCardView(context: Context, attrs: AttributeSet?): MaterialCardView(context, attrs) {

    private val earthPointsProgressView = EarthPointsProgressView(context)

    init {
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.standard_horizontal_spacer)
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.standard_vertical_spacer_half)
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        // These margins are the only inset: the horizontal spacer on the sides and half the
        // vertical spacer top and bottom.
        layoutParams.setMargins(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        this.addView(earthPointsProgressView, layoutParams)
        setBackgroundResource(R.drawable.bg_white_background_lighter_border)
    }

    fun setData(userGender: String, userEarthPoints: Int) {
        earthPointsProgressView.setData(userGender, userEarthPoints)
    }

    fun setOnIconClickListener(listener: OnClickListener) {
        earthPointsProgressView.setOnIconClickListener(listener)
    }
}
