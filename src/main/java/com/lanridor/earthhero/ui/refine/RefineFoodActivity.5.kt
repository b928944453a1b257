package com.lanridor.earthhero.ui.refine

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.EatsChickenFrequency
import com.lanridor.earthhero.data.model.EatsCowSheepGoatFrequency
import com.lanridor.earthhero.data.model.EatsFishFrequency
import com.lanridor.earthhero.data.model.EatsPigFrequency
import com.lanridor.earthhero.data.model.EatsShrimpOtherSeafoodFrequency

class RefineFoodActivity : AppCompatActivity() {
    private lateinit var dotHighlight0: ImageView
    private lateinit var dotHighlight1: ImageView
    private lateinit var dotHighlight2: ImageView
    private lateinit var dotHighlight3: ImageView
    private lateinit var dotHighlight4: ImageView
    private lateinit var dotHighlight5: ImageView
    private lateinit var dotHighlight6: ImageView
    private lateinit var dotHighlight7: ImageView

    private lateinit var reducesFoodWasteQuestionTextView: TextView
    private lateinit var vegetarianQuestionTextView: TextView
    private lateinit var veganQuestionTextView: TextView
    private lateinit var vegetarianYesButton: Button
    private lateinit var vegetarianNoButton: Button
    private lateinit var veganYesButton: Button
    private lateinit var veganNoButton: Button

    // Animations
    private lateinit var animSlideInRight: Animation
    private var distDown : Int = 0
    private var distDownFloat : Float = 0f

    /**
     * This stops any running property animations on the eight highlight dots, so a new animation
     * does not compete with an old one.
     */
    private fun cancelHighlightAnimations() {
        dotHighlight0.animate().cancel()
        dotHighlight1.animate().cancel()
        dotHighlight2.animate().cancel()
        dotHighlight3.animate().cancel()
        dotHighlight4.animate().cancel()
        dotHighlight5.animate().cancel()
        dotHighlight6.animate().cancel()
        dotHighlight7.animate().cancel()
    }

    private fun autoUpdateVegVeganStatus() {
        // Zero meat days counts as vegetarian, not vegan. Every meat and seafood frequency is
        // forced to NEVER so the answers stay consistent.
        if(userInformation.meatNumberofDaysEatenPerWeek == 0.0){
            userInformation.vegetarian = true
            userInformation.isVegan = false
            userInformation.eatsCowSheepGoat = EatsCowSheepGoatFrequency.NEVER
            userInformation.eatsPig = EatsPigFrequency.NEVER
            userInformation.eatsChicken = EatsChickenFrequency.NEVER
            userInformation.eatsFish = EatsFishFrequency.NEVER
            userInformation.eatsShrimpOtherSeafood = EatsShrimpOtherSeafoodFrequency.NEVER
            updateButtonStatus()
            showBothVegVegan()
        }
        else{
            hideBothVegVegan()
            userInformation.vegetarian = false
            userInformation.isVegan = false
            updateButtonStatus()
        }
        // The profile is saved in both branches, after the flags and buttons are updated.
        saveProfile()
    }

    private fun showBothVegVegan() {
        // This only runs when the content is not yet pushed down two rows. Calling it again while
        // already in the both-rows state changes nothing.
        if(reducesFoodWasteQuestionTextView.translationY < 2f * distDownFloat) {
            val animToDo = object : AnimatorListenerAdapter() {
                // The rows are made visible only after the shift ends, so they slide into space
                // that is already free rather than on top of the content below.
                override fun onAnimationEnd(animation: Animator) {
                    vegetarianQuestionTextView.visibility = View.VISIBLE
                    vegetarianYesButton.visibility = View.VISIBLE
                    vegetarianNoButton.visibility = View.VISIBLE
                    veganQuestionTextView.visibility = View.VISIBLE
                    veganYesButton.visibility = View.VISIBLE
                    veganNoButton.visibility = View.VISIBLE
                    // The vegan row sits one row lower so it lands under the vegetarian row.
                    veganQuestionTextView.translationY = distDownFloat
                    veganYesButton.translationY = distDownFloat
                    veganNoButton.translationY = distDownFloat
                    vegetarianQuestionTextView.startAnimation(animSlideInRight)
                    vegetarianYesButton.startAnimation(animSlideInRight)
                    vegetarianNoButton.startAnimation(animSlideInRight)
                    veganQuestionTextView.startAnimation(animSlideInRight)
                    veganYesButton.startAnimation(animSlideInRight)
                    veganNoButton.startAnimation(animSlideInRight)
                }
            }
            animateY_all(2 * distDownFloat, animToDo)
        }
    }

    private fun hideBothVegVegan() {
        vegetarianQuestionTextView.visibility = View.GONE
        vegetarianYesButton.visibility = View.GONE
        vegetarianNoButton.visibility = View.GONE
        veganQuestionTextView.visibility = View.GONE
        veganYesButton.visibility = View.GONE
        veganNoButton.visibility = View.GONE
        // The rows are hidden at once, and the content then slides back up to 0.
        animateY_all(0f, null)
    }

    private fun hideVegShowVegan() {
        vegetarianQuestionTextView.visibility = View.GONE
        vegetarianYesButton.visibility = View.GONE
        vegetarianNoButton.visibility = View.GONE

        veganQuestionTextView.visibility = View.VISIBLE
        veganYesButton.visibility = View.VISIBLE
        veganNoButton.visibility = View.VISIBLE
        // The vegan row moves up into the first slot because the vegetarian row above it is
        // hidden.
        veganQuestionTextView.animate().translationY(0f).duration = 300
        veganYesButton.animate().translationY(0f).duration = 300
        veganNoButton.animate().translationY(0f).duration = 300
        // The content below keeps one row of space for the vegan row alone.
        animateY_all(distDownFloat, null)
    }

    private fun showVeg() {
        // Comparing floats exactly works only in the vegan-only state, where translationY was set
        // to the same distDownFloat value. In any other state this call changes nothing.
        if(reducesFoodWasteQuestionTextView.translationY == distDownFloat) {
            val animToDo = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    vegetarianQuestionTextView.visibility = View.VISIBLE
                    vegetarianYesButton.visibility = View.VISIBLE
                    vegetarianNoButton.visibility = View.VISIBLE
                    vegetarianQuestionTextView.startAnimation(animSlideInRight)
                    vegetarianYesButton.startAnimation(animSlideInRight)
                    vegetarianNoButton.startAnimation(animSlideInRight)
                }
            }
            // The vegan row moves down one row to make room for the vegetarian row above it.
            veganQuestionTextView.animate().translationY(distDownFloat).duration = 300
            veganYesButton.animate().translationY(distDownFloat).duration = 300
            veganNoButton.animate().translationY(distDownFloat).duration = 300
            animateY_all(2 * distDownFloat, animToDo)
        }
    }

    /**
     * This must run before any show or hide method, because distDownFloat is 0 until then and
     * every offset would collapse to 0.
     */
    private fun initAnimation() {
        animSlideInRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_right)
        // One question row is a spacer, a half spacer, a button and a small display line tall.
        // Every offset below is a whole multiple of this value: 0 means no diet rows, one row
        // means only the vegan row, and two rows mean both rows are shown.
        distDownFloat = resources.getDimension(R.dimen.standard_vertical_spacer) + resources.getDimension(R.dimen.standard_vertical_spacer_half) + resources.getDimension(R.dimen.standard_button_height) + resources.getDimension(R.dimen.standard_display_font_size_small)
        distDown = distDownFloat.toInt()
    }

    /**
     * Both checks test the same value, so exactly one of them applies. This sets the rows
     * directly, with no animation, to match the saved state.
     */
    private fun setInitialVegVeganButtonVisibility() {
        if(userInformation.meatNumberofDaysEatenPerWeek != 0.0){
            vegetarianQuestionTextView.visibility = View.GONE
            vegetarianYesButton.visibility = View.GONE
            vegetarianNoButton.visibility = View.GONE

            veganQuestionTextView.visibility = View.GONE
            veganYesButton.visibility = View.GONE
            veganNoButton.visibility = View.GONE
        }
        if(userInformation.meatNumberofDaysEatenPerWeek == 0.0){
            if(!userInformation.isVegan) {
                vegetarianQuestionTextView.visibility = View.VISIBLE
                vegetarianYesButton.visibility = View.VISIBLE
                vegetarianNoButton.visibility = View.VISIBLE

                veganQuestionTextView.visibility = View.VISIBLE
                veganYesButton.visibility = View.VISIBLE
                veganNoButton.visibility = View.VISIBLE

                veganQuestionTextView.translationY = distDownFloat
                veganYesButton.translationY = distDownFloat
                veganNoButton.translationY = distDownFloat

                // Not vegan: both rows are shown, so the content is pushed down two rows.
                translateY_all(2 * distDownFloat)
            }
            if(userInformation.isVegan) {
                vegetarianQuestionTextView.visibility = View.GONE
                vegetarianYesButton.visibility = View.GONE
                vegetarianNoButton.visibility = View.GONE

                veganQuestionTextView.visibility = View.VISIBLE
                veganYesButton.visibility = View.VISIBLE
                veganNoButton.visibility = View.VISIBLE
                // Vegan: only the vegan row is shown, at its top slot, so the content is pushed
                // down one row.
                translateY_all(distDownFloat)
            }
        }
    }
}
