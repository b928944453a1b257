/*
 * Supplies AvatarFactory objects as a Dagger Factory. AvatarFactory takes no dependencies, so this
 * factory holds no state and a single shared instance serves all callers.
 */
package com.lanridor.earthhero.ui.community.group.dashboard;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarFactory_Factory implements Factory<AvatarFactory> {
  @Override
  public AvatarFactory get() {
    return newInstance();
  }

  public static AvatarFactory_Factory create() {
    // Returns the lazily created holder instance instead of building a new factory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static AvatarFactory newInstance() {
    // Builds a fresh AvatarFactory on every call; nothing here caches it.
    return new AvatarFactory();
  }

  private static final class InstanceHolder {
    private static final AvatarFactory_Factory INSTANCE = new AvatarFactory_Factory();
  }
}
