// Stand-in for Firebase Auth's provider entry (com.google.firebase.auth, not served here): one
// item of FirebaseUser.getProviderData(), naming the provider.
package com.google.firebase.auth;

public interface UserInfo {
  String getProviderId();
}
