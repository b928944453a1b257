package com.lanridor.earthhero.data.constant

/**
 * Codes of countries treated as not using home cooling; the values must match the codes in
 * CountriesProvincesAndStates.countriesMap.
 */
object CountriesThatDoNotCoolHomes {
    @JvmStatic
    val countriesThatDoNotCoolHomes = arrayOf(
        "GB", // United Kingdom
        "IE", // Ireland
        "FR", // France
        "DE", // Germany
        "NL", // Netherlands
        "BE", // Belgium
        "ZA", // South Africa
        "SE", // Sweden
        "FI", // Finland
        "DK", // Denmark
        "NO", // Norway
    )
}
