/*
 * Declares the single method that injects dependencies into an
 * ActionRefineBottomSheetDialogFragment.
 */
package com.lanridor.earthhero.ui.action;

public interface ActionRefineBottomSheetDialogFragment_GeneratedInjector {
  void injectActionRefineBottomSheetDialogFragment(
      ActionRefineBottomSheetDialogFragment actionRefineBottomSheetDialogFragment);
}
