/*
 * Function object that reads the current user information from the shared-preferences repository
 * on every invoke.
 */
package com.lanridor.earthhero.ui.action

import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository

internal object UserInformationLookup : () -> UserInformation {
  override operator fun invoke(): UserInformation {
    return SharedPrefsUserInfoRepository.instance().get()
  }
}
