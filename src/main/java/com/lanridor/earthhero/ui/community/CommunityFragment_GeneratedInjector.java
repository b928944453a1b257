/*
 * Declares the one method that supplies a CommunityFragment's dependencies.
 */
package com.lanridor.earthhero.ui.community;

public interface CommunityFragment_GeneratedInjector {
  void injectCommunityFragment(CommunityFragment communityFragment);
}
