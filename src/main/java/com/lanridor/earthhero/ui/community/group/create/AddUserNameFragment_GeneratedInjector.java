/*
 * Declares the method through which an AddUserNameFragment receives its injected dependencies.
 */
package com.lanridor.earthhero.ui.community.group.create;

public interface AddUserNameFragment_GeneratedInjector {
  void injectAddUserNameFragment(AddUserNameFragment addUserNameFragment);
}
