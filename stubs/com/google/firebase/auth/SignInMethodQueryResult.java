// Stand-in for Firebase Auth's sign-in method lookup result (com.google.firebase.auth, not served
// here): the ways an e-mail address can sign in; empty when it has no account.
package com.google.firebase.auth;

import java.util.List;

public class SignInMethodQueryResult {
  private final List<String> signInMethods;

  SignInMethodQueryResult(List<String> signInMethods) {
    this.signInMethods = signInMethods;
  }

  public List<String> getSignInMethods() {
    return signInMethods;
  }
}
