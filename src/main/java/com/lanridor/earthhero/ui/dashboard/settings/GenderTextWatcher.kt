package com.lanridor.earthhero.ui.dashboard.settings

import android.text.Editable
import android.text.TextWatcher

import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository

/**
 * Text watcher for the free-text gender field. Stores the text capped
 * at 40 characters and saves the profile on every change.
 */
internal class GenderTextWatcher(
    private val fragment: AccountSettingsFragment,
    private val userInfo: UserInformation,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * This runs after each edit, so every keystroke saves the text into the stored profile as it
     * is now. Text over 40 characters is cut to its first 40 before saving.
     */
    override fun afterTextChanged(s: Editable?) {
        userInfo.userGenderLetMeType = s.toString().take(40)
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        userInformation.userGenderLetMeType = userInfo.userGenderLetMeType
        fragment.saveProfile(userInformation)
    }
}
