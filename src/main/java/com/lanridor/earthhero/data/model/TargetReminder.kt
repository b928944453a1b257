package com.lanridor.earthhero.data.model

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.lanridor.earthhero.R
import org.threeten.bp.LocalDateTime

/**
 * Holds a menu/view ID rather than a duration. The actual time is worked out on each read.
 */
class TargetReminder(
        @param:IdRes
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

        // Maps one of the twelve month-reminder view IDs to now plus that many months. Any other
        // ID throws IllegalArgumentException. plusMonths clamps to the last valid day, so on Jan
        // 31, one month gives Feb 28 or 29.
        fun getReminderTimeFromNow(@IdRes targetReminderMonthID: Int): LocalDateTime {
            // This uses local date-time in the system default zone, with no offset, so a later
            // zone change shifts when the result actually falls.
            val currentTime = LocalDateTime.now()

            return when (targetReminderMonthID) {
                R.id.one_month_reminder -> currentTime.plusMonths(1)
                R.id.two_month_reminder -> currentTime.plusMonths(2)
                R.id.three_month_reminder -> currentTime.plusMonths(3)
                R.id.four_month_reminder -> currentTime.plusMonths(4)
                R.id.five_month_reminder -> currentTime.plusMonths(5)
                R.id.six_month_reminder -> currentTime.plusMonths(6)
                R.id.seven_month_reminder -> currentTime.plusMonths(7)
                R.id.eight_month_reminder -> currentTime.plusMonths(8)
                R.id.nine_month_reminder -> currentTime.plusMonths(9)
                R.id.ten_month_reminder -> currentTime.plusMonths(10)
                R.id.eleven_month_reminder -> currentTime.plusMonths(11)
                R.id.twelve_month_reminder -> currentTime.plusMonths(12)
                else -> throw IllegalArgumentException("Target Reminder ID")
            }
        }
    }

}
