// Stand-in for Firebase Auth's extra sign-in facts (com.google.firebase.auth, not served here):
// whether the account was made by this sign-in.
package com.google.firebase.auth;

public class AdditionalUserInfo {
  private final boolean isNewUser;

  AdditionalUserInfo(boolean isNewUser) {
    this.isNewUser = isNewUser;
  }

  public boolean isNewUser() {
    return isNewUser;
  }
}
