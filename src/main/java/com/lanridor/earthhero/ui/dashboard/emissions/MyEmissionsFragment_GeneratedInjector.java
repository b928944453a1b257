/*
 * Declares the Hilt hook that fills a MyEmissionsFragment's injected fields.
 */
package com.lanridor.earthhero.ui.dashboard.emissions;

public interface MyEmissionsFragment_GeneratedInjector {
  void injectMyEmissionsFragment(MyEmissionsFragment myEmissionsFragment);
}
