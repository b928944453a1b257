/*
 * Registers AccountSettingsViewModel with Hilt: BindsModule puts it into the ViewModel map keyed
 * by its class name, and KeyModule contributes the same name to a string set.
 */
package com.lanridor.earthhero.ui.dashboard.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountSettingsViewModel_HiltModules {
  private AccountSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the KeyModule string so that the set entry and the map entry name
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.lanridor.earthhero.ui.dashboard.settings.AccountSettingsViewModel")
    public abstract ViewModel binds(AccountSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "com.lanridor.earthhero.ui.dashboard.settings.AccountSettingsViewModel";
    }
  }
}
