/*
 * Shows a health rating as a bar. setHealthRating hides the text label and passes the bar the
 * given value when it lies in 0 to 3; any other value is logged as an error and replaced by 0.
 */
package com.lanridor.earthhero.ui.common

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.lanridor.earthhero.R
import com.lanridor.earthhero.util.inflate

class HealthRatingView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    private val ratingText: TextView
    private val healthRatingBar: RatingBarSvg

    init {
        inflate(context, R.layout.view_health_rating, this, true)
        ratingText = findViewById(R.id.ratingHealthText)
        healthRatingBar = findViewById(R.id.healthRating)
    }

    fun setHealthRating(savingAmount: Int) {

        // The label is hidden on every call, so only the bar shows the rating.
        ratingText.visibility = View.GONE

        var amount = 0

        // Out-of-range input such as 5 or -1 is logged and falls back to the initial 0, not to the
        // nearest bound.
        if (savingAmount >= 0 && savingAmount < 4) {
            amount = savingAmount
        } else {
            Log.e("HealthRatingView", "Invalid health]Amount: $savingAmount")
        }

        healthRatingBar.setRating(amount)
    }
}
