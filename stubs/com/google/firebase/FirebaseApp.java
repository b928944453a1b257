// Stand-in for Firebase's FirebaseApp (com.google.firebase, not served here). It only holds the
// Application that the Auth, Firestore and Analytics stand-ins keep their data under. The app's
// code never hands them a context, so it is taken lazily from the running process
// (ActivityThread.currentApplication()) and looked up again when the process gets a new
// Application (each Robolectric test has its own).
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
  private static FirebaseApp instance;

  private final Context applicationContext;

  private FirebaseApp(Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  public static synchronized FirebaseApp getInstance() {
    Context application = currentApplication();
    if (instance == null || instance.applicationContext != application) {
      instance = new FirebaseApp(application);
    }
    return instance;
  }

  public Context getApplicationContext() {
    return applicationContext;
  }

  private static Context currentApplication() {
    try {
      Object application = Class.forName("android.app.ActivityThread")
          .getMethod("currentApplication").invoke(null);
      if (application != null) {
        return (Context) application;
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot reach the Application", e);
    }
    throw new IllegalStateException("Firebase used before the Application was created");
  }
}
