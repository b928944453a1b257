/*
 * A filter chip that shows a downward chevron in its close-icon slot and switches its background
 * color with the checked state.
 */
package com.lanridor.earthhero.ui.browse

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import com.lanridor.earthhero.R
import com.lanridor.earthhero.util.dpAsPixelsHelper
import com.google.android.material.chip.Chip

class FilterChipView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.chipStyle
) : Chip(context, attrs, defStyleAttr) {

    init {
        // If the drawable can't be loaded, the chip keeps whatever close icon its style sets.
        AppCompatResources.getDrawable(context, R.drawable.ic_chevron_down)?.let {
            val wrappedDrawable = DrawableCompat.wrap(it)

            // Add padding to center the drawable in the icon
            val padding = 7
            // InsetDrawable insets are raw pixels, so the 7 top and bottom do not scale with
            // density, unlike the 12 dp icon size set below.
            val d = InsetDrawable(wrappedDrawable, 0,  padding, 0, padding)
            closeIcon = d

            // Handle resizing
            val iconSize = dpAsPixelsHelper.convert(12, context)
            closeIconSize = iconSize.toFloat()
        }
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)

        // The color resource is applied on every call, so programmatic and user toggles look the
        // same.
        if (checked) {
            setChipBackgroundColorResource(R.color.chipBackgroundColorChecked)
        } else {
            setChipBackgroundColorResource(R.color.chipBackgroundColor)
        }
    }
}
