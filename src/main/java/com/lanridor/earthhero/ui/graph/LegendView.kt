/*
 * Paints a legend swatch by setting the colour of the text view's start compound drawable from an
 * XML attribute, defaulting to opaque black. That drawable must be a GradientDrawable.
 */
package com.lanridor.earthhero.ui.graph

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lanridor.earthhero.R

class LegendView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.LegendView)
        (compoundDrawablesRelative[0] as GradientDrawable).setColor(attributes.getColor(0, 0xFF000000.toInt()))
        attributes.recycle()
    }

}
