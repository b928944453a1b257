/*
 * Converts amounts between the listed currencies and USD using a fixed table of rates, each rate
 * being how many USD one unit of that currency is worth. Conversions to USD multiply by the rate,
 * and conversions from USD divide by it. Both read the table through getValue, so they share its
 * fallback of 1.0 for any code not in the table. The code list exposes only the codes written in
 * the table.
 */
package com.lanridor.earthhero.data.constant

/**
 * Provides static exchange rate from different currencies to USD (amount of USD equivalent to 1 unit of the currency)
 * Unknown currency codes fall back to a rate of 1.0
 */
object CurrencyData {

    /**
     * Lookup is exact and case-sensitive, so "eur" misses "EUR" and falls back. The default from
     * withDefault applies only through getValue; plain indexing such as EXCHANGE_RATES[code] still
     * returns null for a missing code. No rate is zero, so USDToCurrency never divides by zero.
     */
    private val EXCHANGE_RATES = mapOf(
        "AED" to 0.2722,
        "ANG" to 0.5480,
        "ARS" to 0.0251,
        "AUD" to 0.7104,
        "BBD" to 0.5000,
        "BDT" to 0.0119,
        "BGN" to 0.5806,
        "BHD" to 2.6527,
        "BND" to 0.7404,
        "BOB" to 0.1448,
        "BRL" to 0.2646,
        "BWP" to 0.0936,
        "CAD" to 0.7545,
        "CHF" to 1.0001,
        "CLP" to 0.0015,
        "CNY" to 0.1490,
        "COP" to 0.0003,
        "CRC" to 0.0017,
        "CZK" to 0.0443,
        "DKK" to 0.1522,
        "DOP" to 0.0198,
        "DZD" to 0.0084,
        "EEK" to 0.0726,
        "EGP" to 0.0578,
        "EUR" to 1.1356,
        "FJD" to 0.4694,
        "GBP" to 1.307369,
        "HKD" to 0.1274,
        "GHS" to 0.0852963,
        "GNF" to 0.000116505,
        "HNL" to 0.0409,
        "HRK" to 0.1532,
        "HUF" to 0.0036,
        "IDR" to 0.00007,
        "ILS" to 0.2773,
        "INR" to 0.0145,
        "IQD" to 0.0008,
        "IRR" to 0.0000236678,
        "ISK" to 0.0086,
        "JOD" to 1.4105,
        "JPY" to 0.0090,
        "KES" to 0.0099,
        "KRW" to 0.0010,
        "KWD" to 3.2927,
        "KYD" to 1.2001,
        "KZT" to 0.0027,
        "LBP" to 0.00003731,
        "LKR" to 0.0060,
        "LTL" to 0.3387,
        "LVL" to 1.6532,
        "MAD" to 0.1042,
        "MDL" to 0.0579,
        "MKD" to 0.0185,
        "MUR" to 0.0289,
        "MVR" to 0.0647,
        "MXN" to 0.0526,
        "MYR" to 0.2457,
        "NAD" to 0.0693,
        "NGN" to 0.0028,
        "NIO" to 0.0305,
        "NOK" to 0.1173,
        "NPR" to 0.0090,
        "NZD" to 0.6868,
        "OMR" to 2.5976,
        "PEN" to 0.3031,
        "PGK" to 0.2963,
        "PHP" to 0.0189,
        "PKR" to 0.0070,
        "PLN" to 0.2648,
        "PYG" to 0.0002,
        "QAR" to 0.2747,
        "RON" to 0.2386,
        "RSD" to 0.0096,
        "RUB" to 0.0155,
        "SAR" to 0.2667,
        "SCR" to 0.0732,
        "SEK" to 0.1087,
        "SGD" to 0.7403,
        "SKK" to 0.0450,
        "SLL" to 0.0001,
        "SVC" to 0.1143,
        "THB" to 0.0316,
        "TND" to 0.3321,
        "TRY" to 0.1826,
        "TTD" to 0.1476,
        "TWD" to 0.0325,
        "TZS" to 0.0004,
        "UAH" to 0.0368,
        "UGX" to 0.0003,
        "USD" to 1.0000,
        "UYU" to 0.0244,
        "UZS" to 0.0001,
        "VEF" to 0.1001,
        "VND" to 0.0000400,
        "XOF" to 0.0017,
        "YER" to 0.0040,
        "ZAR" to 0.0693,
        "ZMK" to 0.0002,
        "MMK" to 0.00053968817
    ).withDefault { 1.0 }

    /**
     * Holds only the codes written in the table; a code that resolves to the 1.0 default is not in
     * this set, so callers can use it to tell listed codes from fallbacks.
     */
    private val CURRENCY_CODES = EXCHANGE_RATES.keys

    /**
     * Multiplies by the rate: 10 EUR gives 1.1356 * 10 = 11.356 USD, while an unlisted code such
     * as "XYZ" leaves 10 unchanged.
     */
    fun currencyToUSD(currencyCode : String, amount : Double) = (EXCHANGE_RATES.getValue(currencyCode) * amount)

    /**
     * Divides by the rate, undoing currencyToUSD: 11.356 USD to EUR gives 11.356 / 1.1356 = 10.
     * Small rates give large results; for example, 1 USD to IRR is about 42,252.
     */
    fun USDToCurrency(currencyCode : String, amount : Double) = (amount / EXCHANGE_RATES.getValue(currencyCode))

    /**
     * Returns the stored key set itself, the same reference each call, not a fresh copy.
     */
    fun getCURRENCY_CODES() : Set<String> { return CURRENCY_CODES }
}
