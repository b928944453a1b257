/*
 * Shows a time-saving level on a RatingBarSvg with its text label hidden. Views come from
 * view_time_rating, and setTimeRating accepts levels 0 to 3.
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

class TimeRatingView(context:Context,attrs: AttributeSet?) : LinearLayoutCompat(context,attrs) {
    private val ratingText: TextView
    private val timeRatingBar: RatingBarSvg

    init {
        context.inflate(R.layout.view_time_rating, this, true)
        ratingText = findViewById(R.id.ratingTimeText)
        timeRatingBar =  findViewById(R.id.timeRating)
    }

    fun setTimeRating(savingAmount: Int) {
        ratingText?.visibility = View.GONE
        // Values 0..3 pass through unchanged. Anything else, for example 4, is logged as an error
        // and shown as 0.
        when (savingAmount) {
            in 0..3 -> timeRatingBar.setRating(savingAmount)
            else -> {
                Log.e("TimeRatingView", "Invalid savingAmount: $savingAmount")
                timeRatingBar.setRating(0)
            }
        }
    }
}
