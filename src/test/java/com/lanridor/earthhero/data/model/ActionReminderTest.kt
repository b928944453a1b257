/*
 * Checks that reminder-length string ids become times counted from now: two weeks for the first
 * reminder and three months for the second. Any other id must throw IllegalArgumentException.
 * Times are compared by whole days or dates, so the milliseconds between building the reminder and
 * calling now() do not affect the result.
 */
package com.lanridor.earthhero.data.model

import com.jakewharton.threetenabp.AndroidThreeTen
import com.lanridor.earthhero.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActionReminderTest {
    @Test
    fun reminderLengthsMapToTimesFromNowAndOtherIdsThrow() {
        // ThreeTen needs its zone data loaded before LocalDateTime.now() can run.
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
        val reminder = ActionReminder(8, null, R.string.action_finalize_reminder_length_2_weeks,
            R.string.action_finalize_reminder_length_3_months, 0, null)
        // reminderTime is computed slightly before this now(), so the gap is just under 14 days
        // and would count as 13; adding one minute brings the count back to 14.
        assertEquals(14, ChronoUnit.DAYS.between(LocalDateTime.now(), reminder.reminderTime.plusMinutes(1)))
        // Comparing dates alone ignores the clock moving between the two calls, except across
        // midnight.
        assertEquals(LocalDateTime.now().plusMonths(3).toLocalDate(), reminder.reminderSecondTime.toLocalDate())
        // The AssertionError from onSuccess is thrown outside runCatching, so it fails the test.
        runCatching { ActionReminder.getReminderTimeFromNow(R.string.app_name) }
            .onSuccess { throw AssertionError("an id that is no reminder length must throw") }
            .onFailure { assertEquals(IllegalArgumentException::class, it::class) }
    }
}
