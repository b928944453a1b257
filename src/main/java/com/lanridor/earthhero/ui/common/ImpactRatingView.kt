/*
 * Shows an earth-point total as text next to a RatingBarSvg whose level is bucketed from that
 * total. The two child views are looked up once in init, and setImpactRating then updates both of
 * them.
 */
package com.lanridor.earthhero.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.lanridor.earthhero.R
import com.lanridor.earthhero.util.inflate
import java.util.Locale

class ImpactRatingView(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs) {
    private val ratingText: TextView
    private val impactRatingBar: RatingBarSvg

    init {
        context.inflate(R.layout.view_impact_rating, this, true)
        // The inflated layout must contain views with the ids ratingText and impactRating.
        ratingText = findViewById(R.id.ratingText)
        impactRatingBar = findViewById(R.id.impactRating)
    }

    fun setImpactRating(earthPoints: Int) {
        ratingText?.text = String.format(Locale.ENGLISH, "%d", earthPoints)
        // Buckets points into levels 1 to 5. For example, 25 falls in 20..39 and gives 3. Only
        // negative input reaches else, which gives 0.
        val imageRating: Int = when (earthPoints) {
            in 0..1 -> 1
            in 2..19 -> 2
            in 20..39 -> 3
            in 40..59 -> 4
            in 60..Int.MAX_VALUE -> 5
            else -> {
                print("error: imageRating out of range")
                0
            }
        }
        impactRatingBar?.setRating(imageRating)
    }
}
