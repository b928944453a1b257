// Part of the MPAndroidChart stand-in (com.github.mikephil.charting, not served here): the base of
// the app's axis label formatters, which turn an axis value into its label text. The stand-in
// chart keeps the formatter and draws no labels.
package com.github.mikephil.charting.formatter;

/**
 * Abstract here, while MPAndroidChart's class is concrete and labels from a string array.
 */
public abstract class IndexAxisValueFormatter {
  public abstract String getFormattedValue(float value);
}
