package com.lanridor.earthhero.data.constant

import com.lanridor.earthhero.R

/**
 * This is an object to store all standard complete past activity button title strings
 * which need to be updated depending on what action a user achieves.
 */
object ActionAchievedSelectionButtonTitleStandardOptions {

    /**
     * Each value is a string resource id used as the title of a button that updates the user's
     * profile after an action is completed. The "Past" variants pair with their present-tense
     * counterparts, such as heatHome, for wording about past activity.
     */
    const val heatHomePast = R.string.actions_energyheathomepast_complete_update_profile_button_title
    const val heatHome = R.string.actions_heathome_complete_update_profile_button_title
    const val coolHome = R.string.actions_coolhome_complete_update_profile_button_title
    const val heatWaterPast = R.string.actions_heatwaterpast_complete_update_profile_button_title
    const val heatWater = R.string.actions_heatwater_complete_update_profile_button_title
    const val travelInformation = R.string.actions_travelinformation_complete_update_profile_button_title
    const val travelHabits = R.string.actions_travelhabits_complete_update_profile_button_title
    const val energyCooking = R.string.actions_energycooking_complete_update_profile_button_title
    const val energyCookingPast =
        R.string.actions_energycookingpast_complete_update_profile_button_title
    const val energyBoilWater =
        R.string.actions_energyboilwater_complete_update_profile_button_title
    const val energyPilotLight =
        R.string.actions_energypilotlight_complete_update_profile_button_title
}
