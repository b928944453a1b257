/*
 * Drives the refine screens reached from the refine menu of the main screen. Each test enters
 * answers on one category screen, checks the values saved in the stored profile and the
 * related-actions panel, then goes back and checks that the menu's figure for that category
 * changed. The number fields report their values only after a delay measured partly on the looper
 * clock and partly on the wall clock, so every typed value passes through idleForInput before
 * stored() is read. Other tests check unit conversions: round trips become miles flown, metric
 * fuel economy becomes miles per gallon, and cubic metres of gas become therms.
 */
package com.lanridor.earthhero.ui.refine

import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.CarType
import com.lanridor.earthhero.data.model.EatsCowSheepGoatFrequency
import com.lanridor.earthhero.data.model.HomeHeatingMethod
import com.lanridor.earthhero.data.model.MeasurementSystem
import com.lanridor.earthhero.data.model.NaturalGasMetric
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The refine jobs from the main screen: the menu shows the footprint per category, each category
 * screen changes two answers, and the menu and the stored profile follow.
 */
@RunWith(RobolectricTestRunner::class)
class RefineScreensTest {

    private lateinit var activity: FragmentMyProgressActivity
    private lateinit var navController: NavController

    /** Starts the main screen with the given stored profile and opens the refine menu. */
    private fun openRefineMenu(profile: UserInformation.() -> Unit = {
        userCountryCode = "US"
        measurementSystem = MeasurementSystem.IMPERIAL
    }) {
        // As after the start: signed in (here anonymously) with a stored profile.
        FirebaseAuth.getInstance().signInAnonymously()
        // The lambda runs on a fresh UserInformation, so only the fields it sets differ from the
        // defaults; without an argument the profile is US and imperial.
        SharedPrefsUserInfoRepository.instance().save(UserInformation().apply(profile))
        // Built after the save so the main screen and the refine menu read that profile.
        activity = Robolectric.buildActivity(FragmentMyProgressActivity::class.java).setup().get()
        navController = (activity.supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Goes straight to the refine menu through the nav graph rather than through the main
        // screen's buttons.
        navController.navigate(R.id.refine_fragment)
        idle()
    }

    @Test
    fun airFlightsAndEconomyShareChangeTheAirFootprint() {
        openRefineMenu()
        // The menu text is kept as a string and compared after back(); only a change is checked,
        // not the value.
        val before = menuText(R.id.refine_menu_emissions_air)
        open(R.id.buttonAir)
        // Row 0 takes the number of round-trip flights and row 1 the economy share as a whole
        // percent, so "25" is stored as 0.25.
        type(R.id.recyclerViewAirSimple, 0, "12")
        type(R.id.recyclerViewAirSimple, 1, "25")
        val info = stored()
        assertEquals(12.0, info.roundTripFlights, 0.0)
        assertEquals(0.25, info.percentTimeFlyingEconomy, 0.0)
        assertRelatedActionsShown()
        back()
        assertNotEquals(before, menuText(R.id.refine_menu_emissions_air))
    }

    @Test
    fun vehicleCarTypeAndFuelEconomyChangeTheGroundFootprint() {
        openRefineMenu()
        val before = menuText(R.id.refine_menu_emissions_vehicle)
        open(R.id.refineVehicleLayout)
        // Diesel first, then row 0 as miles per gallon, which is stored unconverted because the
        // profile is imperial.
        tap(R.id.refine_profile_button_car_type_diesel)
        type(R.id.recyclerViewCarDetails, 0, "55")
        val info = stored()
        assertEquals(CarType.DIESEL, info.carType)
        assertEquals(55.0, info.carMilesPerGallon, 0.0)
        assertRelatedActionsShown()
        back()
        assertNotEquals(before, menuText(R.id.refine_menu_emissions_vehicle))
    }

    @Test
    fun homeHeatingAndAdultsChangeTheEnergyFootprint() {
        openRefineMenu()
        val before = menuText(R.id.refine_menu_emissions_energy)
        open(R.id.buttonHome)
        tap(R.id.refine_profile_button_heating_heating_oil)
        // Row 0 of the adults list sets the household size, so "4" is stored as 4.0.
        type(R.id.recyclerViewNumberOfAdults, 0, "4")
        val info = stored()
        assertEquals(HomeHeatingMethod.HEATING_OIL, info.homeHeatingMethod)
        assertEquals(4.0, info.numberOfPeopleInHousehold, 0.0)
        back()
        assertNotEquals(before, menuText(R.id.refine_menu_emissions_energy))
    }

    @Test
    fun energyCleanShareAndGasChangeTheEnergyFootprint() {
        openRefineMenu()
        val before = menuText(R.id.refine_menu_emissions_energy)
        open(R.id.buttonEnergy)
        val seekBar = activity.findViewById<SeekBar>(R.id.seekBarElectricity)
        // Setting progress from code does not call onStopTrackingTouch, where the screen saves, so
        // the test calls the listener itself. Progress 73 is stored as 0.75, so the saved share is
        // not simply progress divided by 100.
        seekBar.progress = 73
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        // With imperial units the gas field takes therms per year and stores them as typed.
        type(R.id.recyclerNaturalGas, 0, "900")
        val info = stored()
        assertEquals(0.75, info.electricityPercentRenewable, 0.0)
        assertEquals(900.0, info.naturalGasThermsAnnually, 0.0)
        assertRelatedActionsShown()
        back()
        assertNotEquals(before, menuText(R.id.refine_menu_emissions_energy))
    }

    @Test
    fun foodNeverAndMeatDaysChangeTheFoodFootprintAndWarn() {
        openRefineMenu()
        val before = menuText(R.id.refine_menu_emissions_food)
        open(R.id.buttonFood)
        // Marks every meat and seafood as never eaten before the meat-days bar is moved.
        for (never in listOf(R.id.refine_food_cow_sheep_goat_never, R.id.refine_food_pig_never, R.id.refine_food_chicken_never,
                R.id.refine_food_fish_never, R.id.refine_food_shrimp_other_seafood_never)) {
            tap(never)
        }
        val seekBar = activity.findViewById<SeekBar>(R.id.seekBarMeat)
        // Three meat days per week, saved through the same stop-tracking call as the energy bar.
        seekBar.progress = 3
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        idle()
        // Meat on three days contradicts "never" for every meat and seafood.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.refine_food_dialog_question),
            dialog.findViewById<TextView>(android.R.id.message).text.toString())
        // The dialog does not hold back the save: the "never" answer and the three days are both
        // stored while it is showing.
        val info = stored()
        assertEquals(EatsCowSheepGoatFrequency.NEVER, info.eatsCowSheepGoat)
        assertEquals(3.0, info.meatNumberofDaysEatenPerWeek, 0.0)
        assertRelatedActionsShown()
        dialog.dismiss()
        back()
        assertNotEquals(before, menuText(R.id.refine_menu_emissions_food))
    }

    @Test
    fun stuffSpendingChangesTheStuffFootprint() {
        openRefineMenu()
        val before = menuText(R.id.refine_menu_emissions_stuff)
        open(R.id.buttonStuff)
        // Row 0 takes monthly spending and stores it as a yearly sum: 300 × 12 = 3600.
        type(R.id.recyclerStuff, 0, "300")
        assertEquals(3600.0, stored().spendingOnNewGoodsAnnually, 0.0)
        // Row 1 takes the yearly sum directly and replaces the monthly figure, so 9000 stays 9000.
        type(R.id.recyclerStuff, 1, "9000")
        assertEquals(9000.0, stored().spendingOnNewGoodsAnnually, 0.0)
        assertRelatedActionsShown()
        back()
        assertNotEquals(before, menuText(R.id.refine_menu_emissions_stuff))
    }

    @Test
    fun wasteRecyclingAndCompostChangeTheWasteFootprint() {
        openRefineMenu()
        val before = menuText(R.id.refine_menu_emissions_waste)
        open(R.id.buttonWaste)
        tap(R.id.refine_waste_button_recycle_yes)
        tap(R.id.refine_waste_button_compost_food_yes)
        val info = stored()
        // Each yes button sets its flag in the stored profile.
        assertTrue(info.isRecyclingRegularly)
        assertTrue(info.isCompostingFoodWaste)
        assertRelatedActionsShown()
        back()
        assertNotEquals(before, menuText(R.id.refine_menu_emissions_waste))
    }

    @Test
    fun offsetsLowerTheMenuTotal() {
        openRefineMenu()
        open(R.id.buttonOffset)
        // The offset screen reuses the recyclerStuff list id, and its row 0 takes offsets in
        // kilograms of CO2e.
        type(R.id.recyclerStuff, 0, "1500")
        assertEquals(1500.0, stored().totalOffsetsCO2e, 0.0)
        back()
        // The 1500 kg show in the menu as tonnes with a minus sign, because offsets lower the
        // total: -1.5 t.
        assertEquals("-1.5 t", menuText(R.id.refine_menu_emissions_offset))
    }

    @Test
    fun roundTripsBecomeDistancesInMilesFromKilometresOrMilesPerLeg() {
        // Calls the conversion directly on a profile, with no screen involved.
        val metric = UserInformation(measurementSystem = MeasurementSystem.METRIC,
            roundTripFlights = 3.0, percentTimeFlyingEconomy = 0.5, distanceFlownFirstClass = 800.0)
        RefineAirFragment().updateDistanceFlownFromRoundtrips(metric)
        // In metric each round trip counts as two legs of 1000 km: 3 × 2 × 1000 km × 0.621372 mi
        // per km = 3728.232 mi, split half to economy and half to business, 1864.116 each. First
        // class is reset to 0 rather than kept at 800.
        assertEquals(1864.116, metric.distanceFlownEconomy, 1e-6)
        assertEquals(1864.116, metric.distanceFlowBusinessClass, 1e-6)
        assertEquals(0.0, metric.distanceFlownFirstClass, 0.0)
        val imperial = UserInformation(measurementSystem = MeasurementSystem.IMPERIAL,
            roundTripFlights = 2.0, percentTimeFlyingEconomy = 0.75)
        RefineAirFragment().updateDistanceFlownFromRoundtrips(imperial)
        // In imperial each leg is 700 miles: 2 × 2 × 700 = 2800 mi, of which 75% economy is 2100
        // and the remaining 700 go to business.
        assertEquals(2100.0, imperial.distanceFlownEconomy, 1e-9)
        assertEquals(700.0, imperial.distanceFlowBusinessClass, 1e-9)
    }

    @Test
    fun litresPer100kmAndKilometresPerLitreAreStoredAsMilesPerGallon() {
        // A metric profile with country DE, where the fuel field takes litres per 100 km.
        openRefineMenu { userCountryCode = "DE"; measurementSystem = MeasurementSystem.METRIC }
        open(R.id.buttonVehicle)
        type(R.id.recyclerViewCarDetails, 0, "8.1")
        // Litres per 100 km become US miles per gallon as 235.21 divided by the figure, so 8.1
        // gives about 29.04.
        assertEquals(235.21 / 8.1, stored().carMilesPerGallon, 1e-9)
        // Returning to the menu lets the vehicle screen open anew and read the profile saved on
        // the next line.
        back()
        // With country JP the same metric field takes kilometres per litre: 12 × 2.35214 ≈ 28.23
        // miles per gallon.
        SharedPrefsUserInfoRepository.instance().save(stored().apply { userCountryCode = "JP" })
        open(R.id.buttonVehicle)
        type(R.id.recyclerViewCarDetails, 0, "12")
        assertEquals(12 * 2.35214, stored().carMilesPerGallon, 1e-9)
    }

    @Test
    fun naturalGasInCubicMetresIsStoredAsTherms() {
        // Metric with gas metered in cubic metres: 285 m3 × 0.3508 therms per m3 ≈ 99.98 therms.
        openRefineMenu { measurementSystem = MeasurementSystem.METRIC; naturalGasMetric = NaturalGasMetric.M3 }
        open(R.id.buttonEnergy)
        type(R.id.recyclerNaturalGas, 0, "285")
        assertEquals(285 * 0.3508, stored().naturalGasThermsAnnually, 1e-9)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lets the number fields report: they check 0.8 s after the last keystroke (looper time) that
     * more than 0.3 s have passed on the wall clock.
     */
    private fun idleForInput() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The wall-clock sleep has to fall between the two looper advances, because the check that
        // runs in the second advance compares against the keystroke's time, and 350 ms clears the
        // 0.3 s.
        Thread.sleep(350)
        // One second of looper time passes the 0.8 s delay after the keystroke.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun open(rowId: Int) {
        activity.findViewById<View>(rowId).performClick()
        idle()
        // The fields report their prefilled values once after binding; that report is skipped.
        idleForInput()
    }

    private fun tap(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private fun type(recyclerId: Int, position: Int, text: String) {
        val recycler = activity.findViewById<RecyclerView>(recyclerId)
        // The !! fails if the row is not bound at the moment of the call.
        val row = recycler.findViewHolderForAdapterPosition(position)!!.itemView
        row.findViewById<TextInputEditText>(R.id.textInputEditTextItem).setText(text)
        idleForInput()
        // A field that rebuilds the lists has them report their new values once more.
        idleForInput()
    }

    private fun back() {
        // Pops the category screen back to the refine menu, whose figures the tests then read.
        navController.popBackStack()
        idle()
    }

    private fun menuText(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Reads the repository each time, so values saved by the screens since the last call are seen.
     */
    private fun stored() = SharedPrefsUserInfoRepository.instance().get()

    private fun assertRelatedActionsShown() {
        val container = activity.findViewById<FragmentContainerView>(R.id.related_actions_container)
        // The fragment held in the related-actions container; requireView below throws if that
        // fragment has no view.
        val related = container.getFragment<androidx.fragment.app.Fragment>()
        assertNotNull(related)
        assertEquals(View.VISIBLE, related.requireView().visibility)
    }
}
