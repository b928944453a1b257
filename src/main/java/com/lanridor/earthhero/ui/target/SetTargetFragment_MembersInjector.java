/*
 * Fills a SetTargetFragment's reminderRepository and firebaseAnalytics fields from two Dagger
 * providers. injectMembers asks each provider for a value and passes it to a static setter, the
 * repository first and then analytics. The static setters can also be called on their own with
 * ready values.
 */
package com.lanridor.earthhero.ui.target;

import com.lanridor.earthhero.data.store.ReminderRepository;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetTargetFragment_MembersInjector implements MembersInjector<SetTargetFragment> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public SetTargetFragment_MembersInjector(Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  // Does the same as the constructor: it keeps both providers but does not call get() on them yet.
  public static MembersInjector<SetTargetFragment> create(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new SetTargetFragment_MembersInjector(reminderRepositoryProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(SetTargetFragment instance) {
    // get() runs once per provider on each call to injectMembers.
    injectReminderRepository(instance, reminderRepositoryProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectReminderRepository(SetTargetFragment instance,
      ReminderRepository reminderRepository) {
    // Assigning the field from outside the class means it cannot be private. A null argument is
    // stored unchecked.
    instance.reminderRepository = reminderRepository;
  }

  public static void injectFirebaseAnalytics(SetTargetFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
