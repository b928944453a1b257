/*
 * Holds a community group's id and name; as a data class, two values are equal when both fields
 * match.
 */
package com.lanridor.earthhero.ui.community

data class CommunityMyGroup(val id: String, val name: String)
