/*
 * Builds AvatarLoaderFactory instances, each wrapping an AvatarFactory drawn from the held
 * Provider at the moment get() is called.
 */
package com.lanridor.earthhero.ui.community.group.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarLoaderFactory_Factory implements Factory<AvatarLoaderFactory> {
  private final Provider<AvatarFactory> avatarFactoryProvider;

  public AvatarLoaderFactory_Factory(Provider<AvatarFactory> avatarFactoryProvider) {
    this.avatarFactoryProvider = avatarFactoryProvider;
  }

  @Override
  public AvatarLoaderFactory get() {
    // Draws a new AvatarFactory for each loader factory unless the provider's binding is scoped.
    // With AvatarFactory_Factory behind it, every call yields a distinct AvatarFactory.
    return newInstance(avatarFactoryProvider.get());
  }

  public static AvatarLoaderFactory_Factory create(Provider<AvatarFactory> avatarFactoryProvider) {
    return new AvatarLoaderFactory_Factory(avatarFactoryProvider);
  }

  public static AvatarLoaderFactory newInstance(AvatarFactory avatarFactory) {
    // Builds directly from an AvatarFactory the caller already holds, without a provider.
    return new AvatarLoaderFactory(avatarFactory);
  }
}
