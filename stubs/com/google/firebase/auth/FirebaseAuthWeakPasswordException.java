// Stand-in for Firebase Auth's FirebaseAuthWeakPasswordException
// (com.google.firebase.auth, not served here):
// a new password of fewer than 6 characters.
package com.google.firebase.auth;

public class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {
  public FirebaseAuthWeakPasswordException(String message) {
    super(message);
  }
}
