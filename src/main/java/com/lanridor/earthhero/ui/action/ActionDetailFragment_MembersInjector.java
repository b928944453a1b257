/*
 * Dagger members injector that sets the firebaseAnalytics, reminderRepository and
 * allUsersRepository fields of ActionDetailFragment. The constructor and create both take the
 * three providers in that order. injectMembers calls get on each provider once per fragment and
 * passes the value to the matching static method, which assigns the field and can also be called
 * on its own.
 */
package com.lanridor.earthhero.ui.action;

import com.lanridor.earthhero.data.store.ReminderRepository;
import com.lanridor.earthhero.data.usermeta.UserMetaRepository;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionDetailFragment_MembersInjector implements MembersInjector<ActionDetailFragment> {
  /**
   * Providers are queried at injection time rather than at construction, so building the injector
   * creates none of the dependencies.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  /**
   * Supplies a UserMetaRepository for the fragment's allUsersRepository field.
   */
  private final Provider<UserMetaRepository> allUsersRepositoryProvider;

  public ActionDetailFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<UserMetaRepository> allUsersRepositoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.allUsersRepositoryProvider = allUsersRepositoryProvider;
  }

  public static MembersInjector<ActionDetailFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<UserMetaRepository> allUsersRepositoryProvider) {
    return new ActionDetailFragment_MembersInjector(firebaseAnalyticsProvider, reminderRepositoryProvider, allUsersRepositoryProvider);
  }

  /**
   * The order is analytics, then reminders, then user meta. The setters are independent, so if a
   * later provider throws, the earlier fields stay set.
   */
  @Override
  public void injectMembers(ActionDetailFragment instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectReminderRepository(instance, reminderRepositoryProvider.get());
    injectAllUsersRepository(instance, allUsersRepositoryProvider.get());
  }

  public static void injectFirebaseAnalytics(ActionDetailFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectReminderRepository(ActionDetailFragment instance,
      ReminderRepository reminderRepository) {
    instance.reminderRepository = reminderRepository;
  }

  /**
   * Writes the UserMetaRepository into the field named allUsersRepository.
   */
  public static void injectAllUsersRepository(ActionDetailFragment instance,
      UserMetaRepository allUsersRepository) {
    instance.allUsersRepository = allUsersRepository;
  }
}
