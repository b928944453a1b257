/*
 * Supplies EmissionsChartEntriesCalculator objects to Dagger. The calculator takes no
 * dependencies, so one shared factory serves every request.
 */
package com.lanridor.earthhero.ui.dashboard.emissions;

import dagger.internal.Factory;

public final class EmissionsChartEntriesCalculator_Factory implements Factory<EmissionsChartEntriesCalculator> {
  @Override
  public EmissionsChartEntriesCalculator get() {
    // Each call builds a new calculator, and nothing is cached.
    return newInstance();
  }

  public static EmissionsChartEntriesCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmissionsChartEntriesCalculator newInstance() {
    return new EmissionsChartEntriesCalculator();
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final EmissionsChartEntriesCalculator_Factory INSTANCE = new EmissionsChartEntriesCalculator_Factory();
  }
}
