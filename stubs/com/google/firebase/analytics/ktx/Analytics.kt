// Stand-in for Firebase Analytics' Kotlin accessor (com.google.firebase.analytics.ktx, not served
// here): Firebase.analytics is the logging FirebaseAnalytics stand-in.
package com.google.firebase.analytics.ktx

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
