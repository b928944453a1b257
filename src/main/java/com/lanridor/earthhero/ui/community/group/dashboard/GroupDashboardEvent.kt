/*
 * One-off UI events: show the share-link dialog, or share a group invite link.
 */
package com.lanridor.earthhero.ui.community.group.dashboard

sealed interface GroupDashboardEvent {
    object ShowGetShareLinkUI : GroupDashboardEvent
    class LaunchGroupInvite(val link: String) : GroupDashboardEvent
}
