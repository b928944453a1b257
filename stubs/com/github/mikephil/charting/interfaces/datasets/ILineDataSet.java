// Part of the MPAndroidChart stand-in (com.github.mikephil.charting, not served here): what the
// stand-in chart reads from a line data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * MPAndroidChart's interface has no getDash; it gives a DashPathEffect instead.
 */
public interface ILineDataSet {
  int getEntryCount();

  Entry getEntryForIndex(int index);

  int getColor();

  float getLineWidth();

  /** Dash length, gap length and phase in dp, or null for a solid line. */
  float[] getDash();
}
