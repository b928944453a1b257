/*
 * Checks TargetProgressCalculator.estimateActionCarbonTargetProgress against a hand-built result.
 * It finishes or applies the action on a copy of the profile, recomputes the emissions total, and
 * takes the gap between the pre-target baseline and that total. The profile is saved to
 * SharedPrefsUserInfoRepository first, so the repository must be initialized before each test.
 */
package com.lanridor.earthhero.feature.calculator

import com.jakewharton.threetenabp.AndroidThreeTen
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.action.ActionCompleter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TargetProgressCalculatorTest {
    /**
     * AndroidThreeTen and the repository are set up before every test because both tests call
     * SharedPrefsUserInfoRepository.instance().save.
     */
    @Before
    fun repository() {
        val app = RuntimeEnvironment.getApplication()
        AndroidThreeTen.init(app)
        SharedPrefsUserInfoRepository.initialize(app)
    }

    @Test
    fun estimateIsTheGapLeftAfterFinishingTheActionAndZeroForAnUnknownId() {
        // A 0.2 reduction to a 12000 target puts the baseline at 12000 / 0.8 = 15000. Action 80 is
        // in progress, so it can be finished.
        val profile = UserInformation(targetPercentReduction = 0.2, targetCO2e = 12000.0, actionsInProgress = listOf(80))
        SharedPrefsUserInfoRepository.instance().save(profile)

        val estimate = TargetProgressCalculator.estimateActionCarbonTargetProgress(profile, 80)

        // The expected value comes from the action's default FinishAction applied to a copy, not
        // from the estimator itself.
        val finished = applyAction(profile, ActionCompleter.generateDefaultFinishAction(80, profile))
        val after = EmissionsCalculator.userEmissions(finished).totalEmissions()
        assertTrue(after < EmissionsCalculator.userEmissions(profile).totalEmissions())
        // The estimate is the baseline left after finishing, so 15000 minus the new total.
        assertEquals(12000.0 / 0.8 - after, estimate, 1e-6)
        // For id 4 the estimator returns exactly 0.0, which is why the tolerance is zero.
        assertEquals(0.0, TargetProgressCalculator.estimateActionCarbonTargetProgress(profile, 4), 0.0)
    }

    @Test
    fun regenerativeFoodRaisesTheShareAndKeepsTheMeatDays() {
        val profile = UserInformation(targetPercentReduction = 0.2, targetCO2e = 12000.0)
        SharedPrefsUserInfoRepository.instance().save(profile)

        val estimate = TargetProgressCalculator.estimateActionCarbonTargetProgress(profile, 56)

        // For action 56 the expected profile only raises percentFoodRegenerative to 0.5. Every
        // other field, including the meat days, stays as it was.
        val after = EmissionsCalculator.userEmissions(profile.copy(percentFoodRegenerative = 0.5)).totalEmissions()
        assertEquals(12000.0 / 0.8 - after, estimate, 1e-6)
    }
}
