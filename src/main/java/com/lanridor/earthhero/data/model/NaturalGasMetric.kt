/*
 * Lists four natural gas quantity units, with no data attached to any constant.
 */
package com.lanridor.earthhero.data.model

enum class NaturalGasMetric {
    KWH,
    THERMS,
    M3,
    CCF
}
