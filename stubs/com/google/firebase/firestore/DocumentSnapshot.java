// Stand-in for Firestore's document snapshot (com.google.firebase.firestore, not served here): a
// copy of one document as it was read; toObject maps its fields onto a class of the app (such as
// GroupInformation) by field name.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
  private final String id;
  private final Map<String, Object> data;

  DocumentSnapshot(String id, Map<String, Object> data) {
    this.id = id;
    this.data = data;
  }

  public String getId() {
    return id;
  }

  public boolean exists() {
    return data != null;
  }

  public Map<String, Object> getData() {
    return data;
  }

  public Object get(String field) {
    return data == null ? null : data.get(field);
  }

  public <T> T toObject(Class<T> valueType) {
    if (data == null) {
      return null;
    }
    // Gson sets even private fields directly; Firestore maps through public fields and setters.
    return DocumentStore.GSON.fromJson(DocumentStore.GSON.toJsonTree(data), valueType);
  }
}
