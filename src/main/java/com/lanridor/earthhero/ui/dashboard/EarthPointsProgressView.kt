/*
 * A card that only inflates a fixed progress layout into itself and has no code-driven behaviour.
 */
package com.lanridor.earthhero.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.lanridor.earthhero.R
import com.google.android.material.card.MaterialCardView

class EarthPointsProgressView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
  init {
    LayoutInflater.from(context).inflate(R.layout.view_earth_points_progress, this, true)
  }
}
