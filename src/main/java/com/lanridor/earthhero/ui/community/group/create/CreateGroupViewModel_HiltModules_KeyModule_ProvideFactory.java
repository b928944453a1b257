/*
 * Exposes the CreateGroupViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide(). One stateless instance is kept lazily in a holder class.
 */
package com.lanridor.earthhero.ui.community.group.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on its first access, so the shared instance is created once
    // and lazily, even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() yields null; otherwise it passes the string through.
    return Preconditions.checkNotNullFromProvides(CreateGroupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
