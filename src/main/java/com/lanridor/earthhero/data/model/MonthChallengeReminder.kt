/*
 * Models a month challenge reminder as a day ID and a message, and turns that ID into a due time
 * from the ID's position in MonthChallengeObjects.allChallenges. The instance method only passes
 * its stored ID to the companion function. The time is therefore read from the clock when it is
 * asked for, not when the reminder is built.
 */
package com.lanridor.earthhero.data.model

import com.lanridor.earthhero.data.constant.MonthChallengeObjects
import org.threeten.bp.LocalDateTime

class MonthChallengeReminder(val reminderDayID: Int, val reminderMsg: String) {

    companion object {
        // The reminder for the n-th challenge of the month is due n days from now.
        fun getReminderTimeFromNow(challengeReminderDayID: Int): LocalDateTime {
            // Read from the system clock in the default time zone, so every call gives a later
            // time; the result holds no zone.
            val now = LocalDateTime.now()
            val monthChallenges = MonthChallengeObjects.allChallenges
            // Branches are tried in order, so only the indices up to the match are read. An
            // unknown ID reads all 30 and throws IllegalArgumentException, and a list shorter than
            // 30 can fail first with an index error. Example: an ID equal to monthChallenges[4].id
            // gives now plus 5 days. If two challenges share an id, the earlier index wins.
            return when (challengeReminderDayID) {
                monthChallenges[0].id -> now.plusDays(1)
                monthChallenges[1].id -> now.plusDays(2)
                monthChallenges[2].id -> now.plusDays(3)
                monthChallenges[3].id -> now.plusDays(4)
                monthChallenges[4].id -> now.plusDays(5)
                monthChallenges[5].id -> now.plusDays(6)
                monthChallenges[6].id -> now.plusDays(7)
                monthChallenges[7].id -> now.plusDays(8)
                monthChallenges[8].id -> now.plusDays(9)
                monthChallenges[9].id -> now.plusDays(10)
                monthChallenges[10].id -> now.plusDays(11)
                monthChallenges[11].id -> now.plusDays(12)
                monthChallenges[12].id -> now.plusDays(13)
                monthChallenges[13].id -> now.plusDays(14)
                monthChallenges[14].id -> now.plusDays(15)
                monthChallenges[15].id -> now.plusDays(16)
                monthChallenges[16].id -> now.plusDays(17)
                monthChallenges[17].id -> now.plusDays(18)
                monthChallenges[18].id -> now.plusDays(19)
                monthChallenges[19].id -> now.plusDays(20)
                monthChallenges[20].id -> now.plusDays(21)
                monthChallenges[21].id -> now.plusDays(22)
                monthChallenges[22].id -> now.plusDays(23)
                monthChallenges[23].id -> now.plusDays(24)
                monthChallenges[24].id -> now.plusDays(25)
                monthChallenges[25].id -> now.plusDays(26)
                monthChallenges[26].id -> now.plusDays(27)
                monthChallenges[27].id -> now.plusDays(28)
                monthChallenges[28].id -> now.plusDays(29)
                monthChallenges[29].id -> now.plusDays(30)
                else -> throw IllegalArgumentException("Month Challenge Reminder ID")
            }
        }
    }

    fun getReminderTime(): LocalDateTime {
        return getReminderTimeFromNow(reminderDayID)
    }
}
