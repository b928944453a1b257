/*
 * Checks a user name, stores it in shared preferences and then calls the Firestore save, reporting
 * the outcome as one-off events that the dialog fragment collects.
 */
package com.lanridor.earthhero.ui.community.group.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddUserNameViewModel @Inject constructor(
    private val userInfoRepository: SharedPrefsUserInfoRepository
) : ViewModel() {

    /**
     * With no replay, an event emitted while nothing is collecting is not kept for a later
     * collector.
     */
    private val _event = MutableSharedFlow<AddUserNameEvent>(extraBufferCapacity = 1)
    val event = _event as Flow<AddUserNameEvent>

    fun updateUserName(userName: String): Job = viewModelScope.launch {
        // Verify name
        if (userName.isBlank()) {
            // An empty or whitespace-only name stops here and nothing is saved.
            _event.emit(InvalidName)
            return@launch
        }

        // Update in shared preferences
        val information = userInfoRepository.get().apply {
            // The stored information is read, only its name is replaced, and the whole object is
            // written back.
            this.userName = userName
        }
        userInfoRepository.save(information)

        // Update in firebase
        FirestoreTasks.saveCurrentUserInformation()

        // The event carries the name untrimmed, exactly as it was passed in.
        _event.emit(NameSaved(userName))
    }
}
