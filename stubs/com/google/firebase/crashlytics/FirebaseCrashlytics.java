// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics, not served here): writes
// each recorded exception to Logcat (tag FirebaseCrashlytics) and sends nothing.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private FirebaseCrashlytics() {
  }

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void recordException(Throwable throwable) {
    Log.w("FirebaseCrashlytics", "recorded exception", throwable);
  }
}
