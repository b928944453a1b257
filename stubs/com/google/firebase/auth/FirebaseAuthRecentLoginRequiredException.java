// Stand-in for Firebase Auth's FirebaseAuthRecentLoginRequiredException
// (com.google.firebase.auth, not served here):
// the stand-in asks for no recent sign-in and never raises it; it exists for the app's catch
// branch.
package com.google.firebase.auth;

public class FirebaseAuthRecentLoginRequiredException extends FirebaseAuthInvalidUserException {
  public FirebaseAuthRecentLoginRequiredException(String message) {
    super(message);
  }
}
