/*
 * Mutable record for one group; every property has a default, so it can be built with no
 * arguments.
 */
package com.lanridor.earthhero.data.groupinfo

data class GroupInformation(
    var groupId: String = "",
    var groupName: String = "",
    var groupDescription: String = "",
    var groupCoverImageIndex: Long = 0,
    var groupMembers: List<String> = emptyList(),
    var groupAdminIDs: List<String> = emptyList(),
    var groupCreatedTiming: Long = 0
)
