/*
 * Dagger members injector for ConfirmCancelActionDialogFragment that fills its reminderRepository
 * and firebaseAnalytics fields. create and the constructor store the two providers. injectMembers
 * pulls a value from each and passes it to the matching static setter, which assigns the
 * fragment's field and can be used without an injector.
 */
package com.lanridor.earthhero.ui.action;

import com.lanridor.earthhero.data.store.ReminderRepository;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmCancelActionDialogFragment_MembersInjector implements MembersInjector<ConfirmCancelActionDialogFragment> {
  /**
   * Asked for a repository on every injection, so sharing between dialogs depends on how the
   * provider is bound.
   */
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ConfirmCancelActionDialogFragment_MembersInjector(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<ConfirmCancelActionDialogFragment> create(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ConfirmCancelActionDialogFragment_MembersInjector(reminderRepositoryProvider, firebaseAnalyticsProvider);
  }

  /**
   * The repository is set before analytics. Each provider's get runs exactly once here.
   */
  @Override
  public void injectMembers(ConfirmCancelActionDialogFragment instance) {
    injectReminderRepository(instance, reminderRepositoryProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Writes straight into the fragment's field, which must therefore be accessible from this
   * package.
   */
  public static void injectReminderRepository(ConfirmCancelActionDialogFragment instance,
      ReminderRepository reminderRepository) {
    instance.reminderRepository = reminderRepository;
  }

  public static void injectFirebaseAnalytics(ConfirmCancelActionDialogFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
