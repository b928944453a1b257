/*
 * Declares the one method that supplies a SearchFragment's dependencies.
 */
package com.lanridor.earthhero.ui.browse.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
