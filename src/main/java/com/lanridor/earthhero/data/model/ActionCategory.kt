/*
 * Fixed set of the nine categories an action can be grouped under.
 */
package com.lanridor.earthhero.data.model

enum class ActionCategory {
    TRANSPORT_AND_TRAVEL,
    FOOD, ENERGY,
    HOME_AND_WORK,
    STUFF,
    OUTSIDE,
    FAMILY_AND_COMMUNITY,
    ADVOCACY_AND_CHOICE,
    RESILIENCE
}
