/*
 * Marker interface with no members, for add-user-name events.
 */
package com.lanridor.earthhero.ui.community.group.create

interface AddUserNameEvent
