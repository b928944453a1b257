/*
 * Exposes the GroupDashboardViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide(). One stateless instance is kept lazily in a holder class.
 */
package com.lanridor.earthhero.ui.community.group.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on its first access, so the shared instance is built once and
    // lazily, even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null; otherwise it returns the string unchanged.
    return Preconditions.checkNotNullFromProvides(GroupDashboardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GroupDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
