package com.lanridor.earthhero.data.constant

/**
 * Convenient place to store all [Intent] and [Bundle] extras.
 */
object Extras {
    /**
     * Key strings shared between sender and receiver; both sides must use these same constants.
     */
    const val STATUS = "Status"
    const val ACTION = "Action"
}
