// Stand-in for Firebase Auth's FirebaseAuthUserCollisionException
// (com.google.firebase.auth, not served here):
// the e-mail address or credential already belongs to another account.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
  public FirebaseAuthUserCollisionException(String message) {
    super(message);
  }
}
