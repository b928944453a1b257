/*
 * Declares the Hilt hook that injects dependencies into a FragmentMyProgressActivity.
 */
package com.lanridor.earthhero.ui.dashboard;

public interface FragmentMyProgressActivity_GeneratedInjector {
  void injectFragmentMyProgressActivity(FragmentMyProgressActivity fragmentMyProgressActivity);
}
