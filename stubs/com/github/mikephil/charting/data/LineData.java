// Part of the MPAndroidChart stand-in (com.github.mikephil.charting, not served here): the line
// data sets handed to the chart, in drawing order.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
  private final List<ILineDataSet> dataSets;

  public LineData(List<? extends ILineDataSet> dataSets) {
    this.dataSets = new ArrayList<>(dataSets);
  }

  public List<ILineDataSet> getDataSets() {
    return dataSets;
  }
}
