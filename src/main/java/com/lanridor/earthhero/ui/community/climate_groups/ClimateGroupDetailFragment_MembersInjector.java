/*
 * Fills a ClimateGroupDetailFragment's analytics field: injectMembers gets a FirebaseAnalytics
 * from the stored provider and passes it to the static setter, which assigns it.
 */
package com.lanridor.earthhero.ui.community.climate_groups;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClimateGroupDetailFragment_MembersInjector implements MembersInjector<ClimateGroupDetailFragment> {
  /**
   * Kept from the constructor; get is called once for each injectMembers call.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ClimateGroupDetailFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<ClimateGroupDetailFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ClimateGroupDetailFragment_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(ClimateGroupDetailFragment instance) {
    // A null fragment goes unchecked and fails with NullPointerException when the setter writes
    // the field.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Callers can use this setter alone with any analytics object; the field must be non-private
   * since this class assigns it.
   */
  public static void injectFirebaseAnalytics(ClimateGroupDetailFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
