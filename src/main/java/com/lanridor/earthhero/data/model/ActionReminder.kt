/*
 * Describes a reminder for one action and turns its stored reminder-length ids into concrete times
 * measured from the moment of access. Both computed properties delegate to the companion's
 * getReminderTimeFromNow, which matches the id against a fixed set of string resources and throws
 * IllegalArgumentException for any other id.
 */
package com.lanridor.earthhero.data.model

import com.lanridor.earthhero.R
import org.threeten.bp.LocalDateTime

class ActionReminder(val actionId: Int, val reminderMessage: Int?, val timeId: Int,
                     val secondTimeId: Int, val selectedTime: Int, val customReminderTime: LocalDateTime?) {

    /**
     * Recomputed from the current clock on every read and never cached, so a later read returns a
     * later time.
     */
    val reminderTime: LocalDateTime
        get() = getReminderTimeFromNow(timeId)

    val reminderSecondTime: LocalDateTime
        get() = getReminderTimeFromNow(secondTimeId)

    companion object {
        // Maps a reminder length string resource to the matching time from now
        fun getReminderTimeFromNow(reminderTime: Int): LocalDateTime {
            // Captured once so the chosen branch offsets from a single instant.
            val now = LocalDateTime.now()
            return when (reminderTime) {
                R.string.action_finalize_reminder_length_1_week -> now.plusWeeks(1)
                // Month and year steps use calendar arithmetic: from 31 January, plusMonths(1)
                // gives the last day of February rather than spilling into March.
                R.string.action_finalize_reminder_length_1_month -> now.plusMonths(1)
                R.string.action_finalize_reminder_length_2_weeks -> now.plusWeeks(2)
                R.string.action_finalize_reminder_length_2_months -> now.plusMonths(2)
                R.string.action_finalize_reminder_length_3_days -> now.plusDays(3)
                R.string.action_finalize_reminder_length_3_months -> now.plusMonths(3)
                R.string.action_finalize_reminder_length_3_weeks -> now.plusWeeks(3)
                R.string.action_finalize_reminder_length_4_weeks -> now.plusWeeks(4)
                R.string.action_finalize_reminder_length_6_months -> now.plusMonths(6)
                R.string.action_finalize_reminder_length_8_weeks -> now.plusWeeks(8)
                R.string.action_finalize_reminder_length_9_months -> now.plusMonths(9)
                R.string.action_finalize_reminder_length_1_year -> now.plusYears(1)
                R.string.action_finalize_reminder_length_2_years -> now.plusYears(2)
                else -> throw IllegalArgumentException("Invalid time string resource")
            }
        }
    }
} //end of ActionReminder
