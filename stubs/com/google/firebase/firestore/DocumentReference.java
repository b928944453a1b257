// Stand-in for Firestore's document reference (com.google.firebase.firestore, not served here):
// reads and writes one document of the stand-in's store. What is set is converted to Firestore's
// value types at the call; get() returns a copy; update() of a missing document fails with
// NOT_FOUND as Firestore's does.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.StandInTasks;

import java.util.Map;

public class DocumentReference {
  private final FirebaseFirestore firestore;
  private final String path;

  DocumentReference(FirebaseFirestore firestore, String path) {
    this.firestore = firestore;
    this.path = path;
  }

  public String getId() {
    return path.substring(path.lastIndexOf('/') + 1);
  }

  public CollectionReference collection(String collectionPath) {
    return new CollectionReference(firestore, path + "/" + collectionPath);
  }

  public Task<DocumentSnapshot> get() {
    return StandInTasks.onMainLooper(
        () -> new DocumentSnapshot(getId(), firestore.store.read(path)));
  }

  public Task<Void> set(Object data) {
    return set(data, null);
  }

  @SuppressWarnings("unchecked")
  public Task<Void> set(Object data, SetOptions options) {
    Map<String, Object> fields = (Map<String, Object>) DocumentStore.toFirestoreValue(data);
    return StandInTasks.onMainLooper(() -> {
      firestore.store.write(path, fields, options != null && options.merge);
      return null;
    });
  }

  /**
   * A dotted field name is stored as one top-level key here, whereas Firestore's update() treats
   * the dots as a path into nested maps.
   */
  public Task<Void> update(String field, Object value) {
    Object converted = DocumentStore.toFirestoreValue(value);
    return StandInTasks.onMainLooper(() -> {
      firestore.store.update(path, field, converted);
      return null;
    });
  }
}
