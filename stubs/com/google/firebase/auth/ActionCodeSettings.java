// Stand-in for Firebase Auth's e-mail link settings (com.google.firebase.auth, not served here):
// only the URL is used, as the base of the sign-in link the stand-in writes to Logcat; the app
// and store settings have nothing to act on here.
package com.google.firebase.auth;

public class ActionCodeSettings {
  final String url;

  private ActionCodeSettings(String url) {
    this.url = url;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {
    private String url;

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public Builder setHandleCodeInApp(boolean handleCodeInApp) {
      return this;
    }

    public Builder setIOSBundleId(String iOSBundleId) {
      return this;
    }

    public Builder setAndroidPackageName(String packageName, boolean installIfNotAvailable,
        String minimumVersion) {
      return this;
    }

    public ActionCodeSettings build() {
      return new ActionCodeSettings(url);
    }
  }
}
