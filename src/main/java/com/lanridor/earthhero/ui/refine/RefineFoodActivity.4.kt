package com.lanridor.earthhero.ui.refine

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lanridor.earthhero.R

/**
 * Keeps the seekbar dots and labels in step with the chosen number of days per week
 * on which meat is eaten, and highlights the matching dot.
 */
class RefineFoodActivity : AppCompatActivity() {
    /**
     * Index n of dot, dotHighlight and seekBarTextView refers to the same step, n days a week;
     * highlightSelectedNumber depends on the three sets staying aligned.
     */
    private lateinit var dot0: ImageView
    private lateinit var dot1: ImageView
    private lateinit var dot2: ImageView
    private lateinit var dot3: ImageView
    private lateinit var dot4: ImageView
    private lateinit var dot5: ImageView
    private lateinit var dot6: ImageView
    private lateinit var dot7: ImageView
    /**
     * A highlight's visibility is driven only through alpha, 0F hidden and 1F shown, never through
     * visibility flags.
     */
    private lateinit var dotHighlight0: ImageView
    private lateinit var dotHighlight1: ImageView
    private lateinit var dotHighlight2: ImageView
    private lateinit var dotHighlight3: ImageView
    private lateinit var dotHighlight4: ImageView
    private lateinit var dotHighlight5: ImageView
    private lateinit var dotHighlight6: ImageView
    private lateinit var dotHighlight7: ImageView
    /**
     * The label for the current value is drawn in colorWhite and the other seven in colorMidtone.
     */
    private lateinit var seekBarTextView0: TextView
    private lateinit var seekBarTextView1: TextView
    private lateinit var seekBarTextView2: TextView
    private lateinit var seekBarTextView3: TextView
    private lateinit var seekBarTextView4: TextView
    private lateinit var seekBarTextView5: TextView
    private lateinit var seekBarTextView6: TextView
    private lateinit var seekBarTextView7: TextView

    /**
     * Redraws all eight labels, dots and highlights from
     * userInformation.meatNumberofDaysEatenPerWeek, so every branch sets every view rather than
     * changing only the previous selection. A value outside 0..7 after toInt() matches no branch
     * and leaves the seekbar exactly as it was last drawn.
     */
    private fun highlightSelectedNumber() {
        // toInt() truncates toward zero, so a stored 3.9 selects branch 3; the value is not
        // rounded.
        when (userInformation.meatNumberofDaysEatenPerWeek.toInt()) {
            0 -> {
                // Colors are looked up through ContextCompat with this activity as the context, so
                // a themed color resource resolves for the current configuration.
                seekBarTextView0.setTextColor(ContextCompat.getColor(this,R.color.colorWhite))
                seekBarTextView1.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView2.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView3.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView4.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView5.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView6.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView7.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))

                // With 0 days every dot keeps the earth base; no step lies below the selection.
                dot0.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot1.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot2.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot3.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot4.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot5.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot6.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot7.setImageResource(R.drawable.seekbar_dot_small_earth_base)

                // Pending highlight fades are cancelled before any alpha is written, so a fade
                // started by an earlier, quick selection cannot keep running and bring back a dot
                // that has just been hidden.
                cancelHighlightAnimations()
                // The chosen highlight fades in over 300 ms, while the other seven are hidden at
                // once by setting alpha directly; only one highlight is ever left visible.
                dotHighlight0.animate().alpha(1F).setDuration(300)

                dotHighlight1.alpha = 0F
                dotHighlight2.alpha = 0F
                dotHighlight3.alpha = 0F
                dotHighlight4.alpha = 0F
                dotHighlight5.alpha = 0F
                dotHighlight6.alpha = 0F
                dotHighlight7.alpha = 0F
            }

            1 -> {
                seekBarTextView0.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView1.setTextColor(ContextCompat.getColor(this,R.color.colorWhite))
                seekBarTextView2.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView3.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView4.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView5.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView6.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView7.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))

                // Dots below the selected index get the water base and dots at or above it keep
                // the earth base, so for 1 only dot0 changes, and in general the count of water
                // dots equals the selected value.
                dot0.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot1.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot2.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot3.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot4.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot5.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot6.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot7.setImageResource(R.drawable.seekbar_dot_small_earth_base)

                // The same cancel-then-set order holds for each value: stop running fades, hide
                // the unselected highlights, then animate the chosen one.
                cancelHighlightAnimations()
                dotHighlight0.alpha = 0F
                dotHighlight1.animate().alpha(1F).setDuration(300)
                dotHighlight2.alpha = 0F
                dotHighlight3.alpha = 0F
                dotHighlight4.alpha = 0F
                dotHighlight5.alpha = 0F
                dotHighlight6.alpha = 0F
                dotHighlight7.alpha = 0F
            }

            2 -> {
                seekBarTextView0.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView1.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView2.setTextColor(ContextCompat.getColor(this,R.color.colorWhite))
                seekBarTextView3.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView4.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView5.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView6.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView7.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))

                // For 2, dot0 and dot1 take the water base, matching the two steps below the
                // selection.
                dot0.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot1.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot2.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot3.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot4.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot5.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot6.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot7.setImageResource(R.drawable.seekbar_dot_small_earth_base)

                cancelHighlightAnimations()
                dotHighlight0.alpha = 0F
                dotHighlight1.alpha = 0F
                dotHighlight2.animate().alpha(1F).setDuration(300)
                dotHighlight3.alpha = 0F
                dotHighlight4.alpha = 0F
                dotHighlight5.alpha = 0F
                dotHighlight6.alpha = 0F
                dotHighlight7.alpha = 0F
            }

            3 -> {
                seekBarTextView0.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView1.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView2.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView3.setTextColor(ContextCompat.getColor(this,R.color.colorWhite))
                seekBarTextView4.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView5.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView6.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView7.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))

                // For 3, dots 0 to 2 take the water base and dots 3 to 7 keep the earth base.
                dot0.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot1.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot2.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot3.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot4.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot5.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot6.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot7.setImageResource(R.drawable.seekbar_dot_small_earth_base)

                cancelHighlightAnimations()
                dotHighlight0.alpha = 0F
                dotHighlight1.alpha = 0F
                dotHighlight2.alpha = 0F
                dotHighlight3.animate().alpha(1F).setDuration(300)
                dotHighlight4.alpha = 0F
                dotHighlight5.alpha = 0F
                dotHighlight6.alpha = 0F
                dotHighlight7.alpha = 0F
            }

            4 -> {
                seekBarTextView0.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView1.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView2.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView3.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView4.setTextColor(ContextCompat.getColor(this,R.color.colorWhite))
                seekBarTextView5.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView6.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView7.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))

                // For 4, dots 0 to 3 take the water base, four in all.
                dot0.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot1.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot2.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot3.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot4.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot5.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot6.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot7.setImageResource(R.drawable.seekbar_dot_small_earth_base)

                cancelHighlightAnimations()
                dotHighlight0.alpha = 0F
                dotHighlight1.alpha = 0F
                dotHighlight2.alpha = 0F
                dotHighlight3.alpha = 0F
                dotHighlight4.animate().alpha(1F).setDuration(300)
                dotHighlight5.alpha = 0F
                dotHighlight6.alpha = 0F
                dotHighlight7.alpha = 0F
            }

            5 -> {
                seekBarTextView0.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView1.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView2.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView3.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView4.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView5.setTextColor(ContextCompat.getColor(this,R.color.colorWhite))
                seekBarTextView6.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView7.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))

                // Here the cancel runs before the dot images are set instead of after, as in the
                // other branches; it still runs before any highlight alpha is written, which is
                // the order that matters.
                cancelHighlightAnimations()
                // For 5, dots 0 to 4 take the water base and dots 5 to 7 keep the earth base.
                dot0.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot1.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot2.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot3.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot4.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot5.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot6.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot7.setImageResource(R.drawable.seekbar_dot_small_earth_base)

                dotHighlight0.alpha = 0F
                dotHighlight1.alpha = 0F
                dotHighlight2.alpha = 0F
                dotHighlight3.alpha = 0F
                dotHighlight4.alpha = 0F
                // Dot five fades in while the others are cleared at once; dot5 itself keeps the
                // earth base under its highlight.
                dotHighlight5.animate().alpha(1F).setDuration(300)
                dotHighlight6.alpha = 0F
                dotHighlight7.alpha = 0F
            }

            6 -> {
                seekBarTextView0.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView1.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView2.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView3.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView4.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView5.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView6.setTextColor(ContextCompat.getColor(this,R.color.colorWhite))
                seekBarTextView7.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))

                // For 6, dots 0 to 5 take the water base, leaving dot6 and dot7 on the earth base.
                dot0.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot1.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot2.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot3.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot4.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot5.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot6.setImageResource(R.drawable.seekbar_dot_small_earth_base)
                dot7.setImageResource(R.drawable.seekbar_dot_small_earth_base)

                cancelHighlightAnimations()
                dotHighlight0.alpha = 0F
                dotHighlight1.alpha = 0F
                dotHighlight2.alpha = 0F
                dotHighlight3.alpha = 0F
                dotHighlight4.alpha = 0F
                dotHighlight5.alpha = 0F
                dotHighlight6.animate().alpha(1F).setDuration(300)
                dotHighlight7.alpha = 0F
            }

            7 -> {
                seekBarTextView0.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView1.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView2.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView3.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView4.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView5.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView6.setTextColor(ContextCompat.getColor(this,R.color.colorMidtone))
                seekBarTextView7.setTextColor(ContextCompat.getColor(this,R.color.colorWhite))

                // For 7, the maximum, dots 0 to 6 take the water base; dot7 is the selected step
                // and so keeps the earth base.
                dot0.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot1.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot2.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot3.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot4.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot5.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot6.setImageResource(R.drawable.seekbar_dot_small_water_base)
                dot7.setImageResource(R.drawable.seekbar_dot_small_earth_base)

                cancelHighlightAnimations()
                dotHighlight0.alpha = 0F
                dotHighlight1.alpha = 0F
                dotHighlight2.alpha = 0F
                dotHighlight3.alpha = 0F
                dotHighlight4.alpha = 0F
                dotHighlight5.alpha = 0F
                dotHighlight6.alpha = 0F
                // The last highlight is the one shown here, so the top step is marked even though
                // no dot above it changes.
                dotHighlight7.animate().alpha(1F).setDuration(300)
            }
        }
    }
}
