/*
 * Lists the reminder lengths a user can choose, each tied to its display label. For a chosen
 * length, it also gives the short set of alternatives to offer.
 */
package com.lanridor.earthhero.data.model

import androidx.annotation.StringRes
import com.lanridor.earthhero.R

enum class ReminderPeriod(
        @StringRes val labelRes: Int
) {
    THREE_DAYS(R.string.action_finalize_reminder_length_3_days),
    ONE_WEEK(R.string.action_finalize_reminder_length_1_week),
    TWO_WEEKS(R.string.action_finalize_reminder_length_2_weeks),
    THREE_WEEKS(R.string.action_finalize_reminder_length_3_weeks),
    FOUR_WEEKS(R.string.action_finalize_reminder_length_4_weeks),
    EIGHT_WEEKS(R.string.action_finalize_reminder_length_8_weeks),
    ONE_MONTH(R.string.action_finalize_reminder_length_1_month),
    TWO_MONTHS(R.string.action_finalize_reminder_length_2_months),
    THREE_MONTHS(R.string.action_finalize_reminder_length_3_months),
    SIX_MONTHS(R.string.action_finalize_reminder_length_6_months),
    NINE_MONTHS(R.string.action_finalize_reminder_length_9_months),
    ONE_YEAR(R.string.action_finalize_reminder_length_1_year),
    TWO_YEARS(R.string.action_finalize_reminder_length_2_years),
    /**
     * CUSTOM appears in every options list but has no options of its own.
     */
    CUSTOM(R.string.custom)

    ;

    /**
     * For a supported period, returns four options: a shorter period, the period itself, a longer
     * period and CUSTOM. For example, ONE_WEEK gives THREE_DAYS, ONE_WEEK, TWO_WEEKS, CUSTOM, and
     * SIX_MONTHS gives THREE_MONTHS, SIX_MONTHS, NINE_MONTHS, CUSTOM.
     */
    fun reminderOptions(): List<ReminderPeriod> {
        return when (this) {
            ONE_WEEK -> listOf(THREE_DAYS, ONE_WEEK, TWO_WEEKS, CUSTOM)
            TWO_WEEKS -> listOf(ONE_WEEK, TWO_WEEKS, FOUR_WEEKS, CUSTOM)
            THREE_WEEKS -> listOf(ONE_WEEK, THREE_WEEKS, TWO_MONTHS, CUSTOM)
            FOUR_WEEKS -> listOf(TWO_WEEKS, FOUR_WEEKS, TWO_MONTHS, CUSTOM)
            EIGHT_WEEKS -> listOf(FOUR_WEEKS, EIGHT_WEEKS, THREE_MONTHS, CUSTOM)
            ONE_MONTH -> listOf(TWO_WEEKS, ONE_MONTH, TWO_MONTHS, CUSTOM)
            TWO_MONTHS -> listOf(ONE_MONTH, TWO_MONTHS, THREE_MONTHS, CUSTOM)
            THREE_MONTHS -> listOf(ONE_MONTH, THREE_MONTHS, SIX_MONTHS, CUSTOM)
            SIX_MONTHS -> listOf(THREE_MONTHS, SIX_MONTHS, NINE_MONTHS, CUSTOM)
            // THREE_DAYS, NINE_MONTHS, TWO_YEARS and CUSTOM have no branch and throw here, so
            // callers must pass only the periods handled above.
            ONE_YEAR -> listOf(SIX_MONTHS, ONE_YEAR, TWO_YEARS, CUSTOM)
            else -> throw IllegalArgumentException("$this has no reminder options")
        }
    }
}
