// Stand-in for Firebase Auth's Google provider (com.google.firebase.auth, not served here): turns
// the ID token from Google sign-in (play-services-auth) into a credential. The token's payload
// names the Google account ("sub") and its e-mail address; a token that cannot be read is its own
// key.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

public class GoogleAuthProvider {
  private GoogleAuthProvider() {
  }

  /**
   * The access token is never read: with a null ID token the split fails, is caught and the key
   * stays null, whereas Firebase signs in with either token.
   */
  public static AuthCredential getCredential(String idToken, String accessToken) {
    String key = idToken;
    String email = null;
    try {
      String payload = new String(Base64.decode(idToken.split("\\.")[1],
          Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8);
      JsonObject claims = JsonParser.parseString(payload).getAsJsonObject();
      key = claims.get("sub").getAsString();
      email = claims.has("email") ? claims.get("email").getAsString() : null;
    } catch (RuntimeException e) {
      // not a readable token: it stays its own key
    }
    return new AuthCredential("google.com", key, email, null);
  }
}
