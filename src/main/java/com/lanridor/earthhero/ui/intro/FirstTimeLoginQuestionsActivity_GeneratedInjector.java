/*
 * Declares the hook through which FirstTimeLoginQuestionsActivity receives injected members.
 */
package com.lanridor.earthhero.ui.intro;

public interface FirstTimeLoginQuestionsActivity_GeneratedInjector {
  void injectFirstTimeLoginQuestionsActivity(FirstTimeLoginQuestionsActivity firstTimeLoginQuestionsActivity);
}
