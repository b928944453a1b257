/*
 * Builds a shuffled list of suggested actions from the full action catalogue. It keeps only
 * actions that the stored user has not started, saved or completed and that pass
 * ActionPersonalizationModel. A fixed set of ids is offered when present, and two more are added
 * once the passed-in user has completed over ten actions.
 */
package com.lanridor.earthhero.feature.action

import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository

object ActionRecommender {

    fun recommend(userInfo: UserInformation): List<ActionInformation> {

        var allAction: List<ActionInformation> = ActionObjects.getAllAction()
        // These filters read the user from SharedPrefsUserInfoRepository, while the
        // completed-count check below uses the userInfo parameter.
        allAction = ActionFilterByStatus.filter(
            allAction,
            SharedPrefsUserInfoRepository.instance().get(),
            false,
            false,
            false
        )
        allAction = ActionPersonalizationModel.filter(allAction, SharedPrefsUserInfoRepository.instance().get())

        // Fixed set of base recommendations by action id
        var recommendedBaseActions = allAction.filter {
            // Ids removed by the filters above are absent, so the result can hold fewer than seven
            // base actions, or none.
            it.id == 453 || it.id == 92 || it.id == 78 || it.id == 168 || it.id == 46 || it.id == 80 || it.id == 122
        }

        var recommendedActions: List<ActionInformation>

        // The check is strictly greater than ten, so a user with exactly 10 completed actions gets
        // only the base set.
        if (userInfo.actionsCompleted.size > 10) {
            recommendedActions =
                recommendedBaseActions + allAction.filter { it.id == 242 || it.id == 125 }
        } else {
            recommendedActions = recommendedBaseActions
        }
        return recommendedActions.shuffled()
    }
}
