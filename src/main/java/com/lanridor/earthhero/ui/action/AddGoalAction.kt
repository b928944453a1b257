/*
 * Wraps an add-goal callback as a function type that forwards each call.
 */
package com.lanridor.earthhero.ui.action

class AddGoalAction(private val addGoal: () -> Unit) : () -> Unit {
  override operator fun invoke() = addGoal()
}
