package com.lanridor.earthhero.data.constant

object CountriesThatHeatHomes {
    /**
     * Codes of countries treated as heating homes. Membership checks on an array are linear and
     * compare codes exactly, so entries must be uppercase two-letter codes as used in
     * countriesMap. Several codes appear both here and in the no-cooling list, so a country can be
     * in both groups at once.
     */
    @JvmStatic
    val countriesThatHeatHomes = arrayOf(
        "CA", // Canada
        "RU", // Russia
        "MN", // Mongolia
        "NO", // Norway
        "KG", // Kyrgyzstan
        "FI", // Finland
        "IS", // Iceland
        "SE", // Sweden
        "TJ", // Tajikistan
        "CH", // Switzerland
        "KP", // North Korea
        "EE", // Estonia
        "LV", // Latvia
        "KZ", // Kazakhstan
        "AT", // Austria
        "LT", // Lithuania
        "BY", // Belarus
        "CN", // China
        "AM", // Armenia
        "US", // United States
        "SK", // Slovakia
        "GE", // Georgia
        "CZ", // Czech Republic
        "DK", // Denmark
        "PL", // Poland
        "ME", // Montenegro
        "SI", // Slovenia
        "UA", // Ukraine
        "GB", // United Kingdom
        "CL", // Chile
        "DE", // Germany
        "RO", // Romania
        "LU", // Luxembourg
        "IE", // Ireland
        "NL", // Netherlands
        "BE", // Belgium
        "MK", // Macedonia
        "NZ", // New Zealand
        "HU", // Hungary
        "RS", // Serbia
        "JP", // Japan
        "BG", // Bulgaria
        "HR", // Croatia
        "FR", // France
        "KR", // South Korea
        "TR", // Turkey
        "AL", // Albania
        "IT", // Italy
        "AZ", // Azerbaijan
        "UZ", // Uzbekistan
        "NP", // Nepal
        "ES", // Spain
        "GR", // Greece
        "AR", // Argentina
        "PT", // Portugal
        "TM", // Turkmenistan
        "LB", // Lebanon
        "IR", // Iran
        "MA", // Morocco
        "UY", // Uruguay
        "ZA", // South Africa
    )
}
