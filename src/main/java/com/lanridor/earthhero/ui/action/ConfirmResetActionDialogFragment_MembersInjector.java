/*
 * Dagger members injector for ConfirmResetActionDialogFragment that sets its reminderRepository
 * and firebaseAnalytics fields. The two providers are held from construction. injectMembers asks
 * each provider for a value and hands it to the corresponding static setter, which assigns the
 * field directly and can also be called on its own.
 */
package com.lanridor.earthhero.ui.action;

import com.lanridor.earthhero.data.store.ReminderRepository;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmResetActionDialogFragment_MembersInjector implements MembersInjector<ConfirmResetActionDialogFragment> {
  /**
   * Queried once per injectMembers call, so whether dialogs share a repository depends on how this
   * provider is bound.
   */
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ConfirmResetActionDialogFragment_MembersInjector(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<ConfirmResetActionDialogFragment> create(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ConfirmResetActionDialogFragment_MembersInjector(reminderRepositoryProvider, firebaseAnalyticsProvider);
  }

  /**
   * The reminder repository is assigned first and analytics second. If the second provider throws,
   * the first field is already set.
   */
  @Override
  public void injectMembers(ConfirmResetActionDialogFragment instance) {
    injectReminderRepository(instance, reminderRepositoryProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * A direct field assignment with no checks, so a null repository is stored as given.
   */
  public static void injectReminderRepository(ConfirmResetActionDialogFragment instance,
      ReminderRepository reminderRepository) {
    instance.reminderRepository = reminderRepository;
  }

  public static void injectFirebaseAnalytics(ConfirmResetActionDialogFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
