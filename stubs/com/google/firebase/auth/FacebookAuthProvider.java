// Stand-in for Firebase Auth's Facebook provider (com.google.firebase.auth, not served here):
// turns the access token from the Facebook login SDK into a credential keyed by that token.
package com.google.firebase.auth;

public class FacebookAuthProvider {
  private FacebookAuthProvider() {
  }

  public static AuthCredential getCredential(String accessToken) {
    return new AuthCredential("facebook.com", accessToken, null, null);
  }
}
