package com.lanridor.earthhero.data.model

import androidx.annotation.StringRes
import com.lanridor.earthhero.data.constant.TargetReminderIDs
import org.threeten.bp.LocalDateTime

/**
 * Holds one of the TargetReminderIDs rather than a duration. The actual time is worked out on each
 * read.
 */
class TargetReminder(
        val targetReminderMonthID: Int,
        @param:StringRes
        val reminderMessage: Int?
) {

    /**
     * This is recomputed from the current clock on every access, so two reads give different
     * times. Capture the value once if it must stay stable.
     */
    val reminderTime: LocalDateTime
        get() = getReminderTimeFromNow(targetReminderMonthID)

    companion object {

        // Maps one of the twelve TargetReminderIDs (1001..1012) to now plus that many months. Any
        // other ID throws IllegalArgumentException. plusMonths clamps to the last valid day, so on
        // Jan 31, one month gives Feb 28 or 29.
        fun getReminderTimeFromNow(targetReminderMonthID: Int): LocalDateTime {
            // This uses local date-time in the system default zone, with no offset, so a later
            // zone change shifts when the result actually falls.
            val currentTime = LocalDateTime.now()

            return when (targetReminderMonthID) {
                TargetReminderIDs.TargetMonth1ID -> currentTime.plusMonths(1)
                TargetReminderIDs.TargetMonth2ID -> currentTime.plusMonths(2)
                TargetReminderIDs.TargetMonth3ID -> currentTime.plusMonths(3)
                TargetReminderIDs.TargetMonth4ID -> currentTime.plusMonths(4)
                TargetReminderIDs.TargetMonth5ID -> currentTime.plusMonths(5)
                TargetReminderIDs.TargetMonth6ID -> currentTime.plusMonths(6)
                TargetReminderIDs.TargetMonth7ID -> currentTime.plusMonths(7)
                TargetReminderIDs.TargetMonth8ID -> currentTime.plusMonths(8)
                TargetReminderIDs.TargetMonth9ID -> currentTime.plusMonths(9)
                TargetReminderIDs.TargetMonth10ID -> currentTime.plusMonths(10)
                TargetReminderIDs.TargetMonth11ID -> currentTime.plusMonths(11)
                TargetReminderIDs.TargetMonth12ID -> currentTime.plusMonths(12)
                else -> throw IllegalArgumentException("Target Reminder ID")
            }
        }
    }

}
