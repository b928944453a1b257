/*
 * Declares the one method that supplies an Action56RefineFragment's dependencies.
 */
package com.lanridor.earthhero.ui.action.refine;

public interface Action56RefineFragment_GeneratedInjector {
  void injectAction56RefineFragment(Action56RefineFragment action56RefineFragment);
}
