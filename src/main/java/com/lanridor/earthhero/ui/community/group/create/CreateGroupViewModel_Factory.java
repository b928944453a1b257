/*
 * Builds CreateGroupViewModel instances from three Providers: one for the user info repository,
 * one for the group info repository and one for the deep link repository. Each get() call draws
 * one object from every provider and hands them to the constructor in that fixed order. create()
 * wraps ready providers, while newInstance() skips providers and builds directly from objects the
 * caller holds.
 */
package com.lanridor.earthhero.ui.community.group.create;

import com.lanridor.earthhero.data.deeplink.DeepLinkRepository;
import com.lanridor.earthhero.data.groupinfo.GroupInfoRepository;
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateGroupViewModel_Factory implements Factory<CreateGroupViewModel> {
  private final Provider<SharedPrefsUserInfoRepository> userInfoRepositoryProvider;

  private final Provider<GroupInfoRepository> groupInfoRepositoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  public CreateGroupViewModel_Factory(
      Provider<SharedPrefsUserInfoRepository> userInfoRepositoryProvider,
      Provider<GroupInfoRepository> groupInfoRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.groupInfoRepositoryProvider = groupInfoRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  @Override
  public CreateGroupViewModel get() {
    // The argument order must match CreateGroupViewModel's constructor: user info, then group
    // info, then deep link. Each provider is queried anew on every call, so whether repositories
    // are shared depends on their binding scopes.
    return newInstance(userInfoRepositoryProvider.get(), groupInfoRepositoryProvider.get(), deepLinkRepositoryProvider.get());
  }

  public static CreateGroupViewModel_Factory create(
      Provider<SharedPrefsUserInfoRepository> userInfoRepositoryProvider,
      Provider<GroupInfoRepository> groupInfoRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    // Adds nothing beyond the constructor; it gives callers a static way to wrap the three
    // providers.
    return new CreateGroupViewModel_Factory(userInfoRepositoryProvider, groupInfoRepositoryProvider, deepLinkRepositoryProvider);
  }

  public static CreateGroupViewModel newInstance(SharedPrefsUserInfoRepository userInfoRepository,
      GroupInfoRepository groupInfoRepository, DeepLinkRepository deepLinkRepository) {
    return new CreateGroupViewModel(userInfoRepository, groupInfoRepository, deepLinkRepository);
  }
}
