/*
 * Logs out by first clearing the locally stored user information, then signing out of Firebase
 * Auth.
 */
package com.lanridor.earthhero.feature.user

import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.google.firebase.auth.FirebaseAuth

object LogoutTask {
  fun logout() {
    SharedPrefsUserInfoRepository.instance().clear()
    FirebaseAuth.getInstance().signOut()
  }
}
