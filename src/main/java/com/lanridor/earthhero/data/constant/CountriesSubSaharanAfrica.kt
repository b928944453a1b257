/*
 * Holds one shared array of two-letter codes for membership checks.
 */
package com.lanridor.earthhero.data.constant

/**
 * Codes of the countries of Africa south of the Sahara.
 */
object CountriesSubSaharanAfrica {
    @JvmStatic
    val countriesSubSaharanAfrica = arrayOf(
        "AO", "BF", "BI", "BJ", "BW", "CD", "CF", "CG", "CI", "CM", "CV", "DJ", "ER", "ET", "GA",
        "GH", "GM", "GN", "GQ", "GW", "KE", "KM", "LR", "LS", "MG", "ML", "MR", "MU", "MW", "MZ",
        "NA", "NE", "NG", "RW", "SC", "SD", "SL", "SN", "SO", "SS", "ST", "SZ", "TD", "TG", "TZ",
        "UG", "ZA", "ZM", "ZW",
    )
}
