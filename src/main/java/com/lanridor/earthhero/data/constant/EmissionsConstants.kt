package com.lanridor.earthhero.data.constant

object EmissionsConstants {

    ///////////////////////////////////////////////
    // Emissions Constants Used in App Calculations
    ///////////////////////////////////////////////

    // Base amount of carbon offset by adopting a forest
    const val adoptForestOffsetCO2e = 600.0

    // Multiplier used to calculate emissions from electricity use
    const val electricityMultiplier = 1.2

    // Home heating fuel multipliers
    const val naturalGasMultiplier = 13.0

    /**
     * Like naturalGasMultiplier, this is applied to an amount in the fuel's own unit; kWh inputs
     * are first converted with propanekWhToGallons below.
     */
    const val propaneMultiplier = 9.81

    const val heatingOilMultiplier = 20.08

    /**
     * Wood factors are per pound; kWh inputs go through woodPelletskWhToPounds or
     * woodLogskWhToPounds first.
     */
    const val woodPelletsMultiplier = 0.673
    const val woodLogsMultiplier = 0.591
    const val districtHeatingMultiplier = 0.27
    /**
     * A separate, lower district heating factor kept apart from districtHeatingMultiplier, so
     * callers must pick the right one.
     */
    const val districtHeatingSwedenMultiplier = 0.1012

    // Offsets for specific actions
    const val useEcosiaOffsetCO2e = 66.0
    const val helpWhaleConservationOffsetCO2e = 227.0

    // Food preference multipliers
    const val noPalmOilEmissionsMultiplier = 0.94
    /**
     * Each food multiplier is a plain fraction between 0 and 1; they are independent factors, not
     * shares that sum to one.
     */
    const val noPigEmissionsMultiplier = 0.16
    const val noChickenEmissionsMultiplier = 0.17
    const val noCowSheepGoatEmissionsMultiplier = 0.38
    const val noFishEmissionsMultiplier = 0.16
    const val noShrimpSeafoodEmissionsMultiplier = 0.13
    const val noEggsEmissionsMultiplier = 0.09
    const val noAnimalMilkEmissionsMultiplier = 0.16
    const val noCheeseYogurtDairyEmissionsMultiplier = 0.6
    const val noChocolateEmissionsMultiplier = 0.15
    const val regenerativeFoodEmissionsMultiplier = 0.25
    const val grownFreeganEmissionsMultiplier = 0.8
    const val locallySourcedEmissionsMultiplier = 0.94
    const val minimizeFoodWasteEmissionsMultiplier = 0.90
    const val useVegetableScrapsEmissionsMultiplier = 0.97
    const val utilizesFreezerFoodWasteEmissionsMultiplier = 0.99
    const val eatSeasonalEmissionsMultiplier = 0.90
    const val eatsMonthlyEmissionsMultiplier = 0.50

    const val motorcycleManufacturingMultiplier = 0.03

    // Average distance of a single flight segment
    const val averageFlightSegmentDistanceMiles = 700
    /**
     * The two distances are rounded separately and are not exact conversions of each other (700
     * miles is about 1127 km), so the value differs slightly depending on the unit the user chose.
     */
    const val averageFlightSegmentDistanceKilometers = 1000

    const val embodiedElectricityGridMultiplier = 0.20

    // Emissions target for 2030
    const val twentyThirtyTarget = 2500.0

    // Keys for the source of the user's maximum emissions benchmark
    const val userBenchmarkMaxEmissionsUserString = "user_first_estimate"
    /**
     * These strings are stored keys, so changing them would stop previously saved benchmark
     * choices from matching.
     */
    const val userBenchmarkMaxEmissionsCountryAverageString = "country_average"

    ///////////
    //NATURAL GAS INPUT CHANGES
    ///////////

    //Country threshold for natural gas
    const val naturalGasLowCountryThreshold = 55.0

    //NATURAL GAS INPUT CONVERSIONS
    const val naturalGaskWhToTherms = 0.0340951064

    ///////////
    //WOOD LOGS INPUT CHANGES
    ///////////
    const val woodLogskWhToPounds = 0.53955043

    ///////////
    //WOOD PELLETS INPUT CHANGES
    ///////////
    const val woodPelletskWhToPounds = 0.471024947

    ///////////
    //PROPANE INPUT CHANGES
    ///////////
    const val propanekWhToGallons = 0.0391153305

    ///////////
    //HEATING OIL INPUT CHANGES
    ///////////
    const val heatingOilkWhToGallons = 0.0236389362

    ///////////
    //BIO-GAS INPUT CHANGES
    ///////////
    const val bioGasMethaneMultiplier = 4.8746
    /**
     * Same factor as naturalGaskWhToTherms; both gases are entered in therms.
     */
    const val bioGaskWhToTherms = 0.0340951064
}
