/*
 * Exercises each button of an action's detail screen inside the main activity, under Robolectric.
 * Tests save a profile, build FragmentMyProgressActivity, navigate to the detail, tap, answer the
 * dialog, and then read the stored profile, reminders and scheduled alarms. Helper getters look up
 * the nav host, its controller and the current fragment anew on every use, so they follow the
 * activity that start() last built. Every interaction is followed by idling the main looper so
 * that posted work lands before the assertions.
 */
package com.lanridor.earthhero.ui.action

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.action.ActionImpactProgressLevelModel
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import com.google.android.material.slider.Slider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The jobs of an action card, each run from the main screen on an action without refine questions
 * (80, LED lights; 46 where the job needs one the profile remembers) and one with them (8, bike
 * instead of drive).
 */
@RunWith(RobolectricTestRunner::class)
class ActionJobsTest {

    /**
     * Set only by start(), so every test calls start before touching the nav host.
     */
    private lateinit var activity: FragmentMyProgressActivity

    /**
     * Fetches the repository instance on every read, so each assertion sees the latest stored
     * profile.
     */
    private val users get() = SharedPrefsUserInfoRepository.instance()

    @Before
    fun signedInUser() {
        val app = RuntimeEnvironment.getApplication()
        // The notification permission is granted and the anonymous sign-in allowed to finish
        // before any activity exists.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        FirebaseAuth.getInstance().signInAnonymously()
        idle()
    }

    /**
     * The profile is saved before the activity is built so its screens load this profile.
     */
    private fun start(user: UserInformation = UserInformation()) {
        users.save(user)
        activity = Robolectric.buildActivity(FragmentMyProgressActivity::class.java).setup().get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val navHost
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private val navController: NavController get() = navHost.navController

    /**
     * The fragment shown in the nav host; !! throws when no destination is showing.
     */
    private val current: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    /** Opens an action the way an action card does. */
    private fun openAction(id: Int): ActionDetailFragment {
        // Actions are opened by the "actionId" argument on the global action, as a card does.
        navController.navigate(R.id.global_action_to_action_detail_fragment, bundleOf("actionId" to id))
        idle()
        return current as ActionDetailFragment
    }

    /** Taps "add as goal" on the action's card; returns the navigation host of the sheet it opens. */
    private fun goalSheet(id: Int): NavHostFragment {
        // The refine sheet is the newest fragment on the host's child manager, and its own
        // navigation runs in a nested host at R.id.container.
        openAction(id).tap(R.id.first_cta_button)
        val sheet = navHost.childFragmentManager.fragments.last() as ActionRefineBottomSheetDialogFragment
        return sheet.childFragmentManager.findFragmentById(R.id.container) as NavHostFragment
    }

    private fun Fragment.tap(id: Int) {
        requireView().findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Plain alert dialogs are found as the latest dialog shown, and the button is chosen by its
     * DialogInterface constant.
     */
    private fun answerDialog(which: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(which).performClick()
        idle()
    }

    /**
     * Confirm dialogs come from a DialogFragment added last to the nav host, so they are reached
     * through that fragment, not ShadowDialog.
     */
    private fun answerConfirmDialog() {
        val dialog = (navHost.childFragmentManager.fragments.last() as DialogFragment).requireDialog()
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Scores the completed ids through ActionImpactProgressLevelModel; mapNotNull drops ids that
     * getActionById does not know.
     */
    private fun earthPoints() = ActionImpactProgressLevelModel.calculateImpactProgress(
        users.get().actionsCompleted.mapNotNull { ActionObjects.getActionById(it) }
    )

    @Test
    fun saveAndUnsaveWithTheHeart() {
        start()
        for (id in listOf(80, 8)) {
            val detail = openAction(id)
            // The heart toggles: the first tap saves, the second unsaves, and the third leaves the
            // action saved.
            detail.tap(R.id.icon_save_heart)
            assertTrue(users.get().actionsSaved.contains(id))
            detail.tap(R.id.icon_save_heart)
            assertFalse(users.get().actionsSaved.contains(id))
            detail.tap(R.id.icon_save_heart)
        }
        // Both ids end up saved, in the order they were saved.
        assertEquals(listOf(80, 8), users.get().actionsSaved)
    }

    @Test
    fun shareOpensTheShareSheet() {
        start()
        for (id in listOf(80, 8)) {
            val detail = openAction(id)
            // The share entry is fired through the toolbar menu, with no click on a view.
            detail.requireView().findViewById<Toolbar>(R.id.toolbar).menu
                .performIdentifierAction(R.id.share_action, 0)
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // The deprecated getParcelableExtra overload is used and its warning suppressed.
            @Suppress("DEPRECATION")
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            // The shared text is the action's title string.
            assertEquals(detail.getString(ActionObjects.getActionById(id)!!.title), send.getStringExtra(Intent.EXTRA_TEXT))
        }
    }

    @Test
    fun aNoteIsKept() {
        start()
        for (id in listOf(80, 8)) {
            openAction(id).requireView().findViewById<EditText>(R.id.notes).setText("note $id")
            // The note reaches the profile only after this wait: 850 ms of real time, then the
            // main looper clock is advanced by one second.
            Thread.sleep(850)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals("note $id", users.get().actionsNotes[id.toString()])
            // Leaving and reopening the detail checks that the stored note is loaded back into the
            // field.
            navController.popBackStack()
            idle()
            assertEquals("note $id", openAction(id).requireView().findViewById<EditText>(R.id.notes).text.toString())
        }
    }

    @Test
    fun aNoteAndAlreadyDoKeepAHeartGivenSinceTheScreenOpened() {
        start()
        val detail = openAction(80)
        // Heart, note, and then "already do" answered with the negative button. The completion
        // must not drop the earlier save or the note.
        detail.tap(R.id.icon_save_heart)
        detail.requireView().findViewById<EditText>(R.id.notes).setText("note")
        Thread.sleep(850)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        detail.tap(R.id.third_cta_button)
        answerDialog(DialogInterface.BUTTON_NEGATIVE)

        assertEquals(listOf(80), users.get().actionsSaved)
        assertEquals("note", users.get().actionsNotes["80"])
        assertTrue(users.get().actionsCompleted.contains(80))
    }

    @Test
    fun communityStatsComeFromAllUsers() {
        // Community figures are seeded in UserMeta/AllUsers. Per-action counts are keyed by id
        // strings and stored as Long values.
        FirebaseFirestore.getInstance().collection("UserMeta").document("AllUsers").set(
            mapOf(
                "userCount" to 900L, "completedActionsCount" to 5000L, "totalEmissionsSaved" to 12.5,
                "eachCompletedActionsCount" to mapOf("80" to 150L, "8" to 20L)
            )
        )
        start()
        val texts = listOf(80, 8).map { id ->
            val body = openAction(id).requireView().findViewById<TextView>(R.id.community_body)
            // Polls up to 500 times, 20 ms apart, so up to about ten seconds, for the Firestore
            // read to show the body.
            repeat(500) { if (body.visibility != View.VISIBLE) { Thread.sleep(20); idle() } }
            body.text.toString()
        }
        assertTrue(texts[0], texts[0].contains("150"))
        // With 20 completions, action 8 shows the alternate body text instead of its count.
        assertEquals(activity.getString(R.string.actions_community_body_alternate), texts[1])
    }

    @Test
    fun addAsGoalWithRefineQuestionsAndAReminder() {
        start()
        // Action 80 has no refine questions, so the sheet opens directly on the goal-added screen.
        val inner = goalSheet(80)
        var goalAdded = inner.childFragmentManager.primaryNavigationFragment as ActionGoalAddedFragment
        // Reminder option 2 is stored as the reminder's selectedTime.
        goalAdded.requireView().findViewById<Spinner>(R.id.reminder_spinner).setSelection(2)
        // the detail screen behind the sheet refreshes on the change; nothing it posts may undo the goal
        Thread.sleep(850)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(users.get().actionsInProgress.contains(80))
        assertEquals(2, goalAdded.reminderRepository.getByActionId(80)!!.selectedTime)

        // Returns to the dashboard so the next sheet opens from the main screen.
        navController.popBackStack(R.id.dashboard_fragment, false)
        idle()
        val inner8 = goalSheet(8)
        // Action 8 starts with an intro screen; after it, the refine slider is set to 3 and Next
        // leads to the goal-added screen.
        inner8.childFragmentManager.primaryNavigationFragment!!.tap(R.id.start)
        val refine = inner8.childFragmentManager.primaryNavigationFragment!!
        refine.requireView().findViewById<Slider>(R.id.slider).value = 3f
        refine.tap(R.id.next)
        goalAdded = inner8.childFragmentManager.primaryNavigationFragment as ActionGoalAddedFragment
        assertEquals(3, users.get().refineActionsSlidingScaleData[8])
        assertTrue(users.get().actionsInProgress.contains(8))
        assertNotNull(goalAdded.reminderRepository.getByActionId(8))
        val alarms = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        // With reminders for both goals, at least four alarms are expected.
        assertTrue(alarms.size >= 4)
    }

    @Test
    fun reviewMyGoalsOpensMyProgressOnItsGoals() {
        start()
        goalSheet(80).childFragmentManager.primaryNavigationFragment!!.tap(R.id.review_goals_button)

        val goals = shadowOf(activity).nextStartedActivity
        assertEquals(FragmentMyProgressActivity::class.java.name, goals.component!!.className)
        // The goals button starts FragmentMyProgressActivity again with destination "goals".
        assertEquals("goals", goals.getStringExtra("destination"))
    }

    @Test
    fun markAchievedUpdatesTheProfileAndEarthPoints() {
        // Both actions are already goals, and 8 already has its slider answer, so the first button
        // marks each one achieved.
        start(UserInformation(actionsInProgress = listOf(80, 8), refineActionsSlidingScaleData = mapOf(8 to 3)))
        val kWhBefore = users.get().electricityAnnualkWh
        // Achieving action 80 completes it right away and lowers the profile's annual electricity.
        openAction(80).tap(R.id.first_cta_button)
        assertTrue(current is ActionCompleteFragment)
        assertTrue(users.get().actionsCompleted.contains(80))
        assertTrue(users.get().electricityAnnualkWh < kWhBefore)
        val pointsAfterFirst = earthPoints()
        assertTrue(pointsAfterFirst > 0)

        navController.popBackStack(R.id.dashboard_fragment, false)
        idle()
        val drivenBefore = users.get().distanceDriven
        openAction(8).tap(R.id.first_cta_button)
        val complete = current as ActionCompleteFragment
        // The distance slider is inside dynamic_content; the completion applies only after Update
        // is tapped.
        complete.requireView().findViewById<View>(R.id.dynamic_content)
            .findViewById<Slider>(R.id.slider).value = 1000f
        complete.tap(R.id.update)
        assertTrue(users.get().actionsCompleted.contains(8))
        // The slider's 1000 is divided by 1.609344 before it is taken off, about 621.4, checked to
        // within 1.0.
        assertEquals(drivenBefore - 1000 / 1.609344, users.get().distanceDriven, 1.0)
        assertTrue(earthPoints() > pointsAfterFirst)
    }

    @Test
    fun alreadyDoThis() {
        start()
        // Answering "already do" with the negative button completes action 80 and stays on the
        // detail screen.
        openAction(80).tap(R.id.third_cta_button)
        answerDialog(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(users.get().actionsCompleted.contains(80))
        assertEquals(ActionDetailFragment::class, current::class)

        // For action 46 the positive button also opens the complete screen.
        openAction(46).tap(R.id.third_cta_button)
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        assertTrue(current is ActionCompleteFragment)
        assertTrue(users.get().actionsCompleted.contains(46))
    }

    @Test
    fun notForMeAndResetIt() {
        start()
        for (id in listOf(80, 8)) {
            // "Not for me", once confirmed, records the id and returns to the dashboard. On that
            // action the second button then undoes it, after a confirm dialog.
            openAction(id).tap(R.id.fourth_cta_button)
            answerDialog(DialogInterface.BUTTON_POSITIVE)
            assertTrue(users.get().actionsNotForMe.contains(id))
            assertEquals(R.id.dashboard_fragment, navController.currentDestination!!.id)

            openAction(id).tap(R.id.second_cta_button)
            answerConfirmDialog()
            assertFalse(users.get().actionsNotForMe.contains(id))
        }
    }

    @Test
    fun resetACompletedActionUndoesTheProfileChange() {
        // Both actions start completed, and reducesFoodWaste is true so that resetting can be seen
        // to undo that change.
        start(UserInformation(actionsCompleted = listOf(46, 8), reducesFoodWaste = true))
        for (id in listOf(46, 8)) {
            openAction(id).tap(R.id.second_cta_button)
            answerConfirmDialog()
            assertFalse(users.get().actionsCompleted.contains(id))
        }
        assertFalse(users.get().reducesFoodWaste)
    }

    @Test
    fun cancelAGoal() {
        // Both actions are goals without reminders, so the alarm count starts at zero for each
        // pass.
        start(UserInformation(actionsInProgress = listOf(80, 8)))
        val alarmManager = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        for (id in listOf(80, 8)) {
            val detail = openAction(id)
            // The second button offers reminder choices; picking item 0 stores a reminder that
            // schedules two alarms.
            detail.tap(R.id.second_cta_button)
            val reminders = ShadowDialog.getLatestDialog() as AlertDialog
            reminders.listView.performItemClick(null, 0, 0)
            idle()
            assertNotNull(detail.reminderRepository.getByActionId(id))
            assertEquals(2, alarmManager.scheduledAlarms.size)

            // Cancelling the goal after the confirm removes it from in progress, deletes its
            // reminder and clears every scheduled alarm.
            detail.tap(R.id.third_cta_button)
            answerConfirmDialog()
            assertFalse(users.get().actionsInProgress.contains(id))
            assertNull(detail.reminderRepository.getByActionId(id))
            assertTrue(alarmManager.scheduledAlarms.isEmpty())
        }
    }
}
