// Support for the Firebase stand-ins (Auth and Firestore, not served here): runs their work on the
// main looper and hands the result on through the real Task type of play-services-tasks, so that
// a caller's listeners fire later on the main thread (also when added after the call) and
// kotlinx.coroutines.tasks.await() resumes when the work is done; plus the random ids that the
// services would mint.
package com.google.firebase;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.concurrent.Callable;

public final class StandInTasks {
  private static final String ID_CHARACTERS =
      "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
  private static final SecureRandom RANDOM = new SecureRandom();

  private StandInTasks() {
  }

  /** Runs the work on the main looper after the caller returns; an Exception fails the Task. */
  public static <T> Task<T> onMainLooper(Callable<T> work) {
    TaskCompletionSource<T> source = new TaskCompletionSource<>();
    new Handler(Looper.getMainLooper()).post(() -> {
      try {
        source.setResult(work.call());
      } catch (Exception e) {
        source.setException(e);
      }
    });
    return source.getTask();
  }

  public static String randomId(int length) {
    StringBuilder id = new StringBuilder(length);
    for (int i = 0; i < length; i++) {
      id.append(ID_CHARACTERS.charAt(RANDOM.nextInt(ID_CHARACTERS.length())));
    }
    return id.toString();
  }
}
