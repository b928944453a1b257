/*
 * Immutable snapshot the dashboard renders. By default it describes an empty group, and because
 * showFeed is false the progress view is shown.
 */
package com.lanridor.earthhero.ui.community.group.dashboard

import com.lanridor.earthhero.R

data class GroupDashboardState(
    val coverImage: Int = R.drawable.join_group_cover_photo_0,
    val name: String = "",
    val description: String = "",
    val nrMembers: Int = 0,
    val avatars: MutableList<String> = mutableListOf(),
    val showProgress: Boolean = true,
    val showFeed: Boolean = false
)
