/*
 * Routes incoming broadcasts by action. "action_alarm" shows a notification through one of three
 * displayers, chosen by the range the notification ID falls in. "action_notif_dismissed" cancels
 * that reminder's alarm. Any other action reschedules every notification. Field injection happens
 * in super.onReceive, so it has to run before alarmSchedulerManager is used.
 */
package com.lanridor.earthhero.ui.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.lanridor.earthhero.ui.common.notification.NotificationChallengeMonthDisplayer
import com.lanridor.earthhero.ui.common.notification.NotificationDisplayer
import com.lanridor.earthhero.ui.common.notification.NotificationTargetDisplayer
import com.lanridor.earthhero.ui.common.reminder.AlarmSchedulerManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class AlarmBroadcastReceiver : Hilt_AlarmBroadcastReceiver() {

    @Inject lateinit var alarmSchedulerManager: AlarmSchedulerManager

    /**
     * Shows the notification for a triggered alarm, cancels the alarm of a dismissed
     * notification, and reschedules all notifications for any other action.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt-generated base class injects fields here. Without this call,
        // alarmSchedulerManager stays uninitialized and throws on first use.
        super.onReceive(context, intent)

        Log.d("AlarmBroadcastReceiver", "onReceive Triggered")

        if(intent.action == "action_alarm") {
            // Bundle.getInt returns 0 for a missing key, so an alarm with extras but no ID falls
            // in 0..1000 and is shown with ID 0. If there are no extras the result is null, which
            // matches no range.
            if(intent.extras?.getInt("bundleNotificationID") in 0..1000 || intent.extras?.getInt("bundleNotificationID") in 10000..11000) {
                NotificationDisplayer.instance().showAlarmNotification(
                    intent.extras?.getString(
                        "bundleKeyTitle"
                    ) ?: "",
                    intent.extras?.getString(
                        "bundleKeyText"
                    ) ?: "",
                    intent.extras?.getInt("bundleNotificationID", 0)!!
                )
            }

            // The ranges do not overlap, so at most one displayer fires. An ID outside all of
            // them, such as 1500, shows nothing.
            if(intent.extras?.getInt("bundleNotificationID") in 1001..1015 ) {
                NotificationTargetDisplayer.instance().showAlarmNotification(
                    intent.extras?.getString(
                        "bundleKeyTitle"
                    ) ?: "",
                    intent.extras?.getString(
                        "bundleKeyText"
                    ) ?: "",
                    intent.extras?.getInt("bundleNotificationID", 0)!!
                )
            }

            if(intent.extras?.getInt("bundleNotificationID") in 2000..2050 ) {
                NotificationChallengeMonthDisplayer.instance().showAlarmNotification(
                    intent.extras?.getString(
                        "bundleKeyTitle"
                    ) ?: "",
                    intent.extras?.getString(
                        "bundleKeyText"
                    ) ?: "",
                    intent.extras?.getInt("bundleNotificationID", 0)!!
                )
            }
        }
        else if(intent.action == "action_notif_dismissed") {
            // This is null only when there are no extras. A missing key gives 0, so cancelAlarm(0)
            // runs.
            val actionReminderID = intent.extras?.getInt("actionReminderID")
            actionReminderID?.let { alarmSchedulerManager.cancelAlarm(it) }
        }else {
            // This path also covers a null action.
            alarmSchedulerManager.rescheduleNotifications()
        }
    }
}
