/*
 * Supplies LineChartViewHandler objects to Dagger through one shared factory that needs no
 * dependencies.
 */
package com.lanridor.earthhero.ui.dashboard.emissions;

import dagger.internal.Factory;

public final class LineChartViewHandler_Factory implements Factory<LineChartViewHandler> {
  @Override
  public LineChartViewHandler get() {
    // Returns a new handler on every call.
    return newInstance();
  }

  public static LineChartViewHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LineChartViewHandler newInstance() {
    return new LineChartViewHandler();
  }

  /**
   * INSTANCE is built lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final LineChartViewHandler_Factory INSTANCE = new LineChartViewHandler_Factory();
  }
}
