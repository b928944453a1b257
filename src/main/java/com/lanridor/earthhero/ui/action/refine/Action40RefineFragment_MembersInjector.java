/*
 * Sets an Action40RefineFragment's FirebaseAnalytics field: injectMembers asks the held provider
 * for an instance and hands it to the static setter, which assigns the field directly.
 */
package com.lanridor.earthhero.ui.action.refine;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Action40RefineFragment_MembersInjector implements MembersInjector<Action40RefineFragment> {
  /**
   * Stored once at construction and queried again each time injectMembers runs.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public Action40RefineFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<Action40RefineFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new Action40RefineFragment_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(Action40RefineFragment instance) {
    // A null fragment is not checked here; the assignment in the setter throws
    // NullPointerException.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * This setter can also be called without a provider; the field must stay non-private because
   * this class writes it.
   */
  public static void injectFirebaseAnalytics(Action40RefineFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
