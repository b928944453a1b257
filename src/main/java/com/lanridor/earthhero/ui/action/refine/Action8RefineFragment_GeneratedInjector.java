/*
 * Declares the one method that supplies an Action8RefineFragment's dependencies.
 */
package com.lanridor.earthhero.ui.action.refine;

public interface Action8RefineFragment_GeneratedInjector {
  void injectAction8RefineFragment(Action8RefineFragment action8RefineFragment);
}
