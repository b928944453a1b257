/*
 * Material card that inflates the emissions legend layout into itself when it is constructed. It
 * exposes the resulting binding so callers can reach the legend's child views.
 */
package com.lanridor.earthhero.ui.dashboard.emissions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.lanridor.earthhero.databinding.ModuleEmissionsLegendBinding
import com.google.android.material.card.MaterialCardView

class MyEmissionsLegendView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(
    context,
    attrs
) {

    val binding: ModuleEmissionsLegendBinding =
        ModuleEmissionsLegendBinding.inflate(LayoutInflater.from(context), this, true)
}
