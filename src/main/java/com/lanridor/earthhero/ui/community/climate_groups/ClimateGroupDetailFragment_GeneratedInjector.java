/*
 * Declares the one method that supplies a ClimateGroupDetailFragment's dependencies.
 */
package com.lanridor.earthhero.ui.community.climate_groups;

public interface ClimateGroupDetailFragment_GeneratedInjector {
  void injectClimateGroupDetailFragment(ClimateGroupDetailFragment climateGroupDetailFragment);
}
