/*
 * Drives the screens for creating and editing a group, and holds the current group in a state
 * flow. It turns button clicks into one-shot events, such as navigation, dialogs and share
 * launches. The current group is set when create succeeds or when onGroupIDReceived gets a
 * non-null value. Update, dashboard and get-link all read that value, so one of those two paths
 * must run first.
 */
package com.lanridor.earthhero.ui.community.group.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.deeplink.DeepLinkRepository
import com.lanridor.earthhero.data.groupinfo.GroupInfoRepository
import com.lanridor.earthhero.data.groupinfo.GroupInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.firestore.FirestoreTasks

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import timber.log.Timber

@HiltViewModel
class CreateGroupViewModel @Inject constructor(
    private val userInfoRepository: SharedPrefsUserInfoRepository,
    private val groupInfoRepository: GroupInfoRepository,
    private val deepLinkRepository: DeepLinkRepository,
) : ViewModel() {

    /**
     * No replay, so each event is delivered only to collectors present at emit time and is not
     * seen again by a new collector.
     */
    private val _event = MutableSharedFlow<CreateGroupEvent>(replay = 0)
    // Read-only view of the event stream
    val event: Flow<CreateGroupEvent> by ::_event
    /**
     * Stays null until a create succeeds or the group flow for a received id emits a non-null
     * value; later writes replace it.
     */
    private val _groupInformation: MutableStateFlow<GroupInformation?> = MutableStateFlow(null)
    val groupInformation: StateFlow<GroupInformation?> = _groupInformation.asStateFlow()

    fun onCreateGroupClick(groupName: String, groupDescription: String, groupCoverImageIndex: Long) {
        viewModelScope.launch {
            val userName = userInfoRepository.get()
            // A blank user name sends the user to add one; no group is created and no other event
            // is emitted.
            if (userName.userName.isEmpty()) {
                _event.emit(CreateGroupEvent.GoToAddUserName)
                return@launch
            }
            try {
                val response = groupInfoRepository.create(groupName, groupDescription, groupCoverImageIndex)
                // The new group is stored before any event goes out, so a collector that reads
                // groupInformation while handling the event already sees it.
                _groupInformation.value = response
                Timber.e("Created group with id of -->", response.groupId)
                _event.emit(CreateGroupEvent.DisplayGroupCreatedUI(response.groupName))
                // Reads the user info again, adds the new group to the accepted-invites map keyed
                // by group id, and saves it; the same id overwrites its old entry.
                userInfoRepository.get().apply {
                    this.groupIdsAndNamesOfAcceptedInvites[response.groupId] = response.groupName
                    userInfoRepository.save(userInformation = this)
                }
                FirestoreTasks.saveCurrentUserInformation()
            } catch (e: Exception) {
                Timber.e(e, "Error saving group")
            }
        }
    }

    fun onUpdateGroupClick(groupName: String, groupDescription: String, groupCoverImageIndex: Long) {
        viewModelScope.launch {
            // With no current group this does nothing and emits no event.
            val response = groupInformation.value ?: return@launch
            val groupId = response.groupId
            groupInfoRepository.update(groupId, groupName, groupDescription, groupCoverImageIndex)
            _event.emit(CreateGroupEvent.GoToGroupDashboard(groupId = response.groupId))
        }
    }

    fun onInviteClicked() {
        viewModelScope.launch {
            _event.emit(CreateGroupEvent.ShowGetShareLinkUI)
        }
    }

    fun onDashboardClicked() {
        viewModelScope.launch {
            _event.emit(CreateGroupEvent.CloseGroupCreatedUI)
            // The !! throws if no group has been created or loaded yet; collectors get the close
            // event before the navigation.
            _event.emit(CreateGroupEvent.GoToGroupDashboard(groupId = groupInformation.value!!.groupId))
        }
    }

    fun onGetLinkClicked() {
        viewModelScope.launch {
            val groupId = groupInformation.value?.groupId
            if (groupId == null) {
                Timber.e("Group ID is null")
                return@launch
            }
            val deepLink = deepLinkRepository.getInviteToGroupDeepLink(groupId)
            _event.emit(CreateGroupEvent.LaunchGroupInvite(deepLink))
            // The share launch is emitted before the dashboard navigation, so collectors see them
            // in that order.
            _event.emit(CreateGroupEvent.GoToGroupDashboard(groupId = groupId))
        }
    }

    fun getCoverImages(): List<CoverImageItem> {
        return listOf(
            CoverImageItem(R.drawable.join_group_cover_photo_0, 0L),
            CoverImageItem(R.drawable.join_group_cover_photo_1, 0L),
            CoverImageItem(R.drawable.join_group_cover_photo_2, 0L),
            CoverImageItem(R.drawable.join_group_cover_photo_3, 0L),
            CoverImageItem(R.drawable.join_group_cover_photo_4, 0L),
            CoverImageItem(R.drawable.join_group_cover_photo_5, 0L),
            CoverImageItem(R.drawable.join_group_cover_photo_6, 0L)
        )
    }

    fun onGroupIDReceived(groupID: String) {
        viewModelScope.launch {
            // Collection runs until viewModelScope is cancelled, and each call adds another
            // collector; null emissions leave the current group unchanged.
            groupInfoRepository.get(groupID = groupID).collect { groupInformation ->
                groupInformation ?: return@collect
                _groupInformation.value = groupInformation
            }
        }
    }
}
