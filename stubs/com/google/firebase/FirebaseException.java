// Stand-in for Firebase's base exception (com.google.firebase, not served here): the parent of the
// Auth and Firestore stand-ins' failures, which the app's code tells apart by subclass.
package com.google.firebase;

public class FirebaseException extends Exception {
  public FirebaseException(String message) {
    super(message);
  }
}
