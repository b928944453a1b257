package com.lanridor.earthhero.ui.dashboard.settings

import android.text.Editable
import android.text.TextWatcher

import com.lanridor.earthhero.data.model.UserInformation

/**
 * Text watcher for the name field. Stores the name capped at 40
 * characters and passes the full text on to the view model.
 */
internal class NameTextWatcher(
    private val userInfo: UserInformation,
    private val fragment: AccountSettingsFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Only the stored name is capped: for 45 typed characters, the first 40 are stored and the
     * view model still gets all 45. A null Editable becomes the text "null".
     */
    override fun afterTextChanged(s: Editable?) {
        val newValue = s.toString()
        userInfo.userName = newValue.take(40)
        fragment.viewModel.onNameChanged(newValue)
    }
}
