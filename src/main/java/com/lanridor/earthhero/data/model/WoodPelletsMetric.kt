/*
 * Units a wood-pellet amount can be given in: two weights or energy.
 */
package com.lanridor.earthhero.data.model

enum class WoodPelletsMetric {
    POUNDS, KG, KWH
}
