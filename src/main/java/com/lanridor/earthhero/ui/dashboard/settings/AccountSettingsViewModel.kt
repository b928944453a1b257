/*
 * Backs the account settings screen. It exposes the repository's user information, saves name
 * edits, and runs account deletion and logout in viewModelScope. Results reach the UI as one-shot
 * Event values on a shared flow, which the screen collects to navigate or to show a dialog or
 * message. Logout is started both by the logout confirmation and by confirming the require-login
 * dialog.
 */
package com.lanridor.earthhero.ui.dashboard.settings

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.UserRepository
import com.lanridor.earthhero.feature.user.DeleteAccountTask
import com.lanridor.earthhero.feature.user.LogoutTask
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

private val TAG = AccountSettingsViewModel::class.simpleName

@HiltViewModel
internal class AccountSettingsViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * There is no replay, so events emitted while nothing collects are lost. The one-slot buffer
     * lets tryEmit in the callbacks hand an event to a busy collector instead of failing at once.
     */
    private val _event = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    internal val event: Flow<Event> get() = _event

    val userInformation: Flow<UserInformation?> = userRepository.userInformation

    fun onNameChanged(name: String) {
        viewModelScope.launch {
            try {
                userRepository.saveName(name)
            } catch (t: Exception) {
                Timber.e(t, "Error saving name")
            }
        }
    }

    fun onDeleteAccountConfirmed() {
        viewModelScope.launch {
            DeleteAccountTask.delete(
                onSuccess = {
                    Log.w(TAG, "Account deleted")
                    _event.tryEmit(Event.LaunchMainActivity)
                },
                onFailure = { t: Exception ->
                    Log.w(TAG, "Failed to delete account", t)
                    if (t is DeleteAccountTask.LoginRequiredException) {
                        // Confirming this dialog calls onRequireLoginConfirmed, which logs out.
                        _event.tryEmit(Event.ShowRequireLoginDialog)
                    } else {
                        _event.tryEmit(Event.ShowUnknownErrorMessage)
                    }
                }
            )
        }
    }

    fun onLogoutConfirmed() {
        logout()
    }

    fun onRequireLoginConfirmed() {
        logout()
    }

    private fun logout() {
        viewModelScope.launch {
            LogoutTask.logout()
            // This is emitted only after LogoutTask.logout() returns, and emit suspends rather
            // than dropping the event when the buffer is full.
            _event.emit(Event.LaunchMainActivity)
        }
    }

    sealed interface Event {
        object LaunchMainActivity : Event
        object ShowUnknownErrorMessage : Event
        object ShowRequireLoginDialog : Event
    }
}
