/*
 * Dagger fills RefineAirFragment's firebaseAnalytics field through this injector: injectMembers
 * takes one instance from the provider and hands it to the static setter, which assigns the field
 * directly.
 */
package com.lanridor.earthhero.ui.refine;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefineAirFragment_MembersInjector implements MembersInjector<RefineAirFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public RefineAirFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<RefineAirFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new RefineAirFragment_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(RefineAirFragment instance) {
    // get() is called on each injection, so whether fragments share one FirebaseAnalytics depends
    // on how the provider is scoped.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFirebaseAnalytics(RefineAirFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
