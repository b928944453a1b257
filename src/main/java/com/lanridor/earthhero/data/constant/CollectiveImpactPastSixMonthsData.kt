/*
 * Fixed Long totals for completed actions, emissions saved and user count; nothing here updates
 * them.
 */
package com.lanridor.earthhero.data.constant

object CollectiveImpactPastSixMonthsData {
    const val completedActionsSixMonthsAgo = 533900L
    const val emissionsSavedSixMonthsAgo = 104218823L
    const val userCountSixMonthsAgo = 97704L
}
