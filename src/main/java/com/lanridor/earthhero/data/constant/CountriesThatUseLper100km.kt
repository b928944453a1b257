/*
 * Answers with a fresh array of two-letter codes on each call.
 */
package com.lanridor.earthhero.data.constant

/**
 * Codes of the countries whose metric users read fuel economy as litres per 100 km; other metric
 * users read kilometres per litre.
 */
object CountriesThatUseLper100km {
    /**
     * The expression body builds a new array on every call, so a caller may change what it gets
     * without touching other callers; each lookup scans the 55 codes.
     */
    @JvmStatic
    fun getCountriesThatUseLper100km() = arrayOf(
        "AL", "AM", "AT", "AU", "AZ", "BA", "BE", "BG", "BY", "CA", "CH", "CN", "CY", "CZ", "DE",
        "DK", "EE", "ES", "FI", "FR", "GE", "GR", "HR", "HU", "IE", "IL", "IS", "IT", "KG", "KZ",
        "LT", "LU", "LV", "MD", "ME", "MK", "MN", "MT", "NL", "NO", "NZ", "PL", "PT", "RO", "RS",
        "RU", "SE", "SI", "SK", "TJ", "TM", "TR", "UA", "UZ", "ZA",
    )
}
