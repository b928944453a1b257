package com.lanridor.earthhero.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.lanridor.earthhero.R
import com.google.android.material.card.MaterialCardView

/**
 * A view containing miscellaneous buttons which may be located on the dashboard.
 */
class MiscButtonsView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
    init {
        // The layout is attached to this card as root, so the card itself holds the button views.
        LayoutInflater.from(context).inflate(R.layout.module_miscellaneous_buttons, this, true)
    }
}
