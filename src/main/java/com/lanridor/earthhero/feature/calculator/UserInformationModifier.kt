package com.lanridor.earthhero.feature.calculator

import com.lanridor.earthhero.data.model.UserAction
import com.lanridor.earthhero.data.model.UserInformation

/**
 * Returns the UserInformation that UserInformationModifier produces for the action.
 */
fun UserInformation.applyAction(action: UserAction): UserInformation {
    return UserInformationModifier.apply(this, action)
}
