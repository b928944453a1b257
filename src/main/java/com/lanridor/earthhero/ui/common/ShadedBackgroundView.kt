/*
 * A MaterialCardView that attaches the module_shaded_background layout as its own children during
 * construction and adds no other behavior.
 */
package com.lanridor.earthhero.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.lanridor.earthhero.R
import com.google.android.material.card.MaterialCardView

class ShadedBackgroundView(context: Context, attrs: AttributeSet?) :
    MaterialCardView(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.module_shaded_background, this, true)
    }
}
