/*
 * Resolves the user's two-letter country code and maps it to a demonym string resource and a
 * currency code. getCountryCode reads the code from UserInformation and substitutes "US" whenever
 * the length is not exactly 2. getStringId turns a code into an Android string resource ID, and
 * getCurrencyCodeFromCountryCode turns a code into a three-letter currency code. The output of
 * getCountryCode can be passed straight into either lookup. The object keeps no state, so calls
 * can happen in any order. Both lookups match exact, case-sensitive strings, so "us" or " US" miss
 * every branch and get the else default (demonym_american or "USD").
 */
package com.lanridor.earthhero.util

import androidx.annotation.StringRes
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.UserInformation

object CountryResourcesHelper {
    /**
     * Returns the user's country code obtained from [UserInformation.getUserCountryCode].
     *
     *
     * If the fetched user country code is not two characters long, `"US"` is returned instead.
     *
     * @return user's country code, non-null, e.g. `"US"`
     */
    @JvmStatic
    fun getCountryCode(userInformation: UserInformation): String {
        // The property is read once into a local, so the length test and the returned value use
        // the same string.
        val userCountryCode = userInformation.userCountryCode
        // Only the length is checked, not the characters. "us", "12" or "U1" pass through
        // unchanged, and any of them that match no branch in the lookups then get the else
        // defaults. Anything of another length is replaced with "US": "USA" has length 3, so it
        // returns "US", and "" has length 0, so it also returns "US". Because of this, getStringId
        // and getCurrencyCodeFromCountryCode always receive a two-character string when fed from
        // this method, but it isn't guaranteed to be a listed code.
        return if (userCountryCode.length == 2) { // Expected length
            userCountryCode
        } else { // We could not obtain the user's country code
            "US" // Setting to US as default country code
        }
    }

    /**
     * Returns the demonym of a country given the country code.
     *
     * @param userCountryCode country code of the user's country, non-null
     * @return demonym of the user's country, e.g. for `"US"`, "American"
     */
    @StringRes
    fun getStringId(userCountryCode: String) = when (userCountryCode) {
        "AE" -> R.string.demonym_emirian
        "AL" -> R.string.demonym_albanian
        "AM" -> R.string.demonym_armenian
        "AO" -> R.string.demonym_angolan
        "AR" -> R.string.demonym_argentine
        "AT" -> R.string.demonym_austrian
        "AU" -> R.string.demonym_australian
        "AZ" -> R.string.demonym_azerbaijani
        "BA" -> R.string.demonym_bosnianherzegovinian
        "BB" -> R.string.demonym_barbados
        "BD" -> R.string.demonym_bangladeshi
        "BE" -> R.string.demonym_belgian
        "BG" -> R.string.demonym_bulgarian
        "BH" -> R.string.demonym_bahraini
        "BJ" -> R.string.demonym_beninese
        "BN" -> R.string.demonym_bruneian
        "BO" -> R.string.demonym_bolivian
        "BR" -> R.string.demonym_brazilian
        "BW" -> R.string.demonym_motswana
        "BY" -> R.string.demonym_belarusian
        "CA" -> R.string.demonym_canadian
        "CD" -> R.string.demonym_congolese // DRC Congolese
        "CG" -> R.string.demonym_congolese // ROC Congolese
        "CH" -> R.string.demonym_swiss
        "CI" -> R.string.demonym_ivorian
        "CL" -> R.string.demonym_chilean
        "CM" -> R.string.demonym_cameroonian
        "CN" -> R.string.demonym_chinese
        "CO" -> R.string.demonym_colombian
        "CR" -> R.string.demonym_costarican
        "CU" -> R.string.demonym_cuban
        "CY" -> R.string.demonym_cypriot
        "CZ" -> R.string.demonym_czech
        "DE" -> R.string.demonym_german
        "DK" -> R.string.demonym_dane
        "DO" -> R.string.demonym_dominican
        "DZ" -> R.string.demonym_algerian
        "EC" -> R.string.demonym_ecuadorean
        "EE" -> R.string.demonym_estonian
        "EG" -> R.string.demonym_egyptian
        "ES" -> R.string.demonym_spaniard
        "ET" -> R.string.demonym_ethiopian
        "EU" -> R.string.demonym_european
        "FI" -> R.string.demonym_finn
        "FR" -> R.string.demonym_french
        "GA" -> R.string.demonym_gabonese
        "GB" -> R.string.demonym_british
        "GE" -> R.string.demonym_georgian
        "GH" -> R.string.demonym_ghanaian
        "GN" -> R.string.demonym_guinean
        "GR" -> R.string.demonym_greek
        "GT" -> R.string.demonym_guatemalan
        "HK" -> R.string.demonym_hongkonger
        "HN" -> R.string.demonym_honduran
        "HR" -> R.string.demonym_croat
        "HT" -> R.string.demonym_haitian
        "HU" -> R.string.demonym_hungarian
        "ID" -> R.string.demonym_indonesian
        "IE" -> R.string.demonym_irish
        "IL" -> R.string.demonym_israeli
        "IN" -> R.string.demonym_indian
        "IQ" -> R.string.demonym_iraqi
        "IR" -> R.string.demonym_iranian
        "IS" -> R.string.demonym_icelander
        "IT" -> R.string.demonym_italian
        "JM" -> R.string.demonym_jamaican
        "JO" -> R.string.demonym_jordanian
        "JP" -> R.string.demonym_japanese
        "KE" -> R.string.demonym_kenyan
        "KG" -> R.string.demonym_kyrgyz
        "KH" -> R.string.demonym_cambodian
        "KP" -> R.string.demonym_northkorean
        "KR" -> R.string.demonym_southkorean
        "KW" -> R.string.demonym_kuwaiti
        "KZ" -> R.string.demonym_kazakhstani
        "LB" -> R.string.demonym_lebanese
        "LK" -> R.string.demonym_srilankan
        "LT" -> R.string.demonym_lithuanian
        "LU" -> R.string.demonym_luxembourger
        "LV" -> R.string.demonym_latvian
        "MA" -> R.string.demonym_moroccan
        "MD" -> R.string.demonym_moldovan
        "ME" -> R.string.demonym_montenegrin
        "MG" -> R.string.demonym_malagasy
        "MK" -> R.string.demonym_macedonian
        "ML" -> R.string.demonym_malian
        "MM" -> R.string.demonym_myanmarese
        "MN" -> R.string.demonym_mongolian
        "MR" -> R.string.demonym_mauritanian
        "MT" -> R.string.demonym_maltese
        "MU" -> R.string.demonym_mauritian
        "MW" -> R.string.demonym_malawian
        "MX" -> R.string.demonym_mexican
        "MY" -> R.string.demonym_malaysian
        "MZ" -> R.string.demonym_mozambican
        "NA" -> R.string.demonym_namibian
        "NE" -> R.string.demonym_nigerien
        "NG" -> R.string.demonym_nigerian
        "NI" -> R.string.demonym_nicaraguan
        "NL" -> R.string.demonym_netherlander
        "NO" -> R.string.demonym_norwegian
        "NP" -> R.string.demonym_nepalese
        "NZ" -> R.string.demonym_newzealander
        "OM" -> R.string.demonym_omani
        "PA" -> R.string.demonym_panamanian
        "PE" -> R.string.demonym_peruvian
        "PH" -> R.string.demonym_filipino
        "PK" -> R.string.demonym_pakistani
        "PL" -> R.string.demonym_polish
        "PR" -> R.string.demonym_puertorican
        "PT" -> R.string.demonym_portuguese
        "PY" -> R.string.demonym_paraguayan
        "QA" -> R.string.demonym_qatari
        "RO" -> R.string.demonym_romanian
        "RS" -> R.string.demonym_serbian
        "RU" -> R.string.demonym_russian
        "SA" -> R.string.demonym_saudi
        "SB" -> R.string.demonym_solomonislander
        "SC" -> R.string.demonym_seychellois
        "SD" -> R.string.demonym_sudanese
        "SE" -> R.string.demonym_swede
        "SG" -> R.string.demonym_singaporean
        "SI" -> R.string.demonym_slovene
        "SK" -> R.string.demonym_slovak
        "SN" -> R.string.demonym_senegalese
        "SO" -> R.string.demonym_somali
        "SR" -> R.string.demonym_surinamer
        "SV" -> R.string.demonym_salvadoran
        "SY" -> R.string.demonym_syrian
        "SZ" -> R.string.demonym_liswati
        "TG" -> R.string.demonym_togolese
        "TH" -> R.string.demonym_thai
        "TJ" -> R.string.demonym_tajik
        "TM" -> R.string.demonym_turkmen
        "TN" -> R.string.demonym_tunisian
        "TR" -> R.string.demonym_turk
        "TT" -> R.string.demonym_trinidadiantobagonian
        "TW" -> R.string.demonym_taiwanese
        "TZ" -> R.string.demonym_tanzanian
        "UA" -> R.string.demonym_ukrainian
        "UG" -> R.string.demonym_ugandan
        "US" -> R.string.demonym_american
        "UY" -> R.string.demonym_uruguayan
        "UZ" -> R.string.demonym_uzbek
        "VE" -> R.string.demonym_venezuelan
        "VN" -> R.string.demonym_vietnamese
        "VU" -> R.string.demonym_nivanuatu
        "YE" -> R.string.demonym_yemeni
        "ZA" -> R.string.demonym_southafrican
        "ZM" -> R.string.demonym_zambian
        "ZW" -> R.string.demonym_zimbabwean
        else -> R.string.demonym_american
    }

    /**
     * Returns the currency code given the country code.
     *
     * @param countryCode 2-letter country code according to ISO 3166-1
     * @return currency country code according to ISO 4217, non-null, e.g. `"USD"` for United States.
     */
    @JvmStatic
    fun getCurrencyCodeFromCountryCode(countryCode: String) = when (countryCode) {
        "AD" -> "EUR"
        "AE" -> "AED"
        "AF" -> "AFN"
        "AG" -> "XCD"
        "AI" -> "XCD"
        "AL" -> "ALL"
        "AM" -> "AMD"
        "AO" -> "AOA"
        "AR" -> "ARS"
        "AS" -> "USD"
        "AT" -> "EUR"
        "AU" -> "AUD"
        "AW" -> "AWG"
        "AX" -> "EUR"
        "AZ" -> "AZN"
        "BA" -> "BAM"
        "BB" -> "BBD"
        "BD" -> "BDT"
        "BE" -> "EUR"
        "BF" -> "XOF"
        "BG" -> "BGN"
        "BH" -> "BHD"
        "BI" -> "BIF"
        "BJ" -> "XOF"
        "BL" -> "EUR"
        "BM" -> "BMD"
        "BN" -> "BND"
        "BO" -> "BOB"
        "BQ" -> "USD"
        "BR" -> "BRL"
        "BS" -> "BSD"
        "BT" -> "BTN"
        "BV" -> "NOK"
        "BW" -> "BWP"
        "BY" -> "BYN"
        "BZ" -> "BZD"
        "CA" -> "CAD"
        "CC" -> "AUD"
        "CD" -> "CDF"
        "CF" -> "XAF"
        "CG" -> "XAF"
        "CH" -> "CHF"
        "CI" -> "XOF"
        "CK" -> "NZD"
        "CL" -> "CLP"
        "CM" -> "XAF"
        "CN" -> "CNY"
        "CO" -> "COP"
        "CR" -> "CRC"
        "CU" -> "CUC"
        "CV" -> "CVE"
        "CW" -> "ANG"
        "CX" -> "AUD"
        "CY" -> "EUR"
        "CZ" -> "CZK"
        "DE" -> "EUR"
        "DJ" -> "DJF"
        "DK" -> "DKK"
        "DM" -> "XCD"
        "DO" -> "DOP"
        "DZ" -> "DZD"
        "EC" -> "USD"
        "EE" -> "EUR"
        "EG" -> "EGP"
        "EH" -> "MAD"
        "ER" -> "ERN"
        "ES" -> "EUR"
        "ET" -> "ETB"
        "FI" -> "EUR"
        "FJ" -> "FJD"
        "FK" -> "FKP"
        "FM" -> "USD"
        "FO" -> "DKK"
        "FR" -> "EUR"
        "GA" -> "XAF"
        "GB" -> "GBP"
        "GD" -> "XCD"
        "GE" -> "GEL"
        "GF" -> "EUR"
        "GG" -> "GBP"
        "GH" -> "GHS"
        "GI" -> "GIP"
        "GL" -> "DKK"
        "GM" -> "GMD"
        "GN" -> "GNF"
        "GP" -> "EUR"
        "GQ" -> "XAF"
        "GR" -> "EUR"
        "GT" -> "GTQ"
        "GU" -> "USD"
        "GW" -> "XOF"
        "GY" -> "GYD"
        "HK" -> "HKD"
        "HM" -> "AUD"
        "HN" -> "HNL"
        "HR" -> "HRK"
        "HT" -> "HTG"
        "HU" -> "HUF"
        "ID" -> "IDR"
        "IE" -> "EUR"
        "IL" -> "ILS"
        "IM" -> "GBP"
        "IN" -> "INR"
        "IO" -> "USD"
        "IQ" -> "IQD"
        "IR" -> "IRR"
        "IS" -> "ISK"
        "IT" -> "EUR"
        "JE" -> "GBP"
        "JM" -> "JMD"
        "JO" -> "JOD"
        "JP" -> "JPY"
        "KE" -> "KES"
        "KG" -> "KGS"
        "KH" -> "KHR"
        "KI" -> "AUD"
        "KM" -> "KMF"
        "KN" -> "XCD"
        "KP" -> "KPW"
        "KR" -> "KRW"
        "KW" -> "KWD"
        "KY" -> "KYD"
        "KZ" -> "KZT"
        "LA" -> "LAK"
        "LB" -> "LBP"
        "LC" -> "XCD"
        "LI" -> "CHF"
        "LK" -> "LKR"
        "LR" -> "LRD"
        "LS" -> "LSL"
        "LT" -> "EUR"
        "LU" -> "EUR"
        "LV" -> "EUR"
        "LY" -> "LYD"
        "MA" -> "MAD"
        "MC" -> "EUR"
        "MD" -> "MDL"
        "ME" -> "EUR"
        "MF" -> "EUR"
        "MG" -> "MGA"
        "MH" -> "USD"
        "MK" -> "MKD"
        "ML" -> "XOF"
        "MM" -> "MMK"
        "MN" -> "MNT"
        "MO" -> "MOP"
        "MP" -> "USD"
        "MQ" -> "EUR"
        "MR" -> "MRU"
        "MS" -> "XCD"
        "MT" -> "EUR"
        "MU" -> "MUR"
        "MV" -> "MVR"
        "MW" -> "MWK"
        "MX" -> "MXN"
        "MY" -> "MYR"
        "MZ" -> "MZN"
        "NA" -> "NAD"
        "NC" -> "XPF"
        "NE" -> "XOF"
        "NF" -> "AUD"
        "NG" -> "NGN"
        "NI" -> "NIO"
        "NL" -> "EUR"
        "NO" -> "NOK"
        "NP" -> "NPR"
        "NR" -> "AUD"
        "NU" -> "NZD"
        "NZ" -> "NZD"
        "OM" -> "OMR"
        "PA" -> "PAB"
        "PE" -> "PEN"
        "PF" -> "XPF"
        "PG" -> "PGK"
        "PH" -> "PHP"
        "PK" -> "PKR"
        "PL" -> "PLN"
        "PM" -> "EUR"
        "PN" -> "NZD"
        "PR" -> "USD"
        "PT" -> "EUR"
        "PW" -> "USD"
        "PY" -> "PYG"
        "QA" -> "QAR"
        "RE" -> "EUR"
        "RO" -> "RON"
        "RS" -> "RSD"
        "RU" -> "RUB"
        "RW" -> "RWF"
        "SA" -> "SAR"
        "SB" -> "SBD"
        "SC" -> "SCR"
        "SD" -> "SDG"
        "SE" -> "SEK"
        "SG" -> "SGD"
        "SH" -> "SHP"
        "SI" -> "EUR"
        "SJ" -> "NOK"
        "SK" -> "EUR"
        "SL" -> "SLL"
        "SM" -> "EUR"
        "SN" -> "XOF"
        "SO" -> "SOS"
        "SR" -> "SRD"
        "SS" -> "SSP"
        "ST" -> "STN"
        "SV" -> "SVC"
        "SX" -> "ANG"
        "SY" -> "SYP"
        "SZ" -> "SZL"
        "TC" -> "USD"
        "TD" -> "XAF"
        "TF" -> "EUR"
        "TG" -> "XOF"
        "TH" -> "THB"
        "TJ" -> "TJS"
        "TK" -> "NZD"
        "TL" -> "USD"
        "TM" -> "TMT"
        "TN" -> "TND"
        "TO" -> "TOP"
        "TR" -> "TRY"
        "TT" -> "TTD"
        "TV" -> "AUD"
        "TW" -> "TWD"
        "TZ" -> "TZS"
        "UA" -> "UAH"
        "UG" -> "UGX"
        "UM" -> "USD"
        "US" -> "USD"
        "UY" -> "UYU"
        "UZ" -> "UZS"
        "VA" -> "EUR"
        "VC" -> "XCD"
        "VE" -> "VEF"
        "VG" -> "USD"
        "VI" -> "USD"
        "VN" -> "VND"
        "VU" -> "VUV"
        "WF" -> "XPF"
        "WS" -> "WST"
        "YE" -> "YER"
        "YT" -> "EUR"
        "ZA" -> "ZAR"
        "ZM" -> "ZMW"
        "ZW" -> "ZWL"
        else -> "USD" // In case of no matching country code, use USD
    }
}
