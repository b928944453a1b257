/*
 * Holds the event-name strings logged to Firebase Analytics for sharing, action, emissions target,
 * account, carbon-input and reminder events.
 */
package com.lanridor.earthhero.data.constant

/**
 * Each value is a separate event name, so changing a string starts a new event in reports instead
 * of continuing the old one.
 */
object FirebaseAnalyticsConstants {
    const val climateGroupWesbiteTappedAnalytics = "climate_group_website_visit"
    const val shareAppHomeAnalytics = "share_app_home"

    // action analytics
    const val achievedActionAnalytics = "achieved_action"
    const val achievedActionAlreadyAnalytics = "achieved_action_already"
    const val savedActionAnalytics = "saved_action"
    const val canceledActionAnalytics = "canceled_action"
    const val resetActionAnalytics = "reset_action"
    const val notForMeActionAnalytics = "not_for_me_action"

    const val setEmissionsTargetAnalytics = "set_emissions_target"

    // Account analytics
    const val createdAccountAnalytics = "sign_up"
    const val skipCreateAccountAnalytics = "skip_create_account"

    // carbon inputs
    const val refinedCarbonInputsAnalytics = "refined_carbon_inputs"

    // set reminder
    const val addActionAsGoalAnalytics = "add_action_as_goal"
    /**
     * The string differs from the constant name (set_new_reminder versus setNewActionReminder), so
     * trace logged events by the string, not the name.
     */
    const val setNewActionReminderAnalytics = "set_new_reminder"
}
