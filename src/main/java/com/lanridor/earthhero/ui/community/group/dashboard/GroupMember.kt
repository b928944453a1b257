/*
 * Holds one member row's display name and the drawable id of its profile icon.
 */
package com.lanridor.earthhero.ui.community.group.dashboard

class GroupMember(val name: String, val profileIconImage: Int)
