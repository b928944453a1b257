/*
 * Declares the hook through which MainActivity receives its injected members.
 */
package com.lanridor.earthhero.ui.intro;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
