// Stand-in for Firebase's Kotlin entry object (com.google.firebase.ktx, not served here): the
// receiver of the Firebase.auth, Firebase.firestore and Firebase.analytics accessors.
package com.google.firebase.ktx

/**
 * Empty receiver for extension accessors.
 */
object Firebase
