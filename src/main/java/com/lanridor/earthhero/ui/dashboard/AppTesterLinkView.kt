package com.lanridor.earthhero.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.lanridor.earthhero.R
import com.google.android.material.card.MaterialCardView

/**
 * A small card view holding the app tester link module.
 */

class AppTesterLinkView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
    /**
     * Inflates module_app_tester_link straight into this card, with the card as the parent.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.module_app_tester_link, this, true)
    }
}
