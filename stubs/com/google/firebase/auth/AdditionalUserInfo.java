// Stand-in for Firebase Auth's extra sign-in facts (com.google.firebase.auth, not served here):
// whether the account was made by this sign-in, and the provider's profile, which only the Google
// and Facebook servers supply (not here), so none.
package com.google.firebase.auth;

import java.util.Map;

/**
 * A class here, while Firebase declares AdditionalUserInfo as an interface.
 */
public class AdditionalUserInfo {
  private final boolean isNewUser;

  AdditionalUserInfo(boolean isNewUser) {
    this.isNewUser = isNewUser;
  }

  public boolean isNewUser() {
    return isNewUser;
  }

  public Map<String, Object> getProfile() {
    return null;
  }
}
