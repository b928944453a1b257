/*
 * Sets the avatarLoaderFactory field on a GroupDashboardFragment that already exists, because the
 * fragment is constructed elsewhere and not through a constructor this code calls. injectMembers
 * draws one AvatarLoaderFactory from the held provider each time it runs.
 */
package com.lanridor.earthhero.ui.community.group.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupDashboardFragment_MembersInjector implements MembersInjector<GroupDashboardFragment> {
  private final Provider<AvatarLoaderFactory> avatarLoaderFactoryProvider;

  public GroupDashboardFragment_MembersInjector(
      Provider<AvatarLoaderFactory> avatarLoaderFactoryProvider) {
    this.avatarLoaderFactoryProvider = avatarLoaderFactoryProvider;
  }

  public static MembersInjector<GroupDashboardFragment> create(
      Provider<AvatarLoaderFactory> avatarLoaderFactoryProvider) {
    return new GroupDashboardFragment_MembersInjector(avatarLoaderFactoryProvider);
  }

  @Override
  public void injectMembers(GroupDashboardFragment instance) {
    // Each injection asks the provider again, so two fragments get separate loader factories
    // unless the binding is scoped.
    injectAvatarLoaderFactory(instance, avatarLoaderFactoryProvider.get());
  }

  public static void injectAvatarLoaderFactory(GroupDashboardFragment instance,
      AvatarLoaderFactory avatarLoaderFactory) {
    // This writes the field directly from another class, so the field in GroupDashboardFragment
    // cannot be private. The field stays unset until this method runs.
    instance.avatarLoaderFactory = avatarLoaderFactory;
  }
}
