// Part of the MPAndroidChart stand-in (com.github.mikephil.charting, not served here): the
// chart's description; the stand-in keeps whether it is shown and draws none.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
