package com.lanridor.earthhero.ui.refine;

/**
 * Generated entry point for injecting into the Fragment.
 * <p>
 * This is used internally by Dagger and should not be called directly from user code.
 */
public interface RefineEnergyFragment_GeneratedInjector {
  /**
   * Dagger calls this to fill the fragment's injected fields.
   */
  void injectRefineEnergyFragment(RefineEnergyFragment refineEnergyFragment);
}
