/*
 * Builds AccountSettingsViewModel instances for Dagger, each from a UserRepository taken from the
 * stored provider when get() runs. newInstance does the construction and can be called directly.
 */
package com.lanridor.earthhero.ui.dashboard.settings;

import com.lanridor.earthhero.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AccountSettingsViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AccountSettingsViewModel get() {
    // Each call does a fresh provider lookup and returns a new view model.
    return newInstance(userRepositoryProvider.get());
  }

  public static AccountSettingsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AccountSettingsViewModel_Factory(userRepositoryProvider);
  }

  public static AccountSettingsViewModel newInstance(UserRepository userRepository) {
    return new AccountSettingsViewModel(userRepository);
  }
}
