/*
 * Registers CreateGroupViewModel with Hilt through two Dagger modules. One binds the class into a
 * ViewModel map keyed by its fully qualified name. The other contributes that same name to a set
 * of strings.
 */
package com.lanridor.earthhero.ui.community.group.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateGroupViewModel_HiltModules {
  private CreateGroupViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string is identical to the one KeyModule.provide() returns, so both entries name the
     * same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.lanridor.earthhero.ui.community.group.create.CreateGroupViewModel")
    public abstract ViewModel binds(CreateGroupViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to a multibound Set<String>, where duplicate contributions collapse to
     * one entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.lanridor.earthhero.ui.community.group.create.CreateGroupViewModel";
    }
  }
}
