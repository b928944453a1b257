/*
 * Models a diet as vegan, vegetarian, or omnivore with a count of meat days per week.
 */
package com.lanridor.earthhero.data.model

sealed class Diet {
    object Vegan : Diet()
    object Vegetarian : Diet()
    data class Omnivore(val meatNumberOfDaysEatenPerWeek: Int) : Diet()
}
