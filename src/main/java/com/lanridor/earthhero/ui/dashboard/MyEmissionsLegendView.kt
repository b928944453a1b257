/*
 * A card that only inflates the emissions legend layout into itself and has no further logic.
 */
package com.lanridor.earthhero.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.lanridor.earthhero.R
import com.google.android.material.card.MaterialCardView

class MyEmissionsLegendView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.module_emissions_legend, this, true)
    }
}
