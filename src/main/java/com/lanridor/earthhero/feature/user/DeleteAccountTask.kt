package com.lanridor.earthhero.feature.user

import android.util.Log

import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

private val TAG = DeleteAccountTask::class.simpleName

object DeleteAccountTask {

  /**
   * Delete the firebase-authenticated user and clear all locally stored user information.
   *
   * Calls [onFailure] with [LoginRequiredException] if user is not logged in. Or user has not been
   *   logged in for recently enough
   */
  fun delete(onSuccess: () -> Unit, onFailure: (Exception) -> Unit) {
    val user = Firebase.auth.currentUser

    if (user == null) {
      Log.d(TAG, "Can't delete user. No user found.")
      onFailure(LoginRequiredException)
      return
    }

    // Local user info is cleared only after the server delete succeeds, so a failed delete leaves
    // local state untouched.
    user.delete()
      .addOnFailureListener { e ->
        Log.w(TAG, "Failed to delete user", e)
        // A stale sign-in is reported as LoginRequiredException, the same as having no user, so
        // callers handle both with one re-login path.
        if (e is FirebaseAuthRecentLoginRequiredException) {
          onFailure(LoginRequiredException)
        } else {
          onFailure(e)
        }
      }
      .addOnSuccessListener {
        SharedPrefsUserInfoRepository
          .instance()
          .clear()
        onSuccess()
      }
  }

  /**
   * A single shared instance, so callers can compare by identity.
   */
  object LoginRequiredException : IllegalStateException("user must login first.")
}
