/*
 * Unit tests for EmissionsChartEntriesCalculator, which turns a user's dated emissions into the
 * stacked areas of the history chart. The user has two dates, 400 days ago and now, with fixed
 * kilogram values per category, and calculate() runs the suspend function in runBlocking. The
 * tests cast the result to EmissionsData.Data and check the tonnes in each area, the 2030 and user
 * target lines, and what a one-month period keeps.
 */
package com.lanridor.earthhero.ui.dashboard.emissions

import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.ui.dashboard.emissions.MyEmissionsViewState.EmissionsData
import com.lanridor.earthhero.ui.dashboard.emissions.MyEmissionsViewState.EmissionsPeriod
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The history chart's areas: each category stacked under the total, offsets shared out. */
class EmissionsChartEntriesCalculatorTest {

    /**
     * Taken once, so both dates and the month filter are measured from the same moment.
     */
    private val now = System.currentTimeMillis()
    /**
     * The two dates are epoch-millisecond strings: one falls outside any month-long window, the
     * other lies inside it.
     */
    private val dates = listOf(now - 400 * 86_400_000L, now).map { it.toString() }

    /**
     * Every category uses the same value on both dates; the categories add up to the 10,000 kg
     * total and offsets are 2,000 kg.
     */
    private fun user(targetCO2e: Double = 0.0): UserInformation {
        fun series(kg: Double) = dates.associateWith { kg }
        return UserInformation(
            emissionsTiming = series(10_000.0),
            emissionsTimingVehicle = series(4_000.0),
            emissionsTimingAir = series(1_000.0),
            emissionsTimingFood = series(2_000.0),
            emissionsTimingEnergy = series(1_000.0),
            emissionsTimingStuff = series(1_000.0),
            emissionsTimingWaste = series(1_000.0),
            emissionsTimingOffsets = series(2_000.0),
            targetCO2e = targetCO2e,
        )
    }

    /**
     * The cast fails if the calculator returns another EmissionsData type, so a test with no data
     * would stop here.
     */
    private fun calculate(user: UserInformation, period: EmissionsPeriod) =
        runBlocking { EmissionsChartEntriesCalculator().calculate(user, period) } as EmissionsData.Data

    @Test
    fun categoriesStackUnderTheTotalLessTheirShareOfOffsets() {
        val data = calculate(user(targetCO2e = 8_000.0), EmissionsPeriod.ALL_TIME)
        assertTrue(data.valid)
        // The first area drawn is the total: 10,000 kg becomes 10.0 tonnes on both dates.
        assertEquals(listOf(10.0, 10.0), data.vehicle.map { it.amount })
        // 10 - (4 - 4/10 * 2) = 6.8, then each later category comes off the same way.
        assertEquals(6.8, data.air[0].amount, 1e-9)
        // Air's net is 1 - 1/10 * 2 = 0.8, so food's top is 6.8 - 0.8 = 6.0.
        assertEquals(6.8 - (1 - 0.2), data.food[0].amount, 1e-9)
        // Food's net is 2 - 2/10 * 2 = 1.6, so energy's top is 6.0 - 1.6 = 4.4.
        assertEquals(6.8 - 0.8 - (2 - 0.4), data.energy[0].amount, 1e-9)
        // The 2030 line is expected at 2.5 tonnes on every date.
        assertEquals(listOf(2.5, 2.5), data.target2030.map { it.amount })
        // The user's target of 8,000 kg becomes an 8.0-tonne line on each date.
        assertEquals(listOf(8.0, 8.0), data.userTarget.map { it.amount })
    }

    @Test
    fun theMonthKeepsOnlyThisMonthsEntriesAndNoTargetDrawsNoTargetLine() {
        // With the default targetCO2e of 0.0 no user-target line is drawn.
        val all = calculate(user(), EmissionsPeriod.ALL_TIME)
        assertTrue(all.userTarget.isEmpty())
        // Only today's date falls in the month, so each category keeps one entry and the 2030 line
        // is empty.
        val month = calculate(user(), EmissionsPeriod.MONTH)
        assertEquals(1, month.vehicle.size)
        assertTrue(month.target2030.isEmpty())
        // With a single entry the month's data is expected to be marked invalid.
        assertFalse(month.valid)
    }
}
