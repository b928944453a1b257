package com.lanridor.earthhero.util

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats the X-axis values for the line-chart.
 *
 * [getFormattedValue] treats the passed [value] as the number of seconds since the epoch
 * and formats it as a date in medium style for the default locale.
 */
class LineChartXAxisValueFormatter : IndexAxisValueFormatter() {

    override fun getFormattedValue(value: Float): String? {
        // The float is truncated to whole seconds before scaling to milliseconds, so 1.7E9f
        // becomes 1700000000 s and 1700000000000 ms; float precision drops low digits of large
        // values.
        val date = Date(value.toLong() * 1000)
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date)
    }
}
