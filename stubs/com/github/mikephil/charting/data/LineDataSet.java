// Part of the MPAndroidChart stand-in (com.github.mikephil.charting, not served here): one line's
// points and the style the app gives it. The stand-in chart draws it as a plain polyline in its
// colour and width (dashed if asked); circles, values, fill and highlights are kept, not drawn.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
  public enum Mode {
    LINEAR
  }

  private final List<Entry> entries;
  private final String label;
  private Mode mode = Mode.LINEAR;
  /**
   * Zero, so transparent, until setColor is called; MPAndroidChart starts with a light blue.
   */
  private int color;
  private int fillColor;
  private int fillAlpha;
  /**
   * MPAndroidChart's default width is 2.5 dp.
   */
  private float lineWidth = 1f;
  private float[] dash;
  private boolean drawCircles = true;
  private boolean drawValues = true;
  private boolean drawFilled;
  private boolean drawVerticalHighlightIndicator = true;
  private boolean drawHorizontalHighlightIndicator = true;

  public LineDataSet(List<Entry> entries, String label) {
    this.entries = new ArrayList<>(entries);
    this.label = label;
  }

  @Override
  public int getEntryCount() {
    return entries.size();
  }

  @Override
  public Entry getEntryForIndex(int index) {
    return entries.get(index);
  }

  public Mode getMode() {
    return mode;
  }

  public void setMode(Mode mode) {
    this.mode = mode;
  }

  @Override
  public int getColor() {
    return color;
  }

  public void setColor(int color) {
    this.color = color;
  }

  public int getFillColor() {
    return fillColor;
  }

  public void setFillColor(int fillColor) {
    this.fillColor = fillColor;
  }

  public int getFillAlpha() {
    return fillAlpha;
  }

  public void setFillAlpha(int fillAlpha) {
    this.fillAlpha = fillAlpha;
  }

  @Override
  public float getLineWidth() {
    return lineWidth;
  }

  public void setLineWidth(float lineWidth) {
    this.lineWidth = lineWidth;
  }

  /** Lengths in dp. */
  public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    dash = new float[] {lineLength, spaceLength, phase};
  }

  @Override
  public float[] getDash() {
    return dash;
  }

  public void setDrawCircles(boolean enabled) {
    drawCircles = enabled;
  }

  public void setDrawValues(boolean enabled) {
    drawValues = enabled;
  }

  public void setDrawFilled(boolean filled) {
    drawFilled = filled;
  }

  public void setDrawVerticalHighlightIndicator(boolean enabled) {
    drawVerticalHighlightIndicator = enabled;
  }

  public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    drawHorizontalHighlightIndicator = enabled;
  }
}
