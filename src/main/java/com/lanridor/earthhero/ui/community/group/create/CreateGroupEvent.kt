/*
 * One-shot navigation and UI signals from group creation. Because the set is sealed, a when over
 * it can be exhaustive. Only three events carry data: group id, group name and invite link.
 */
package com.lanridor.earthhero.ui.community.group.create

sealed interface CreateGroupEvent {
    object GoToCommunityHome: CreateGroupEvent
    object GoToAddUserName: CreateGroupEvent
    data class GoToGroupDashboard(val groupId: String): CreateGroupEvent
    object CloseGroupCreatedUI: CreateGroupEvent
    object ShowGetShareLinkUI: CreateGroupEvent
    object CloseGetShareLinkUI: CreateGroupEvent
    data class DisplayGroupCreatedUI(val groupName: String): CreateGroupEvent
    class LaunchGroupInvite(val link: String): CreateGroupEvent
}
