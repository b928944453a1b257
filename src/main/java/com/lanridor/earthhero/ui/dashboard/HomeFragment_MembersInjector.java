/*
 * Fills three fields of a HomeFragment from Dagger providers: a ReminderRepository, a
 * FirebaseAnalytics instance and a UserMetaRepository. The constructor or create() only stores the
 * providers. injectMembers then asks each provider for a value and hands it to a static setter,
 * which writes the matching field directly. The setters can also be called on their own, one field
 * at a time. Because they assign the fragment's fields from outside its class, those fields cannot
 * be private.
 */
package com.lanridor.earthhero.ui.dashboard;

import com.lanridor.earthhero.data.store.ReminderRepository;
import com.lanridor.earthhero.data.usermeta.UserMetaRepository;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Supplies the value stored in the fragment's allUsersRepository field, which is typed as
   * UserMetaRepository.
   */
  private final Provider<UserMetaRepository> allUsersRepositoryProvider;

  public HomeFragment_MembersInjector(Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<UserMetaRepository> allUsersRepositoryProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.allUsersRepositoryProvider = allUsersRepositoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<UserMetaRepository> allUsersRepositoryProvider) {
    return new HomeFragment_MembersInjector(reminderRepositoryProvider, firebaseAnalyticsProvider, allUsersRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Providers are read only here, once each per injection, not when the injector is built.
    injectReminderRepository(instance, reminderRepositoryProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectAllUsersRepository(instance, allUsersRepositoryProvider.get());
  }

  public static void injectReminderRepository(HomeFragment instance,
      ReminderRepository reminderRepository) {
    instance.reminderRepository = reminderRepository;
  }

  public static void injectFirebaseAnalytics(HomeFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectAllUsersRepository(HomeFragment instance,
      UserMetaRepository allUsersRepository) {
    instance.allUsersRepository = allUsersRepository;
  }
}
