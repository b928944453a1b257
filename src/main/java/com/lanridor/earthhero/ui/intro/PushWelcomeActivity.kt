/*
 * After a 5000 ms delay, logs a SIGN_UP analytics event and opens WelcomeActivity with the given
 * email and login method as extras.
 */
package com.lanridor.earthhero.ui.intro

import android.content.Context
import android.content.Intent
import android.os.Handler

import androidx.core.content.ContextCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import timber.log.Timber

object PushWelcomeActivity {
    fun push(email: String?, loginMethod: String, applicationContext: Context) {
        // The no-argument Handler binds to the calling thread's Looper, so push must run on a
        // thread that has one; FLAG_ACTIVITY_NEW_TASK is needed because the launch uses an
        // application context.
        Handler().postDelayed(
            {
                Firebase.analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, null)
                Timber.d("In pushWelcomeActivity.push, loginMethod = $loginMethod")
                val intent = Intent(applicationContext, WelcomeActivity::class.java)
                intent.putExtra("email", email)
                intent.putExtra("loginMethod", loginMethod)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ContextCompat.startActivity(applicationContext, intent, null)
            }, 5000
        )
    }
}
