/*
 * Posts action-reminder notifications that stay visible until the user clears them. A tap opens
 * MainActivity, and a dismissal sends a broadcast to AlarmBroadcastReceiver; both carry the
 * reminder id under "actionReminderID". Callers create the instance with initialize, fetch it with
 * instance() and call init() so that the API 26+ channel exists before showAlarmNotification
 * posts. Each reminder id serves as the request code of both PendingIntents and as the notify tag
 * string and notify id. Each reminder therefore keeps its own intents, and reposting an id
 * replaces its notification.
 */
package com.lanridor.earthhero.ui.common.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.lanridor.earthhero.R
import com.lanridor.earthhero.ui.common.receiver.AlarmBroadcastReceiver
import com.lanridor.earthhero.ui.intro.MainActivity

class NotificationDisplayer private constructor(private val context: Context) {
    private val notificationManager: NotificationManager

    init {
        // Looked up once and reused for every post and for channel creation.
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun init() {
        // Only API 26+ has channels; older versions skip this step and rely on the priority and
        // sound set on the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initChannels()
        }
    }
    
    /**
     * Show a simple notification with the parameters given
     *
     * @param title title of the notification
     * @param description body of the notification
     * @param notificationID notification id (used to affect an uid to the notification)
     */
    fun showAlarmNotification(title: String, description: String, notificationID: Int) {
        val notification: Notification
        // The API 24+ branch picks its content-intent flags by version and sets the reminder
        // category; the older branch always uses FLAG_UPDATE_CURRENT and sets no category.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val intent = Intent(context, MainActivity::class.java).putExtra("actionReminderID", notificationID)
            val pendingFlag: Int
            val pendingIntent: PendingIntent
            // Apps targeting API 31 must state mutability. FLAG_CANCEL_CURRENT replaces any
            // earlier PendingIntent with the same request code, while the else branch updates the
            // extras of the existing one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // For Android 12 apps targeting it
                pendingFlag = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
                pendingIntent = PendingIntent.getActivity(context, notificationID, intent, pendingFlag)
            } else {
                // Not Android 12
                pendingFlag = PendingIntent.FLAG_UPDATE_CURRENT
                pendingIntent = PendingIntent.getActivity(context, notificationID, intent, pendingFlag)
            }
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // setAutoCancel(false) keeps the notification after a tap, so it goes away only when
            // the user clears it. The user clearing it fires the delete intent to
            // AlarmBroadcastReceiver.
            notification = NotificationCompat
                    .Builder(context, "com.lanridor.earthhero")
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_star)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources,
                            R.drawable.ic_earth_hero_logo))
                    .setColor(ContextCompat.getColor(context, R.color.colorWaterBase))
                    .setCategory(Notification.CATEGORY_REMINDER)
                    .setContentTitle(title)
                    .setContentText(description)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(description))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(false)
                    .setDeleteIntent(getDismissPendingIntent(notificationID))
                    .setSound(defaultSoundUri, AudioManager.STREAM_NOTIFICATION)
                    .build()
            // For reminder 12 this posts with tag "12" and id 12, replacing any notification
            // already shown under that pair.
            notificationManager.notify(notificationID.toString(), notificationID, notification)
        } else {
            val intent = Intent(context, MainActivity::class.java).putExtra("actionReminderID", notificationID)
            val pendingIntent = PendingIntent.getActivity(context, notificationID, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            notification = NotificationCompat
                    .Builder(context, "com.lanridor.earthhero")
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_star)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources,
                            R.drawable.ic_earth_hero_logo))
                    .setColor(ContextCompat.getColor(context, R.color.colorWaterBase))
                    .setContentTitle(title)
                    .setContentText(description)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(description))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(false)
                    .setSound(defaultSoundUri, AudioManager.STREAM_NOTIFICATION)
                    .setDeleteIntent(getDismissPendingIntent(notificationID))
                    .build()
            notificationManager.notify(notificationID.toString(), notificationID, notification)
        }
    }

    /**
     * Creates the channel id that NotificationChallengeMonthDisplayer also uses. Color.valueOf
     * needs API 26, which init guarantees before calling this. Once the channel exists, later
     * create calls cannot change its sound, lights, vibration or badge setting.
     */
    private fun initChannels() {
        val name = context.getString(R.string.app_name)
        val description = context.getString(R.string.app_name)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel = NotificationChannel("com.lanridor.earthhero", name, importance)
        notificationChannel.description = description
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.valueOf(context.getColor(R.color.colorWaterBase)).toArgb()
        notificationChannel.enableVibration(true)
        notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null)
        notificationChannel.canShowBadge()
        // Badges are on here while the challenge-month copy turns them off; whichever init runs
        // first decides the setting.
        notificationChannel.setShowBadge(true)
        notificationChannel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Builds the broadcast that tells AlarmBroadcastReceiver which reminder the user swiped away,
     * with the action "action_notif_dismissed" so the receiver can tell it apart from other
     * broadcasts.
     */
    private fun getDismissPendingIntent(reminderId: Int): PendingIntent {
        val intent = Intent(context, AlarmBroadcastReceiver::class.java)
                .putExtra("actionReminderID", reminderId)
                .setAction("action_notif_dismissed")
        // FLAG_IMMUTABLE exists only from API 23, so older versions pass 0. The result is OR-ed
        // with FLAG_UPDATE_CURRENT, so a repeat call for the same id updates the existing intent.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        // One pending intent per reminder, so each keeps its own id extra
        return PendingIntent.getBroadcast(
                context.applicationContext,
                reminderId, intent,
                flag or PendingIntent.FLAG_UPDATE_CURRENT
            )
    }

    companion object {
        /**
         * Holds the single instance once initialize runs; calling initialize again replaces it.
         */
        private var instance: NotificationDisplayer? = null

        @JvmStatic
        fun initialize(application: Application) {
            instance = NotificationDisplayer(application)
        }

        @JvmStatic
        fun instance(): NotificationDisplayer {
            // Throws NullPointerException if initialize has not run yet.
            return instance!!
        }
    }
}
