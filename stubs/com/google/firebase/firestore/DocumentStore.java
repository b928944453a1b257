// Part of the Firestore stand-in (com.google.firebase.firestore, not served here): the documents
// of the app's one database, keyed by path ("Users/{uid}/UserProfile/{uid}"), kept as JSON in the
// app's private files so that they are still there when the app starts again, as a server's
// would be. Values take Firestore's types on the way in: whole numbers become Long, others
// Double, maps and lists are copied, enums become their names and other objects their fields.
// In the file a Double that JSON cannot hold (NaN, infinities) is written as {"$double": "NaN"}.
package com.google.firebase.firestore;

import android.content.Context;
import android.util.AtomicFile;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DocumentStore {
  static final Gson GSON =
      new GsonBuilder().serializeNulls().serializeSpecialFloatingPointValues().create();
  private static final String NON_FINITE_DOUBLE = "$double";

  private final AtomicFile file;
  private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

  @SuppressWarnings("unchecked")
  DocumentStore(Context context) {
    file = new AtomicFile(new File(context.getFilesDir(), "firestore.json"));
    if (file.getBaseFile().exists()) {
      try {
        String json = new String(file.readFully(), StandardCharsets.UTF_8);
        documents.putAll((Map<String, Map<String, Object>>) fromJson(JsonParser.parseString(json)));
      } catch (IOException e) {
        throw new IllegalStateException("Cannot read " + file.getBaseFile(), e);
      }
    }
  }

  /** A copy of the document's fields, or null if there is no document at the path. */
  @SuppressWarnings("unchecked")
  synchronized Map<String, Object> read(String path) {
    return (Map<String, Object>) toFirestoreValue(documents.get(path));
  }

  @SuppressWarnings("unchecked")
  synchronized void write(String path, Map<String, Object> fields, boolean merge) {
    Map<String, Object> document = documents.get(path);
    if (merge && document != null) {
      mergeInto(document, fields);
    } else {
      documents.put(path, (Map<String, Object>) toFirestoreValue(fields));
    }
    save();
  }

  synchronized void update(String path, String field, Object value)
      throws FirebaseFirestoreException {
    Map<String, Object> document = documents.get(path);
    if (document == null) {
      throw new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path);
    }
    document.put(field, value);
    save();
  }

  @SuppressWarnings("unchecked")
  private static void mergeInto(Map<String, Object> target, Map<String, Object> changes) {
    for (Map.Entry<String, Object> change : changes.entrySet()) {
      Object old = target.get(change.getKey());
      if (old instanceof Map && change.getValue() instanceof Map) {
        mergeInto((Map<String, Object>) old, (Map<String, Object>) change.getValue());
      } else {
        target.put(change.getKey(), toFirestoreValue(change.getValue()));
      }
    }
  }

  private void save() {
    FileOutputStream out = null;
    try {
      out = file.startWrite();
      out.write(GSON.toJson(toJson(documents)).getBytes(StandardCharsets.UTF_8));
      file.finishWrite(out);
    } catch (IOException e) {
      file.failWrite(out);
      throw new IllegalStateException("Cannot write " + file.getBaseFile(), e);
    }
  }

  /** A deep copy of the value in Firestore's types. */
  static Object toFirestoreValue(Object value) {
    if (value == null || value instanceof String || value instanceof Boolean) {
      return value;
    }
    if (value instanceof Double || value instanceof Float) {
      return ((Number) value).doubleValue();
    }
    if (value instanceof Number) {
      return ((Number) value).longValue();
    }
    if (value instanceof Map) {
      Map<String, Object> map = new LinkedHashMap<>();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        // Any key is turned into a string here; Firestore's mapper throws for a map whose keys are
        // not strings.
        map.put(String.valueOf(entry.getKey()), toFirestoreValue(entry.getValue()));
      }
      return map;
    }
    if (value instanceof Collection) {
      List<Object> list = new ArrayList<>();
      for (Object element : (Collection<?>) value) {
        // A list inside a list is kept here; Firestore does not accept arrays directly inside
        // arrays.
        list.add(toFirestoreValue(element));
      }
      return list;
    }
    if (value instanceof Enum) {
      return ((Enum<?>) value).name();
    }
    // Other objects become their fields as Gson sees them, private ones included, and a Date
    // becomes Gson's text form; Firestore's mapper reads public fields and getters and stores a
    // Date as a Timestamp.
    return fromJson(GSON.toJsonTree(value));
  }

  /** The stored value (already in Firestore's types) as JSON for the file. */
  private static JsonElement toJson(Object value) {
    if (value == null) {
      return JsonNull.INSTANCE;
    }
    if (value instanceof Map) {
      JsonObject object = new JsonObject();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        object.add((String) entry.getKey(), toJson(entry.getValue()));
      }
      return object;
    }
    if (value instanceof List) {
      JsonArray array = new JsonArray();
      for (Object element : (List<?>) value) {
        array.add(toJson(element));
      }
      return array;
    }
    if (value instanceof Double && !Double.isFinite((Double) value)) {
      JsonObject object = new JsonObject();
      object.addProperty(NON_FINITE_DOUBLE, value.toString());
      return object;
    }
    return GSON.toJsonTree(value);
  }

  private static Object fromJson(JsonElement json) {
    if (json.isJsonNull()) {
      return null;
    }
    if (json.isJsonObject() && json.getAsJsonObject().size() == 1
        && json.getAsJsonObject().has(NON_FINITE_DOUBLE)) {
      return Double.parseDouble(json.getAsJsonObject().get(NON_FINITE_DOUBLE).getAsString());
    }
    if (json.isJsonObject()) {
      Map<String, Object> map = new LinkedHashMap<>();
      for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
        map.put(entry.getKey(), fromJson(entry.getValue()));
      }
      return map;
    }
    if (json.isJsonArray()) {
      List<Object> list = new ArrayList<>();
      for (JsonElement element : json.getAsJsonArray()) {
        list.add(fromJson(element));
      }
      return list;
    }
    JsonPrimitive primitive = json.getAsJsonPrimitive();
    if (primitive.isBoolean()) {
      return primitive.getAsBoolean();
    }
    if (primitive.isString()) {
      return primitive.getAsString();
    }
    Number number = primitive.getAsNumber();
    boolean whole = !(number instanceof Double || number instanceof Float)
        && number.toString().matches("-?\\d+");
    return whole ? (Object) Long.parseLong(number.toString()) : (Object) number.doubleValue();
  }
}
