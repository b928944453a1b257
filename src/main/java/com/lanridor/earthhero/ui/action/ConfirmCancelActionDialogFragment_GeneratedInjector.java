/*
 * Declares the single method that injects dependencies into a ConfirmCancelActionDialogFragment.
 */
package com.lanridor.earthhero.ui.action;

public interface ConfirmCancelActionDialogFragment_GeneratedInjector {
  void injectConfirmCancelActionDialogFragment(ConfirmCancelActionDialogFragment confirmCancelActionDialogFragment);
}
