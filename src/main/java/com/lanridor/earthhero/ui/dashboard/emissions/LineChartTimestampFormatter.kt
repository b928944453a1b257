/*
 * Formats chart x-axis values as medium-style dates in the device's default time zone, reading
 * each value as epoch milliseconds after dropping its fraction.
 */
package com.lanridor.earthhero.ui.dashboard.emissions

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone

class LineChartTimestampFormatter : IndexAxisValueFormatter() {
  override fun getFormattedValue(value: Float): String {
    return DateFormat.getDateInstance(DateFormat.MEDIUM).run {
      timeZone = TimeZone.getDefault()
      format(Date(value.toLong()))
    }
  }
}
