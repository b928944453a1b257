/*
 * Builds GroupDashboardViewModel in two steps. The group info and deep link repositories go
 * through the constructor. The user info repository is then assigned to a field by
 * GroupDashboardViewModel_MembersInjector. All three come from Providers held by this factory.
 */
package com.lanridor.earthhero.ui.community.group.dashboard;

import com.lanridor.earthhero.data.deeplink.DeepLinkRepository;
import com.lanridor.earthhero.data.groupinfo.GroupInfoRepository;
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupDashboardViewModel_Factory implements Factory<GroupDashboardViewModel> {
  private final Provider<GroupInfoRepository> groupInfoRepositoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  // This repository is not a constructor argument; it is used only after construction, for field
  // injection.
  private final Provider<SharedPrefsUserInfoRepository> userInfoRepositoryProvider;

  public GroupDashboardViewModel_Factory(Provider<GroupInfoRepository> groupInfoRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<SharedPrefsUserInfoRepository> userInfoRepositoryProvider) {
    this.groupInfoRepositoryProvider = groupInfoRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public GroupDashboardViewModel get() {
    // Because the field is set only after the constructor returns, the view model's constructor
    // and initializers cannot yet see userInfoRepository.
    GroupDashboardViewModel instance = newInstance(groupInfoRepositoryProvider.get(), deepLinkRepositoryProvider.get());
    GroupDashboardViewModel_MembersInjector.injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    return instance;
  }

  public static GroupDashboardViewModel_Factory create(
      Provider<GroupInfoRepository> groupInfoRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<SharedPrefsUserInfoRepository> userInfoRepositoryProvider) {
    return new GroupDashboardViewModel_Factory(groupInfoRepositoryProvider, deepLinkRepositoryProvider, userInfoRepositoryProvider);
  }

  // Performs only the constructor step, so an instance built here has no user info repository
  // until injectUserInfoRepository is called on it.
  public static GroupDashboardViewModel newInstance(GroupInfoRepository groupInfoRepository,
      DeepLinkRepository deepLinkRepository) {
    return new GroupDashboardViewModel(groupInfoRepository, deepLinkRepository);
  }
}
