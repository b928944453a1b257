/*
 * Posts high-priority reminder notifications that open MainActivity with the notification ID
 * attached, all on one channel. The singleton must be created with initialize() before instance()
 * is used. init() should run before any notification is shown, because on API 26+ a notification
 * posted to a channel that does not exist is not displayed. showAlarmNotification builds a
 * PendingIntent keyed by the ID, builds the notification and posts it under that ID, so posting
 * the same ID again replaces the earlier notification.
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
import android.os.Build.VERSION.SDK_INT
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.lanridor.earthhero.R
import com.lanridor.earthhero.ui.intro.MainActivity

class NotificationTargetDisplayer private constructor(private val context: Context) {
    companion object {
        /**
         * Stays null until initialize runs; there is no synchronization around it.
         */
        private var instance: NotificationTargetDisplayer? = null
        @JvmStatic
        fun initialize(application: Application) {
            // Calling this again replaces the instance. Passing the Application means the
            // singleton never holds an Activity context.
            instance = NotificationTargetDisplayer(application)
        }

        @JvmStatic
        fun instance(): NotificationTargetDisplayer = instance!!
    }

    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Notification channels exist only from API 26, so on older versions this does nothing.
     */
    fun init() {
        if (SDK_INT >= Build.VERSION_CODES.O) {
            initChannels()
        }
    }


    /**
     * Both branches build the same notification, except that the pre-N branch passes flags 0 and
     * sets no category.
     */
    fun showAlarmNotification(title: String, description: String,notificationID: Int){
        var pendingIntent : PendingIntent?
        if (SDK_INT >= Build.VERSION_CODES.N) {

            val resultIntent = Intent(context, MainActivity::class.java)
                .putExtra("targetNotificationID",notificationID)
            // From API 31 a PendingIntent must state its mutability. FLAG_CANCEL_CURRENT drops any
            // earlier PendingIntent with the same request code, so the fresh extra is used. Below
            // S, FLAG_UPDATE_CURRENT keeps the PendingIntent but replaces its extras.
            val flags: Int = if (SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // The ID is the request code, so IDs 1001 and 1002 get separate PendingIntents instead
            // of sharing one.
            pendingIntent = PendingIntent.getActivity(context, notificationID, resultIntent, flags)

            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // This channel ID must match the one created in initChannels.
            val notification: Notification =
                NotificationCompat.Builder(context, "com.lanridor.earthhero")
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_star)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_earth_hero_logo))
                    .setColor(ContextCompat.getColor(context, R.color.colorWaterBase))
                    .setCategory(NotificationCompat.CATEGORY_REMINDER)
                    .setContentTitle(title)
                    .setContentText(description)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(description))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setNumber(0)
                    .setAutoCancel(true)
                    .setSound(
                        soundUri,
                        AudioManager.STREAM_NOTIFICATION
                    )
                    .build()
            // The ID is both tag and id, so ID 1005 is posted as tag "1005" with id 1005.
            notificationManager.notify(notificationID.toString(), notificationID, notification)
        } else {
            val resultIntent = Intent(context, MainActivity::class.java)
                .putExtra("targetNotificationID",notificationID)

            // With flags 0, an existing PendingIntent for the same request code is returned
            // unchanged.
            pendingIntent = PendingIntent.getActivity(context, notificationID, resultIntent, 0)

            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val notification: Notification =
                NotificationCompat.Builder(context, "com.lanridor.earthhero")
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_star)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_earth_hero_logo))
                    .setColor(ContextCompat.getColor(context, R.color.colorWaterBase))
                    .setContentTitle(title)
                    .setContentText(description)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(description))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setNumber(0)
                    .setAutoCancel(true)
                    .setSound(
                        soundUri,
                        AudioManager.STREAM_NOTIFICATION
                    )
                    .build()
            notificationManager.notify(notificationID.toString(), notificationID, notification)
        }
    }

    private fun initChannels() {
        val name = context.getString(R.string.app_name)
        val descriptionText = context.getString(R.string.app_name)
        // On API 26+ importance and sound come from the channel. Recreating a channel with the
        // same ID does not change these, so new values apply only to a channel that does not exist
        // yet.
        val importance = NotificationManager.IMPORTANCE_HIGH
        val mChannel =
            NotificationChannel("com.lanridor.earthhero", name, importance)
        mChannel.description = descriptionText
        mChannel.enableLights(true)
        // Converting through Color and back yields the same ARGB int as the resource color.
        mChannel.lightColor = Color.valueOf(context.getColor(R.color.colorWaterBase)).toArgb()
        mChannel.enableVibration(true)
        mChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null)
        mChannel.setShowBadge(false)
        mChannel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(mChannel)
    }

}
