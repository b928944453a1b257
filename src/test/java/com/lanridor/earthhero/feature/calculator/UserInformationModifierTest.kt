/*
 * Checks the applyAction extension on UserInformation. Each action returns a modified copy, and
 * tests chain these copies while the earlier profiles keep their values. Status actions move an id
 * among the saved, in-progress, completed and not-for-me lists. Target actions derive targetCO2e
 * from the current emissions total. FinishActions change the footprint fields using the values
 * they carry.
 */
package com.lanridor.earthhero.feature.calculator

import com.jakewharton.threetenabp.AndroidThreeTen
import com.lanridor.earthhero.data.model.HomeCookingMethod
import com.lanridor.earthhero.data.model.HomeHeatingMethod
import com.lanridor.earthhero.data.model.Refinement
import com.lanridor.earthhero.data.model.UserAction
import com.lanridor.earthhero.data.model.UserAction.FinishAction
import com.lanridor.earthhero.data.model.UserInformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserInformationModifierTest {
    @Before
    fun setUp() {
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun actionsMoveBetweenTheListsOnACopy() {
        val profile = UserInformation(actionsSaved = listOf(47))
        // Starting moves 47 from saved to in progress, and the refine records the slider value 3
        // under the action's id.
        val started = profile
            .applyAction(UserAction.StartAction(47))
            .applyAction(UserAction.RefineAction(47, Refinement.SlidingScale(3)))
        assertEquals(listOf(47), started.actionsInProgress)
        assertEquals(mapOf(47 to 3), started.refineActionsSlidingScaleData)
        // The original profile is unchanged, which shows that applyAction works on a copy.
        assertTrue(profile.actionsInProgress.isEmpty())

        // StartComposting carries no id, yet the test expects it to complete action 47 and set
        // isCompostingFoodWaste.
        val finished = started.applyAction(FinishAction.StartComposting)
        assertTrue(finished.actionsInProgress.isEmpty())
        assertEquals(listOf(47), finished.actionsCompleted)
        // Completion timing is keyed by the id as a string, "47", not as an Int.
        assertTrue(finished.actionsCompletedTiming.containsKey("47"))
        assertTrue(finished.isCompostingFoodWaste && !started.isCompostingFoodWaste)

        // Resetting a completed action clears both its completion and its timing, and puts the id
        // back in actionsSaved.
        val reset = finished.applyAction(UserAction.ResetAction(47))
        assertTrue(reset.actionsCompleted.isEmpty() && reset.actionsCompletedTiming.isEmpty())
        assertEquals(listOf(47), reset.actionsSaved)

        val notForMe = reset.applyAction(UserAction.NotForMeAction(47))
        assertEquals(listOf(47), notForMe.actionsNotForMe)
        assertTrue(notForMe.applyAction(UserAction.ResetNotForMeAction(47)).actionsNotForMe.isEmpty())
    }

    @Test
    fun targetIsTakenFromTheCurrentTotalAndNoReductionClearsIt() {
        val profile = UserInformation()
        // The total is taken from the default profile before any target is set, because
        // SetEmissionsTarget derives from it.
        val total = EmissionsCalculator.userEmissions(profile).totalEmissions()

        val target = profile
            .applyAction(UserAction.SetEmissionsTarget(0.25))
            .applyAction(UserAction.SetEmissionsTargetDate(1_700_000_000_000L))
        assertEquals(0.25, target.targetPercentReduction, 0.0)
        // A 0.25 reduction leaves 75% of the current total as the target.
        assertEquals(total * 0.75, target.targetCO2e, 1e-9)
        assertEquals(1_700_000_000_000L, target.targetDate)

        // A reduction of 0.0 sets targetCO2e to exactly 0.0 instead of keeping 100% of the total.
        assertEquals(0.0, target.applyAction(UserAction.SetEmissionsTarget(0.0)).targetCO2e, 0.0)
    }

    @Test
    fun finishActionsWorkWithTheValuesTheyCarry() {
        val profile = UserInformation(
            distanceDriven = 1000.0, propaneGallonsAnnually = 50.0, numberOfPeopleInHousehold = 2.0,
            homeCookingMethod = HomeCookingMethod.NATURAL_GAS, homeHeatingMethod = HomeHeatingMethod.NATURAL_GAS
        )

        // Biking 300 of the 1000 driven leaves 700 driven. The bicycle distance becomes the
        // carried 250, not 300.
        val biked = profile.applyAction(FinishAction.BikeInsteadOfDrive(300.0, 250.0))
        assertEquals(700.0, biked.distanceDriven, 1e-9)
        assertEquals(250.0, biked.distanceBicycle, 1e-9)

        // The boiling method the user gives decides the fuel; the profile's cooking method stays.
        val boiled = profile.applyAction(FinishAction.BoilOnlyWaterNeeded(HomeCookingMethod.PROPANE))
        // Propane drops by the fixed amount the test expects for the propane boiling method. The
        // natural gas and the stored cooking method stay as they were.
        assertEquals(50.0 - 0.23469198300000002, boiled.propaneGallonsAnnually, 1e-9)
        assertEquals(profile.naturalGasThermsAnnually, boiled.naturalGasThermsAnnually, 0.0)
        assertEquals(HomeCookingMethod.NATURAL_GAS, boiled.homeCookingMethod)

        // A switch to an electric furnace moves the home away from the method it carries.
        val furnace = profile.applyAction(FinishAction.InstallElectricFurnace(HomeHeatingMethod.NATURAL_GAS))
        assertEquals(HomeHeatingMethod.ELECTRICITY, furnace.homeHeatingMethod)
        // The expected rise is 2 * 2311 = 4622 kWh above the profile's own electricity.
        assertEquals(profile.electricityAnnualkWh + 2 * 2311.0, furnace.electricityAnnualkWh, 1e-9)
        // Gas use must change as well, since the carried NATURAL_GAS method is what the home moves
        // away from.
        assertFalse(furnace.naturalGasThermsAnnually == profile.naturalGasThermsAnnually)
    }
}
