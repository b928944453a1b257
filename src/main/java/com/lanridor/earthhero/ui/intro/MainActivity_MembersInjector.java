/*
 * Fills four MainActivity fields (analytics, deep link repository, auth and Google sign-in
 * client), each from its own Provider. The constructor or create stores the providers once. Each
 * injectMembers call takes a fresh get() from every provider and passes it to a matching static
 * setter, which assigns the field directly. The fields must therefore be non-private and reachable
 * from this package.
 */
package com.lanridor.earthhero.ui.intro;

import com.lanridor.earthhero.data.deeplink.DeepLinkRepository;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Provider fields are final and set only in the constructor, so one injector always fills
  // members from the same four sources.
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  public MainActivity_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    return new MainActivity_MembersInjector(firebaseAnalyticsProvider, deepLinkRepositoryProvider, firebaseAuthProvider, googleSignInClientProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() happens at injection time, in this order. If a provider fails, the fields after
    // it stay unset.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectDeepLinkRepository(instance, deepLinkRepositoryProvider.get());
    injectFirebaseAuth(instance, firebaseAuthProvider.get());
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
  }

  // Static setters like this one let a caller holding a ready-made instance set a single field
  // without going through the providers.
  public static void injectFirebaseAnalytics(MainActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectDeepLinkRepository(MainActivity instance,
      DeepLinkRepository deepLinkRepository) {
    instance.deepLinkRepository = deepLinkRepository;
  }

  public static void injectFirebaseAuth(MainActivity instance, FirebaseAuth firebaseAuth) {
    instance.firebaseAuth = firebaseAuth;
  }

  public static void injectGoogleSignInClient(MainActivity instance,
      GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }
}
