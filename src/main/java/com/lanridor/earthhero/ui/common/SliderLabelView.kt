/*
 * Builds a row of numeric labels, one inflated TextView for each step from a lower to an upper
 * bound taken from the SliderLabelView styled attributes.
 */
package com.lanridor.earthhero.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.lanridor.earthhero.R
import kotlin.math.roundToInt

class SliderLabelView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        context.obtainStyledAttributes(attrs, R.styleable.SliderLabelView).apply {
            // Attributes are read by index into the styleable array and rounded to Int. The
            // defaults 0, 7 and 1 give eight labels, 0 through 7. A step that rounds to 0 or below
            // makes step throw.
            val lowerBound = getFloat(1, 0f).roundToInt()
            val upperBound = getFloat(2, 7f).roundToInt()
            val stepSize = getFloat(0, 1f).roundToInt()

            val layoutInflater = LayoutInflater.from(context)

            for (i in lowerBound..upperBound step stepSize) {
                val textView = layoutInflater.inflate(R.layout.slider_label_view_text, this@SliderLabelView, false) as TextView
                textView.text = i.toString()
                addView(textView)
            }

            // Releases the TypedArray, so it must come after every get call.
            recycle()
        }
    }
}
