/*
 * Gives the exact current instant to the millisecond, unlike the start-of-day key in
 * SimplifiedDateTimeMilliSince1970.
 */
package com.lanridor.earthhero.util

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * The current moment in milliseconds since 1970, taken from local time through the device's zone.
 */
object DetailedDateTimeMilliSince1970 {
    /**
     * Lets Java callers use a static call without going through INSTANCE.
     */
    @JvmStatic
    fun getDetailedDateTimeMilliSince1970(): Long {
        return LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }
}
