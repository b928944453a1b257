/*
 * Stores action, target and month-challenge reminders as Gson JSON in one SharedPreferences file,
 * each under its numeric id written as a string. Every save or removal goes with a matching
 * schedule or cancel call on AlarmSchedulerManager. The three reminder kinds share one key space,
 * so an id used by one kind overwrites or removes another kind's entry with the same id.
 */
package com.lanridor.earthhero.data.store

import android.content.SharedPreferences
import com.lanridor.earthhero.data.constant.MonthChallengeObjects
import com.lanridor.earthhero.data.model.ActionReminder
import com.lanridor.earthhero.data.model.MonthChallengeReminder
import com.lanridor.earthhero.data.model.TargetReminder
import com.lanridor.earthhero.ui.common.reminder.AlarmSchedulerManager
import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay

class ReminderRepository(private val alarmSchedulerManager: AlarmSchedulerManager, private val prefs: SharedPreferences) {
    private val gson = Gson()
    private val notifier = BehaviorRelay.create<Unit>()

    /**
     * Returns null when nothing is stored, because the empty-string default parses to null under
     * Gson.
     */
    fun getByActionId(actionId: Int): ActionReminder? {
        val json = prefs.getString(actionId.toString(), "")
        return gson.fromJson(json, ActionReminder::class.java)
    }

    /**
     * Stores the reminder under its action id, where getByActionId reads it, and schedules the alarm.
     */
    fun saveActionNotification(actionReminder: ActionReminder) {
        val editor = prefs.edit()
        editor.putString(actionReminder.actionId.toString(), gson.toJson(actionReminder))
        editor.apply()
        alarmSchedulerManager.scheduleAlarm(actionReminder)

        notifier.accept(Unit)
    }

    fun removeActionNotification(actionId: Int) {
        val editor = prefs.edit()
        editor.remove(actionId.toString())
        editor.apply()

        alarmSchedulerManager.cancelAlarm(actionId)
        // Two alarm ids are cancelled for one action; for example, action 7 clears alarms 7 and
        // 10007.
        alarmSchedulerManager.cancelAlarm(actionId + 10000)

        notifier.accept(Unit)
    }

    fun saveTargetReminder(targetReminder: TargetReminder) {
        val editor = prefs.edit()


        // Keyed by targetReminderMonthID, so saving again for the same month id replaces the
        // earlier reminder.
        editor.putString(targetReminder.targetReminderMonthID.toString(), gson.toJson(targetReminder))

        editor.apply()
        alarmSchedulerManager.scheduleTargetAlarm(targetReminder)

        notifier.accept(Unit)
    }

    /**
     * Unlike the save methods, removal does not emit on the notifier.
     */
    fun removeTargetReminder(targetReminderID: Int) {
        val editor = prefs.edit()
        editor.remove(targetReminderID.toString())
        editor.apply()

        alarmSchedulerManager.cancelAlarm(targetReminderID)
    }

    //Remove all future target reminders
    //Works to include months Jan-Dec
    fun cancelTargetReminders() {
        removeTargetReminder(1001)
        removeTargetReminder(1002)
        removeTargetReminder(1003)
        removeTargetReminder(1004)
        removeTargetReminder(1005)
        removeTargetReminder(1006)
        removeTargetReminder(1007)
        removeTargetReminder(1008)
        removeTargetReminder(1009)
        removeTargetReminder(1010)
        removeTargetReminder(1011)
        removeTargetReminder(1012)


    }

    fun saveMonthChallengeReminder(reminder: MonthChallengeReminder) {
        val editor = prefs.edit()
        editor.putString(reminder.reminderDayID.toString(), gson.toJson(reminder))
        editor.apply()
        alarmSchedulerManager.scheduleMonthChallengeAlarm(reminder)

        notifier.accept(Unit)

        println("saveMonthChallengeReminder finished")
    }

    /**
     * Used only by cancelChallengeMonthReminders, and like removeTargetReminder it does not emit
     * on the notifier.
     */
    private fun removeMonthChallengeReminder(challengeReminderID: Int) {
        val editor = prefs.edit()
        editor.remove(challengeReminderID.toString())
        editor.apply()

        alarmSchedulerManager.cancelAlarm(challengeReminderID)
    }

    //create loop to delete all future challenge reminders
    fun cancelChallengeMonthReminders(){
        // Assumes MonthChallengeObjects.allChallenges holds at least 30 entries; with fewer, get
        // throws IndexOutOfBoundsException. The stored entry and the alarm are removed under each
        // of the first 30 challenge ids.
        for (index in 0 until 30){
            removeMonthChallengeReminder(MonthChallengeObjects.allChallenges.get(index).id)
        }
    }


}
