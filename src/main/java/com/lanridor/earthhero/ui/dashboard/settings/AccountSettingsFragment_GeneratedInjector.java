/*
 * Declares the Hilt hook that fills an AccountSettingsFragment's injected fields.
 */
package com.lanridor.earthhero.ui.dashboard.settings;

public interface AccountSettingsFragment_GeneratedInjector {
  void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);
}
