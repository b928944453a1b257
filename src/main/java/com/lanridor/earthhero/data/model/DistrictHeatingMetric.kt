/*
 * Lists units for district heating use, with kilowatt-hours as the only one.
 */
package com.lanridor.earthhero.data.model

enum class DistrictHeatingMetric {

    KWH;

}
