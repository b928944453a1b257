/*
 * Dagger sets RefineEnergyFragment's firebaseAnalytics field through this class: injectMembers
 * asks the provider for a value and passes it to the static method that writes the field.
 */
package com.lanridor.earthhero.ui.refine;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefineEnergyFragment_MembersInjector implements MembersInjector<RefineEnergyFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public RefineEnergyFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<RefineEnergyFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new RefineEnergyFragment_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(RefineEnergyFragment instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  // Static, so a component can set the field without building an injector; the plain assignment
  // needs the field visible within this package.
  public static void injectFirebaseAnalytics(RefineEnergyFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
