/*
 * Inflates a label and a button into this vertical layout. bind sets both texts from string
 * resources, and callers reach completeButton directly to handle taps.
 */
package com.lanridor.earthhero.ui.action.complete

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.lanridor.earthhero.R

/**
 * Label with a button to complete an action.
 */
class CompleteButtonView(context: Context) : LinearLayout(context) {

    private val labelView: TextView
    val completeButton: Button

    init {
        // attachToRoot is true, so the inflated children are added to this view and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_complete_button, this, true)
        orientation = VERTICAL
        labelView = findViewById(R.id.complete_label)
        completeButton = findViewById(R.id.complete_button)
    }

    fun bind(@StringRes label: Int, @StringRes buttonTitle: Int) {
        labelView.setText(label)
        completeButton.setText(buttonTitle)
    }
}
