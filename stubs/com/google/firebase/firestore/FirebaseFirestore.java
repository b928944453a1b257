// Stand-in for Firebase Firestore's entry point (com.google.firebase.firestore, not served here):
// one small document database per app, kept in the app's private files (see DocumentStore).
// Reads and writes run in call order on the main looper and answer through real
// com.google.android.gms.tasks Tasks.
package com.google.firebase.firestore;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.StandInTasks;

public class FirebaseFirestore {
  private static FirebaseFirestore instance;

  private final Context context;
  final DocumentStore store;

  private FirebaseFirestore(Context context) {
    this.context = context;
    store = new DocumentStore(context);
  }

  public static synchronized FirebaseFirestore getInstance() {
    Context context = FirebaseApp.getInstance().getApplicationContext();
    if (instance == null || instance.context != context) {
      instance = new FirebaseFirestore(context);
    }
    return instance;
  }

  public CollectionReference collection(String collectionPath) {
    return new CollectionReference(this, collectionPath);
  }

  /** The data lives on the device, so there is no network to turn off: the Task just completes. */
  public Task<Void> disableNetwork() {
    return StandInTasks.onMainLooper(() -> null);
  }

  public Task<Void> enableNetwork() {
    return StandInTasks.onMainLooper(() -> null);
  }
}
