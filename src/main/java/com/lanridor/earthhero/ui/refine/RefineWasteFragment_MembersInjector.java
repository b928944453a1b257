/*
 * Dagger fills RefineWasteFragment's firebaseAnalytics field via this class: injectMembers obtains
 * a value from the provider and passes it to the static method that assigns it.
 */
package com.lanridor.earthhero.ui.refine;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefineWasteFragment_MembersInjector implements MembersInjector<RefineWasteFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public RefineWasteFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<RefineWasteFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new RefineWasteFragment_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(RefineWasteFragment instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  // Callable without an injector instance; the plain field assignment requires that field to be
  // reachable from this package.
  public static void injectFirebaseAnalytics(RefineWasteFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
