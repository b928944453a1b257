// Stand-in for Firebase's rate-limit failure (com.google.firebase, not served here). The stand-ins
// set no limits and never raise it; it exists for the app's catch branches.
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {
  public FirebaseTooManyRequestsException(String message) {
    super(message);
  }
}
