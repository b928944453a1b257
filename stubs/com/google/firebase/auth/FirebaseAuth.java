// Stand-in for Firebase Auth's entry point (com.google.firebase.auth, not served here): a sign-in
// service on the device. Accounts live in the app's private storage (AccountStore); each call
// runs on the main looper and answers through a real com.google.android.gms.tasks Task, failing
// with the exceptions the app's code tells apart. No mail is sent: the password-reset notice and
// the e-mail sign-in link are written to Logcat (tag FirebaseAuth) instead.
package com.google.firebase.auth;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Patterns;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.StandInTasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
  private static final String TAG = "FirebaseAuth";
  private static FirebaseAuth instance;

  private final Context context;
  final AccountStore accounts;
  private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();

  public interface AuthStateListener {
    void onAuthStateChanged(FirebaseAuth auth);
  }

  private FirebaseAuth(Context context) {
    this.context = context;
    accounts = new AccountStore(context);
  }

  public static synchronized FirebaseAuth getInstance() {
    Context context = FirebaseApp.getInstance().getApplicationContext();
    if (instance == null || instance.context != context) {
      instance = new FirebaseAuth(context);
    }
    return instance;
  }

  public FirebaseUser getCurrentUser() {
    String uid = accounts.currentUid();
    return uid == null ? null : new FirebaseUser(this, uid);
  }

  /** The listener hears the current state once, later on the main looper, even if removed first. */
  public void addAuthStateListener(AuthStateListener listener) {
    listeners.add(listener);
    new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
  }

  public void removeAuthStateListener(AuthStateListener listener) {
    listeners.remove(listener);
  }

  /** Messages are the app's own here, so there is no language to set. */
  public void useAppLanguage() {
  }

  public Task<AuthResult> signInAnonymously() {
    return StandInTasks.onMainLooper(() -> {
      FirebaseUser current = getCurrentUser();
      if (current != null && current.isAnonymous()) {
        return new AuthResult(false);
      }
      AccountStore.Account account = accounts.create();
      account.anonymous = true;
      return signIn(account, true);
    });
  }

  public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
    return StandInTasks.onMainLooper(() -> {
      checkEmail(email);
      checkPassword(password);
      checkEmailFree(email, null);
      AccountStore.Account account = accounts.create();
      setPassword(account, email, password);
      return signIn(account, true);
    });
  }

  public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
    return StandInTasks.onMainLooper(() -> {
      checkEmail(email);
      AccountStore.Account account = existingAccount(email);
      if (account.passwordHash == null
          || !account.passwordHash.equals(AccountStore.hash(account, password))) {
        throw new FirebaseAuthInvalidCredentialsException(
            "The password is invalid or the user does not have a password.");
      }
      return signIn(account, false);
    });
  }

  public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
    return StandInTasks.onMainLooper(() -> {
      checkEmail(email);
      AccountStore.Account account = accounts.findByEmail(email);
      return new SignInMethodQueryResult(
          account == null ? new ArrayList<>() : new ArrayList<>(account.signInMethods));
    });
  }

  public Task<Void> sendPasswordResetEmail(String email) {
    return StandInTasks.onMainLooper(() -> {
      checkEmail(email);
      existingAccount(email);
      Log.i(TAG, "Password reset for " + email + " (no mail is sent here)");
      return null;
    });
  }

  public Task<Void> sendSignInLinkToEmail(String email, ActionCodeSettings actionCodeSettings) {
    return StandInTasks.onMainLooper(() -> {
      checkEmail(email);
      String code = StandInTasks.randomId(24);
      accounts.putLinkCode(email, code);
      String link = Uri.parse(actionCodeSettings.url).buildUpon()
          .appendQueryParameter("mode", "signIn")
          .appendQueryParameter("oobCode", code)
          .build().toString();
      Log.i(TAG, "Sign-in link for " + email + " (no mail is sent here): " + link);
      return null;
    });
  }

  public boolean isSignInWithEmailLink(String link) {
    Uri uri = Uri.parse(link);
    return uri.isHierarchical() && "signIn".equals(uri.getQueryParameter("mode"))
        && uri.getQueryParameter("oobCode") != null;
  }

  public Task<AuthResult> signInWithEmailLink(String email, String link) {
    return StandInTasks.onMainLooper(() -> {
      if (!isSignInWithEmailLink(link)
          || !accounts.takeLinkCode(email, Uri.parse(link).getQueryParameter("oobCode"))) {
        throw new FirebaseAuthInvalidCredentialsException("The action code is invalid.");
      }
      AccountStore.Account account = accounts.findByEmail(email);
      boolean isNewUser = account == null;
      if (isNewUser) {
        account = accounts.create();
        account.email = email;
      }
      if (!account.signInMethods.contains("emailLink")) {
        account.signInMethods.add("emailLink");
      }
      return signIn(account, isNewUser);
    });
  }

  public Task<AuthResult> signInWithCredential(AuthCredential credential) {
    if (credential.password != null) {
      return signInWithEmailAndPassword(credential.email, credential.password);
    }
    return StandInTasks.onMainLooper(() -> {
      AccountStore.Account account =
          accounts.findByProviderKey(credential.provider, credential.key);
      if (account != null) {
        return signIn(account, false);
      }
      if (credential.email != null) {
        checkEmailFree(credential.email, null);
      }
      account = accounts.create();
      account.email = credential.email;
      addProvider(account, credential);
      return signIn(account, true);
    });
  }

  public void signOut() {
    accounts.setCurrentUid(null);
    notifyListeners();
  }

  Task<AuthResult> link(String uid, AuthCredential credential) {
    return StandInTasks.onMainLooper(() -> {
      AccountStore.Account account = accounts.find(uid);
      if (account == null) {
        throw new FirebaseAuthInvalidUserException("The user account has been deleted.");
      }
      if (account.signInMethods.contains(credential.provider)) {
        throw new FirebaseAuthException("User has already been linked to the given provider.");
      }
      if (credential.password != null) {
        checkEmail(credential.email);
        checkPassword(credential.password);
        checkEmailFree(credential.email, account);
        setPassword(account, credential.email, credential.password);
      } else {
        AccountStore.Account other =
            accounts.findByProviderKey(credential.provider, credential.key);
        if (other != null) {
          throw new FirebaseAuthUserCollisionException(
              "This credential is already associated with a different user account.");
        }
        if (credential.email != null) {
          checkEmailFree(credential.email, account);
          account.email = credential.email;
        }
        addProvider(account, credential);
      }
      account.anonymous = false;
      accounts.save();
      return new AuthResult(false);
    });
  }

  /**
   * Deletes at once with no recent sign-in needed, so it never fails with
   * FirebaseAuthRecentLoginRequiredException; Firebase's delete does when the last sign-in is too
   * old.
   */
  Task<Void> delete(String uid) {
    return StandInTasks.onMainLooper(() -> {
      AccountStore.Account account = accounts.find(uid);
      if (account == null) {
        throw new FirebaseAuthInvalidUserException("The user account has been deleted.");
      }
      boolean wasCurrent = uid.equals(accounts.currentUid());
      accounts.remove(account);
      if (wasCurrent) {
        notifyListeners();
      }
      return null;
    });
  }

  private AuthResult signIn(AccountStore.Account account, boolean isNewUser) {
    accounts.save();
    accounts.setCurrentUid(account.uid);
    notifyListeners();
    return new AuthResult(isNewUser);
  }

  private void notifyListeners() {
    Handler mainHandler = new Handler(Looper.getMainLooper());
    for (AuthStateListener listener : listeners) {
      mainHandler.post(() -> listener.onAuthStateChanged(this));
    }
  }

  private void setPassword(AccountStore.Account account, String email, String password) {
    account.email = email;
    account.passwordHash = AccountStore.hash(account, password);
    account.signInMethods.add("password");
  }

  private static void addProvider(AccountStore.Account account, AuthCredential credential) {
    account.signInMethods.add(credential.provider);
    account.providerKeys.put(credential.provider, credential.key);
  }

  private AccountStore.Account existingAccount(String email) throws FirebaseAuthException {
    AccountStore.Account account = accounts.findByEmail(email);
    if (account == null) {
      throw new FirebaseAuthInvalidUserException(
          "There is no user record corresponding to this identifier.");
    }
    return account;
  }

  private void checkEmailFree(String email, AccountStore.Account owner)
      throws FirebaseAuthException {
    AccountStore.Account account = accounts.findByEmail(email);
    if (account != null && account != owner) {
      throw new FirebaseAuthUserCollisionException(
          "The email address is already in use by another account.");
    }
  }

  private static void checkEmail(String email) throws FirebaseAuthException {
    if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
      throw new FirebaseAuthInvalidCredentialsException("The email address is badly formatted.");
    }
  }

  private static void checkPassword(String password) throws FirebaseAuthException {
    if (password.length() < 6) {
      throw new FirebaseAuthWeakPasswordException("Password should be at least 6 characters.");
    }
  }
}
