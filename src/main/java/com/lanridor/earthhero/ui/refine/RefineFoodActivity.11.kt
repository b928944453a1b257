package com.lanridor.earthhero.ui.refine

import android.widget.Button
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.lanridor.earthhero.R

/**
 * Screen for refining food habits. Holds the view fields for the food questions
 * and answer buttons, and the method that shifts them vertically and then
 * re-lays out the bottom spacer against the layout.
 */
class RefineFoodActivity : AppCompatActivity() {

    /**
     * Moved last and re-anchored to the layout's bottom, so that the scrollable extent follows the
     * shifted content below it.
     */
    private lateinit var bottomSpaceView: Space
    private lateinit var constraintLayout: ConstraintLayout
    /**
     * Reused on every call. Clone overwrites its previous contents, so no state carries over
     * between shifts.
     */
    private lateinit var constraintSet: ConstraintSet
    private lateinit var foodEatingHabitsTextView: TextView
    private lateinit var foodDetailedQuestionTextView: TextView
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
    private lateinit var eatsSeasonallyQuestionTextView: TextView
    private lateinit var eatsSeasonallyYesButton: Button
    private lateinit var eatsSeasonallyNoButton: Button
    private lateinit var eatsLocallySourcedYesButton: Button
    private lateinit var eatsLocallySourcedNoButton: Button
    private lateinit var reducesFoodWasteYesButton: Button
    private lateinit var reducesFoodWasteNoButton: Button
    private lateinit var regenerativeQuestionTextView: TextView
    private lateinit var regenerativeZeroButton: Button
    private lateinit var regenerative25Button: Button
    private lateinit var regenerative50Button: Button
    private lateinit var regenerative75Button: Button
    private lateinit var regenerative100Button: Button
    private lateinit var eatsCowLayout: ConstraintLayout
    private lateinit var foodDetailedOptionTextView: TextView
    private lateinit var eatsLocallySourcedQuestionTextView: TextView
    private lateinit var grownFreeganQuestionTextView: TextView
    private lateinit var grownFreeganZeroButton: Button
    private lateinit var grownFreegan25Button: Button
    private lateinit var grownFreegan50Button: Button
    private lateinit var grownFreegan75Button: Button
    private lateinit var grownFreegan100Button: Button
    private lateinit var reducesFoodWasteQuestionTextView: TextView

    /**
     * Sets, not adds, the same vertical offset on every question view, so repeated calls with the
     * same value are idempotent and passing 0f returns all views to their laid-out positions. A
     * negative value moves everything up. All lateinit views and the constraint fields must be
     * assigned before the first call, or the first unassigned one throws.
     */
    private fun translateY_all(distDownFloat_in: Float) {
        //category title
        reducesFoodWasteQuestionTextView.translationY = distDownFloat_in

        //buttons
        reducesFoodWasteYesButton.translationY = distDownFloat_in
        // The offset is set on each view and its group layout alike, so every view listed here
        // moves by the same amount and none slide relative to the others.
        reducesFoodWasteNoButton.translationY = distDownFloat_in

        //category title
        foodDetailedOptionTextView.translationY = distDownFloat_in
        // The detailed question and option titles move together with the answer rows below them,
        // so the text stays aligned with its buttons.
        foodDetailedQuestionTextView.translationY = distDownFloat_in

        //button group
        eatsCowLayout.translationY = distDownFloat_in
        // These buttons get the same offset as the group layout above. If they are children of
        // that layout, their visible shift is the layout's offset plus their own.
        eatsCowSheepGoatWeeklyButton.translationY = distDownFloat_in
        eatsCowSheepGoatMonthlyButton.translationY = distDownFloat_in
        eatsCowSheepGoatNeverButton.translationY = distDownFloat_in

        //button group
        eatsPigLayout.translationY = distDownFloat_in
        eatsPigWeeklyButton.translationY = distDownFloat_in
        eatsPigMonthlyButton.translationY = distDownFloat_in
        eatsPigNeverButton.translationY = distDownFloat_in

        //button group
        eatsChickenLayout.translationY = distDownFloat_in
        eatsChickenWeeklyButton.translationY = distDownFloat_in
        eatsChickenMonthlyButton.translationY = distDownFloat_in
        eatsChickenNeverButton.translationY = distDownFloat_in

        //button group
        eatsFishLayout.translationY = distDownFloat_in
        eatsFishWeeklyButton.translationY = distDownFloat_in
        eatsFishMonthlyButton.translationY = distDownFloat_in
        eatsFishNeverButton.translationY = distDownFloat_in

        //button group
        eatsShrimpLayout.translationY = distDownFloat_in
        eatsShrimpOtherSeafoodWeeklyButton.translationY = distDownFloat_in
        eatsShrimpOtherSeafoodMonthlyButton.translationY = distDownFloat_in
        eatsShrimpOtherSeafoodNeverButton.translationY = distDownFloat_in

        //button group
        eatsCowMilkLayout.translationY = distDownFloat_in
        eatsCowMilkWeeklyButton.translationY = distDownFloat_in
        eatsCowMilkMonthlyButton.translationY = distDownFloat_in
        eatsCowMilkNeverButton.translationY = distDownFloat_in

        //button group
        eatsCheeseLayout.translationY = distDownFloat_in
        eatsCheeseYogurtDairyWeeklyButton.translationY = distDownFloat_in
        eatsCheeseYogurtDairyMonthlyButton.translationY = distDownFloat_in
        eatsCheeseYogurtDairyNeverButton.translationY = distDownFloat_in

        //button group
        eatsEggsLayout.translationY = distDownFloat_in
        eatsEggsWeeklyButton.translationY = distDownFloat_in
        eatsEggsMonthlyButton.translationY = distDownFloat_in
        eatsEggsNeverButton.translationY = distDownFloat_in

        //button group
        eatsChocolateLayout.translationY = distDownFloat_in
        eatsChocolateWeeklyButton.translationY = distDownFloat_in
        eatsChocolateMonthlyButton.translationY = distDownFloat_in
        eatsChocolateNeverButton.translationY = distDownFloat_in

        //button group
        eatsPalmOilLayout.translationY = distDownFloat_in
        eatsPalmOilWeeklyButton.translationY = distDownFloat_in
        eatsPalmOilMonthlyButton.translationY = distDownFloat_in
        eatsPalmOilNeverButton.translationY = distDownFloat_in

        //category title
        foodEatingHabitsTextView.translationY = distDownFloat_in

        //category title
        eatsSeasonallyQuestionTextView.translationY = distDownFloat_in

        //buttons
        eatsSeasonallyYesButton.translationY = distDownFloat_in
        eatsSeasonallyNoButton.translationY = distDownFloat_in

        //category title
        eatsLocallySourcedQuestionTextView.translationY = distDownFloat_in

        //buttons
        eatsLocallySourcedYesButton.translationY = distDownFloat_in
        eatsLocallySourcedNoButton.translationY = distDownFloat_in

        //category title
        regenerativeQuestionTextView.translationY = distDownFloat_in

        //buttons
        regenerativeZeroButton.translationY = distDownFloat_in
        // The percentage buttons are shifted one by one, with no layout field of their own, so
        // each must be listed here to move.
        regenerative25Button.translationY = distDownFloat_in
        regenerative50Button.translationY = distDownFloat_in
        regenerative75Button.translationY = distDownFloat_in
        regenerative100Button.translationY = distDownFloat_in

        //category title
        grownFreeganQuestionTextView.translationY = distDownFloat_in

        //buttons
        grownFreeganZeroButton.translationY = distDownFloat_in
        // The same rule as the regenerative row: any button added to this row needs its own line
        // here, or it will stay behind when the rest move.
        grownFreegan25Button.translationY = distDownFloat_in
        grownFreegan50Button.translationY = distDownFloat_in
        grownFreegan75Button.translationY = distDownFloat_in
        grownFreegan100Button.translationY = distDownFloat_in

        //space
        bottomSpaceView.translationY = distDownFloat_in
        // Copy the layout's current constraints before editing so that only the spacer's bottom
        // margin changes; connecting on an empty or stale set and applying it would drop or revert
        // every other constraint in the layout.
        constraintSet.clone(constraintLayout)
        // The spacer's bottom margin is the shift distance plus half the standard vertical spacer.
        // For example, a 120 px shift with a 16 px half spacer gives a 136 px margin. The sum is
        // truncated toward zero by toInt, so 120.7 + 16 becomes 136, not 137.
        constraintSet.connect(
            bottomSpaceView.id,
            ConstraintSet.BOTTOM,
            constraintLayout.id,
            ConstraintSet.BOTTOM,
            (distDownFloat_in +
                    resources.getDimension(R.dimen.standard_vertical_spacer_half)).toInt()
        )
        // Applying triggers a layout pass. translationY alone does not, so without this the
        // spacer's margin would not take effect.
        constraintSet.applyTo(constraintLayout)

    }
}
