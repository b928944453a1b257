/*
 * Stateless singleton AddUserNameEvent with no data; all references are the same instance.
 */
package com.lanridor.earthhero.ui.community.group.create

object InvalidName : AddUserNameEvent
