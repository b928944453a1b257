// Part of the MPAndroidChart stand-in (com.github.mikephil.charting, not served here): the axis
// settings the app hands over (text, colours, label count, minimum, grid lines, formatter). The
// stand-in draws no axes; it uses the minimum, if set, as the bottom of the plot.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public class AxisBase extends ComponentBase {
  private float textSize;
  private int textColor;
  private int axisLineColor;
  private int labelCount;
  private boolean forceLabels;
  private boolean drawGridLines = true;
  private boolean customAxisMinimum;
  private float axisMinimum;
  private IndexAxisValueFormatter valueFormatter;

  public float getTextSize() {
    return textSize;
  }

  /**
   * Kept as given, with no dp conversion or clamping, unlike MPAndroidChart, which keeps the size
   * between 6 and 24 dp and stores it in pixels.
   */
  public void setTextSize(float textSize) {
    this.textSize = textSize;
  }

  public int getTextColor() {
    return textColor;
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
  }

  public int getAxisLineColor() {
    return axisLineColor;
  }

  public void setAxisLineColor(int axisLineColor) {
    this.axisLineColor = axisLineColor;
  }

  public void setLabelCount(int count, boolean force) {
    labelCount = count;
    forceLabels = force;
  }

  public void setDrawGridLines(boolean enabled) {
    drawGridLines = enabled;
  }

  public boolean hasCustomAxisMinimum() {
    return customAxisMinimum;
  }

  public float getAxisMinimum() {
    return axisMinimum;
  }

  public void setAxisMinimum(float min) {
    customAxisMinimum = true;
    axisMinimum = min;
  }

  public IndexAxisValueFormatter getValueFormatter() {
    return valueFormatter;
  }

  public void setValueFormatter(IndexAxisValueFormatter valueFormatter) {
    this.valueFormatter = valueFormatter;
  }
}
