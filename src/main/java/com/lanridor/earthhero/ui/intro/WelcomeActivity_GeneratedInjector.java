/*
 * Declares the hook through which WelcomeActivity receives injected members.
 */
package com.lanridor.earthhero.ui.intro;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
