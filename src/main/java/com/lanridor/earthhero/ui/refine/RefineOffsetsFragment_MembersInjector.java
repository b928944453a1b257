/*
 * Dagger fills RefineOffsetsFragment's firebaseAnalytics field through this injector:
 * injectMembers pulls one value from the provider and the static setter stores it on the fragment
 * passed in.
 */
package com.lanridor.earthhero.ui.refine;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefineOffsetsFragment_MembersInjector implements MembersInjector<RefineOffsetsFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public RefineOffsetsFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<RefineOffsetsFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new RefineOffsetsFragment_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(RefineOffsetsFragment instance) {
    // Each injection calls get() once, so sharing of the analytics instance is decided by the
    // provider's scope.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFirebaseAnalytics(RefineOffsetsFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
