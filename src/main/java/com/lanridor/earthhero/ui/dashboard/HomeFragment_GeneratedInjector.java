/*
 * Declares the Hilt hook that fills a HomeFragment's injected fields.
 */
package com.lanridor.earthhero.ui.dashboard;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
