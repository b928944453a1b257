/*
 * Holds per-category emissions in kilograms CO2e, sums them with offsets subtracted, and reports a
 * tonne figure rounded to one decimal.
 */
package com.lanridor.earthhero.data.model

data class Emissions(
    @JvmField var airTravelkgCO2e: Double = 0.0,
    @JvmField var vehicleTravelkgCO2e: Double = 0.0,
    @JvmField var foodkgCO2e: Double = 0.0,
    @JvmField var electricitykgCO2e: Double = 0.0,
    @JvmField var newStuffkgCO2e: Double = 0.0,
    // Other Energy covers all category except Electricity
    @JvmField var otherEnergykgCO2e: Double = 0.0,
    @JvmField var wastekgCO2e: Double = 0.0,
    @JvmField var offsetskgCO2e: Double = 0.0
) {

    /**
     * Offsets are subtracted, so the total goes negative when offsets exceed all categories
     * combined.
     */
    fun totalEmissions() =
        airTravelkgCO2e + vehicleTravelkgCO2e + foodkgCO2e + otherEnergykgCO2e + newStuffkgCO2e + wastekgCO2e + electricitykgCO2e - offsetskgCO2e

    /**
     * For example, 12345 kg gives 123.45, rint makes that 123, and the result is 12.3 tonnes; rint
     * rounds exact halves to even.
     */
    fun totalTonnes() = (Math.rint(totalEmissions() / 1000.0 * 10.0) / 10.0)
}
