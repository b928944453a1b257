/*
 * Lists the units in which heating oil use can be given: gallons, liters, kilowatt-hours and
 * kilograms.
 */
package com.lanridor.earthhero.data.model

enum class HeatingOilMetric {

    GALLONS,

    LITERS,

    KWH,

    KG;

}
