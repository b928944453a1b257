/*
 * Declares the single method that injects dependencies into an ActionCompleteFragment.
 */
package com.lanridor.earthhero.ui.action;

public interface ActionCompleteFragment_GeneratedInjector {
  void injectActionCompleteFragment(ActionCompleteFragment actionCompleteFragment);
}
