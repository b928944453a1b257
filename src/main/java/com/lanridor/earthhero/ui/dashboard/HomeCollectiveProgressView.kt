/*
 * Inflates module_collective_progress as this card's child at construction. Everything the card
 * shows comes from that layout, with no added state.
 */
package com.lanridor.earthhero.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.lanridor.earthhero.R
import com.google.android.material.card.MaterialCardView

/**
 * The collective progress view on the Home screen.
 */

class HomeCollectiveProgressView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.module_collective_progress, this, true)
    }
}
