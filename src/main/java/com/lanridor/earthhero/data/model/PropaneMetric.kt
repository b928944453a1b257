/*
 * Lists four propane quantity units, with no data attached to any constant.
 */
package com.lanridor.earthhero.data.model

enum class PropaneMetric {
    GALLONS,
    LITERS,
    KWH,
    KG
}
