package com.lanridor.earthhero.data.constant

/**
 * Lookup tables of the share of electricity that is clean, as a fraction from 0 to 1, so 0.37
 * means 37 percent. Country values carry two decimal places, while the state and province values
 * can carry three or four, so a regional figure is finer than its country average. A country that
 * is missing from the map gets a null from the map lookup rather than a zero, so callers have to
 * choose their own fallback.
 */
object PercentCleanElectricity {
    // Fraction of clean power supply in a country, keyed by ISO country code

    @JvmStatic
    val electricityPercentCleanCountryAverageMap: Map<String, Double> = mapOf(
        "AF" to .86, //Afghanistan
        "AL" to .10, //Albania
        "DZ" to .01, //Algeria
        "AS" to .00, //American Samoa
        "AO" to .78, //Angola
        "AG" to .02, //Antigua and Barbuda
        "AR" to .38, //Argentina
        "AM" to .59, //Armenia
        "AW" to .15, //Aruba
        "AU" to .21, //Australia
        "AT" to .74, //Austria
        "AZ" to .07, //Azerbaijan
        "BS" to .00, //Bahamas
        "BH" to .00, //Bahrain
        "BD" to .01, //Bangladesh
        "BB" to .04, //Barbados
        "BY" to .02, //Belarus
        "BE" to .67, //Belgium
        "BZ" to .96, //Belize
        "BJ" to .02, //Benin
        "BM" to .00, //Bermuda
        "BT" to .10, //Bhutan
        "BO" to .29, //Bolivia
        "BA" to .36, //Bosnia and Herzegovina
        "BW" to .00, //Botswana
        "BR" to .85, //Brazil
        "VG" to .01, //British Virgin Islands
        "BN" to .00, //Brunei Darussalam
        "BG" to .56, //Bulgaria
        "BF" to .15, //Burkina Faso
        "BI" to .92, //Burundi
        "KH" to .40, //Cambodia
        "CM" to .55, //Cameroon
        "CA" to .81, //Canada
        "CV" to .18, //Cape Verde
        "KY" to .03, //Cayman Islands
        "CF" to .99, //Central African Republic
        "TD" to .05, //Chad
        "CL" to .51, //Chile
        "CN" to .31, //China
        "CO" to .72, //Colombia
        "KM" to .00, //Comoros
        "CG" to .35, //Congo
        "CK" to .18, //Cook Islands
        "CR" to .10, //Costa Rica
        "CI" to .17, //Côte d'Ivoire
        "HR" to .65, //Croatia
        "CU" to .04, //Cuba
        "CY" to .10, //Cyprus
        "CZ" to .46, //Czech Republic
        "CD" to .10, //Democratic Republic of the Congo
        "DK" to .77, //Denmark
        "DJ" to .00, //Djibouti
        "DM" to .38, //Dominica
        "DO" to .16, //Dominican Republic
        "EC" to .77, //Ecuador
        "EG" to .10, //Egypt
        "SV" to .81, //El Salvador
        "GQ" to .36, //Equatorial Guinea
        "ER" to .01, //Eritrea
        "EE" to .26, //Estonia
        "ET" to .10, //Ethiopia
        "FK" to .54, //Falkland Islands (Malvinas)
        "FJ" to .60, //Fiji
        "FI" to .78, //Finland
        "FR" to .92, //France
        "GF" to .54, //French Guiana
        "PF" to .34, //French Polynesia
        "GA" to .40, //Gabon
        "GM" to .01, //Gambia
        "GE" to .85, //Georgia
        "DE" to .52, //Germany
        "GH" to .39, //Ghana
        "GI" to .00, //Gibraltar
        "GR" to .31, //Greece
        "GL" to .74, //Greenland
        "GD" to .02, //Grenada
        "GP" to .13, //Guadeloupe
        "GU" to .04, //Guam
        "GT" to .73, //Guatemala
        "GN" to .66, //Guinea
        "GW" to .03, //Guinea-Bissau
        "GY" to .03, //Guyana
        "HT" to .09, //Haiti
        "HN" to .65, //Honduras
        "HK" to .00, //Hong Kong SAR, China
        "HU" to .61, //Hungary
        "IS" to .99, //Iceland
        "IN" to .22, //India
        "ID" to .12, //Indonesia
        "IR" to .11, //Iran
        "IQ" to .02, //Iraq
        "IE" to .37, //Ireland
        "IL" to .04, //Israel
        "IT" to .40, //Italy
        "JM" to .20, //Jamaica
        "JP" to .25, //Japan
        "JO" to .09, //Jordan
        "KZ" to .10, //Kazakhstan
        "KE" to .81, //Kenya
        "KI" to .17, //Kiribati
        "KW" to .00, //Kuwait
        "KG" to .94, //Kyrgyzstan
        "LA" to .63, //Laos
        "LV" to .51, //Latvia
        "LB" to .02, //Lebanon
        "LS" to .10, //Lesotho
        "LR" to .00, //Liberia
        "LY" to .00, //Libya
        "LT" to .65, //Lithuania
        "LU" to .42, //Luxembourg
        "MK" to .23, //Macedonia
        "MG" to .53, //Madagascar
        "MW" to .91, //Malawi
        "MY" to .17, //Malaysia
        "MV" to .00, //Maldives
        "ML" to .45, //Mali
        "MT" to .09, //Malta
        "MQ" to .02, //Martinique
        "MR" to .44, //Mauritania
        "MU" to .21, //Mauritius
        "MX" to .20, //Mexico
        "MD" to .07, //Moldova
        "MN" to .08, //Mongolia
        "ME" to .61, //Montenegro
        "MS" to .00, //Montserrat
        "MA" to .19, //Morocco
        "MZ" to .86, //Mozambique
        "MM" to .57, //Myanmar
        "NA" to .96, //Namibia
        "NR" to .00, //Nauru
        "NP" to .10, //Nepal
        "NL" to .22, //Netherlands
        "NC" to .13, //New Caledonia
        "NZ" to .82, //New Zealand
        "NI" to .60, //Nicaragua
        "NE" to .01, //Niger
        "NG" to .18, //Nigeria
        "KP" to .73, //North Korea
        "NO" to .97, //Norway
        "OM" to .00, //Oman
        "PK" to .38, //Pakistan
        "PS" to .00, //Palestinian Territory
        "PA" to .76, //Panama
        "PG" to .19, //Papua New Guinea
        "PY" to .10, //Paraguay
        "PE" to .62, //Peru
        "PH" to .23, //Philippines
        "PL" to .15, //Poland
        "PT" to .51, //Portugal
        "PR" to .02, //Puerto Rico
        "QA" to .00, //Qatar
        "RE" to .33, //Reunion
        "RO" to .60, //Romania
        "RU" to .36, //Russian Federation
        "RW" to .46, //Rwanda
        "SH" to .00, //Saint Helena
        "KN" to .04, //Saint Kitts and Nevis
        "LC" to .00, //Saint Lucia
        "PM" to .00, //Saint Pierre and Miquelon
        "VC" to .27, //Saint Vincent and the Grenadines
        "WS" to .24, //Samoa
        "ST" to .07, //Sao Tome and Principe
        "SA" to .00, //Saudi Arabia
        "SN" to .12, //Senegal
        "RS" to .30, //Serbia
        "SC" to .00, //Seychelles
        "SL" to .64, //Sierra Leone
        "SG" to .02, //Singapore
        "SK" to .73, //Slovakia
        "SI" to .68, //Slovenia
        "SB" to .07, //Solomon Islands
        "SO" to .06, //Somalia
        "ZA" to .11, //South Africa
        "KR" to .30, //South Korea
        "SS" to .01, //South Sudan
        "ES" to .58, //Spain
        "LK" to .35, //Sri Lanka
        "SD" to .61, //Sudan
        "SR" to .59, //Suriname
        "SZ" to .53, //Swaziland
        "SE" to .98, //Sweden
        "CH" to .91, //Switzerland
        "SY" to .05, //Syria
        "TW" to .17, //Taiwan
        "TJ" to .94, //Tajikistan
        "TZ" to .30, //Tanzania
        "TH" to .15, //Thailand
        "TG" to .91, //Togo
        "TO" to .00, //Tonga
        "TT" to .00, //Trinidad and Tobago
        "TN" to .03, //Tunisia
        "TR" to .44, //Turkey
        "TM" to .00, //Turkmenistan
        "TC" to .00, //Turks and Caicos Islands
        "UG" to .94, //Uganda
        "UA" to .61, //Ukraine
        "AE" to .03, //United Arab Emirates
        "GB" to .54, //United Kingdom
        "US" to .37, //United States
        "VI" to .02, //United States Virgin Islands
        "UY" to .10, //Uruguay
        "UZ" to .10, //Uzbekistan
        "VU" to .14, //Vanuatu
        "VE" to .75, //Venezuela
        "VN" to .31, //Vietnam
        "YE" to .05, //Yemen
        "ZM" to .83, //Zambia
        "ZW" to .57  //Zimbabwe

    )

    // Percent of renewables of electricity generated for the states and provinces in
    // Canada and the US.
    private val electricityPercentCleanCanadaMap = mapOf(
        "AB" to .109,	//Alberta
        "ON" to .921,	//Ontario
        "BC" to .976,	//British Columbia
        "SK" to .180,	//Saskatchewan
        "MB" to .9975,	//Manitoba
        "YT" to .877,	//Yukon
        "NT" to .403,	//Northwest Territories
        "NU" to .000,	//Nunavut
        "QC" to .996,	//Quebec
        "NB" to .647,	//New Brunswick
        "NL" to .961,	//Newfoundland and Labrador
        "NS" to .237,	//Nova Scotia
        "PE" to .994,	//Prince Edward Island
        )
    /**
     * Keyed by two-letter state codes plus DC. Several codes also appear as country codes in the
     * country map, such as "AL", "AR", "CA", "GA", "IN", "ME" and "PA", with different values. A
     * code means nothing without knowing which map it was looked up in, so always pick the map
     * through the country first. Only Vermont, at .999, comes near 1.
     */
    private val electricityPercentCleanUnitedStatesMap = mapOf(
        "AL" to .42,
        "AK" to .25,
        "AZ" to .387,
        "AR" to .29,
        "CA" to .575,
        "CO" to .244,
        "CT" to .467,
        "DC" to .39,
        "DE" to .021,
        "FL" to .166,
        "GA" to .343,
        "HI" to .174,
        "ID" to .787,
        "IL" to .625,
        "IN" to .072,
        "IA" to .518,
        "KS" to .593,
        "KY" to .064,
        "LA" to .175,
        "ME" to .830,
        "MD" to .480,
        "MA" to .278,
        "MI" to .360,
        "MN" to .506,
        "MS" to .191,
        "MO" to .174,
        "MT" to .441,
        "NE" to .420,
        "NV" to .283,
        "NH" to .781,
        "NJ" to .410,
        "NM" to .240,
        "NY" to .620,
        "NC" to .447,
        "ND" to .348,
        "OH" to .168,
        "OK" to .371,
        "OR" to .620,
        "PA" to .403,
        "RI" to .065,
        "SC" to .609,
        "SD" to .685,
        "TN" to .565,
        "TX" to .276,
        "UT" to .114,
        "VT" to .999,
        "VA" to .362,
        "WA" to .799,
        "WV" to .055,
        "WI" to .241,
        "WY" to .124
    )



    //*********************************************************
    // Get the relevant state/province map based on country
    //*********************************************************
    @JvmStatic
    fun getProvinceStateMap(countryCode: String): Map<String, Double>? {
        // Matching is exact and case-sensitive, so "ca" or "us" falls through to null. "CA" here
        // means Canada as a country, not the California key that the United States map also holds.
        return if (countryCode == "CA") {
            // The Canadian map uses codes that clash with other maps. "NL" and "PE" are also
            // country codes, for the Netherlands and Peru, and "NL" holds .961 here but .22 in the
            // country map.
            electricityPercentCleanCanadaMap
        } else if (countryCode == "US") {
            // The maps returned are the same private read-only instances every time, not copies,
            // so callers cannot use them to add missing regions.
            electricityPercentCleanUnitedStatesMap
        } else {
            // Null means the country has no regional breakdown. Callers should then fall back to
            // electricityPercentCleanCountryAverageMap. A province or state code that is absent
            // from the returned map also yields null from the lookup, so that case needs the same
            // fallback.
            null
        }
    }
} // end object PercentCleanElectricity
