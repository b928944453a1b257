/*
 * Walks the target flow on the main screen, starting from the set-target button of the footprint
 * tab. It sets a 10% target, resets it, then sets a custom 25% one, and after each step it checks
 * the stored target and the reminder keys in the Notifications preferences. signedInUser runs
 * before the test. openSetTarget then builds the activity and returns the set-target fragment,
 * which tap drives. Every tap runs the looper, so saves and scheduling are finished before the
 * asserts.
 */
package com.lanridor.earthhero.ui.target

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.calculator.EmissionsCalculator
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import com.lanridor.earthhero.ui.dashboard.MyProgressFragment
import com.lanridor.earthhero.ui.dashboard.emissions.MyEmissionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Setting, changing and resetting the emissions target, from the footprint tab's button. */
@RunWith(RobolectricTestRunner::class)
class SetTargetTest {

    private lateinit var activity: FragmentMyProgressActivity

    /**
     * A getter, so each read goes back to the repository instead of holding one instance.
     */
    private val users get() = SharedPrefsUserInfoRepository.instance()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signedInUser() {
        // The notification permission is granted up front, and the idle lets the anonymous sign-in
        // task finish before the test.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        FirebaseAuth.getInstance().signInAnonymously()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val navHost
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * The fragment the nav host shows at this moment; the !! fails if none is primary.
     */
    private val current: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    /**
     * An extension on Fragment so the view is looked up in that fragment's own layout, not the
     * whole activity.
     */
    private fun Fragment.tap(id: Int) {
        requireView().findViewById<View>(id).performClick()
        idle()
    }

    private fun openSetTarget(): SetTargetFragment {
        // A profile with distanceDriven of 20,000 gives a footprint above zero, so a percentage
        // target has something to cut.
        users.save(UserInformation(distanceDriven = 20_000.0))
        activity = Robolectric.buildActivity(FragmentMyProgressActivity::class.java).setup().get()
        idle()
        // Selecting the item by id switches to the progress page, whose MyEmissionsFragment child
        // holds the set-target button; first throws if that child is missing.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.user_fragment
        idle()
        val progress = current as MyProgressFragment
        progress.childFragmentManager.fragments.first { it is MyEmissionsFragment }.tap(R.id.set_target_button)
        // The cast checks that the button navigated to the set-target page.
        return current as SetTargetFragment
    }

    private fun scheduledTargetReminders(): List<String> {
        val prefs = app.getSharedPreferences("Notifications", Context.MODE_PRIVATE)
        // Reminder keys run from 1001 to 1012, twelve in all. Only the keys present in the
        // preferences are returned, so an empty list means none are scheduled.
        return (1001..1012).map { it.toString() }.filter { prefs.contains(it) }
    }

    @Test
    fun setATargetWithItsRemindersResetItAndSetACustomOne() {
        val setTarget = openSetTarget()
        // The same calculator on the stored profile gives the expected targets, so a 10% cut
        // leaves 0.9 of this value.
        val footprintKg = EmissionsCalculator.userEmissions(users.get()).totalEmissions()

        setTarget.tap(R.id.reduce_10_button)
        assertEquals(0.1, users.get().targetPercentReduction, 1e-9)
        assertEquals(footprintKg * 0.9, users.get().targetCO2e, 1e-6)
        assertEquals(12, scheduledTargetReminders().size)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        // At least 12, since the alarm list can hold alarms besides the reminders.
        assertTrue(alarms.size >= 12)
        // Once a target is set, the page offers to set a new one.
        assertEquals(View.VISIBLE, setTarget.requireView().findViewById<View>(R.id.set_new_target_button).visibility)

        // Setting a new target clears the old one: the target goes to 0 and all twelve reminder
        // keys are removed.
        setTarget.tap(R.id.set_new_target_button)
        assertEquals(0.0, users.get().targetCO2e, 0.0)
        assertTrue(scheduledTargetReminders().isEmpty())

        setTarget.tap(R.id.reduce_custom_button)
        // Progress is set from code and only checked after browse actions is tapped, which stores
        // 0.25, a target of 0.75 of the footprint, and the twelve reminders again.
        setTarget.requireView().findViewById<SeekBar>(R.id.custom_target_bar).progress = 25
        idle()
        setTarget.tap(R.id.browse_actions_button)
        assertEquals(0.25, users.get().targetPercentReduction, 1e-9)
        assertEquals(footprintKg * 0.75, users.get().targetCO2e, 1e-6)
        assertEquals(12, scheduledTargetReminders().size)
    }
}
