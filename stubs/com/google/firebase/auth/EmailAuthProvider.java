// Stand-in for Firebase Auth's e-mail provider (com.google.firebase.auth, not served here): an
// e-mail address and password as a credential (used to upgrade an anonymous account).
package com.google.firebase.auth;

public class EmailAuthProvider {
  private EmailAuthProvider() {
  }

  public static AuthCredential getCredential(String email, String password) {
    return new AuthCredential("password", null, email, password);
  }
}
