/*
 * Robolectric tests for the main screen hosted by FragmentMyProgressActivity: Home's user data,
 * bottom tabs, actions in progress, the 30-day challenge, story and comic links, first-open
 * handling and fired reminders. Each test signs a user in, stores a UserInformation profile on the
 * device, and builds the activity with an intent. It then drives the UI by clicks or navigation
 * and checks the nav graph's current destination and the shown text. Because the main looper is
 * paused, every step that posts work is followed by idle(), which advances the clock so delayed
 * posts also run.
 */
package com.lanridor.earthhero.ui.dashboard

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.constant.MonthChallengeObjects
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.action.ActionImpactProgressLevelModel
import com.lanridor.earthhero.ui.common.earthpoints.AchievedLevelsBottomSheetDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.NumberFormat
import java.time.Duration

/**
 * The Robolectric runner gives each test a fresh application, so signing in, shared preferences
 * and the activity are set up again in every test.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /**
     * A getter rather than a stored value, so it always returns the application of the test now
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Advances the paused main looper's clock by two seconds and runs everything due in that
     * window, including delayed posts that a plain idle() would leave queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** A returning user: signed in, with the profile stored on the device. */
    private fun launch(user: UserInformation, extras: Intent.() -> Unit = {}): FragmentMyProgressActivity {
        // Signing in comes before the activity is built, so the activity already sees a current
        // user and a saved profile when it is created.
        signIn(user)
        val intent = Intent(app, FragmentMyProgressActivity::class.java).apply(extras)
        // setup() takes the activity through create, start, resume and visible, so the nav host
        // has already placed its start destination when this returns.
        val activity = Robolectric.buildActivity(FragmentMyProgressActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun signIn(user: UserInformation) {
        // The account creation completes asynchronously; the idle that follows lets its callbacks
        // run on the main looper before the profile is saved.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ada@example.org", "secret-1")
        idle()
        SharedPrefsUserInfoRepository.instance().save(user)
    }

    /**
     * The nav host is found by the container id in the activity layout; the cast fails if that
     * container holds any other fragment.
     */
    private fun FragmentMyProgressActivity.nav(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * The !! assumes the graph has been inflated, which setup() and idle() in launch ensure.
     */
    private fun FragmentMyProgressActivity.destination() = nav().currentDestination!!.id

    /**
     * Each tap idles afterwards, so a navigation or dialog triggered by the click has finished
     * before the caller asserts.
     */
    private fun FragmentMyProgressActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun FragmentMyProgressActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun mainScreenOpensOnHomeWithTheUsersData() {
        // The collective numbers are seeded before launch, so Home's first read of this document
        // can find them.
        FirebaseFirestore.getInstance().collection("UserMeta").document("AllUsers").set(
            mapOf(
                "userCount" to 12_345L, "completedActionsCount" to 678L,
                "totalEmissionsSaved" to 9_000_000.0, "eachCompletedActionsCount" to mapOf("11" to 3L)
            )
        )
        idle()
        val activity = launch(UserInformation(userName = "Ada", actionsCompleted = listOf(11)))

        assertEquals(R.id.dashboard_fragment, activity.destination())
        assertEquals(activity.getString(R.string.home_title, "Ada"), activity.text(R.id.home_title))
        // The expected points come from the same model Home uses: for a user whose only completed
        // action is 11, the points are the impact of that one action.
        val points = ActionImpactProgressLevelModel.calculateImpactProgress(listOf(ActionObjects.getActionById(11)!!))
        // NumberFormat.getInstance() uses the default locale, so the expected string carries the
        // same digit grouping as the value on screen.
        assertEquals(NumberFormat.getInstance().format(points), activity.text(R.id.home_summary_earth_points_title_value))
        assertEquals(
            activity.getString(R.string.earth_points_progress_level, ActionImpactProgressLevelModel.getUserLevel(points)),
            activity.text(R.id.impact_progress_title)
        )
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.target_status).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.features_to_try_checklist_view).visibility)
        // the collective numbers come from UserMeta/AllUsers once the repository has read it
        repeat(50) { if (activity.text(R.id.home_collective_total_earth_heroes_title_value) != "12,345") { Thread.sleep(20); idle() } }
        // The loop above allows up to 50 rounds of 20 ms real time plus a looper idle, since the
        // Firestore read finishes off the main thread; if it never arrives, this assertion fails
        // with the last text shown.
        assertEquals("12,345", activity.text(R.id.home_collective_total_earth_heroes_title_value))
        // The stored total of 9,000,000 is expected to show as "9,000", so the screen divides it
        // by 1,000 before grouping.
        assertEquals("9,000", activity.text(R.id.home_collective_emissions_title_value))
    }

    @Test
    fun eachBottomTabOpensItsScreen() {
        val activity = launch(UserInformation(userName = "Ada"))
        val bottomNavigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        // The list ends on the Home tab, so the loop also checks that Home can be reached again
        // from another tab.
        for (tab in listOf(R.id.actions_tap_fragment, R.id.user_fragment, R.id.community_fragment, R.id.dashboard_fragment)) {
            bottomNavigation.selectedItemId = tab
            idle()
            assertEquals(tab, activity.destination())
        }
    }

    @Test
    fun homeShowsTheActionsInProgress() {
        // Two action ids in progress should give two rows and hide the empty-state prompt.
        val activity = launch(UserInformation(actionsInProgress = listOf(11, 83)))

        assertEquals(2, activity.findViewById<RecyclerView>(R.id.progress_recycler_view).adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.add_first_action_container).visibility)
    }

    @Test
    fun withNoActionInProgressHomeAsksForTheFirstOneAndLeadsToActions() {
        // A default UserInformation has no actions in progress, which is the case that shows the
        // add-first-action container.
        val activity = launch(UserInformation())

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.add_first_action_container).visibility)
        activity.tap(R.id.add_action)
        assertEquals(R.id.actions_tap_fragment, activity.destination())
    }

    @Test
    fun earthPointsIconOpensTheAchievedLevels() {
        val activity = launch(UserInformation(actionsCompleted = listOf(11)))

        // The icon is looked up inside the progress view, because the id is searched for within
        // that included layout.
        activity.findViewById<View>(R.id.earth_points_progress_view)
            .findViewById<View>(R.id.home_summary_earth_points_icon).performClick()
        idle()
        // The nav host's primary navigation fragment is the destination now shown, here Home; the
        // bottom sheet is expected on Home's own child fragment manager.
        val home = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
        assertTrue(home.childFragmentManager.fragments.any { it is AchievedLevelsBottomSheetDialogFragment })
    }

    @Test
    fun challengeStartsOnDayOneActionAndCanBeCancelled() {
        // Notification permission is granted first, because starting the challenge schedules
        // reminders in the "Notifications" preferences.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = launch(UserInformation())

        // The flow is challenge button, then intro, then begin, then start, which should end on
        // the detail screen of the first challenge's target action.
        activity.tap(R.id.challenge_image_button)
        assertEquals(R.id.challenge_intro_fragment, activity.destination())
        activity.tap(R.id.begin_button)
        activity.tap(R.id.start_button)
        assertEquals(R.id.action_detail_fragment, activity.destination())
        assertEquals(MonthChallengeObjects.allChallenges[0].targetActionId, activity.nav().currentBackStackEntry!!.arguments!!.getInt("actionId"))
        val reminders = app.getSharedPreferences("Notifications", Context.MODE_PRIVATE)
        // One reminder key per challenge id is expected for each of the first 30 challenges.
        assertEquals(30, MonthChallengeObjects.allChallenges.take(30).count { reminders.contains(it.id.toString()) })

        // Back leaves the action for Home, not for the challenge screens
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Back is expected to pop the intro screens together with the action, ending on Home.
        assertEquals(R.id.dashboard_fragment, activity.destination())
        // After the start, Home should show day 1 of the challenge.
        assertEquals(activity.getString(R.string.home_challenge_day, 1), activity.text(R.id.day_number))
        activity.tap(R.id.cancel_30_day_challenge_button)
        val home = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
        // single() fails if Home has no DialogFragment or more than one, so the cancel
        // confirmation must be the only dialog.
        val dialog = home.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming the cancel resets the stored start time to 0, removes all 30 reminder keys
        // and hides the day counter.
        assertEquals(0L, SharedPrefsUserInfoRepository.instance().get().challengeStartTime)
        assertTrue(MonthChallengeObjects.allChallenges.take(30).none { reminders.contains(it.id.toString()) })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.day_number).visibility)
    }

    @Test
    fun storyAndComicLeadToActions() {
        val activity = launch(UserInformation())

        activity.tap(R.id.group_1)
        assertEquals(R.id.climate_change_story_fragment, activity.destination())
        // Page 8's button of the story should jump straight to the Actions tab.
        activity.tap(R.id.climate_change_story_page_8_button)
        assertEquals(R.id.actions_tap_fragment, activity.destination())

        // the Home tab opens Home after the jump to Actions
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.dashboard_fragment
        idle()
        assertEquals(R.id.dashboard_fragment, activity.destination())
        activity.tap(R.id.group_2)
        assertEquals(R.id.climate_change_comic_fragment, activity.destination())
        activity.tap(R.id.climate_comic_button)
        assertEquals(R.id.actions_tap_fragment, activity.destination())
    }

    @Test
    fun goalsOpensMyProgressOnItsActionsTab() {
        // The "destination" extra set to "goals" should open My Progress instead of Home.
        val activity = launch(UserInformation()) { putExtra("destination", "goals") }

        assertEquals(R.id.user_fragment, activity.destination())
        // The nav argument "tab" is expected to be 1, the actions tab of My Progress.
        assertEquals(1, activity.nav().currentBackStackEntry!!.arguments!!.getInt("tab"))
    }

    @Test
    fun firstOpenCarriesTheQuoteOnThenUncoversHome() {
        // This test builds the activity itself rather than calling launch, because the intent
        // carries the first-open extra.
        signIn(UserInformation())
        val intent = Intent(app, FragmentMyProgressActivity::class.java).putExtra("isFirstTimeOpen", true)
        val activity = Robolectric.buildActivity(FragmentMyProgressActivity::class.java, intent).setup().get()

        idle()
        // After two seconds on the clock, the intro quote overlay should be gone.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.intro_quote_view).visibility)
        // a GONE view still holding its finished animation is drawn over Home
        listOf(R.id.bottomWaveImageView, R.id.imageView2).forEach { assertNull(activity.findViewById<View>(it).animation) }
        // The first-open extra is expected to have been removed from the activity's intent once
        // the intro has run.
        assertEquals(false, activity.intent.hasExtra("isFirstTimeOpen"))
    }

    @Test
    fun firedRemindersArePastTheirTimeAndASecondReminderCountsForItsAction() {
        val now = System.currentTimeMillis()
        // commit() writes synchronously, so the reminders are in place before the method under
        // test reads them.
        app.getSharedPreferences("Notifications", Context.MODE_PRIVATE).edit()
            .putLong("11", now - 1000).putLong("10011", now - 500)
            .putLong("83", now + 60_000)
            .putLong("1001", now - 1000).putLong("2001", now - 1000)
            .commit()

        // The method is called on a HomeFragment that has never been attached; it needs only the
        // Context passed in.
        val (actionIds, reminderIds) = HomeFragment().getListOfActionsNotificationsFired(app)

        // Keys 11 and 10011 are past their time and both count for action 11, which appears once;
        // key 83 is still in the future; keys 1001 and 2001 appear in neither list.
        assertEquals(listOf(11), actionIds)
        // The reminder ids keep both fired keys in their own order, so one action can have two
        // reminders.
        assertEquals(listOf(11, 10011), reminderIds)
    }
}
