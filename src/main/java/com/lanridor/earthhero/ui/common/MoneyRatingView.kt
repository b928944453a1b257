/*
 * Shows a money-saving level on a RatingBarSvg with its text label hidden. init looks up both
 * views from view_money_rating, and setMoneyRating then drives the bar.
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

class MoneyRatingView(context:Context,attrs: AttributeSet?) : LinearLayoutCompat(context,attrs) {
    private val ratingText: TextView
    private val moneyRatingBar: RatingBarSvg

    init {
        context.inflate(R.layout.view_money_rating, this, true)
        ratingText = findViewById(R.id.ratingMoneyText)
        moneyRatingBar =  findViewById(R.id.moneyRating)
    }

    fun setMoneyRating(savingAmount: Int) {
        // The label is hidden on every call, so only the bar is ever visible after a rating is
        // set.
        ratingText?.visibility = View.GONE
        // Values 0..4 pass through unchanged. Anything else, such as 5 or -1, is logged as an
        // error and shown as 0.
        when (savingAmount) {
            in 0..4 -> moneyRatingBar?.setRating(savingAmount)
            else -> {
                Log.e("MoneyRatingView", "Invalid savingAmount: $savingAmount")
                moneyRatingBar?.setRating(0)
            }
        }
    }
}
