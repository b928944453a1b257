/*
 * Units a wood-log amount can be given in: two weights or energy.
 */
package com.lanridor.earthhero.data.model

enum class WoodLogsMetric {
    POUNDS, KG, KWH
}
