/*
 * Registers MyEmissionsViewModel with Hilt in two Dagger modules: BindsModule adds it to a
 * ViewModel map under its class name, and KeyModule adds that same name to a string set.
 */
package com.lanridor.earthhero.ui.dashboard.emissions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyEmissionsViewModel_HiltModules {
  private MyEmissionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the KeyModule string are identical, so a name taken from the set finds this map
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.lanridor.earthhero.ui.dashboard.emissions.MyEmissionsViewModel")
    public abstract ViewModel binds(MyEmissionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "com.lanridor.earthhero.ui.dashboard.emissions.MyEmissionsViewModel";
    }
  }
}
