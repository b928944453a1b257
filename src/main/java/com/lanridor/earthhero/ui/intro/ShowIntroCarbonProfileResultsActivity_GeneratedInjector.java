/*
 * Declares the hook through which ShowIntroCarbonProfileResultsActivity receives its injected
 * members.
 */
package com.lanridor.earthhero.ui.intro;

public interface ShowIntroCarbonProfileResultsActivity_GeneratedInjector {
  void injectShowIntroCarbonProfileResultsActivity(
      ShowIntroCarbonProfileResultsActivity showIntroCarbonProfileResultsActivity);
}
