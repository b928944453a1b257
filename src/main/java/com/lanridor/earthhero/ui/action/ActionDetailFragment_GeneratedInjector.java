/*
 * Declares the single method that injects dependencies into an ActionDetailFragment.
 */
package com.lanridor.earthhero.ui.action;

public interface ActionDetailFragment_GeneratedInjector {
  void injectActionDetailFragment(ActionDetailFragment actionDetailFragment);
}
