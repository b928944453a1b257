/*
 * Holds compile-time Int constants, one for each action category and update case, and each one
 * equals an R.string resource id. The object has no logic, so callers must pick the right constant
 * for a category and for whether the profile changed.
 */
package com.lanridor.earthhero.data.constant

import com.lanridor.earthhero.R

/**
 *
 * This is an object to store all standard action achieved text strings which need to be
 * updated when a user achieves a new action.
 *
 * Some actions have multiple messages depending on whether or not the user's profile
 * was updated (with update / without update).
 */
object ActionAchievedMessageStandardOptions {
    /**
     * Every value here is an Int resource id, not text, so callers need a Context or Resources
     * (for example getString) to get the message. Energy-home is the only category with five
     * variants, which differ by which part of the profile was updated.
     */
    const val energyHomeWithUpdatePreviousEnergySource =
        R.string.actions_energyhome_withupdatepreviousenergysource_achieved_action_message
    const val energyHomeWithUpdateEnergySource =
        R.string.actions_energyhome_withupdateenergysource_achieved_action_message
    const val energyHomeWithUpdateCleanEnergy =
        R.string.actions_energyhome_withupdatecleanenergy_achieved_action_message
    const val energyHomeWithoutUpdateCleanEnergy =
        R.string.actions_energyhome_withoutupdate_cleanenergy_achieved_action_message
    const val energyHomeWithoutUpdate =
        R.string.actions_energyhome_withoutupdate_achieved_action_message

    /**
     * Transportation, water-home and stuff each have one with-update and one without-update
     * message. Every other category has only a without-update message.
     */
    const val transportationWithUpdate =
        R.string.actions_transportation_withupdate_achieved_action_message
    const val transportationWithoutUpdate =
        R.string.actions_transportation_withoutupdate_achieved_action_message

    const val financeWithoutUpdate = R.string.actions_finance_withoutupdate_achieved_action_message

    const val foodWithoutUpdate = R.string.actions_food_withoutupdate_achieved_action_message

    const val natureWithoutUpdate = R.string.actions_nature_withoutupdate_achieved_action_message

    const val personalWithoutUpdate = R.string.actions_personal_withoutupdate_achieved_action_message

    const val offsetWithoutUpdate = R.string.actions_offset_withoutupdate_achieved_action_message

    const val wasteWithoutUpdate = R.string.actions_waste_withoutupdate_achieved_action_message

    const val waterHomeWithUpdate = R.string.actions_waterhome_withupdate_achieved_action_message

    const val waterHomeWithoutUpdate =
        R.string.actions_waterhome_withoutupdate_achieved_action_message

    const val stuffWithUpdate =
        R.string.actions_stuff_withupdate_achieved_action_message

    const val stuffWithoutUpdate =
        R.string.actions_stuff_withoutupdate_achieved_action_message

    const val systemChangeWithoutUpdate =
        R.string.actions_systemchange_withoutupdate_achieved_action_message

    const val learningWithoutUpdate =
        R.string.actions_learning_withoutupdate_achieved_action_message

    const val resilienceWithoutUpdate =
        R.string.actions_resilience_withoutupdate_achieved_action_message

    const val homeWithoutUpdate =
        R.string.actions_home_withoutupdate_achieved_action_message
}
