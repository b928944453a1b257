// Stand-in for Firestore's Kotlin accessor (com.google.firebase.firestore.ktx, not served here):
// Firebase.firestore is the app's one FirebaseFirestore.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

/**
 * Returns the shared default FirebaseFirestore.
 */
val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
