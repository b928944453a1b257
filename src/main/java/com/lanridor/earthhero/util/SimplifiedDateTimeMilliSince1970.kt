/*
 * Gives the start of today in the device's zone, so any moment on the same local day maps to the
 * same key.
 */
package com.lanridor.earthhero.util

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * The key of the emissions and earth points timings: the start of today in the device's zone, in
 * milliseconds since 1970, so every record made on one day shares the same key.
 */
object SimplifiedDateTimeMilliSince1970 {
    @JvmStatic
    fun getSimplifiedDateTimeMilliSince1970(): Long {
        // If the zone skips midnight on a daylight-saving day, atStartOfDay takes the first valid
        // time after the gap. Changing the device zone changes the key.
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }
}
