// Part of the MPAndroidChart stand-in (com.github.mikephil.charting, not served here): the x axis
// settings (position, label angle) on top of the common axis settings.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
  public enum XAxisPosition {
    BOTTOM
  }

  /**
   * Null until set, where MPAndroidChart starts at TOP.
   */
  private XAxisPosition position;
  private float labelRotationAngle;

  public XAxisPosition getPosition() {
    return position;
  }

  public void setPosition(XAxisPosition position) {
    this.position = position;
  }

  public float getLabelRotationAngle() {
    return labelRotationAngle;
  }

  public void setLabelRotationAngle(float angle) {
    labelRotationAngle = angle;
  }
}
