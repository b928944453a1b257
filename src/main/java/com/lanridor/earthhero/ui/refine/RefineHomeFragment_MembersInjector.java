/*
 * Dagger uses this class to fill RefineHomeFragment's firebaseAnalytics field: injectMembers
 * fetches a value from the provider and the static method assigns it to the fragment.
 */
package com.lanridor.earthhero.ui.refine;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefineHomeFragment_MembersInjector implements MembersInjector<RefineHomeFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public RefineHomeFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<RefineHomeFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new RefineHomeFragment_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(RefineHomeFragment instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  // Usable without an instance of this class; it writes the field directly, so that field cannot
  // be private.
  public static void injectFirebaseAnalytics(RefineHomeFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
