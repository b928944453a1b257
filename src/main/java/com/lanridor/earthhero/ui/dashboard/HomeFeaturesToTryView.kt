/*
 * Inflates module_features_to_try into itself at construction. The card has no state or behaviour
 * beyond that layout.
 */
package com.lanridor.earthhero.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.lanridor.earthhero.R
import com.google.android.material.card.MaterialCardView

class HomeFeaturesToTryView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.module_features_to_try, this, true)
    }
}
