/*
 * Declares the hook through which PasswordLinkLoginActivity receives injected members.
 */
package com.lanridor.earthhero.ui.intro;

public interface PasswordLinkLoginActivity_GeneratedInjector {
  void injectPasswordLinkLoginActivity(PasswordLinkLoginActivity passwordLinkLoginActivity);
}
