/*
 * Declares the one method through which a SetTargetFragment gets its injected members.
 */
package com.lanridor.earthhero.ui.target;

public interface SetTargetFragment_GeneratedInjector {
  void injectSetTargetFragment(SetTargetFragment unusedFragment);
}
