/*
 * Assigns the userInfoRepository field on a GroupDashboardViewModel that already exists.
 * injectMembers draws a repository from the held provider on each call. The static
 * injectUserInfoRepository does the actual assignment, and GroupDashboardViewModel_Factory also
 * calls it directly right after construction.
 */
package com.lanridor.earthhero.ui.community.group.dashboard;

import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupDashboardViewModel_MembersInjector implements MembersInjector<GroupDashboardViewModel> {
  private final Provider<SharedPrefsUserInfoRepository> userInfoRepositoryProvider;

  public GroupDashboardViewModel_MembersInjector(
      Provider<SharedPrefsUserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<GroupDashboardViewModel> create(
      Provider<SharedPrefsUserInfoRepository> userInfoRepositoryProvider) {
    return new GroupDashboardViewModel_MembersInjector(userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(GroupDashboardViewModel instance) {
    // The provider is queried per injection, so repeated calls may hand out different repositories
    // unless the binding is scoped.
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  public static void injectUserInfoRepository(GroupDashboardViewModel instance,
      SharedPrefsUserInfoRepository userInfoRepository) {
    // This is a plain field write from another class, so the field cannot be private. Calling it
    // again replaces the earlier repository, and a null argument is stored as is.
    instance.userInfoRepository = userInfoRepository;
  }
}
