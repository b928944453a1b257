// Stand-in for Firebase Auth's sign-in result (com.google.firebase.auth, not served here): says
// whether the sign-in made a new account.
package com.google.firebase.auth;

public class AuthResult {
  private final AdditionalUserInfo additionalUserInfo;

  AuthResult(boolean isNewUser) {
    additionalUserInfo = new AdditionalUserInfo(isNewUser);
  }

  /**
   * Never null here, unlike Firebase's, which may return null.
   */
  public AdditionalUserInfo getAdditionalUserInfo() {
    return additionalUserInfo;
  }
}
