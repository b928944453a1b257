/*
 * Dagger injects RefineFoodFragment's firebaseAnalytics field here: each injectMembers call takes
 * a value from the provider and the static setter writes it onto the given fragment.
 */
package com.lanridor.earthhero.ui.refine;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefineFoodFragment_MembersInjector implements MembersInjector<RefineFoodFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public RefineFoodFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<RefineFoodFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new RefineFoodFragment_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(RefineFoodFragment instance) {
    // The provider is asked anew on every call, so the value's sharing follows the provider's
    // scope.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFirebaseAnalytics(RefineFoodFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
