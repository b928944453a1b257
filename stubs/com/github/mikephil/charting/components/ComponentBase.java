// Part of the MPAndroidChart stand-in (com.github.mikephil.charting, not served here): what every
// chart part keeps (shown or not, vertical offset).
package com.github.mikephil.charting.components;

public class ComponentBase {
  private boolean enabled = true;
  private float yOffset;

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public float getYOffset() {
    return yOffset;
  }

  public void setYOffset(float yOffset) {
    this.yOffset = yOffset;
  }
}
