/*
 * Backs a group dashboard screen. Once init receives a group id, it watches that group's
 * information and copies the group name into the locally stored user information. It then
 * publishes the cover image, name, description and member count as state. Click handlers either
 * switch between the feed and progress panels or emit one-off events for the screen, such as
 * opening the share-link UI or launching an invite with a deep link fetched for the group. init
 * must run before onGetLinkClicked, because that handler reads the id init sets.
 */
package com.lanridor.earthhero.ui.community.group.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.deeplink.DeepLinkRepository
import com.lanridor.earthhero.data.groupinfo.GroupInfoRepository
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class GroupDashboardViewModel @Inject constructor(
    private val groupInfoRepository: GroupInfoRepository,
    private val deepLinkRepository: DeepLinkRepository
) : ViewModel() {

    /**
     * One-off events with no replay: an event emitted while nothing collects is dropped, and the
     * single spare buffer slot lets emit return without waiting for a slow collector.
     */
    private val _event = MutableSharedFlow<GroupDashboardEvent>(extraBufferCapacity = 1)
    val event: Flow<GroupDashboardEvent> = _event


    private val _state = MutableStateFlow(GroupDashboardState())
    val state: Flow<GroupDashboardState> = _state


    /**
     * Set only by init; reading it earlier throws because the property is lateinit.
     */
    private lateinit var groupId: String


    @Inject
    lateinit var userInfoRepository: SharedPrefsUserInfoRepository

    fun init(groupId: String) {
        this.groupId = groupId
        viewModelScope.launch {
            // distinctUntilChanged skips equal consecutive emissions, and a null emission leaves
            // the previous state untouched.
            groupInfoRepository.get(groupId)
                .distinctUntilChanged()
                .collect { information ->
                    if (information == null) return@collect

                    val userInformation = userInfoRepository.get()
                    val groupName = information.groupName
                    // A missing map entry reads as null, so a group seen for the first time is
                    // written too, while an unchanged name causes no local or remote save.
                    if (groupName != userInformation.groupIdsAndNamesOfAcceptedInvites[groupId]) {
                        userInformation.groupIdsAndNamesOfAcceptedInvites[groupId] = groupName
                        userInfoRepository.save(userInformation)
                        FirestoreTasks.saveCurrentUserInformation()
                    }

                    // The member count is simply the size of the group's member collection.
                    val coverImage = getCoverImage(information.groupCoverImageIndex)
                    _state.update { state ->
                        state.copy(
                            coverImage = coverImage,
                            name = information.groupName,
                            description = information.groupDescription,
                            nrMembers = information.groupMembers.size
                        )
                    }
                }
        }
    }

    /**
     * Maps indices 0 to 6 to the matching cover drawable, e.g. 3 gives join_group_cover_photo_3;
     * any other value, such as 9 or -1, is logged and falls back to cover 0.
     */
    private fun getCoverImage(imageID: Long): Int {
        return when (imageID) {
            0L -> R.drawable.join_group_cover_photo_0
            1L -> R.drawable.join_group_cover_photo_1
            2L -> R.drawable.join_group_cover_photo_2
            3L -> R.drawable.join_group_cover_photo_3
            4L -> R.drawable.join_group_cover_photo_4
            5L -> R.drawable.join_group_cover_photo_5
            6L -> R.drawable.join_group_cover_photo_6
            else -> {
                Timber.tag("GroupDashboardViewModel").e("Error: Out of cover image range.")
                R.drawable.join_group_cover_photo_0
            }
        }
    }

    fun onInviteClicked() {
        viewModelScope.launch { _event.emit(GroupDashboardEvent.ShowGetShareLinkUI) }
    }

    fun onShowFeedClicked() {
        // The feed and progress flags are always set opposite each other, so only one panel is
        // flagged as shown.
        _state.update { state -> state.copy(showFeed = true, showProgress = false) }
    }

    fun onGetLinkClicked() {
        viewModelScope.launch {
            val deeplink = deepLinkRepository.getInviteToGroupDeepLink(groupId)
            _event.emit(GroupDashboardEvent.LaunchGroupInvite(deeplink))
        }
    }

    fun onShowProgressClicked() {
        _state.update { state -> state.copy(showProgress = true, showFeed = false) }
    }
}
