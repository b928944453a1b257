/*
 * Each group is a separate array, so a country can sit in several: Mexico is in both
 * latinAmericaCountries and northAmericaCountries, Haiti in both latinAmericaCountries and
 * countriesAfricanDiaspora, and Guyana and Suriname in both southAmericaCountries and
 * countriesAfricanDiaspora. Every array is checked by a linear scan, and as a Kotlin Array its
 * elements can be reassigned by any caller, which changes them for everyone.
 */
package com.lanridor.earthhero.data.constant

/**
 * Groups of two-letter country codes (ISO 3166-1 alpha-2, as in CountriesProvincesAndStates) that
 * the catalogue, the collections and the personalization read to pick images, seasons and
 * regional actions. A country sits in the hemisphere that holds most of its land.
 */
object Regions {
    @JvmStatic
    val countriesSouthAsia = arrayOf(
        "AF", // Afghanistan
        "BD", // Bangladesh
        "BT", // Bhutan
        "IN", // India
        "LK", // Sri Lanka
        "MV", // Maldives
        "NP", // Nepal
        "PK", // Pakistan
    )

    /**
     * Covers Central America, the Caribbean and South America together, so it shares ten codes
     * with southAmericaCountries; Guyana and Suriname are in southAmericaCountries but not here.
     */
    @JvmStatic
    val latinAmericaCountries = arrayOf(
        "AR", // Argentina
        "BO", // Bolivia
        "BR", // Brazil
        "CL", // Chile
        "CO", // Colombia
        "CR", // Costa Rica
        "CU", // Cuba
        "DO", // Dominican Republic
        "EC", // Ecuador
        "GT", // Guatemala
        "HN", // Honduras
        "HT", // Haiti
        "MX", // Mexico
        "NI", // Nicaragua
        "PA", // Panama
        "PE", // Peru
        "PR", // Puerto Rico
        "PY", // Paraguay
        "SV", // El Salvador
        "UY", // Uruguay
        "VE", // Venezuela
    )

    /**
     * Countries outside Africa where most people are of African descent.
     */
    @JvmStatic
    val countriesAfricanDiaspora = arrayOf(
        "AG", // Antigua and Barbuda
        "BB", // Barbados
        "BS", // Bahamas
        "BZ", // Belize
        "DM", // Dominica
        "GD", // Grenada
        "GY", // Guyana
        "HT", // Haiti
        "JM", // Jamaica
        "KN", // Saint Kitts and Nevis
        "LC", // Saint Lucia
        "SR", // Suriname
        "TT", // Trinidad and Tobago
        "VC", // Saint Vincent and the Grenadines
    )

    /**
     * 45 codes, including microstates such as Vatican City and San Marino; Russia is here, while
     * Turkey, Georgia, Armenia and Azerbaijan are in no European entry.
     */
    @JvmStatic
    val europeanCountries = arrayOf(
        "AD", // Andorra
        "AL", // Albania
        "AT", // Austria
        "BA", // Bosnia and Herzegovina
        "BE", // Belgium
        "BG", // Bulgaria
        "BY", // Belarus
        "CH", // Switzerland
        "CY", // Cyprus
        "CZ", // Czechia
        "DE", // Germany
        "DK", // Denmark
        "EE", // Estonia
        "ES", // Spain
        "FI", // Finland
        "FR", // France
        "GB", // United Kingdom
        "GR", // Greece
        "HR", // Croatia
        "HU", // Hungary
        "IE", // Ireland
        "IS", // Iceland
        "IT", // Italy
        "LI", // Liechtenstein
        "LT", // Lithuania
        "LU", // Luxembourg
        "LV", // Latvia
        "MC", // Monaco
        "MD", // Moldova
        "ME", // Montenegro
        "MK", // North Macedonia
        "MT", // Malta
        "NL", // Netherlands
        "NO", // Norway
        "PL", // Poland
        "PT", // Portugal
        "RO", // Romania
        "RS", // Serbia
        "RU", // Russia
        "SE", // Sweden
        "SI", // Slovenia
        "SK", // Slovakia
        "SM", // San Marino
        "UA", // Ukraine
        "VA", // Vatican City
    )

    /**
     * Only three codes; Central American and Caribbean countries belong to other groups, not this
     * one.
     */
    @JvmStatic
    val northAmericaCountries = arrayOf(
        "CA", // Canada
        "MX", // Mexico
        "US", // United States
    )

    /**
     * Twelve codes; Colombia, Ecuador, Venezuela and Suriname are also in
     * northernHemisphereCountries, so continent and hemisphere must be checked separately.
     */
    @JvmStatic
    val southAmericaCountries = arrayOf(
        "AR", // Argentina
        "BO", // Bolivia
        "BR", // Brazil
        "CL", // Chile
        "CO", // Colombia
        "EC", // Ecuador
        "GY", // Guyana
        "PE", // Peru
        "PY", // Paraguay
        "SR", // Suriname
        "UY", // Uruguay
        "VE", // Venezuela
    )

    /**
     * 29 codes; together with northernHemisphereCountries it does not cover every code of the
     * other groups (Guyana is in neither), so a code missing here is not thereby northern.
     */
    @JvmStatic
    val southernHemisphereCountries = arrayOf(
        "AO", // Angola
        "AR", // Argentina
        "AU", // Australia
        "BO", // Bolivia
        "BR", // Brazil
        "BW", // Botswana
        "CD", // Congo (Democratic Republic)
        "CL", // Chile
        "FJ", // Fiji
        "ID", // Indonesia
        "LS", // Lesotho
        "MG", // Madagascar
        "MU", // Mauritius
        "MW", // Malawi
        "MZ", // Mozambique
        "NA", // Namibia
        "NZ", // New Zealand
        "PE", // Peru
        "PG", // Papua New Guinea
        "PY", // Paraguay
        "SB", // Solomon Islands
        "SC", // Seychelles
        "SZ", // Eswatini
        "TZ", // Tanzania
        "UY", // Uruguay
        "VU", // Vanuatu
        "ZA", // South Africa
        "ZM", // Zambia
        "ZW", // Zimbabwe
    )

    /**
     * Written in alphabetical rows for reading; order has no effect on a membership scan. Ecuador,
     * Colombia and Kenya are here while Indonesia and the Democratic Republic of the Congo are in
     * southernHemisphereCountries, and no code sits in both lists.
     */
    @JvmStatic
    val northernHemisphereCountries = arrayOf(
        "AE", "AL", "AM", "AT", "AZ", "BA", "BB", "BD", "BE", "BG", "BH", "BJ", "BN", "BY", "CA",
        "CG", "CH", "CI", "CM", "CN", "CO", "CR", "CU", "CY", "CZ", "DE", "DK", "DO", "DZ", "EC",
        "EE", "EG", "ES", "ET", "FI", "FR", "GA", "GB", "GE", "GH", "GN", "GR", "GT", "HK", "HN",
        "HR", "HT", "HU", "IE", "IL", "IN", "IQ", "IR", "IS", "IT", "JM", "JO", "JP", "KE", "KG",
        "KH", "KP", "KR", "KW", "KZ", "LB", "LK", "LT", "LU", "LV", "MA", "MD", "ME", "MK", "ML",
        "MM", "MN", "MR", "MT", "MX", "MY", "NE", "NG", "NI", "NL", "NO", "NP", "OM", "PA", "PH",
        "PK", "PL", "PR", "PT", "QA", "RO", "RS", "RU", "SA", "SD", "SE", "SG", "SI", "SK", "SN",
        "SO", "SR", "SV", "SY", "TG", "TH", "TJ", "TM", "TN", "TR", "TT", "TW", "UA", "UG", "US",
        "UZ", "VE", "VN", "YE",
    )
}
