/*
 * Declares the one method that supplies an Action40RefineFragment's dependencies.
 */
package com.lanridor.earthhero.ui.action.refine;

public interface Action40RefineFragment_GeneratedInjector {
  void injectAction40RefineFragment(Action40RefineFragment action40RefineFragment);
}
