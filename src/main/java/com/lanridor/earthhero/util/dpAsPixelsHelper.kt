/*
 * Converts dp to pixels using the display density.
 */
package com.lanridor.earthhero.util

import android.content.Context
import android.util.TypedValue

object dpAsPixelsHelper {
    /**
     * Converts density-independent pixels to whole pixels for the context's display.
     */
    fun convert(dp: Int, context: Context): Int {
        // toInt truncates, so 3 dp at density 2.625 gives 7.875 and then 7.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
        ).toInt()
    }
}
