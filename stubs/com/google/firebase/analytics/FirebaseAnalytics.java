// Stand-in for Firebase Analytics (com.google.firebase.analytics, not served here): writes each
// event and its parameters to Logcat (tag FirebaseAnalytics) and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
  private static final String TAG = "FirebaseAnalytics";
  private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

  /**
   * Only SIGN_UP is defined, while Firebase's Event class names many more events.
   */
  public static class Event {
    public static final String SIGN_UP = "sign_up";
  }

  private FirebaseAnalytics() {
  }

  public static FirebaseAnalytics getInstance(Context context) {
    return INSTANCE;
  }

  public void logEvent(String name, Bundle params) {
    Log.i(TAG, "event " + name + (params == null ? "" : " " + params));
  }
}
