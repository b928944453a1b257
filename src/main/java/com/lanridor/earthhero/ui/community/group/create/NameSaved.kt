/*
 * Event carrying the user name that was saved, delivered as an AddUserNameEvent.
 */
package com.lanridor.earthhero.ui.community.group.create

data class NameSaved(val userName: String) : AddUserNameEvent
