/*
 * Checks that EmissionsCalculator.userEmissions puts each category's kg CO2e into its own field,
 * and that totalEmissions adds the categories and subtracts the profile's offsets. The expected
 * figures are the calculator's sums written out against a profile that differs from the defaults
 * only in its offsets.
 */
package com.lanridor.earthhero.feature.calculator

import com.lanridor.earthhero.data.model.UserInformation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EmissionsCalculatorTest {
    @Test
    fun eachCategoryLandsInItsOwnFieldAndOffsetsAreTakenOffTheTotal() {
        // Only totalOffsetsCO2e is set, so every other expected value depends on UserInformation's
        // default fields.
        val emissions = EmissionsCalculator.userEmissions(UserInformation(totalOffsetsCO2e = 500.0))

        assertEquals(1375.0 * 0.8, emissions.airTravelkgCO2e, 1e-9)
        val car = 12000.0 / 29.0 * 11.3 / 1.2 + 12000.0 * 0.1 / 1.2
        val taxi = 100.0 / 29.0 * 11.3 + 100.0 * 0.1
        assertEquals(car + taxi, emissions.vehicleTravelkgCO2e, 1e-9)
        assertEquals(1.2 * 8800.0 / 2 + 0.2 * 8800.0 / 2, emissions.electricitykgCO2e, 1e-9)
        assertEquals(310.0 / 2 * 13.0, emissions.otherEnergykgCO2e, 1e-9)
        assertEquals(6000.0 * 0.4834 + 400.0, emissions.newStuffkgCO2e, 1e-9)
        assertEquals(200.0 + 350.0 + 300.0 + 900.0, emissions.wastekgCO2e, 1e-9)
        assertEquals(500.0, emissions.offsetskgCO2e, 1e-9)
        // Food gets no separate expected value; it is checked only through the total. The total
        // must equal the seven category fields minus the 500 of offsets.
        assertEquals(
            emissions.airTravelkgCO2e + emissions.vehicleTravelkgCO2e + emissions.foodkgCO2e +
                emissions.electricitykgCO2e + emissions.otherEnergykgCO2e + emissions.newStuffkgCO2e +
                emissions.wastekgCO2e - 500.0,
            emissions.totalEmissions(), 1e-9
        )
    }
}
