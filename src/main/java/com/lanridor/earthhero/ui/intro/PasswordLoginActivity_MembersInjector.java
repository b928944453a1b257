/*
 * Fills PasswordLoginActivity's mAuth and firebaseAnalytics fields. The constructor or create
 * stores one Provider for each. Each injectMembers call pulls a value from both providers and
 * hands it to the matching static setter, which assigns the field directly. Both fields must be
 * visible from this package for the assignments to compile.
 */
package com.lanridor.earthhero.ui.intro;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordLoginActivity_MembersInjector implements MembersInjector<PasswordLoginActivity> {
  private final Provider<FirebaseAuth> mAuthProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public PasswordLoginActivity_MembersInjector(Provider<FirebaseAuth> mAuthProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.mAuthProvider = mAuthProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<PasswordLoginActivity> create(
      Provider<FirebaseAuth> mAuthProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new PasswordLoginActivity_MembersInjector(mAuthProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(PasswordLoginActivity instance) {
    // mAuth is filled before firebaseAnalytics. If the first get() throws, the analytics field is
    // left unset.
    injectMAuth(instance, mAuthProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  // Static, so a caller can set mAuth alone, for example with a replacement FirebaseAuth, without
  // a provider.
  public static void injectMAuth(PasswordLoginActivity instance, FirebaseAuth mAuth) {
    instance.mAuth = mAuth;
  }

  public static void injectFirebaseAnalytics(PasswordLoginActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
