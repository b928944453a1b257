/*
 * Builds AddUserNameViewModel instances for Dagger by holding a Provider of the user info
 * repository. Each get() call draws one repository from that provider and passes it to the view
 * model constructor.
 */
package com.lanridor.earthhero.ui.community.group.create;

import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddUserNameViewModel_Factory implements Factory<AddUserNameViewModel> {
  private final Provider<SharedPrefsUserInfoRepository> userInfoRepositoryProvider;

  public AddUserNameViewModel_Factory(
      Provider<SharedPrefsUserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public AddUserNameViewModel get() {
    // The provider is asked again on every call, so whether view models share one repository
    // depends on the provider's binding scope, not on this factory.
    return newInstance(userInfoRepositoryProvider.get());
  }

  public static AddUserNameViewModel_Factory create(
      Provider<SharedPrefsUserInfoRepository> userInfoRepositoryProvider) {
    return new AddUserNameViewModel_Factory(userInfoRepositoryProvider);
  }

  // Builds a view model straight from a repository the caller already holds, with no provider
  // involved.
  public static AddUserNameViewModel newInstance(SharedPrefsUserInfoRepository userInfoRepository) {
    return new AddUserNameViewModel(userInfoRepository);
  }
}
