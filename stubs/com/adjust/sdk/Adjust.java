// Stand-in for the Adjust attribution SDK (com.adjust.sdk, not served here): writes the start and
// each session resume/pause to Logcat (tag Adjust) and sends nothing.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
  private static final String TAG = "Adjust";

  private Adjust() {
  }

  public static void onCreate(AdjustConfig config) {
    Log.i(TAG, "started: " + config);
  }

  public static void onResume() {
    Log.d(TAG, "session resumed");
  }

  public static void onPause() {
    Log.d(TAG, "session paused");
  }
}
