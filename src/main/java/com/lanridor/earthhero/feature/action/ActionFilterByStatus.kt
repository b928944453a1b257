/*
 * Removes actions whose status the caller wants hidden, by checking each action's id against the
 * user's in-progress, saved and completed id lists. Both overloads keep the input order. When all
 * three statuses are shown, they return the input list itself. One overload reads the visibility
 * flags from the user and the other takes them as arguments. Actions found in none of the three
 * lists are always kept.
 */
package com.lanridor.earthhero.feature.action

import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.data.model.UserInformation

object ActionFilterByStatus {

    /**
     * An action listed under several statuses is dropped if any of those statuses is hidden. For
     * example, an id in both actionsSaved and actionsCompleted is removed when only
     * showActionsCompleted is false.
     */
    fun filter(
        actions: List<ActionInformation>,
        userInformation: UserInformation
    ): List<ActionInformation> {
        if (userInformation.showActionsInProgress && userInformation.showActionsSaved && userInformation.showActionsCompleted) {
            return actions
        } else {
            val filteredActions = mutableListOf<ActionInformation>()
            for (action in actions) {
                //don't add to the filteredActions if the status's visibility is off.
                if (!userInformation.showActionsInProgress && userInformation.actionsInProgress.contains(
                        action.id
                    )
                ) {
                    continue
                }
                if (!userInformation.showActionsSaved && userInformation.actionsSaved.contains(
                        action.id
                    )
                ) {
                    continue
                }
                if (!userInformation.showActionsCompleted && userInformation.actionsCompleted.contains(
                        action.id
                    )
                ) {
                    continue
                }
                filteredActions.add(action)
            }
            return filteredActions
        }
    }

    /**
     * Same rule, but the flags come from the caller and the user's show settings are ignored. With
     * all three flags false, only actions the user has not started, saved or completed remain;
     * ActionRecommender relies on this.
     */
    fun filter(
        actions: List<ActionInformation>, userInformation: UserInformation,
        includeInProgress: Boolean,
        includeCompleted: Boolean,
        includeSaved: Boolean,
    ): List<ActionInformation> {
        if (includeInProgress && includeCompleted && includeSaved) {
            return actions
        } else {
            val filteredActions = mutableListOf<ActionInformation>()
            for (action in actions) {
                //don't add to the filteredActions if the status's visibility is off.
                if (!includeInProgress && userInformation.actionsInProgress.contains(action.id)) {
                    continue
                }
                if (!includeSaved && userInformation.actionsSaved.contains(action.id)) {
                    continue
                }
                if (!includeCompleted && userInformation.actionsCompleted.contains(action.id)) {
                    continue
                }
                filteredActions.add(action)
            }
            return filteredActions
        }
    }
}
