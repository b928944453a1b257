/*
 * Small-style AppCompat rating bar created from layout attributes through its two-argument
 * constructor.
 */
package com.lanridor.earthhero.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Read-only rating bar of the rating views; the number of marks comes from android:numStars in
 * their layouts and the rating is a whole number of filled marks.
 */
class RatingBarSvg(context: Context, attrs: AttributeSet?) :
    AppCompatRatingBar(context, attrs, android.R.attr.ratingBarStyleSmall) {

    /**
     * Indicator mode ignores touches, so the bar only shows the rating set in code.
     */
    init {
        setIsIndicator(true)
    }

    /**
     * Int overload for callers with whole ratings: 3 becomes 3.0f and fills three marks.
     */
    fun setRating(rating: Int) {
        setRating(rating.toFloat())
    }
}
