// Stand-in for Firestore's failure (com.google.firebase.firestore, not served here): what the
// stand-in's Tasks fail with, e.g. update() of a document that does not exist (NOT_FOUND).
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

/**
 * Has no getCode(): the code is only the message's prefix, unlike Firestore's, which carries a
 * Code.
 */
public class FirebaseFirestoreException extends FirebaseException {
  public FirebaseFirestoreException(String message) {
    super(message);
  }
}
