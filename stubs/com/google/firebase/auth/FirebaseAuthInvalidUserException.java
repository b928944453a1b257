// Stand-in for Firebase Auth's FirebaseAuthInvalidUserException
// (com.google.firebase.auth, not served here):
// no account for the e-mail address (or the account is gone).
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
  public FirebaseAuthInvalidUserException(String message) {
    super(message);
  }
}
