/*
 * A closed set of refinements; the only kind holds one integer value.
 */
package com.lanridor.earthhero.data.model

sealed class Refinement {

    data class SlidingScale(val value: Int) : Refinement()

}
