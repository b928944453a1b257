/*
 * Lists the units in which a biogas or methane amount may be given.
 */
package com.lanridor.earthhero.data.model

enum class BioGasMethaneMetric {
    KWH,
    THERMS,
    M3,
    CCF
    ;
}
