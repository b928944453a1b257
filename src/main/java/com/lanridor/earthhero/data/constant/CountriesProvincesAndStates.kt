/*
 * Builds lookup tables that pair translated country names, plus province and state names for
 * Canada and the United States, with two-letter codes, then answers reverse lookups from a code
 * back to a name. init must run first with a Context: it reads every display name from string
 * resources and stores the results in two lateinit maps, so the names follow whatever locale that
 * Context resolves at that moment. The two lookup functions only read those maps, and calling
 * either before init throws UninitializedPropertyAccessException. Subdivision lookups go through
 * the country code first because the same two letters can mean different places, such as "CA" for
 * Canada and for California.
 */
package com.lanridor.earthhero.data.constant

import android.content.Context
import com.lanridor.earthhero.R

/**
 * As a singleton object, both maps are process-wide shared state; a second init call replaces them
 * wholesale with names resolved from the new Context rather than merging with the old ones.
 */
public object CountriesProvincesAndStates {

    /**
     * Keyed by the translated country name and valued by its code, so a lookup by name is a direct
     * get while a lookup by code must scan the values. mapOf keeps insertion order for iteration
     * and keeps the last value for a repeated key, so two entries whose translations came out
     * identical would collapse into a single entry.
     */
    lateinit var countriesMap: Map<String, String>

    /**
     * The outer key is a country code matching a value in countriesMap, and the inner map goes
     * from translated subdivision name to subdivision code. Only "CA" and "US" are present, so any
     * other country yields no inner map at all.
     */
    lateinit var provinceStateMap: Map<String, Map<String, String>>

    /**
     * Must be called before any read of the two maps or the lookup functions. Every call repeats
     * one getString per entry in every table, so each call reads the resources for all entries
     * again.
     */
    fun init(context: Context) {
        // The two steps share no data (the subdivision tables do not read countriesMap), so their
        // order has no effect on the result.
        initializeCountries(context)
        initializeProvincesAndStates(context)
    }

    /**
     * Each pair maps a translated name to its code; the code strings are fixed literals, so only
     * the keys change with locale.
     */
    private fun initializeCountries(context: Context) {
        // The assignment swaps in a newly built map; entries are read in the listed order, which
        // also becomes the iteration order that getCountryName relies on when picking its first
        // match.
        countriesMap = mapOf(
            context.getString(R.string.country_albania) to "AL",
            context.getString(R.string.country_algeria) to "DZ",
            context.getString(R.string.country_angola) to "AO",
            context.getString(R.string.country_argentina) to "AR",
            context.getString(R.string.country_armenia) to "AM",
            context.getString(R.string.country_australia) to "AU",
            context.getString(R.string.country_austria) to "AT",
            context.getString(R.string.country_azerbaijan) to "AZ",
            context.getString(R.string.country_barbados) to "BB",
            context.getString(R.string.country_bahrain) to "BH",
            context.getString(R.string.country_bangladesh) to "BD",
            context.getString(R.string.country_belarus) to "BY",
            context.getString(R.string.country_belgium) to "BE",
            context.getString(R.string.country_benin) to "BJ",
            context.getString(R.string.country_bolivia) to "BO",
            context.getString(R.string.country_bosniaherzegovina) to "BA",
            context.getString(R.string.country_botswana) to "BW",
            context.getString(R.string.country_brazil) to "BR",
            context.getString(R.string.country_brunei) to "BN",
            context.getString(R.string.country_bulgaria) to "BG",
            context.getString(R.string.country_cambodia) to "KH",
            context.getString(R.string.country_cameroon) to "CM",
            context.getString(R.string.country_canada) to "CA",
            context.getString(R.string.country_chile) to "CL",
            context.getString(R.string.country_china) to "CN",
            context.getString(R.string.country_colombia) to "CO",
            context.getString(R.string.country_congo) to "CG",
            context.getString(R.string.country_congodemrepublic) to "CD",
            context.getString(R.string.country_costarica) to "CR",
            context.getString(R.string.country_cotedivoire) to "CI",
            context.getString(R.string.country_croatia) to "HR",
            context.getString(R.string.country_cuba) to "CU",
            context.getString(R.string.country_cyprus) to "CY",
            context.getString(R.string.country_czechia) to "CZ",
            context.getString(R.string.country_denmark) to "DK",
            context.getString(R.string.country_dominicanrepublic) to "DO",
            context.getString(R.string.country_ecuador) to "EC",
            context.getString(R.string.country_egypt) to "EG",
            context.getString(R.string.country_elsalvador) to "SV",
            context.getString(R.string.country_estonia) to "EE",
            context.getString(R.string.country_eswatini) to "SZ",
            context.getString(R.string.country_ethiopia) to "ET",
            context.getString(R.string.country_finland) to "FI",
            context.getString(R.string.country_france) to "FR",
            context.getString(R.string.country_gabon) to "GA",
            context.getString(R.string.country_georgia) to "GE",
            context.getString(R.string.country_germany) to "DE",
            context.getString(R.string.country_ghana) to "GH",
            context.getString(R.string.country_guinea) to "GN",
            context.getString(R.string.country_greece) to "GR",
            context.getString(R.string.country_guatemala) to "GT",
            context.getString(R.string.country_haiti) to "HT",
            context.getString(R.string.country_honduras) to "HN",
            context.getString(R.string.country_hongkong) to "HK",
            context.getString(R.string.country_hungary) to "HU",
            context.getString(R.string.country_iceland) to "IS",
            context.getString(R.string.country_india) to "IN",
            context.getString(R.string.country_indonesia) to "ID",
            context.getString(R.string.country_iran) to "IR",
            context.getString(R.string.country_iraq) to "IQ",
            context.getString(R.string.country_ireland) to "IE",
            context.getString(R.string.country_israel) to "IL",
            context.getString(R.string.country_italy) to "IT",
            context.getString(R.string.country_jamaica) to "JM",
            context.getString(R.string.country_japan) to "JP",
            context.getString(R.string.country_jordan) to "JO",
            context.getString(R.string.country_kazakhstan) to "KZ",
            context.getString(R.string.country_kuwait) to "KW",
            context.getString(R.string.country_kenya) to "KE",
            context.getString(R.string.country_kyrgyzstan) to "KG",
            context.getString(R.string.country_latvia) to "LV",
            context.getString(R.string.country_lebanon) to "LB",
            context.getString(R.string.country_lithuania) to "LT",
            context.getString(R.string.country_luxembourg) to "LU",
            context.getString(R.string.country_macedonia) to "MK",
            context.getString(R.string.country_madagascar) to "MG",
            context.getString(R.string.country_malawi) to "MW",
            context.getString(R.string.country_malaysia) to "MY",
            context.getString(R.string.country_mali) to "ML",
            context.getString(R.string.country_malta) to "MT",
            context.getString(R.string.country_mauritania) to "MR",
            context.getString(R.string.country_mauritius) to "MU",
            context.getString(R.string.country_mexico) to "MX",
            context.getString(R.string.country_moldova) to "MD",
            context.getString(R.string.country_mongolia) to "MN",
            context.getString(R.string.country_montenegro) to "ME",
            context.getString(R.string.country_morocco) to "MA",
            context.getString(R.string.country_mozambique) to "MZ",
            context.getString(R.string.country_myanmar) to "MM",
            context.getString(R.string.country_namibia) to "NA",
            context.getString(R.string.country_nepal) to "NP",
            context.getString(R.string.country_netherlands) to "NL",
            context.getString(R.string.country_newzealand) to "NZ",
            context.getString(R.string.country_nicaragua) to "NI",
            context.getString(R.string.country_niger) to "NE",
            context.getString(R.string.country_nigeria) to "NG",
            context.getString(R.string.country_northkorea) to "KP",
            context.getString(R.string.country_norway) to "NO",
            context.getString(R.string.country_oman) to "OM",
            context.getString(R.string.country_pakistan) to "PK",
            context.getString(R.string.country_panama) to "PA",
            context.getString(R.string.country_paraguay) to "PY",
            context.getString(R.string.country_peru) to "PE",
            context.getString(R.string.country_philippines) to "PH",
            context.getString(R.string.country_poland) to "PL",
            context.getString(R.string.country_portugal) to "PT",
            context.getString(R.string.country_puerto_rico) to "PR",
            context.getString(R.string.country_qatar) to "QA",
            context.getString(R.string.country_romania) to "RO",
            context.getString(R.string.country_russia) to "RU",
            context.getString(R.string.country_saudiarabia) to "SA",
            context.getString(R.string.country_senegal) to "SN",
            context.getString(R.string.country_serbia) to "RS",
            context.getString(R.string.country_seychelles) to "SC",
            context.getString(R.string.country_singapore) to "SG",
            context.getString(R.string.country_slovakia) to "SK",
            context.getString(R.string.country_slovenia) to "SI",
            context.getString(R.string.country_solomonislands) to "SB",
            context.getString(R.string.country_somalia) to "SO",
            context.getString(R.string.country_southafrica) to "ZA",
            context.getString(R.string.country_southkorea) to "KR",
            context.getString(R.string.country_spain) to "ES",
            context.getString(R.string.country_srilanka) to "LK",
            context.getString(R.string.country_sudan) to "SD",
            context.getString(R.string.country_suriname) to "SR",
            context.getString(R.string.country_sweden) to "SE",
            context.getString(R.string.country_switzerland) to "CH",
            context.getString(R.string.country_syria) to "SY",
            context.getString(R.string.country_tajikistan) to "TJ",
            context.getString(R.string.country_tanzania) to "TZ",
            context.getString(R.string.country_thailand) to "TH",
            context.getString(R.string.country_togo) to "TG",
            context.getString(R.string.country_trinidadtobago) to "TT",
            context.getString(R.string.country_tunisia) to "TN",
            context.getString(R.string.country_turkey) to "TR",
            context.getString(R.string.country_turkmenistan) to "TM",
            context.getString(R.string.country_taiwan) to "TW",
            context.getString(R.string.country_uganda) to "UG",
            context.getString(R.string.country_ukraine) to "UA",
            context.getString(R.string.country_unitedarabemirates) to "AE",
            context.getString(R.string.country_unitedkingdom) to "GB",
            context.getString(R.string.country_unitedstates) to "US",
            context.getString(R.string.country_uruguay) to "UY",
            context.getString(R.string.country_uzbekistan) to "UZ",
            context.getString(R.string.country_vanuatu) to "VU",
            context.getString(R.string.country_venezuela) to "VE",
            context.getString(R.string.country_vietnam) to "VN",
            context.getString(R.string.country_yemen) to "YE",
            context.getString(R.string.country_zambia) to "ZM",
            context.getString(R.string.country_zimbabwe) to "ZW"
        )
    }

    /**
     * Only Canada and the United States get subdivision tables; supporting another country needs
     * another builder like the two below and an entry here keyed by the same code that
     * countriesMap uses for it.
     */
    private fun initializeProvincesAndStates(context: Context) {
        // Keys here are country codes, not names, so callers pass the same codes that appear as
        // values in countriesMap, for example "US" rather than the translated name.
        provinceStateMap = mapOf(
            "CA" to caProvinces(context),
            "US" to usStates(context),
        )
    }

    /**
     * Province and territory codes collide with country codes: "NL" is Newfoundland and Labrador
     * here but the Netherlands in countriesMap, and "PE" is Prince Edward Island here but Peru
     * there, so a subdivision code must never be looked up in the country table or the reverse.
     */
    private fun caProvinces(context: Context) = mapOf(
        context.getString(R.string.province_state_ca_alberta) to "AB",
        context.getString(R.string.province_state_ca_british_columbia) to "BC",
        context.getString(R.string.province_state_ca_manitoba) to "MB",
        context.getString(R.string.province_state_ca_new_brunswick) to "NB",
        context.getString(R.string.province_state_ca_newfoundland_and_labrador) to "NL",
        context.getString(R.string.province_state_ca_prince_edward_island) to "PE",
        context.getString(R.string.province_state_ca_northwest_territories) to "NT",
        context.getString(R.string.province_state_ca_nunavut) to "NU",
        context.getString(R.string.province_state_ca_ontario) to "ON",
        context.getString(R.string.province_state_ca_quebec) to "QC",
        context.getString(R.string.province_state_ca_saskatchewan) to "SK",
        context.getString(R.string.province_state_ca_nova_scotia) to "NS",
        context.getString(R.string.province_state_ca_yukon) to "YT",
    )

    /**
     * Includes Washington DC under "DC" alongside the states. Codes here also overlap with country
     * codes, for example "GA" is Georgia here but Gabon in countriesMap, and "CA" is California
     * here but Canada there, which is why getProvinceState takes the country as well.
     */
    private fun usStates(context: Context) = mapOf(
        context.getString(R.string.province_state_us_alabama) to "AL",
        context.getString(R.string.province_state_us_alaska) to "AK",
        context.getString(R.string.province_state_us_arizona) to "AZ",
        context.getString(R.string.province_state_us_arkansas) to "AR",
        context.getString(R.string.province_state_us_california) to "CA",
        context.getString(R.string.province_state_us_colorado) to "CO",
        context.getString(R.string.province_state_us_connecticut) to "CT",
        context.getString(R.string.province_state_us_delaware) to "DE",
        context.getString(R.string.province_state_us_florida) to "FL",
        context.getString(R.string.province_state_us_georgia) to "GA",
        context.getString(R.string.province_state_us_hawaii) to "HI",
        context.getString(R.string.province_state_us_idaho) to "ID",
        context.getString(R.string.province_state_us_illinois) to "IL",
        context.getString(R.string.province_state_us_indiana) to "IN",
        context.getString(R.string.province_state_us_iowa) to "IA",
        context.getString(R.string.province_state_us_kansas) to "KS",
        context.getString(R.string.province_state_us_kentucky) to "KY",
        context.getString(R.string.province_state_us_louisiana) to "LA",
        context.getString(R.string.province_state_us_maine) to "ME",
        context.getString(R.string.province_state_us_maryland) to "MD",
        context.getString(R.string.province_state_us_massachusetts) to "MA",
        context.getString(R.string.province_state_us_michigan) to "MI",
        context.getString(R.string.province_state_us_minnesota) to "MN",
        context.getString(R.string.province_state_us_mississippi) to "MS",
        context.getString(R.string.province_state_us_missouri) to "MO",
        context.getString(R.string.province_state_us_montana) to "MT",
        context.getString(R.string.province_state_us_nebraska) to "NE",
        context.getString(R.string.province_state_us_nevada) to "NV",
        context.getString(R.string.province_state_us_newhampshire) to "NH",
        context.getString(R.string.province_state_us_newjersey) to "NJ",
        context.getString(R.string.province_state_us_newmexico) to "NM",
        context.getString(R.string.province_state_us_newyork) to "NY",
        context.getString(R.string.province_state_us_northcarolina) to "NC",
        context.getString(R.string.province_state_us_northdakota) to "ND",
        context.getString(R.string.province_state_us_ohio) to "OH",
        context.getString(R.string.province_state_us_oklahoma) to "OK",
        context.getString(R.string.province_state_us_oregon) to "OR",
        context.getString(R.string.province_state_us_pennsylvania) to "PA",
        context.getString(R.string.province_state_us_rhodeisland) to "RI",
        context.getString(R.string.province_state_us_southcarolina) to "SC",
        context.getString(R.string.province_state_us_southdakota) to "SD",
        context.getString(R.string.province_state_us_tennessee) to "TN",
        context.getString(R.string.province_state_us_texas) to "TX",
        context.getString(R.string.province_state_us_utah) to "UT",
        context.getString(R.string.province_state_us_vermont) to "VT",
        context.getString(R.string.province_state_us_virginia) to "VA",
        context.getString(R.string.province_state_us_washington) to "WA",
        context.getString(R.string.province_state_us_washington_dc) to "DC",
        context.getString(R.string.province_state_us_westvirginia) to "WV",
        context.getString(R.string.province_state_us_wisconsin) to "WI",
        context.getString(R.string.province_state_us_wyoming) to "WY",
    )

    /**
     * Return corresponding country name
     */
    @JvmStatic
    fun getCountryName(abbreviation: String): String? {
        // Reverse lookup by scanning: filterValues builds a new map holding every entry whose code
        // equals abbreviation, and the first key in insertion order is returned. The match is
        // exact and case-sensitive, so "US" returns the translated United States name while "us"
        // or an unknown code returns null. Each call walks the whole table and allocates a
        // filtered map, so its cost grows with the number of countries.
        return countriesMap.filterValues { it == abbreviation }.keys.firstOrNull()
    }

    /**
     * Return province/state according to country and province/state's abbreviations
     */
    @JvmStatic
    fun getProvinceState(country: String, abbreviation: String): String? {
        // Two-level lookup: a country code other than "CA" or "US" finds no inner map and the ?.
        // chain returns null, as does an unknown or wrongly cased subdivision code. For example
        // getProvinceState("US", "CA") yields the translated California name, while
        // getProvinceState("CA", "CA") yields null because no Canadian entry uses that code.
        return provinceStateMap[country]?.filterValues { it == abbreviation }?.keys?.firstOrNull()
    }
}
