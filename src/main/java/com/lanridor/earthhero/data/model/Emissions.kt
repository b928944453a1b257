package com.lanridor.earthhero.data.model

data class Emissions(
    var airTravelkgCO2e: Double = 0.0,
    var vehicleTravelkgCO2e: Double = 0.0,
    var foodkgCO2e: Double = 0.0,
    var electricitykgCO2e: Double = 0.0,
    var newStuffkgCO2e: Double = 0.0,
    // Other Energy covers all category except Electricity
    var otherEnergykgCO2e: Double = 0.0,
    var wastekgCO2e: Double = 0.0,
    var offsetskgCO2e: Double = 0.0
) {

    /**
     * Offsets are subtracted, so the total can go negative.
     */
    fun totalEmissions() =
        airTravelkgCO2e + vehicleTravelkgCO2e + foodkgCO2e + otherEnergykgCO2e + newStuffkgCO2e + wastekgCO2e + electricitykgCO2e - offsetskgCO2e

    /**
     * This rounds to one decimal tonne, so 12345 kg becomes 12.3; Math.rint rounds exact halves to
     * even.
     */
    fun totalTonnes() = (Math.rint(totalEmissions() / 1000.0 * 10.0) / 10.0)
}
