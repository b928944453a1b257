// Stand-in for Firebase Auth's FirebaseAuthException
// (com.google.firebase.auth, not served here):
// the parent of the sign-in stand-in's failures.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/**
 * Carries no error code, unlike Firebase's, whose getErrorCode() names the failure.
 */
public class FirebaseAuthException extends FirebaseException {
  public FirebaseAuthException(String message) {
    super(message);
  }
}
