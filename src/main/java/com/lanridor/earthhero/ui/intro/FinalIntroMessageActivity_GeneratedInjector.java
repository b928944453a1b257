/*
 * Declares the hook through which FinalIntroMessageActivity receives injected members.
 */
package com.lanridor.earthhero.ui.intro;

public interface FinalIntroMessageActivity_GeneratedInjector {
  void injectFinalIntroMessageActivity(FinalIntroMessageActivity finalIntroMessageActivity);
}
