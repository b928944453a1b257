/*
 * Shows a label above a spinner filled with the given options. bind sets the adapter and the
 * starting selection, and setOnChangeListener reports each chosen item as its zero-based position
 * in the options list.
 */
package com.lanridor.earthhero.ui.action.complete

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.StringRes
import com.lanridor.earthhero.R

/**
 * Show a spinner to pick one of a list of options.
 */
class CompleteSpinnerView(context: Context) : LinearLayout(context) {

    private val labelView: TextView
    private val spinnerView: Spinner

    init {
        LayoutInflater.from(context).inflate(R.layout.view_complete_spinner, this, true)
        orientation = VERTICAL
        labelView = findViewById(R.id.label)
        spinnerView = findViewById(R.id.spinner)
    }

    fun bind(@StringRes label: Int, options: List<CharSequence>, defaultSelection: Int) {
        labelView.setText(label)
        spinnerView.adapter = ArrayAdapter(context, R.layout.item_spinner_white, options)
        // defaultSelection is a zero-based index into options.
        spinnerView.setSelection(defaultSelection)
    }

    fun setOnChangeListener(listener: (value: Int) -> Unit) {
        // Assigning replaces any listener set before, so only the latest caller is notified, and a
        // cleared selection is ignored.
        spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position follows the order of the options passed to bind.
                listener(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }
}
