/*
 * Attaches a fuel and a manufacturing multiplier to each car type; NONE, HYBRID and GAS share
 * identical pairs.
 */
package com.lanridor.earthhero.data.model

enum class CarType(val fuelMultiplier: Double, val manufacturingMultiplier: Double) {
    NONE(11.3, 0.1),
    ELECTRIC(.23, .11),
    PLUG_IN_HYBRID(.23, .18),
    HYBRID(11.3, 0.1),
    GAS(11.3, 0.1),
    DIESEL(12.2, 0.1),
    BIOFUEL20(10.2, 0.1),
    BIOFUEL(9.0, 0.1),
    SUSTAINABLEBIOFUEL(4.0, 0.1);
}
