/*
 * Declares the single method that injects dependencies into an ActionGoalAddedFragment.
 */
package com.lanridor.earthhero.ui.action;

public interface ActionGoalAddedFragment_GeneratedInjector {
  void injectActionGoalAddedFragment(ActionGoalAddedFragment actionGoalAddedFragment);
}
