/*
 * Dagger sets RefineVehicleFragment's firebaseAnalytics field through this injector: each
 * injectMembers call draws a value from the provider and the static setter writes it onto the
 * fragment.
 */
package com.lanridor.earthhero.ui.refine;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefineVehicleFragment_MembersInjector implements MembersInjector<RefineVehicleFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public RefineVehicleFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<RefineVehicleFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new RefineVehicleFragment_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(RefineVehicleFragment instance) {
    // get() runs on every injection, so whether fragments share one analytics object follows from
    // the provider's scope.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFirebaseAnalytics(RefineVehicleFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
