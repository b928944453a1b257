/*
 * Covers the onboarding country step and the answers that follow it. The @Before signs in
 * anonymously, pushes to WelcomeActivity and taps through to the location choices, so every test
 * starts there. From there the tests pick a country in the search dialog, take a GPS location the
 * geocoder places in Canada, take one it cannot place, or refuse the permission. They then check
 * what the shared-preferences repository holds, including the answers given on
 * FirstTimeLoginQuestionsActivity.
 */
package com.lanridor.earthhero.ui.intro.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.PercentCleanElectricity
import com.lanridor.earthhero.data.model.MeasurementSystem
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.ui.intro.FinishedIntroQuestionsMessage
import com.lanridor.earthhero.ui.intro.FirstTimeLoginQuestionsActivity
import com.lanridor.earthhero.ui.intro.GeographicRegionAdapter
import com.lanridor.earthhero.ui.intro.PushWelcomeActivity
import com.lanridor.earthhero.ui.intro.WelcomeActivity
import com.lanridor.earthhero.ui.intro.dialog.SelectCountryDialogFragment
import com.lanridor.earthhero.ui.intro.onboarding.Onboarding.answer
import com.lanridor.earthhero.ui.intro.onboarding.Onboarding.idle
import com.lanridor.earthhero.ui.intro.onboarding.Onboarding.next
import com.lanridor.earthhero.ui.intro.onboarding.Onboarding.storedFootprint
import com.lanridor.earthhero.ui.intro.onboarding.Onboarding.tap
import com.lanridor.earthhero.ui.intro.onboarding.Onboarding.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Branches of the country step (WelcomeActivity) and the answers that follow. */
@RunWith(RobolectricTestRunner::class)
class CountryChoiceTest {

    private lateinit var welcome: WelcomeActivity

    @Before
    fun openWelcomeAndSayNo() {
        FirebaseAuth.getInstance().signInAnonymously()
        idle(100)
        PushWelcomeActivity.push("", "anonymous", RuntimeEnvironment.getApplication())
        // push is given an empty first argument and "anonymous"; the 5.1 s idle runs what it
        // schedules so next finds WelcomeActivity started.
        idle(5_100)
        welcome = next(WelcomeActivity::class.java)
        tap(welcome, R.id.next_button)
        tap(welcome, R.id.countryCheckQuestionButton2)
    }

    private fun openCountryDialog(): SelectCountryDialogFragment {
        // The 600 ms given to tap lets the dialog show; it is then looked up by the tag
        // "tag-select-country".
        tap(welcome, R.id.countryCheckUpdateLocationButton1, 600)
        return welcome.supportFragmentManager.findFragmentByTag("tag-select-country") as SelectCountryDialogFragment
    }

    private fun type(dialog: SelectCountryDialogFragment, text: String, until: (Int) -> Boolean): RecyclerView {
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.select_country_recycle_view)
        dialog.requireView().findViewById<SearchView>(R.id.select_country_search_view).setQuery(text, false)
        // setQuery does not settle the filtered count at once, so this polls up to 500 rounds,
        // sleeping 20 ms and idling 10 ms per round, until the count satisfies until. If the count
        // never does, the list is returned anyway and the caller's assertion fails.
        repeat(500) { if (!until(list.adapter!!.itemCount)) { Thread.sleep(20); idle(10) } }
        return list
    }

    /** The user allows location and GPS is on. */
    private fun allowLocation(): LocationManager {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = welcome.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        return locationManager
    }

    @Test
    fun typingFiltersTheCountriesAndAPickedCountryWithoutProvincesGoesToTheQuestions() {
        val dialog = openCountryDialog()
        // The unfiltered count, taken before any typing.
        val all = dialog.requireView().findViewById<RecyclerView>(R.id.select_country_recycle_view).adapter!!.itemCount
        val germany = welcome.getString(R.string.country_germany)
        // The first five letters of the localized name, in lowercase, must shrink the list, and
        // every remaining name must contain them ignoring case. A query of only spaces brings back
        // the full count.
        val list = type(dialog, germany.substring(0, 5).lowercase(Locale.ROOT)) { it < all }
        val names = (list.adapter as GeographicRegionAdapter).items.map { it.name }
        assertTrue(names.contains(germany))
        assertTrue(names.all { it.contains(germany.substring(0, 5), ignoreCase = true) })
        assertEquals(all, type(dialog, "  ") { it == all }.adapter!!.itemCount)

        // The full name narrows the list to one row, and tapRow returns that row's code.
        type(dialog, germany) { it == 1 }
        assertEquals("DE", tapRow(list, 0))
        idle(600)

        // After 600 ms the country, the metric system and the euro currency have been stored.
        val info = SharedPrefsUserInfoRepository.instance().get()
        assertEquals("DE", info.userCountryCode)
        assertEquals(MeasurementSystem.METRIC, info.measurementSystem)
        assertEquals("EUR", info.userCurrencyCode)

        // Highest, lowest, highest, lowest, highest: each answer changes the stored footprint.
        val questions = next(FirstTimeLoginQuestionsActivity::class.java)
        val footprints = mutableListOf<Double>()
        for (b in intArrayOf(4, 1, 4, 1, 4)) {
            answer(questions, b)
            footprints.add(storedFootprint())
        }
        // Each footprint must differ from the one before by more than 1e-6.
        footprints.zipWithNext().forEach { (a, b) -> assertNotEquals(a, b, 1e-6) }
        val answered = SharedPrefsUserInfoRepository.instance().get()
        assertEquals(12427.44, answered.distanceDriven, 1e-6)
        assertEquals(0.0, answered.roundTripFlights, 0.0)
        assertEquals(7.0, answered.meatNumberofDaysEatenPerWeek, 0.0)
        assertEquals(1.0, answered.electricityPercentRenewable, 0.0)
        // Spending is stored as 12 times what firstTimeLoginGetRangeNumber4 gives for EUR.
        assertEquals(12.0 * questions.firstTimeLoginGetRangeNumber4("EUR"), answered.spendingOnNewGoodsAnnually, 0.0)
        next(FinishedIntroQuestionsMessage::class.java)
    }

    @Test
    fun closingTheCountryDialogShowsTheLocationOptionsAgain() {
        val dialog = openCountryDialog()
        // While the dialog is open the location buttons are hidden; dismissing it brings both back
        // after 600 ms.
        assertEquals(View.GONE, welcome.findViewById<View>(R.id.countryCheckUpdateLocationButton1).visibility)
        dialog.dismiss()
        idle(600)
        assertEquals(View.VISIBLE, welcome.findViewById<View>(R.id.countryCheckUpdateLocationButton1).visibility)
        assertEquals(View.VISIBLE, welcome.findViewById<View>(R.id.countryCheckUpdateLocationButton2).visibility)
    }

    @Test
    fun aLocationFixInCanadaOffersTheProvinces() {
        val locationManager = allowLocation()
        // the place the fix is in, as the device's geocoder would name it
        val geocoder = WelcomeActivity::class.java.getDeclaredField("geocoder").apply { isAccessible = true }
        shadowOf(geocoder.get(welcome) as Geocoder).setFromLocation(listOf(Address(Locale.CANADA).apply { countryCode = "CA" }))

        // The tap starts the location request. simulateLocation then delivers latitude 45.4 and
        // longitude -75.7, and 1.1 s later the province list is visible.
        tap(welcome, R.id.countryCheckUpdateLocationButton2, 100)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 45.4; longitude = -75.7
        })
        idle(1_100)
        val provinces = welcome.findViewById<RecyclerView>(R.id.provinceStateListRecyclerView)
        assertEquals(View.VISIBLE, provinces.visibility)
        val province = tapRow(provinces, 0)

        val info = SharedPrefsUserInfoRepository.instance().get()
        // The first province row is picked and stored together with "CA".
        assertEquals("CA" to province, info.userCountryCode to info.userProvinceState)

        // Canada drives far (metric, high distances); "the regional average" takes the province's share
        val questions = next(FirstTimeLoginQuestionsActivity::class.java)
        answer(questions, 3, 3, 3, 4, 2)
        val answered = SharedPrefsUserInfoRepository.instance().get()
        assertEquals(13670.184, answered.distanceDriven, 1e-6)
        assertEquals(4.0, answered.roundTripFlights, 0.0)
        assertEquals(5.0, answered.meatNumberofDaysEatenPerWeek, 0.0)
        assertEquals(PercentCleanElectricity.getProvinceStateMap("CA")!![province]!!, answered.electricityPercentRenewable, 0.0)
        // Spending is stored as 12 times what firstTimeLoginGetRangeNumber2 gives for CAD.
        assertEquals(12.0 * questions.firstTimeLoginGetRangeNumber2("CAD"), answered.spendingOnNewGoodsAnnually, 0.0)
        storedFootprint()
        next(FinishedIntroQuestionsMessage::class.java)
    }

    @Test
    fun aFixTheGeocoderCannotPlaceSaysSoAndStays() {
        val locationManager = allowLocation()

        tap(welcome, R.id.countryCheckUpdateLocationButton2, 100)
        // No Address is set on the geocoder's shadow, and the location keeps its default
        // coordinates. A toast reports the error, the province list stays hidden, and the activity
        // stays open.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER))
        idle(1_100)
        assertEquals(welcome.getString(R.string.error_getting_location), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, welcome.findViewById<View>(R.id.provinceStateListRecyclerView).visibility)
        assertTrue(!welcome.isFinishing)
    }

    @Test
    fun refusingTheLocationPermissionSaysSoAndStays() {
        // No permission is granted, so the tap makes a request. It is answered with both
        // permissions denied, passing request code 0 and the permissions last requested.
        tap(welcome, R.id.countryCheckUpdateLocationButton2, 100)
        val denied = intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)
        welcome.onRequestPermissionsResult(0, shadowOf(welcome).lastRequestedPermission.requestedPermissions, denied)
        assertEquals(welcome.getString(R.string.error_no_location_permission), ShadowToast.getTextOfLatestToast())
        assertTrue(!welcome.isFinishing)
    }
}
