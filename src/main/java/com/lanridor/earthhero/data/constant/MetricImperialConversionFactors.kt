package com.lanridor.earthhero.data.constant

object MetricImperialConversionFactors {
    // Conversion factors that we need for the user switching between metric and imperial units
    const val kilometersToMiles = 0.621372
    const val milesToKilometers = 1.609344
}
