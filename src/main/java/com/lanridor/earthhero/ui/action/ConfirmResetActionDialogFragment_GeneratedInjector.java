/*
 * Declares the single method that injects dependencies into a ConfirmResetActionDialogFragment.
 */
package com.lanridor.earthhero.ui.action;

public interface ConfirmResetActionDialogFragment_GeneratedInjector {
  void injectConfirmResetActionDialogFragment(
      ConfirmResetActionDialogFragment confirmResetActionDialogFragment);
}
