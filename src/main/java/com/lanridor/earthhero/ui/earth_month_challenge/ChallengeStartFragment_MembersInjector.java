/*
 * Fills a ChallengeStartFragment's reminderRepository field from a Provider. The constructor or
 * create stores the provider once. Each injectMembers call then asks it for a ReminderRepository
 * and passes that to the static setter, which writes the field directly.
 */
package com.lanridor.earthhero.ui.earth_month_challenge;

import com.lanridor.earthhero.data.store.ReminderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChallengeStartFragment_MembersInjector implements MembersInjector<ChallengeStartFragment> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public ChallengeStartFragment_MembersInjector(
      Provider<ReminderRepository> reminderRepositoryProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  public static MembersInjector<ChallengeStartFragment> create(
      Provider<ReminderRepository> reminderRepositoryProvider) {
    return new ChallengeStartFragment_MembersInjector(reminderRepositoryProvider);
  }

  @Override
  public void injectMembers(ChallengeStartFragment instance) {
    // get() runs on every injection, so whether fragments share one repository is decided by the
    // provider, not here.
    injectReminderRepository(instance, reminderRepositoryProvider.get());
  }

  // Being static, this lets code that already holds a repository set the field without a provider.
  public static void injectReminderRepository(ChallengeStartFragment instance,
      ReminderRepository reminderRepository) {
    instance.reminderRepository = reminderRepository;
  }
}
