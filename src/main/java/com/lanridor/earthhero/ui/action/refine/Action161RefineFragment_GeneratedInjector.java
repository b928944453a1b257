/*
 * Declares the one method that supplies an Action161RefineFragment's dependencies.
 */
package com.lanridor.earthhero.ui.action.refine;

public interface Action161RefineFragment_GeneratedInjector {
  void injectAction161RefineFragment(Action161RefineFragment action161RefineFragment);
}
