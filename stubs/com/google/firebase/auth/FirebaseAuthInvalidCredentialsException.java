// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException
// (com.google.firebase.auth, not served here):
// a badly formed e-mail address, a wrong password or an unknown sign-in link.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
  public FirebaseAuthInvalidCredentialsException(String message) {
    super(message);
  }
}
