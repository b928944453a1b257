/*
 * Declares the hook through which PasswordOptionsActivity receives injected members.
 */
package com.lanridor.earthhero.ui.intro;

public interface PasswordOptionsActivity_GeneratedInjector {
  void injectPasswordOptionsActivity(PasswordOptionsActivity passwordOptionsActivity);
}
