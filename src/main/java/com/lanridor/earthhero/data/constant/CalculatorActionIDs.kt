/*
 * Membership test: `id in calculatorActionIDs` looks the id up in ActionObjects and is true when
 * nothing is found.
 */
package com.lanridor.earthhero.data.constant

/**
 * The retired calculator actions that profiles saved before carbon model version 5 may still
 * hold: every id that the action catalogue no longer has.
 */
object calculatorActionIDs {
    operator fun contains(id: Int) = ActionObjects.getActionById(id) == null
}
