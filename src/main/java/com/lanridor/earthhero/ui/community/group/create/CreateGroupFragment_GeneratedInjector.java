/*
 * Declares the method through which a CreateGroupFragment receives its injected dependencies.
 */
package com.lanridor.earthhero.ui.community.group.create;

public interface CreateGroupFragment_GeneratedInjector {
  void injectCreateGroupFragment(CreateGroupFragment createGroupFragment);
}
