package com.lanridor.earthhero.data.constant

/**
 * Counted in app opens; the review request is triggered when the count reaches this value.
 */
object InAppReviewConstants {
    // How many open sessions before we request an in-app review
    const val openAppCountForInAppReview = 3
}
