// Part of the MPAndroidChart stand-in (com.github.mikephil.charting, not served here): a left or
// right value axis, with the common axis settings.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
