/*
 * Exercises reminders end to end on Robolectric's shadow AlarmManager and NotificationManager. A
 * test schedules a reminder through AlarmSchedulerManager, fires the earliest alarm the shadow
 * holds, and reads the notification it posted, which is keyed by a tag equal to the id's string
 * and by the id itself. Further steps follow the notification's content intent through
 * MainActivity into the main screen, send its delete intent, replay a boot broadcast, and check
 * the notification-permission prompt. Clock-advancing idles let delayed work, such as the splash
 * timing and broadcasts, run between steps.
 */
package com.lanridor.earthhero.ui.common.reminder

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.auth.FirebaseAuth
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.MonthChallengeObjects
import com.lanridor.earthhero.data.model.ActionReminder
import com.lanridor.earthhero.data.model.MonthChallengeReminder
import com.lanridor.earthhero.data.model.TargetReminder
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.ui.action.ActionRefineBottomSheetDialogFragment
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import com.lanridor.earthhero.ui.intro.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** Reminders as the screens set them: the alarm, the notification it shows, a tap, a dismissal, a reboot. */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {

    /**
     * These getters are evaluated on every access, so each use gets a fresh scheduler and shadow
     * over the same application services.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val scheduler get() = AlarmSchedulerManager(app)
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Advances the looper clock by the given time, 100 ms by default, so posted and delayed tasks
     * due in that window run.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Fires the alarm due first, as the AlarmManager would, and returns the notification it posted under [id]. */
    private fun fireNext(id: Int): Notification {
        // Fails at once if nothing is scheduled; firing runs the alarm's PendingIntent the way the
        // system would.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        idle()
        // Notifications are posted with the id both as a string tag and as the numeric id, so both
        // are needed to find one.
        return notifications.getNotification(id.toString(), id)!!
    }

    private val Notification.title get() = extras.getString(Notification.EXTRA_TITLE)
    private val Notification.text get() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun actionReminderShowsTheActionAndATapOpensIt() {
        // An anonymous sign-in gives a current user, so that saving the profile to Firestore has
        // an owner.
        FirebaseAuth.getInstance().signInAnonymously()
        idle()
        SharedPrefsUserInfoRepository.instance().save(UserInformation(actionsInProgress = listOf(80)))
        FirestoreTasks.saveCurrentUserInformation()
        scheduler.scheduleAlarm(ActionReminder(80, R.string.actions_80_title,
            R.string.action_finalize_reminder_length_1_week, R.string.action_finalize_reminder_length_3_months, 0, null))
        // One action reminder schedules two alarms, both checked again after the dismissal below.
        assertEquals(2, alarms.scheduledAlarms.size)

        val notification = fireNext(80)
        assertEquals(app.getString(R.string.action_notification_title), notification.title)
        assertEquals(app.getString(R.string.action_notification_body, app.getString(R.string.actions_80_title)), notification.text)

        // Every media source reports a 3000 ms length with no preparation delay, so media playback
        // in MainActivity can complete in the shadow.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        // Starts MainActivity with the exact intent saved in the notification's content
        // PendingIntent, as a tap on the notification would.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        // Advancing 6 s, past the 3000 ms media length, lets MainActivity go on to start the main
        // screen.
        idle(6_000)
        val main = shadowOf(app).nextStartedActivity
        assertEquals(FragmentMyProgressActivity::class.java.name, main.component!!.className)
        // Rebuilding the main activity from that started intent is what carries the action id
        // through to navigation.
        val activity = Robolectric.buildActivity(FragmentMyProgressActivity::class.java, main).setup().get()
        idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.action_detail_fragment, nav.currentDestination!!.id)
        assertEquals(80, nav.currentBackStackEntry!!.arguments!!.getInt("actionId"))

        // Sending the delete intent acts like the user swiping the notification away.
        notification.deleteIntent.send()
        idle()
        assertNull(notifications.getNotification("80", 80))
        // After dismissal, only the alarm with request code 10080 is left scheduled.
        assertEquals(listOf(10080), alarms.scheduledAlarms.map { shadowOf(it.operation).requestCode })
    }

    @Test
    fun targetMonthReminderShowsItsNotification() {
        scheduler.scheduleTargetAlarm(TargetReminder(1001, R.string.target_notification_body_1))

        val notification = fireNext(1001)
        assertEquals(app.getString(R.string.target_notification_title_target), notification.title)
        assertEquals(app.getString(R.string.target_notification_body_1), notification.text)
    }

    @Test
    fun challengeDayReminderShowsItsNotification() {
        val day1 = MonthChallengeObjects.allChallenges[0].id
        scheduler.scheduleMonthChallengeAlarm(MonthChallengeReminder(day1, app.getString(R.string.new_challenge_ready, 1)))

        val notification = fireNext(day1)
        assertEquals(app.getString(R.string.earth_month_challenge_sub_title), notification.title)
        assertEquals(app.getString(R.string.new_challenge_ready, 1), notification.text)
    }

    @Test
    fun remindersAreScheduledAgainAfterAReboot() {
        scheduler.scheduleAlarm(ActionReminder(80, R.string.actions_80_title,
            R.string.action_finalize_reminder_length_1_week, R.string.action_finalize_reminder_length_3_months, 0, null))
        scheduler.scheduleTargetAlarm(TargetReminder(1001, R.string.target_notification_body_1))
        scheduler.scheduleMonthChallengeAlarm(MonthChallengeReminder(MonthChallengeObjects.allChallenges[0].id, "day 1"))
        // Records each alarm's request code and trigger time, so the boot step must restore the
        // same times, not just the same alarms.
        val before = alarms.scheduledAlarms.associate { shadowOf(it.operation).requestCode to it.triggerAtTime }
        // The list is copied first because cancelling changes the shadow's scheduled list while it
        // is being walked.
        alarms.scheduledAlarms.toList().forEach { (app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(it.operation) }

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        assertEquals(before, alarms.scheduledAlarms.associate { shadowOf(it.operation).requestCode to it.triggerAtTime })
        // The action reminder brings two request codes and the target and challenge reminders one
        // each, making four in all.
        assertEquals(setOf(80, 10080, 1001, 2001), before.keys)
    }

    @Test
    fun notificationPermissionIsAskedOnceAndTheAnswerKept() {
        FirebaseAuth.getInstance().signInAnonymously()
        idle()
        SharedPrefsUserInfoRepository.instance().save(UserInformation())
        val activity = Robolectric.buildActivity(FragmentMyProgressActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Opens an action's detail screen and taps its first call-to-action button, which adds the
        // action as a goal and may open the permission prompt as a child of the detail fragment.
        fun addGoal(actionId: Int): Fragment {
            navHost.navController.navigate(R.id.global_action_to_action_detail_fragment, bundleOf("actionId" to actionId))
            idle()
            val detail = navHost.childFragmentManager.primaryNavigationFragment!!
            detail.requireView().findViewById<View>(R.id.first_cta_button).performClick()
            idle()
            return detail
        }

        // single() fails unless exactly one prompt is shown for the first goal.
        val ask = addGoal(80).childFragmentManager.fragments.single { it is AskNotificationPermissionDialogFragment }
        ask.requireView().findViewById<View>(R.id.set_notification_preference).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // Answering "denied" by hand plays the system dialog's part, which Robolectric does not
        // show.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        // Even after a refusal, the flow goes on to the refine sheet.
        assertTrue(navHost.childFragmentManager.fragments.last() is ActionRefineBottomSheetDialogFragment)

        navHost.navController.popBackStack(R.id.dashboard_fragment, false)
        idle()
        // A second goal opens no prompt, which shows that the earlier answer was stored and
        // reused.
        assertTrue(addGoal(8).childFragmentManager.fragments.none { it is AskNotificationPermissionDialogFragment })
        assertTrue(navHost.childFragmentManager.fragments.last() is ActionRefineBottomSheetDialogFragment)
    }
}
