/*
 * Declares the hook through which PasswordLoginActivity receives injected members.
 */
package com.lanridor.earthhero.ui.intro;

public interface PasswordLoginActivity_GeneratedInjector {
  void injectPasswordLoginActivity(PasswordLoginActivity passwordLoginActivity);
}
