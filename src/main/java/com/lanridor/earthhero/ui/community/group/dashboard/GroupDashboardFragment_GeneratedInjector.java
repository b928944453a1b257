/*
 * Declares the method through which a GroupDashboardFragment receives its injected dependencies.
 */
package com.lanridor.earthhero.ui.community.group.dashboard;

public interface GroupDashboardFragment_GeneratedInjector {
  void injectGroupDashboardFragment(GroupDashboardFragment groupDashboardFragment);
}
