/*
 * Exposes KeyModule's class-name string as a Dagger factory and checks that it is non-null before
 * returning it.
 */
package com.lanridor.earthhero.ui.dashboard.emissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyEmissionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Always yields the same constant string, so the shared factory keeps no state.
    return provide();
  }

  public static MyEmissionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MyEmissionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyEmissionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyEmissionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
