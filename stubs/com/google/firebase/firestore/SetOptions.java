// Stand-in for Firestore's set options (com.google.firebase.firestore, not served here): merge()
// makes set() merge the given fields into the stored document instead of replacing it.
package com.google.firebase.firestore;

public final class SetOptions {
  final boolean merge;

  private SetOptions(boolean merge) {
    this.merge = merge;
  }

  public static SetOptions merge() {
    return new SetOptions(true);
  }
}
