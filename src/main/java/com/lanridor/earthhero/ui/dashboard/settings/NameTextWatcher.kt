package com.lanridor.earthhero.ui.dashboard.settings

import android.text.Editable
import android.text.TextWatcher

import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository

/**
 * Text watcher for the name field. Stores the name capped at 40
 * characters and passes it on to the view model, which saves it to Firestore.
 */
internal class NameTextWatcher(
    private val userInfo: UserInformation,
    private val fragment: AccountSettingsFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * For 45 typed characters, the first 40 are stored, in the emitted copy and in the stored
     * profile, and go to the view model. A null Editable becomes the text "null".
     */
    override fun afterTextChanged(s: Editable?) {
        val newValue = s.toString().take(40)
        userInfo.userName = newValue
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        userInformation.userName = newValue
        SharedPrefsUserInfoRepository.instance().save(userInformation)
        fragment.viewModel.onNameChanged(newValue)
    }
}
