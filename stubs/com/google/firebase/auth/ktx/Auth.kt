// Stand-in for Firebase Auth's Kotlin accessor (com.google.firebase.auth.ktx, not served here):
// Firebase.auth is the app's one FirebaseAuth.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
