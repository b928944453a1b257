// Stand-in for Firebase Auth's user (com.google.firebase.auth, not served here): a view of one
// account of the sign-in stand-in, read from its store on each call; linking and deleting go
// through FirebaseAuth.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class FirebaseUser {
  private final FirebaseAuth auth;
  private final String uid;

  FirebaseUser(FirebaseAuth auth, String uid) {
    this.auth = auth;
    this.uid = uid;
  }

  public String getUid() {
    return uid;
  }

  public String getEmail() {
    AccountStore.Account account = auth.accounts.find(uid);
    return account == null ? null : account.email;
  }

  public boolean isAnonymous() {
    AccountStore.Account account = auth.accounts.find(uid);
    return account != null && account.anonymous;
  }

  /** "firebase" first, then each provider the account signs in with (e-mail ones as "password"). */
  public List<? extends UserInfo> getProviderData() {
    List<String> providerIds = new ArrayList<>();
    providerIds.add("firebase");
    AccountStore.Account account = auth.accounts.find(uid);
    if (account != null) {
      for (String method : account.signInMethods) {
        String providerId = method.equals("emailLink") ? "password" : method;
        if (!providerIds.contains(providerId)) {
          providerIds.add(providerId);
        }
      }
    }
    List<UserInfo> providers = new ArrayList<>();
    for (String providerId : providerIds) {
      // Each entry answers only getProviderId(); Firebase's entries also carry the provider's uid,
      // e-mail and name.
      providers.add(() -> providerId);
    }
    return providers;
  }

  public Task<AuthResult> linkWithCredential(AuthCredential credential) {
    return auth.link(uid, credential);
  }

  public Task<Void> delete() {
    return auth.delete(uid);
  }
}
