/*
 * Declares the one method that supplies an Action9RefineFragment's dependencies.
 */
package com.lanridor.earthhero.ui.action.refine;

public interface Action9RefineFragment_GeneratedInjector {
  void injectAction9RefineFragment(Action9RefineFragment action9RefineFragment);
}
