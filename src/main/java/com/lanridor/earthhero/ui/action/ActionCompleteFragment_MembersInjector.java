/*
 * Dagger members injector that fills the reminderRepository and firebaseAnalytics fields of
 * ActionCompleteFragment from two providers. create builds it from those providers. injectMembers
 * takes one value from each provider and hands it to the static setter for that field, which
 * callers can also use directly.
 */
package com.lanridor.earthhero.ui.action;

import com.lanridor.earthhero.data.store.ReminderRepository;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionCompleteFragment_MembersInjector implements MembersInjector<ActionCompleteFragment> {
  /**
   * Queried on every injectMembers call, so whether fragments share one repository depends on how
   * this provider is bound.
   */
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ActionCompleteFragment_MembersInjector(Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<ActionCompleteFragment> create(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ActionCompleteFragment_MembersInjector(reminderRepositoryProvider, firebaseAnalyticsProvider);
  }

  /**
   * Sets the reminder repository first, then analytics, and calls each provider's get once per
   * fragment.
   */
  @Override
  public void injectMembers(ActionCompleteFragment instance) {
    injectReminderRepository(instance, reminderRepositoryProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment must expose it to this package.
   */
  public static void injectReminderRepository(ActionCompleteFragment instance,
      ReminderRepository reminderRepository) {
    instance.reminderRepository = reminderRepository;
  }

  public static void injectFirebaseAnalytics(ActionCompleteFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
