/*
 * Dagger members injector for ActionRefineBottomSheetDialogFragment that supplies only its
 * firebaseAnalytics field. The provider passed to the constructor or to create is asked for a
 * value each time injectMembers runs, and the static setter stores that value in the fragment.
 */
package com.lanridor.earthhero.ui.action;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionRefineBottomSheetDialogFragment_MembersInjector implements MembersInjector<ActionRefineBottomSheetDialogFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ActionRefineBottomSheetDialogFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<ActionRefineBottomSheetDialogFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ActionRefineBottomSheetDialogFragment_MembersInjector(firebaseAnalyticsProvider);
  }

  /**
   * One provider lookup per dialog instance; no other fields of the fragment are touched.
   */
  @Override
  public void injectMembers(ActionRefineBottomSheetDialogFragment instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFirebaseAnalytics(ActionRefineBottomSheetDialogFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
