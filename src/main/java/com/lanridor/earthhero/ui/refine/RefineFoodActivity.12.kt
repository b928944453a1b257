package com.lanridor.earthhero.ui.refine

import android.widget.Button
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import android.animation.AnimatorListenerAdapter

import com.lanridor.earthhero.R

/**
 * Screen of food-habit questions whose question views and answer buttons are slid down together by
 * animateY_all, with a bottom spacer that keeps the layout's extent in step with the moved views.
 */
class RefineFoodActivity : AppCompatActivity() {

    /**
     * Root layout whose constraints animateY_all rewrites. It must be assigned before animateY_all
     * runs, or the lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var constraintLayout: ConstraintLayout
    /**
     * Reused scratch set. animateY_all refills it from constraintLayout on every call, so nothing
     * stored in it survives between calls.
     */
    private lateinit var constraintSet: ConstraintSet
    /**
     * Last view in the slide. It carries the end-of-animation listener and its bottom margin is
     * recomputed on each call.
     */
    private lateinit var bottomSpaceView: Space

    //freegan section
    private lateinit var foodEatingHabitsTextView: TextView

    /**
     * Each question has one TextView and a fixed group of answer buttons. Every one of them must
     * be listed in animateY_all, or it stays put while its neighbours move.
     */
    private lateinit var regenerativeQuestionTextView: TextView
    private lateinit var regenerativeZeroButton: Button
    private lateinit var regenerative25Button: Button
    private lateinit var regenerative50Button: Button
    private lateinit var regenerative75Button: Button
    private lateinit var regenerative100Button: Button

    private lateinit var grownFreeganQuestionTextView: TextView
    private lateinit var grownFreeganZeroButton: Button
    private lateinit var grownFreegan25Button: Button
    private lateinit var grownFreegan50Button: Button
    private lateinit var grownFreegan75Button: Button
    private lateinit var grownFreegan100Button: Button

    private lateinit var eatsSeasonallyQuestionTextView: TextView
    private lateinit var eatsSeasonallyYesButton: Button
    private lateinit var eatsSeasonallyNoButton: Button

    private lateinit var eatsLocallySourcedQuestionTextView: TextView
    private lateinit var eatsLocallySourcedYesButton: Button
    private lateinit var eatsLocallySourcedNoButton: Button

    /**
     * Per-food rows hold a layout plus Weekly, Monthly and Never buttons. The layout and each
     * button are translated separately in animateY_all.
     */
    private lateinit var eatsCowLayout: ConstraintLayout
    private lateinit var eatsCowSheepGoatWeeklyButton: Button
    private lateinit var eatsCowSheepGoatMonthlyButton: Button
    private lateinit var eatsCowSheepGoatNeverButton: Button

    private lateinit var eatsPigLayout: ConstraintLayout
    private lateinit var eatsPigWeeklyButton: Button
    private lateinit var eatsPigMonthlyButton: Button
    private lateinit var eatsPigNeverButton: Button

    private lateinit var eatsChickenLayout: ConstraintLayout
    private lateinit var eatsChickenWeeklyButton: Button
    private lateinit var eatsChickenMonthlyButton: Button
    private lateinit var eatsChickenNeverButton: Button

    private lateinit var eatsFishLayout: ConstraintLayout
    private lateinit var eatsFishWeeklyButton: Button
    private lateinit var eatsFishMonthlyButton: Button
    private lateinit var eatsFishNeverButton: Button

    private lateinit var eatsShrimpLayout: ConstraintLayout
    private lateinit var eatsShrimpOtherSeafoodWeeklyButton: Button
    private lateinit var eatsShrimpOtherSeafoodMonthlyButton: Button
    private lateinit var eatsShrimpOtherSeafoodNeverButton: Button

    private lateinit var eatsCowMilkLayout: ConstraintLayout
    private lateinit var eatsCowMilkWeeklyButton: Button
    private lateinit var eatsCowMilkMonthlyButton: Button
    private lateinit var eatsCowMilkNeverButton: Button

    private lateinit var eatsCheeseLayout: ConstraintLayout
    private lateinit var eatsCheeseYogurtDairyWeeklyButton: Button
    private lateinit var eatsCheeseYogurtDairyMonthlyButton: Button
    private lateinit var eatsCheeseYogurtDairyNeverButton: Button

    private lateinit var eatsEggsLayout: ConstraintLayout
    private lateinit var eatsEggsWeeklyButton: Button
    private lateinit var eatsEggsMonthlyButton: Button
    private lateinit var eatsEggsNeverButton: Button

    private lateinit var eatsChocolateLayout: ConstraintLayout
    private lateinit var eatsChocolateWeeklyButton: Button
    private lateinit var eatsChocolateMonthlyButton: Button
    private lateinit var eatsChocolateNeverButton: Button

    private lateinit var eatsPalmOilLayout: ConstraintLayout
    private lateinit var eatsPalmOilWeeklyButton: Button
    private lateinit var eatsPalmOilMonthlyButton: Button
    private lateinit var eatsPalmOilNeverButton: Button

    private lateinit var reducesFoodWasteQuestionTextView: TextView
    private lateinit var reducesFoodWasteYesButton: Button
    private lateinit var reducesFoodWasteNoButton: Button

    private lateinit var foodDetailedOptionTextView: TextView
    private lateinit var foodDetailedQuestionTextView: TextView

    // Slides the question views and their answer buttons down by the given distance,
    // then repositions the bottom spacer through the constraint set.
    private fun animateY_all(distDownFloat_in: Float, animToDo_in: AnimatorListenerAdapter) {
        // One shared duration keeps every view in step. translationY is an absolute offset, not an
        // increment, so calling again with 0f returns everything to its laid-out position. A
        // negative value moves views up.
        val animDuration = 300L

        // Each animate() call starts on its own view's animator. The order of these lines does not
        // change the result because all of them start within the same frame.
        reducesFoodWasteQuestionTextView.animate().translationY(distDownFloat_in).setDuration(animDuration)
        reducesFoodWasteYesButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        reducesFoodWasteNoButton.animate().translationY(distDownFloat_in).setDuration(animDuration)

        foodDetailedOptionTextView.animate().translationY(distDownFloat_in).setDuration(animDuration)
        foodDetailedQuestionTextView.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsCowLayout.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsCowSheepGoatWeeklyButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsCowSheepGoatMonthlyButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsCowSheepGoatNeverButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsPigLayout.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsPigWeeklyButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsPigMonthlyButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsPigNeverButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsChickenLayout.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsChickenWeeklyButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsChickenMonthlyButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsChickenNeverButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsFishLayout.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsFishWeeklyButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsFishMonthlyButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsFishNeverButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsShrimpLayout.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsShrimpOtherSeafoodWeeklyButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsShrimpOtherSeafoodMonthlyButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsShrimpOtherSeafoodNeverButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsCowMilkLayout.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsCowMilkWeeklyButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsCowMilkMonthlyButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsCowMilkNeverButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsCheeseLayout.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsCheeseYogurtDairyWeeklyButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsCheeseYogurtDairyMonthlyButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsCheeseYogurtDairyNeverButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsEggsLayout.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsEggsWeeklyButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsEggsMonthlyButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsEggsNeverButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsChocolateLayout.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsChocolateWeeklyButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsChocolateMonthlyButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsChocolateNeverButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsPalmOilLayout.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsPalmOilWeeklyButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsPalmOilMonthlyButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsPalmOilNeverButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        foodEatingHabitsTextView.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsSeasonallyQuestionTextView.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsSeasonallyYesButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsSeasonallyNoButton.animate().translationY(distDownFloat_in).setDuration(300L)
        eatsLocallySourcedQuestionTextView.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsLocallySourcedYesButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        eatsLocallySourcedNoButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        regenerativeQuestionTextView.animate().translationY(distDownFloat_in).setDuration(animDuration)
        regenerativeZeroButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        regenerative25Button.animate().translationY(distDownFloat_in).setDuration(animDuration)
        regenerative50Button.animate().translationY(distDownFloat_in).setDuration(animDuration)
        regenerative75Button.animate().translationY(distDownFloat_in).setDuration(animDuration)
        regenerative100Button.animate().translationY(distDownFloat_in).setDuration(animDuration)
        grownFreeganQuestionTextView.animate().translationY(distDownFloat_in).setDuration(animDuration)
        grownFreeganZeroButton.animate().translationY(distDownFloat_in).setDuration(animDuration)
        grownFreegan25Button.animate().translationY(distDownFloat_in).setDuration(animDuration)
        grownFreegan50Button.animate().translationY(distDownFloat_in).setDuration(animDuration)
        grownFreegan75Button.animate().translationY(distDownFloat_in).setDuration(animDuration)
        grownFreegan100Button.animate().translationY(distDownFloat_in).setDuration(animDuration)
        // Only this view gets the listener, so the callback runs once per call rather than once
        // per view. A ViewPropertyAnimator keeps its listener for later animations on the same
        // view, which is why it is set on every call rather than only the first time.
        bottomSpaceView.animate().translationY(distDownFloat_in).setListener(null).setListener(animToDo_in).setDuration(animDuration)

        // Clone first so the set starts from the layout's current constraints. Connecting on a
        // stale set and applying it would overwrite other constraints with old values.
        constraintSet.clone(constraintLayout)
        // translationY only moves pixels and does not change layout bounds, so the spacer's bottom
        // margin is widened by the same distance plus half a standard spacer. For example, a
        // distance of 120.7f with a 16f half spacer gives 136.7, which becomes a 136 px margin
        // because toInt truncates toward zero. A negative distance larger than the spacer would
        // produce a negative margin.
        constraintSet.connect(bottomSpaceView.id, ConstraintSet.BOTTOM, constraintLayout.id, ConstraintSet.BOTTOM, (distDownFloat_in + resources.getDimension(R.dimen.standard_vertical_spacer_half)).toInt()
        )
        // Applying the set requests a new layout at once, while the translations keep running over
        // their 300 ms. The margin change therefore happens right away rather than being animated.
        constraintSet.applyTo(constraintLayout)
    }

    companion object
}
