// Stand-in for Firebase's network failure (com.google.firebase, not served here). The stand-ins
// keep their data on the device and never raise it; it exists for the app's catch branches.
package com.google.firebase;

public class FirebaseNetworkException extends FirebaseException {
  public FirebaseNetworkException(String message) {
    super(message);
  }
}
