/*
 * Carries the fixed data for one action: Int values for its images and texts, ratings, savings
 * amounts, its set of categories, and a default and a second reminder period.
 */
package com.lanridor.earthhero.data.model

import java.util.EnumSet

/**
 * Equality and hashing include the two var image fields, so changing one after use as a map key
 * breaks lookups; refineQuestion and completeMessage may be omitted and stay null.
 */
data class ActionInformation(val id: Int, var imageLandscape: Int,
                             var imageSquare: Int, val title: Int,
                             val oneTimeAction: Boolean,
                             val categories: EnumSet<ActionCategory>,
                             val impactRating: Int, val influenceMultiplier: Int,
                             val easeRating: EaseRating, val easeIntRating: Int,
                             val savingAmount: Int, val timeSavingAmount: Int,
                             val healthAmount: Int, val description: Int,
                             val tips: Int, val refineQuestion: Int? = null,
                             val completeMessage: Int? = null,
                             val defaultReminder: ReminderPeriod,
                             val secondReminder: ReminderPeriod,
                             val addedDate: Long
)
