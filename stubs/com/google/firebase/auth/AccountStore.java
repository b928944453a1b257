// Part of the Firebase Auth stand-in (com.google.firebase.auth, not served here): the accounts,
// the signed-in uid and the pending e-mail sign-in codes, kept in the app's private
// SharedPreferences so that a signed-in user is still signed in when the app starts again.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.StandInTasks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class AccountStore {
  private static final Gson GSON = new Gson();
  private static final String KEY_ACCOUNTS = "accounts";
  private static final String KEY_CURRENT_UID = "current_uid";
  private static final String KEY_LINK_CODES = "email_link_codes";

  static final class Account {
    String uid;
    String email;
    String passwordHash;
    boolean anonymous;
    /** Sign-in methods as fetchSignInMethodsForEmail names them: password, emailLink, ... */
    List<String> signInMethods = new ArrayList<>();
    /** Identity at each outside provider (the Google subject, the Facebook token). */
    Map<String, String> providerKeys = new HashMap<>();
  }

  private final SharedPreferences prefs;
  private final List<Account> accounts;
  private final Map<String, String> linkCodes;

  AccountStore(Context context) {
    prefs = context.getSharedPreferences("firebase_auth", Context.MODE_PRIVATE);
    List<Account> savedAccounts = GSON.fromJson(prefs.getString(KEY_ACCOUNTS, "[]"),
        new TypeToken<List<Account>>() { }.getType());
    accounts = savedAccounts;
    Map<String, String> savedCodes = GSON.fromJson(prefs.getString(KEY_LINK_CODES, "{}"),
        new TypeToken<Map<String, String>>() { }.getType());
    linkCodes = savedCodes;
  }

  synchronized Account find(String uid) {
    for (Account account : accounts) {
      if (account.uid.equals(uid)) {
        return account;
      }
    }
    return null;
  }

  synchronized Account findByEmail(String email) {
    for (Account account : accounts) {
      if (email.equalsIgnoreCase(account.email)) {
        return account;
      }
    }
    return null;
  }

  synchronized Account findByProviderKey(String provider, String key) {
    for (Account account : accounts) {
      if (key.equals(account.providerKeys.get(provider))) {
        return account;
      }
    }
    return null;
  }

  synchronized Account create() {
    Account account = new Account();
    account.uid = StandInTasks.randomId(28);
    accounts.add(account);
    return account;
  }

  synchronized void remove(Account account) {
    accounts.remove(account);
    if (account.uid.equals(currentUid())) {
      prefs.edit().remove(KEY_CURRENT_UID).apply();
    }
    save();
  }

  /** Writes the accounts after a change made to one of them. */
  synchronized void save() {
    prefs.edit()
        .putString(KEY_ACCOUNTS, GSON.toJson(accounts))
        .putString(KEY_LINK_CODES, GSON.toJson(linkCodes))
        .apply();
  }

  synchronized String currentUid() {
    return prefs.getString(KEY_CURRENT_UID, null);
  }

  synchronized void setCurrentUid(String uid) {
    prefs.edit().putString(KEY_CURRENT_UID, uid).apply();
  }

  synchronized void putLinkCode(String email, String code) {
    linkCodes.put(email.toLowerCase(), code);
    save();
  }

  /** Consumes the code sent to the e-mail address; false if it is not the one sent. */
  synchronized boolean takeLinkCode(String email, String code) {
    if (code == null || !code.equals(linkCodes.get(email.toLowerCase()))) {
      return false;
    }
    linkCodes.remove(email.toLowerCase());
    save();
    return true;
  }

  static String hash(Account account, String password) {
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256")
          .digest((account.uid + ":" + password).getBytes(StandardCharsets.UTF_8));
      StringBuilder hex = new StringBuilder();
      for (byte b : digest) {
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
