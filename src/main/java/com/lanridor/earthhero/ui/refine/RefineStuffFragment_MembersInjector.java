/*
 * Dagger injects RefineStuffFragment's firebaseAnalytics field through this class: injectMembers
 * asks the provider for a value and hands it to the static method that assigns the field.
 */
package com.lanridor.earthhero.ui.refine;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefineStuffFragment_MembersInjector implements MembersInjector<RefineStuffFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public RefineStuffFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<RefineStuffFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new RefineStuffFragment_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(RefineStuffFragment instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  // Static so callers can set the field without an injector; the direct write needs package-level
  // access to the field.
  public static void injectFirebaseAnalytics(RefineStuffFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
