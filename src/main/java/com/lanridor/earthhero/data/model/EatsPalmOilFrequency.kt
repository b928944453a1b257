/*
 * Three-level frequency (weekly, monthly, never) for eating palm oil.
 */
package com.lanridor.earthhero.data.model

enum class EatsPalmOilFrequency {

    WEEKLY,

    MONTHLY,

    NEVER;

}
