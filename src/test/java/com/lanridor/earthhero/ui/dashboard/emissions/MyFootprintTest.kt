/*
 * Robolectric tests for the My footprint screen, reached by opening FragmentMyProgressActivity and
 * choosing the progress tab, where MyProgressFragment holds a MyEmissionsFragment. Each test saves
 * a profile, opens the screen through openFootprint(), and checks the tonnes, the comparison
 * texts, the history chart, the info pop-up, or what happens when the footprint has already met
 * the target. Work that finishes off the main thread is waited for with waitFor(), which
 * alternates real-time sleeps with main-looper idles.
 */
package com.lanridor.earthhero.ui.dashboard.emissions

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.lanridor.earthhero.R
import com.lanridor.earthhero.awaitWithMainLooper
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.calculator.EmissionsCalculator
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import com.lanridor.earthhero.ui.dashboard.MyProgressFragment
import com.lanridor.earthhero.ui.target.SetTargetFragment
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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

/** My footprint, opened from the main screen's bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class MyFootprintTest {

    /**
     * Reassigned by every openFootprint call, so current and navHost always refer to the latest
     * activity.
     */
    private lateinit var activity: FragmentMyProgressActivity

    /**
     * A getter, so every read goes back to the repository instead of keeping an earlier instance.
     */
    private val users get() = SharedPrefsUserInfoRepository.instance()

    @Before
    fun signedInUser() {
        // Permission is granted before sign-in, since clearing a target also touches scheduled
        // notifications.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        FirebaseAuth.getInstance().signInAnonymously()
        idle()
    }

    /**
     * Unlike idleFor, this runs only the tasks already due and does not advance the looper's
     * clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Up to 200 rounds of 10 ms real time plus an idle, about two seconds; it returns as soon as
     * the condition holds.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            Thread.sleep(10)
            idle()
        }
        // The condition is checked once more, so a timeout fails with "timed out" rather than
        // passing silently.
        assertTrue("timed out", condition())
    }

    private val navHost
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * The !! assumes navigation has settled on a destination; it fails if called before the
     * activity is set up.
     */
    private val current: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    /** Starts the main screen with the profile and taps the progress tab. */
    private fun openFootprint(user: UserInformation): MyEmissionsFragment {
        // The profile is saved before the activity is built, so the screen reads this user on
        // creation.
        users.save(user)
        activity = Robolectric.buildActivity(FragmentMyProgressActivity::class.java).setup().get()
        idle()
        // Selecting the tab through the BottomNavigationView takes the same path as a user's tap.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.user_fragment
        idle()
        val progress = current as MyProgressFragment
        // The emissions fragment is added to MyProgressFragment's child manager asynchronously,
        // hence the wait.
        waitFor { progress.childFragmentManager.fragments.any { it is MyEmissionsFragment } }
        return progress.childFragmentManager.fragments.first { it is MyEmissionsFragment } as MyEmissionsFragment
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    private fun Fragment.tap(id: Int) {
        requireView().findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Dates are epoch-millisecond strings, counted back in whole days from the moment of the call.
     */
    private fun day(daysAgo: Int) = (System.currentTimeMillis() - daysAgo * 86_400_000L).toString()

    /** Emissions timing as onboarding and refining store it: one value per category and date. */
    private fun history(vararg daysAgo: Int): UserInformation {
        // Each given day gets the same value in every category; the categories add up to the
        // 12,000 kg total, with no offsets.
        val dates = daysAgo.map(::day)
        fun series(kg: Double) = dates.associateWith { kg }
        return UserInformation(
            emissionsTiming = series(12_000.0),
            emissionsTimingVehicle = series(4_000.0),
            emissionsTimingAir = series(1_000.0),
            emissionsTimingFood = series(3_000.0),
            emissionsTimingEnergy = series(2_000.0),
            emissionsTimingStuff = series(1_500.0),
            emissionsTimingWaste = series(500.0),
            emissionsTimingOffsets = series(0.0),
        )
    }

    @Test
    fun myFootprintBarsComparisonHistoryAndInfo() {
        // The driver has history on two dates, today and 400 days ago, so the all-time chart has
        // two points per set.
        val driver = history(0, 400).copy(distanceDriven = 30_000.0)
        // A vegan with no driving and no flights should give a different total from the driver.
        val vegan = UserInformation(distanceDriven = 0.0, isVegan = true, roundTripFlights = 0.0)

        val shown = listOf(driver, vegan).map { user ->
            val footprint = openFootprint(user)
            val tonnes = footprint.text(R.id.userTopText)
            // The shown tonnes must match the calculator's total for the sanitized profile,
            // formatted with DecimalFormat's default pattern.
            assertEquals(java.text.DecimalFormat().format(EmissionsCalculator.userEmissions(user.sanitize()).totalTonnes()), tonnes)
            assertEquals(footprint.getString(R.string.demonym_american), footprint.text(R.id.countryBottomText))
            assertTrue(footprint.text(R.id.citizen_percent_comparison).isNotEmpty())
            tonnes to footprint
        }
        // Comparing the two totals shows the screen follows the profile and does not show a fixed
        // value.
        assertNotEquals(shown[0].first, shown[1].first)

        // A fresh activity is opened for the driver, since the loop above left the vegan's screen
        // in place.
        val footprint = openFootprint(driver)
        val chart = footprint.requireView().findViewById<LineChart>(R.id.emissions_line_chart)
        waitFor { chart.data != null }
        // Eight data sets are expected for the chart, each with the two dates as entries.
        assertEquals(8, chart.data.dataSets.size)
        assertEquals(2, chart.data.dataSets[0].entryCount)
        footprint.tap(R.id.emissions_filter_month)
        // In the month view only today falls in range, which leaves the chart with no data.
        waitFor { chart.data == null }
        assertTrue(footprint.requireView().findViewById<View>(R.id.emissions_filter_month).isSelected)
        footprint.tap(R.id.emissions_filter_all)
        waitFor { chart.data != null }

        footprint.tap(R.id.info_button)
        // The pop-up is shown after a delay, so the clock is advanced by one second rather than
        // only idling.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, footprint.requireView().findViewById<View>(R.id.info_pop_up_view).visibility)
        assertEquals(footprint.getString(R.string.my_emissions_info_question1Title), footprint.text(R.id.info_question1))
    }

    @Test
    fun reachingTheTargetClearsIt() {
        // The default profile's footprint in kilograms, which the target below is set above.
        val footprintKg = EmissionsCalculator.userEmissions(UserInformation().sanitize()).totalEmissions()
        val notifications = RuntimeEnvironment.getApplication().getSharedPreferences("Notifications", Context.MODE_PRIVATE)
        // A pending reminder under "1001", expected to be removed once the target is cleared.
        notifications.edit().putLong("1001", System.currentTimeMillis() + 1_000_000L).commit()

        // The target is 1,000 kg above the current footprint, so it counts as already reached on
        // opening.
        openFootprint(UserInformation(targetPercentReduction = 0.1, targetCO2e = footprintKg + 1_000.0, targetDate = 1L))

        // getLatestDialog returns the last dialog shown, expected to be the target-reached alert.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Target amount, percent and date are all reset to zero on the device.
        assertEquals(0.0, users.get().targetCO2e, 0.0)
        assertEquals(0.0, users.get().targetPercentReduction, 0.0)
        assertEquals(0L, users.get().targetDate)
        assertFalse(notifications.contains("1001"))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The Firestore profile is read back while the main looper keeps running, so the cleared
        // target is confirmed in Users/{uid}/UserProfile/{uid} too.
        val saved = awaitWithMainLooper {
            FirebaseFirestore.getInstance().collection("Users").document(uid)
                .collection("UserProfile").document(uid).get().await()
        }
        assertEquals(0.0, (saved.get("targetCO2e") as Number).toDouble(), 0.0)

        // The positive button is expected to lead to the screen for setting a new target.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(current is SetTargetFragment)
        // No other dialog may be showing besides the one already answered.
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !== dialog })
    }
}
