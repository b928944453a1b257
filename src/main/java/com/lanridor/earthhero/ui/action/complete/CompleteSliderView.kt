package com.lanridor.earthhero.ui.action.complete

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.lanridor.earthhero.R
import com.google.android.material.slider.Slider
import kotlin.math.roundToInt

/**
 * Show a slider from a given minimum to maximum.
 */
class CompleteSliderView(context: Context) : LinearLayout(context) {

    private val labelView: TextView
    private val sliderView: Slider

    init {
        LayoutInflater.from(context).inflate(R.layout.view_complete_slider, this, true)
        orientation = VERTICAL
        labelView = findViewById(R.id.label)
        sliderView = findViewById(R.id.slider)
    }

    fun bind(label: CharSequence, min: Float, max: Float, value: Float) {
        labelView.text = label
        // The ends and the value are rounded to whole numbers because the step size is 1.
        // Otherwise the value might not land on a valid step.
        sliderView.valueFrom = min.roundToInt().toFloat()
        // When max is below 0.5 it would round to 0, so the upper end is set to 1 instead. For
        // example, a min of 0 and a max of 0.02 gives a range of 0 to 1.
        if (max < 0.5) {
            sliderView.valueTo = 1f
        } else {
            sliderView.valueTo = max.roundToInt().toFloat()
        }
        sliderView.stepSize = 1f
        // The value is not clamped, so it must round to a number inside the range set above.
        sliderView.value = value.roundToInt().toFloat()
    }

    fun setOnChangeListener(listener: (value: Float) -> Unit) {
        sliderView.addOnChangeListener { _, value, _ -> listener(value) }
        // The listener is called once right away with the current value, so callers see the
        // starting state without the user moving the slider.
        listener(sliderView.value)
    }
}
