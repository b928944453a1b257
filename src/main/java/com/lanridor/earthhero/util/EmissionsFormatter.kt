/*
 * Holds display helpers for emissions figures: a locale-aware number and a label with a subscript.
 */
package com.lanridor.earthhero.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.SubscriptSpan
import java.text.NumberFormat

object EmissionsFormatter {
    /**
     * Formats an emissions figure for the default locale with at most the given number of
     * fraction digits, e.g. 12.345 with one digit gives "12.3".
     */
    fun format(value: Double, maximumFractionDigits: Int = 1): String {
        // Built anew on each call for the default locale, so grouping and decimal signs follow it,
        // e.g. "1.234,5" in German.
        val formatter = NumberFormat.getInstance()
        // Extra digits are rounded half-even, so 0.25 with one digit gives "0.2".
        formatter.maximumFractionDigits = maximumFractionDigits
        return formatter.format(value)
    }

    /**
     * The "CO2e" label with the 2 set as a subscript.
     */
    fun co2e(): CharSequence {
        val label = SpannableString("CO2e")
        // The range from 2 up to 3, end excluded, covers only the "2".
        label.setSpan(SubscriptSpan(), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return label
    }
}
