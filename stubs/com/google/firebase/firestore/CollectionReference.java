// Stand-in for Firestore's collection reference (com.google.firebase.firestore, not served here):
// names a collection path and hands out its documents, minting a 20-character id for document().
package com.google.firebase.firestore;

import com.google.firebase.StandInTasks;

public class CollectionReference {
  private final FirebaseFirestore firestore;
  private final String path;

  CollectionReference(FirebaseFirestore firestore, String path) {
    this.firestore = firestore;
    this.path = path;
  }

  public DocumentReference document() {
    return document(StandInTasks.randomId(20));
  }

  /**
   * Takes any string; Firestore's throws IllegalArgumentException when the resulting path does not
   * name a document.
   */
  public DocumentReference document(String documentPath) {
    return new DocumentReference(firestore, path + "/" + documentPath);
  }
}
