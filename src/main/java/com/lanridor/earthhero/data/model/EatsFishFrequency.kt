/*
 * Three-level frequency (weekly, monthly, never) for eating fish.
 */
package com.lanridor.earthhero.data.model

enum class EatsFishFrequency {

    WEEKLY,

    MONTHLY,

    NEVER;

}
