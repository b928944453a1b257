/*
 * Schedules exact wake-up alarms that deliver reminder broadcasts to AlarmBroadcastReceiver for
 * three kinds of reminder: actions, which get two alarms each, monthly targets and month
 * challenges. Each schedule method converts the reminder time to epoch milliseconds in the
 * device's default zone. It saves that time in a private SharedPreferences file under the
 * reminder's numeric id, enables the receiver, and sets an alarm. The alarm's PendingIntent uses
 * the id as request code and carries the id, title and body as extras. cancelAlarm removes one
 * saved time, its alarm and its notification, and rescheduleNotifications reads every saved time
 * back and rebuilds the alarms, picking the reminder kind and body from the id's numeric range.
 */
package com.lanridor.earthhero.ui.common.reminder

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.AlarmManagerCompat
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.constant.MonthChallengeObjects
import com.lanridor.earthhero.data.model.ActionReminder
import com.lanridor.earthhero.data.model.MonthChallengeReminder
import com.lanridor.earthhero.data.model.TargetReminder
import com.lanridor.earthhero.ui.common.receiver.AlarmBroadcastReceiver
import org.threeten.bp.ZoneId

/**
 * This scheduler is responsible for notifications
 */
class AlarmSchedulerManager(private val context: Context) {

  /**
   * Maps each reminder id, written as a decimal string, to its fire time in epoch milliseconds.
   * This file is the only record rescheduleNotifications reads, so a reminder whose time is not
   * saved here is not rebuilt.
   */
  private val prefs = context.getSharedPreferences("Notifications", Context.MODE_PRIVATE)

  companion object {
    const val BUNDLE_REMINDER_ID = "actionReminderID"
    // Extra keys put on each alarm Intent built here: the notification id, the title and the body
    // text.
    const val BUNDLE_NOTIFICATION_ID = "bundleNotificationID"
    const val BUNDLE_KEY_TITLE = "bundleKeyTitle"
    const val BUNDLE_KEY_TEXT = "bundleKeyText"
    // Action set on each alarm Intent. Together with the receiver component and the request code,
    // it identifies the PendingIntent, because extras play no part in PendingIntent matching.
    const val INTENT_ACTION_ALARM = "action_alarm"
    const val INTENT_ACTION_NOTIF_DISMISSED = "action_notif_dismissed"
  }


  /**
   * Sets two alarms for one action. The first fires at customReminderTime when set, otherwise at
   * reminderTime, and the second at reminderSecondTime. For actionId 7 the times are saved under
   * keys "7" and "10007", and the same numbers serve as request codes and notification ids.
   */
  fun scheduleAlarm(actionReminder: ActionReminder) {
    // reminderMessage is a string resource id. Without it the default text is used; otherwise it
    // is formatted into the action body template.
    val body = if (actionReminder.reminderMessage == null) {
      context.getString(R.string.action_notification_default)
    } else {
      context.getString(
        R.string.action_notification_body,
        context.getString(actionReminder.reminderMessage)
      )
    }

    // Done before the alarms are set so the broadcasts have an enabled component to reach. Every
    // scheduling path here does this, but cancelAlarm does not.
    ensureReceiverIsEnabled()

    val intent = Intent(context, AlarmBroadcastReceiver::class.java).apply {
      action = INTENT_ACTION_ALARM
      putExtra(BUNDLE_NOTIFICATION_ID, actionReminder.actionId)
      putExtra(BUNDLE_KEY_TITLE, context.getString(R.string.action_notification_title))
      putExtra(BUNDLE_KEY_TEXT, body)
    }

    // Store both reminder times
    val firstTime = actionReminder.customReminderTime ?: actionReminder.reminderTime
    val secondTime = actionReminder.reminderSecondTime
    // Either time being absent throws a NullPointerException before anything is saved or
    // scheduled. A time already in the past makes the alarm fire right away.
    val time1 = firstTime!!.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    val time2 = secondTime!!.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    // apply() updates the in-memory preferences at once and writes to disk in the background, so a
    // later rescheduleNotifications in this process already sees both keys.
    with (prefs.edit()) {
      putLong("${actionReminder.actionId}", time1)
      putLong("${actionReminder.actionId + 10000}", time2)
      apply()
    }

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // From Android 12 (S) a PendingIntent has to declare FLAG_MUTABLE or FLAG_IMMUTABLE.
    // FLAG_CANCEL_CURRENT drops an existing PendingIntent with the same request code and Intent,
    // so the new extras are used rather than those of an earlier one.
    val pendingIntent1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      PendingIntent.getBroadcast(
        context,
        actionReminder.actionId,
        intent,
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
    } else {
      PendingIntent.getBroadcast(
        context,
        actionReminder.actionId,
        intent,
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
    }
    // RTC_WAKEUP treats the time as wall-clock epoch milliseconds and wakes the device. The compat
    // call uses the closest exact, idle-allowed alarm the running API level offers.
    AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, time1, pendingIntent1)

    // Only the different request code keeps the second alarm separate. Both Intents share action
    // and component, and extras are ignored in matching, so reusing actionId would cancel and
    // replace the first alarm.
    val id2 = actionReminder.actionId + 10000
    val intent2 = Intent(context, AlarmBroadcastReceiver::class.java).apply {
      action = INTENT_ACTION_ALARM
      putExtra(BUNDLE_NOTIFICATION_ID, id2)
      putExtra(BUNDLE_KEY_TITLE, context.getString(R.string.action_notification_title))
      putExtra(BUNDLE_KEY_TEXT, body)
    }
    val pendingIntent2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      PendingIntent.getBroadcast(
        context,
        id2,
        intent2,
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
    } else {
      PendingIntent.getBroadcast(
        context,
        id2,
        intent2,
        PendingIntent.FLAG_UPDATE_CURRENT)
    }
    AlarmManagerCompat.setExactAndAllowWhileIdle(
      alarmManager,
      AlarmManager.RTC_WAKEUP,
      time2,
      pendingIntent2)
  }

  /**
   * Sets one alarm keyed by targetReminderMonthID, which is used as saved key, request code and
   * notification id. rescheduleNotifications restores it as a target reminder only if the id lies
   * in 1000..1999, with the body chosen by ids 1001..1012.
   */
  fun scheduleTargetAlarm(targetReminder: TargetReminder) {
    val time = targetReminder.reminderTime!!.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    with (prefs.edit()) {
      putLong("${targetReminder.targetReminderMonthID}", time)
      apply()
    }

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // reminderMessage is a string resource id and must be non-null here.
    val body = context.getString(targetReminder.reminderMessage!!)

    ensureReceiverIsEnabled()

    val intent = Intent(context, AlarmBroadcastReceiver::class.java).apply {
      action = INTENT_ACTION_ALARM
      putExtra(BUNDLE_NOTIFICATION_ID, targetReminder.targetReminderMonthID)
      putExtra(BUNDLE_KEY_TITLE, context.getString(R.string.target_notification_title_target))
      putExtra(BUNDLE_KEY_TEXT, body)
    }

    val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      PendingIntent.getBroadcast(
        context,
        targetReminder.targetReminderMonthID,
        intent,
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
    } else {
      PendingIntent.getBroadcast(
        context,
        targetReminder.targetReminderMonthID,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT)
    }
    AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, time, pendingIntent)
  }

  /**
   * Follows the same steps keyed by reminderDayID. Here the body is reminderMsg as given, while
   * rescheduleNotifications restores ids in 2000..2999 with a body built from the matching
   * challenge's position in MonthChallengeObjects.allChallenges.
   */
  fun scheduleMonthChallengeAlarm(reminder: MonthChallengeReminder) {
    val time =
      reminder.getReminderTime()!!.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    with(prefs.edit()) {
      putLong("${reminder.reminderDayID}", time)
      apply()
    }

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val body = reminder.reminderMsg

    ensureReceiverIsEnabled()

    val intent = Intent(context, AlarmBroadcastReceiver::class.java).apply {
      action = INTENT_ACTION_ALARM
      putExtra(BUNDLE_NOTIFICATION_ID, reminder.reminderDayID)
      putExtra(BUNDLE_KEY_TITLE, context.getString(R.string.earth_month_challenge_sub_title))
      putExtra(BUNDLE_KEY_TEXT, body)
    }

    val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      PendingIntent.getBroadcast(
        context,
        reminder.reminderDayID,
        intent,
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
    } else {
      PendingIntent.getBroadcast(
        context,
        reminder.reminderDayID,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT)
    }
    AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, time, pendingIntent)
  }

  /**
   * Cancel the usual notifications
   */
  fun cancelAlarm(reminderId: Int) {

    // Clear out the reminder time
    with (prefs.edit()) {
      // Only this one key is removed. An action's second time lives under actionId + 10000 and
      // stays saved and scheduled until this is called with that id too.
      remove("$reminderId")
      apply()
    }

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // The Intent repeats only the action and component used when scheduling. PendingIntent
    // matching looks at these and the request code, not at the extras.
    val intent = Intent(
      context,
      AlarmBroadcastReceiver::class.java
    ).apply {
      action = INTENT_ACTION_ALARM
    }

    val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      PendingIntent.getBroadcast(
        context,
        reminderId,
        intent,
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
    } else {
      PendingIntent.getBroadcast(
        context,
        reminderId,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT
      )
    }

    alarmManager.cancel(pendingIntent)

    // Also, dismiss the notification if present
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Removes a notification only if it was posted with a tag equal to the id's decimal string and
    // the same id; for id 1003 that is tag "1003" and id 1003.
    notificationManager.cancel(reminderId.toString(), reminderId)
  }

  /**
   * Reads all stored reminder times and schedules their alarms again
   */
  fun rescheduleNotifications() {

    // Get all the keys for the reminders
    val set = prefs.all.map {
      it.key
    }

    // Only keys that are numeric reminder ids are kept
    val map = mutableMapOf<Int, Long>()
    // getLong throws ClassCastException if a key holds a value that is not a long. Keys that do
    // not parse as Int are dropped, so the map holds only numeric ids.
    set.forEach { key ->
      val longVal = prefs.getLong(key, 0)
      key.toIntOrNull()?.let {
        map[it] = longVal
      }
    }

    Log.d("AlarmSchedulerManager", map.toString())

    ensureReceiverIsEnabled()

    val alarmManager =
      context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    // The id ranges are disjoint, so each key enters at most one branch: below 1000 an action's
    // first time, above 10000 an action's second time, 1000..1999 a target, 2000..2999 a month
    // challenge. A key in none of them, such as 5000, schedules nothing. Saved times are not
    // compared with now, so a past one fires at once.
    for ((key, value) in map){
      if (key < 1000) {
        // Keys without a matching action in ActionObjects.ALL_ACTIONS are skipped. The any check
        // ensures that filter(...)[0] finds an element.
        if (ActionObjects.ALL_ACTIONS.any {
            it.id == key
          }) {
            val action = ActionObjects.ALL_ACTIONS.filter {
              it.id == key
            }[0]

            // The body is rebuilt from the action's title, not from the reminderMessage used in
            // scheduleAlarm, so the restored text can differ from the original.
            val body = context.getString(
              R.string.action_notification_body,
              context.getString(action.title)
            )

            val intent = Intent(
              context,
              AlarmBroadcastReceiver::class.java
            ).apply {
              this.action = INTENT_ACTION_ALARM
              putExtra(BUNDLE_NOTIFICATION_ID, key)
              putExtra(
                BUNDLE_KEY_TITLE,
                context.getString(R.string.action_notification_title)
              )
              putExtra(BUNDLE_KEY_TEXT, body)
            }

            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
              PendingIntent.getBroadcast(
                context,
                key,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
              )
            } else {
              PendingIntent.getBroadcast(
                context,
                key,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
              )
            }

            AlarmManagerCompat.setExactAndAllowWhileIdle(
              alarmManager,
              AlarmManager.RTC_WAKEUP,
              value,
              pendingIntent
            )
          }
        }
      // Second reminders of actions are stored under the action id plus 10000
      if (key > 10000) {
        // For key 10007 this looks up action 7. The notification id and request code stay 10007,
        // matching what scheduleAlarm used for the second alarm.
        if (ActionObjects.ALL_ACTIONS.any {
            it.id == key - 10000
          }) {
          val action = ActionObjects.ALL_ACTIONS.filter {
            it.id == key - 10000
          }[0]

          val body = context.getString(
            R.string.action_notification_body,
            context.getString(action.title)
          )

          val intent = Intent(
            context,
            AlarmBroadcastReceiver::class.java
          ).apply {
            this.action = INTENT_ACTION_ALARM
            putExtra(BUNDLE_NOTIFICATION_ID, key)
            putExtra(
              BUNDLE_KEY_TITLE,
              context.getString(R.string.action_notification_title)
            )
            putExtra(BUNDLE_KEY_TEXT, body)
          }

          val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
              context,
              key,
              intent,
              PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
            )
          } else {
            PendingIntent.getBroadcast(
              context,
              key,
              intent,
              PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
            )
          }

          AlarmManagerCompat.setExactAndAllowWhileIdle(
            alarmManager,
            AlarmManager.RTC_WAKEUP,
            value,
            pendingIntent
          )
        }
      }

        if (key in 1000..1999) {
        var body = ""
        println("id is $key")
        // Ids 1001 to 1012 each pick their own body string. Any other id in the range, such as
        // 1000 or 1013, keeps the empty body.
        when (key) {
          1001 -> body = context.getString(R.string.target_notification_body_1)
          1002 -> body = context.getString(R.string.target_notification_body_2)
          1003 -> body = context.getString(R.string.target_notification_body_3)
          1004 -> body = context.getString(R.string.target_notification_body_4)
          1005 -> body = context.getString(R.string.target_notification_body_5)
          1006 -> body = context.getString(R.string.target_notification_body_6)
          1007 -> body = context.getString(R.string.target_notification_body_7)
          1008 -> body = context.getString(R.string.target_notification_body_8)
          1009 -> body = context.getString(R.string.target_notification_body_9)
          1010 -> body = context.getString(R.string.target_notification_body_10)
          1011 -> body = context.getString(R.string.target_notification_body_11)
          1012 -> body = context.getString(R.string.target_notification_body_12)
        }
        val intent2 = Intent(
          context,
          AlarmBroadcastReceiver::class.java
        ).apply {
          action = INTENT_ACTION_ALARM
          putExtra(BUNDLE_NOTIFICATION_ID, key)
          putExtra(
            BUNDLE_KEY_TITLE,
            context.getString(R.string.target_notification_title_target)
          )
          putExtra(BUNDLE_KEY_TEXT, body)
        }

        val pendingIntent2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          PendingIntent.getBroadcast(
            context,
            key,
            intent2,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
          )
        } else {
          PendingIntent.getBroadcast(
            context,
            key,
            intent2,
            PendingIntent.FLAG_UPDATE_CURRENT
          )
        }

          AlarmManagerCompat.setExactAndAllowWhileIdle(
            alarmManager,
            AlarmManager.RTC_WAKEUP,
            value,
            pendingIntent2
          )
      }

      if (key in 2000..2999) {
        var body = ""
        val challenges = MonthChallengeObjects.allChallenges

        // when tests the branches in order and reads challenges[i].id only until one matches, so
        // the number in the body is the challenge's 1-based position. A key matching none of the
        // first 30 ids reads all 30 entries and keeps the empty body; with fewer than 30 entries
        // such a key throws IndexOutOfBoundsException.
        when (key) {
          challenges[0].id ->  body = context.getString(R.string.new_challenge_ready, 1)
          challenges[1].id ->  body = context.getString(R.string.new_challenge_ready, 2)
          challenges[2].id ->  body = context.getString(R.string.new_challenge_ready, 3)
          challenges[3].id ->  body = context.getString(R.string.new_challenge_ready, 4)
          challenges[4].id ->  body = context.getString(R.string.new_challenge_ready, 5)
          challenges[5].id ->  body = context.getString(R.string.new_challenge_ready, 6)
          challenges[6].id ->  body = context.getString(R.string.new_challenge_ready, 7)
          challenges[7].id ->  body = context.getString(R.string.new_challenge_ready, 8)
          challenges[8].id ->  body = context.getString(R.string.new_challenge_ready, 9)
          challenges[9].id ->  body = context.getString(R.string.new_challenge_ready, 10)
          challenges[10].id ->  body = context.getString(R.string.new_challenge_ready, 11)
          challenges[11].id ->  body = context.getString(R.string.new_challenge_ready, 12)
          challenges[12].id ->  body = context.getString(R.string.new_challenge_ready, 13)
          challenges[13].id ->  body = context.getString(R.string.new_challenge_ready, 14)
          challenges[14].id ->  body = context.getString(R.string.new_challenge_ready, 15)
          challenges[15].id ->  body = context.getString(R.string.new_challenge_ready, 16)
          challenges[16].id ->  body = context.getString(R.string.new_challenge_ready, 17)
          challenges[17].id ->  body = context.getString(R.string.new_challenge_ready, 18)
          challenges[18].id ->  body = context.getString(R.string.new_challenge_ready, 19)
          challenges[19].id ->  body = context.getString(R.string.new_challenge_ready, 20)
          challenges[20].id ->  body = context.getString(R.string.new_challenge_ready, 21)
          challenges[21].id ->  body = context.getString(R.string.new_challenge_ready, 22)
          challenges[22].id ->  body = context.getString(R.string.new_challenge_ready, 23)
          challenges[23].id ->  body = context.getString(R.string.new_challenge_ready, 24)
          challenges[24].id ->  body = context.getString(R.string.new_challenge_ready, 25)
          challenges[25].id ->  body = context.getString(R.string.new_challenge_ready, 26)
          challenges[26].id ->  body = context.getString(R.string.new_challenge_ready, 27)
          challenges[27].id ->  body = context.getString(R.string.new_challenge_ready, 28)
          challenges[28].id ->  body = context.getString(R.string.new_challenge_ready, 29)
          challenges[29].id ->  body = context.getString(R.string.new_challenge_ready, 30)
        }
        val intent2 = Intent(
          context,
          AlarmBroadcastReceiver::class.java
        ).apply {
          action = INTENT_ACTION_ALARM
          putExtra(BUNDLE_NOTIFICATION_ID, key)
          putExtra(
            BUNDLE_KEY_TITLE,
            context.getString(R.string.earth_month_challenge_sub_title)
          )
          putExtra(BUNDLE_KEY_TEXT, body)
        }

        val pendingIntent2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          PendingIntent.getBroadcast(
            context,
            key,
            intent2,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
          )
        } else {
          PendingIntent.getBroadcast(
            context,
            key,
            intent2,
            PendingIntent.FLAG_UPDATE_CURRENT
          )
        }

        AlarmManagerCompat.setExactAndAllowWhileIdle(
          alarmManager,
          AlarmManager.RTC_WAKEUP,
          value,
          pendingIntent2
        )
      }
    }
  }

  /**
   * Enables the alarm receiver component so it can receive the scheduled broadcasts
   */
  private fun ensureReceiverIsEnabled() {
    // Setting ENABLED on a component that is already enabled leaves it enabled. DONT_KILL_APP
    // keeps the running process alive while the component state changes.
    val componentName = ComponentName(context, AlarmBroadcastReceiver::class.java)
    context.packageManager.setComponentEnabledSetting(componentName,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
      PackageManager.DONT_KILL_APP)
  }
}
