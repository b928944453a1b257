/*
 * Compares a user's footprint in tonnes with their country's average citizen and an Earth-wide
 * average. forUser sanitizes the user data and runs it through the emissions calculator. It then
 * looks up the country's figures by code and divides each kilogram total by 1000.
 */
package com.lanridor.earthhero.data.model

import com.lanridor.earthhero.data.constant.EmissionsData
import com.lanridor.earthhero.feature.calculator.EmissionsCalculator
import com.lanridor.earthhero.util.CountryResourcesHelper

data class EmissionComparison(
    val citizenCountryCode: String,
    val yourFootprintTonnes: Double,
    val citizenFootprintTonnes: Double,
    val earthlingFootprintTonnes: Double
) {

    /**
     * Largest of the three tonne values; for example, 8.2, 6.0 and 4.7 give 8.2.
     */
    val maxFootprint = maxOf(yourFootprintTonnes, maxOf(citizenFootprintTonnes, earthlingFootprintTonnes))

    companion object {
        fun forUser(userInformation: UserInformation): EmissionComparison {

            // The calculator gets the sanitized copy, but the country code below is read from the
            // unsanitized input.
            val userEmission = EmissionsCalculator.userEmissions(userInformation.sanitize())

            val countryCode = CountryResourcesHelper.getCountryCode(userInformation)
            val citizenEmissions = EmissionsData.getEmissions(countryCode)

            return EmissionComparison(
                countryCode,
                userEmission.totalEmissions() / 1000.0,
                citizenEmissions.totalEmissions() / 1000.0,
                EmissionsData.EARTHLING_EMISSIONS.totalEmissions() / 1000.0
            )
        }
    }
}
