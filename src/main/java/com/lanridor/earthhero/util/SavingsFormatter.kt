package com.lanridor.earthhero.util

object SavingsFormatter {
    /**
     * Shows a money-saved rating (0 to 4) as that many currency signs; 0 gives an empty text.
     */
    fun formatSavings(savingAmount: Int): String {
        return "$".repeat(savingAmount)
    }
}
