// Stand-in for the Smartlook session recorder (com.smartlook.android.core.api, not served here):
// keeps the project key and writes the start to Logcat (tag Smartlook); records and sends nothing.
package com.smartlook.android.core.api;

import android.util.Log;

/**
 * One shared instance: set the key through getPreferences() before start(), or the logged key
 * reads null.
 */
public class Smartlook {
  private static final Smartlook INSTANCE = new Smartlook();

  private final Preferences preferences = new Preferences();

  public static class Preferences {
    private String projectKey;

    public void setProjectKey(String projectKey) {
      this.projectKey = projectKey;
    }
  }

  private Smartlook() {
  }

  public static Smartlook getInstance() {
    return INSTANCE;
  }

  public Preferences getPreferences() {
    return preferences;
  }

  public void start() {
    Log.i("Smartlook", "recording started (nothing is recorded here), project key "
        + preferences.projectKey);
  }
}
