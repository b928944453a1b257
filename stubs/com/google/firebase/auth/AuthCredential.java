// Stand-in for Firebase Auth's credential (com.google.firebase.auth, not served here): what
// GoogleAuthProvider, FacebookAuthProvider and EmailAuthProvider hand to signInWithCredential and
// linkWithCredential: the provider, the identity there (key) and, if known, the e-mail address;
// an e-mail credential carries the password instead of a key.
package com.google.firebase.auth;

/**
 * Has no getProvider or getSignInMethod here, unlike Firebase's abstract AuthCredential.
 */
public class AuthCredential {
  final String provider;
  final String key;
  final String email;
  final String password;

  AuthCredential(String provider, String key, String email, String password) {
    this.provider = provider;
    this.key = key;
    this.email = email;
    this.password = password;
  }
}
