package com.lanridor.earthhero.ui.refine

import android.widget.Button
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanridor.earthhero.R

/**
 * Screen that asks food-related refinement questions. Every view field below is lateinit, so
 * reading any of them before setupFoodButtons has run throws UninitializedPropertyAccessException.
 */
class RefineFoodActivity: AppCompatActivity() {

    /*
        Layout corresponding to this Activity
     */
    /* Overall views */
    private lateinit var bottomSpaceView: Space

    /* Question #1 */
    private lateinit var vegetarianQuestionTextView: TextView
    /**
     * Questions 1 to 3 and the seasonal and locally sourced questions are yes/no pairs. Each pair
     * has one Yes and one No button, each with its own click handler.
     */
    private lateinit var vegetarianYesButton: Button
    private lateinit var vegetarianNoButton: Button
    /* Question #2 */
    private lateinit var veganQuestionTextView: TextView
    private lateinit var veganYesButton: Button
    private lateinit var veganNoButton: Button
    /* Question #3 */
    private lateinit var reducesFoodWasteQuestionTextView: TextView
    private lateinit var reducesFoodWasteYesButton: Button
    private lateinit var reducesFoodWasteNoButton: Button
    /* Question #4 - detailed questions */
    private lateinit var foodDetailedQuestionTextView: TextView
    private lateinit var foodDetailedOptionTextView: TextView
    /**
     * Each detailed option in question 4 has a layout holding a Weekly, Monthly and Never button.
     * The ten options share this three-button shape, so adding an option means adding a layout,
     * three buttons, three lookups and three listeners.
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
    /* Question #5 - detailed questions */
    private lateinit var foodEatingHabitsTextView: TextView
    private lateinit var eatsSeasonallyQuestionTextView: TextView
    private lateinit var eatsSeasonallyYesButton: Button
    private lateinit var eatsSeasonallyNoButton: Button
    private lateinit var eatsLocallySourcedQuestionTextView: TextView
    private lateinit var eatsLocallySourcedYesButton: Button
    private lateinit var eatsLocallySourcedNoButton: Button
    private lateinit var regenerativeQuestionTextView: TextView
    /**
     * The regenerative and grown/freegan questions use five buttons each, for 0, 25, 50, 75 and
     * 100. These are fixed steps, and any value in between has no button.
     */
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

    /*
        Methods to set up to prompt user with questions
     */
    /* Food-related questions */
    private fun setupFoodButtons() {
        /* Question #1 */
        vegetarianQuestionTextView = findViewById(R.id.refine_food_vegetarian_question)
        // The layout holding these ids must already be the content view when this runs. Otherwise
        // findViewById returns null and assigning it to a non-null field throws. An id that
        // belongs to a view of another type fails with a ClassCastException at the assignment.
        vegetarianYesButton = findViewById(R.id.refine_food_button_vegetarian_yes)
        vegetarianNoButton = findViewById(R.id.refine_food_button_vegetarian_no)
        /* Question #2 */
        veganQuestionTextView = findViewById(R.id.refine_food_vegan_question)
        veganYesButton = findViewById(R.id.refine_food_button_vegan_yes)
        veganNoButton = findViewById(R.id.refine_food_button_vegan_no)
        /* Question #3 */
        reducesFoodWasteQuestionTextView = findViewById(R.id.refine_food_waste_question)
        reducesFoodWasteYesButton = findViewById(R.id.refine_food_button_waste_yes)
        reducesFoodWasteNoButton = findViewById(R.id.refine_food_button_waste_no)
        /* Question #4 - detailed questions */
        foodDetailedQuestionTextView = findViewById(R.id.refine_food_detailed_question)
        foodDetailedOptionTextView = findViewById(R.id.refine_food_detailed_option_text_view)
        // Option #1 - Eats cow, goat, sheep, etc.
        eatsCowLayout = findViewById(R.id.refineFoodCowLayout)
        // The layout field is looked up alongside its buttons but is not given a listener here.
        // Only the three buttons inside it react to taps.
        eatsCowSheepGoatWeeklyButton = findViewById(R.id.refine_food_cow_sheep_goat_weekly)
        eatsCowSheepGoatMonthlyButton = findViewById(R.id.refine_food_cow_sheep_goat_monthly)
        eatsCowSheepGoatNeverButton = findViewById(R.id.refine_food_cow_sheep_goat_never)
        // Option #2 - Eats pig
        eatsPigLayout = findViewById(R.id.refineFoodPigLayout)
        eatsPigWeeklyButton = findViewById(R.id.refine_food_pig_weekly)
        eatsPigMonthlyButton = findViewById(R.id.refine_food_pig_monthly)
        eatsPigNeverButton = findViewById(R.id.refine_food_pig_never)
        // Option #3 - Eats chicken
        eatsChickenLayout = findViewById(R.id.refineFoodChickenLayout)
        eatsChickenWeeklyButton = findViewById(R.id.refine_food_chicken_weekly)
        eatsChickenMonthlyButton = findViewById(R.id.refine_food_chicken_monthly)
        eatsChickenNeverButton = findViewById(R.id.refine_food_chicken_never)
        // Option #4 - Eats fish
        eatsFishLayout = findViewById(R.id.refineFoodFishLayout)
        eatsFishWeeklyButton = findViewById(R.id.refine_food_fish_weekly)
        eatsFishMonthlyButton = findViewById(R.id.refine_food_fish_monthly)
        eatsFishNeverButton = findViewById(R.id.refine_food_fish_never)
        // Option #5 - Eats shrimp or other seafood
        eatsShrimpLayout = findViewById(R.id.refineFoodShrimpLayout)
        eatsShrimpOtherSeafoodWeeklyButton = findViewById(R.id.refine_food_shrimp_other_seafood_weekly)
        eatsShrimpOtherSeafoodMonthlyButton = findViewById(R.id.refine_food_shrimp_other_seafood_monthly)
        eatsShrimpOtherSeafoodNeverButton = findViewById(R.id.refine_food_shrimp_other_seafood_never)
        // Option #6 - Eats milk (cow's)
        eatsCowMilkLayout = findViewById(R.id.refineFoodCowMilkLayout)
        eatsCowMilkWeeklyButton = findViewById(R.id.refine_food_cow_milk_weekly)
        eatsCowMilkMonthlyButton = findViewById(R.id.refine_food_cow_milk_monthly)
        eatsCowMilkNeverButton = findViewById(R.id.refine_food_cow_milk_never)
        // Option #7 - Eats cheese, yogurt, or other dairy
        eatsCheeseLayout = findViewById(R.id.refineFoodCheeseLayout)
        // Option 7 covers cheese, yogurt and other dairy, while option 6 covers cow's milk alone.
        // The two are kept as separate button sets.
        eatsCheeseYogurtDairyWeeklyButton = findViewById(R.id.refine_food_cheese_yogurt_dairy_weekly)
        eatsCheeseYogurtDairyMonthlyButton = findViewById(R.id.refine_food_cheese_yogurt_dairy_monthly)
        eatsCheeseYogurtDairyNeverButton = findViewById(R.id.refine_food_cheese_yogurt_dairy_never)
        // Option #8 - Eats eggs
        eatsEggsLayout = findViewById(R.id.refineFoodEggsLayout)
        eatsEggsWeeklyButton = findViewById(R.id.refine_food_eggs_weekly)
        eatsEggsMonthlyButton = findViewById(R.id.refine_food_eggs_monthly)
        eatsEggsNeverButton = findViewById(R.id.refine_food_eggs_never)
        // Option #9 - Eats chocolate
        eatsChocolateLayout = findViewById(R.id.refineFoodChocolateLayout)
        eatsChocolateWeeklyButton = findViewById(R.id.refine_food_chocolate_weekly)
        eatsChocolateMonthlyButton = findViewById(R.id.refine_food_chocolate_monthly)
        eatsChocolateNeverButton = findViewById(R.id.refine_food_chocolate_never)
        // Option #10 - Eats palm oil
        eatsPalmOilLayout = findViewById(R.id.refineFoodPalmOilLayout)
        eatsPalmOilWeeklyButton = findViewById(R.id.refine_food_palm_oil_weekly)
        eatsPalmOilMonthlyButton = findViewById(R.id.refine_food_palm_oil_monthly)
        eatsPalmOilNeverButton = findViewById(R.id.refine_food_palm_oil_never)
        /* Question #5 - detailed questions */
        foodEatingHabitsTextView = findViewById(R.id.refine_food_eating_habits_text_view)
        eatsSeasonallyQuestionTextView = findViewById(R.id.refine_food_seasonal_question)
        eatsSeasonallyYesButton = findViewById(R.id.refine_food_button_seasonal_yes)
        eatsSeasonallyNoButton = findViewById(R.id.refine_food_button_seasonal_no)
        // Locally sourced
        eatsLocallySourcedQuestionTextView = findViewById(R.id.refine_food_locally_sourced_question)
        eatsLocallySourcedYesButton = findViewById(R.id.refine_food_button_locally_sourced_yes)
        eatsLocallySourcedNoButton = findViewById(R.id.refine_food_button_locally_sourced_no)
        // Regenerative
        regenerativeQuestionTextView = findViewById(R.id.refine_food_regenerative_question)
        // The 0% button uses a "zero" suffix in its id and field name, while the others use the
        // number. Keep that naming in mind when adding a step.
        regenerativeZeroButton = findViewById(R.id.refine_food_button_regenerative_zero)
        regenerative25Button = findViewById(R.id.refine_food_button_regenerative_25)
        regenerative50Button = findViewById(R.id.refine_food_button_regenerative_50)
        regenerative75Button = findViewById(R.id.refine_food_button_regenerative_75)
        regenerative100Button = findViewById(R.id.refine_food_button_regenerative_100)
        // Grown and freegan
        grownFreeganQuestionTextView = findViewById(R.id.refine_food_grown_freegan_question)
        // The ids follow the same zero/25/50/75/100 pattern as the regenerative buttons, so the
        // two five-step questions line up button for button.
        grownFreeganZeroButton = findViewById(R.id.refine_food_button_grown_freegan_zero)
        grownFreegan25Button = findViewById(R.id.refine_food_button_grown_freegan_25)
        grownFreegan50Button = findViewById(R.id.refine_food_button_grown_freegan_50)
        grownFreegan75Button = findViewById(R.id.refine_food_button_grown_freegan_75)
        grownFreegan100Button = findViewById(R.id.refine_food_button_grown_freegan_100)

        // Setup bottom space
        bottomSpaceView = findViewById(R.id.bottomSpace)

        // Add button listeners
        vegetarianYesButton.setOnClickListener {vegetarianYesTapped()}
        // Listeners are attached only after every lookup above, because calling setOnClickListener
        // on a field not yet assigned would throw. Each lambda only forwards to a handler, so a
        // tap runs one handler on the main thread.
        vegetarianNoButton.setOnClickListener {vegetarianNoTapped()}
        veganYesButton.setOnClickListener {veganYesTapped()}
        veganNoButton.setOnClickListener {veganNoTapped()}
        reducesFoodWasteYesButton.setOnClickListener {reducesFoodWasteYesTapped()}
        reducesFoodWasteNoButton.setOnClickListener {reducesFoodWasteNoTapped()}
        // Listeners for detailed options
        eatsCowSheepGoatWeeklyButton.setOnClickListener {eatsCowSheepGoatWeeklyTapped()}
        // Weekly, Monthly and Never for the same food each call their own handler. This setup does
        // nothing to stop more than one of them being tapped in turn. Any rule that only the
        // latest choice counts must be kept by the handlers.
        eatsCowSheepGoatMonthlyButton.setOnClickListener {eatsCowSheepGoatMonthlyTapped()}
        eatsCowSheepGoatNeverButton.setOnClickListener {eatsCowSheepGoatNeverTapped()}
        eatsPigWeeklyButton.setOnClickListener {eatsPigWeeklyTapped()}
        eatsPigMonthlyButton.setOnClickListener {eatsPigMonthlyTapped()}
        eatsPigNeverButton.setOnClickListener {eatsPigNeverTapped()}
        eatsChickenWeeklyButton.setOnClickListener {eatsChickenWeeklyTapped()}
        eatsChickenMonthlyButton.setOnClickListener {eatsChickenMonthlyTapped()}
        eatsChickenNeverButton.setOnClickListener {eatsChickenNeverTapped()}
        eatsFishWeeklyButton.setOnClickListener {eatsFishWeeklyTapped()}
        eatsFishMonthlyButton.setOnClickListener {eatsFishMonthlyTapped()}
        eatsFishNeverButton.setOnClickListener {eatsFishNeverTapped()}
        eatsShrimpOtherSeafoodWeeklyButton.setOnClickListener {eatsShrimpOtherSeafoodWeeklyTapped()}
        eatsShrimpOtherSeafoodMonthlyButton.setOnClickListener {eatsShrimpOtherSeafoodMonthlyTapped()}
        eatsShrimpOtherSeafoodNeverButton.setOnClickListener {eatsShrimpOtherSeafoodNeverTapped()}
        eatsCowMilkWeeklyButton.setOnClickListener {eatsCowMilkWeeklyTapped()}
        eatsCowMilkMonthlyButton.setOnClickListener {eatsCowMilkMonthlyTapped()}
        eatsCowMilkNeverButton.setOnClickListener {eatsCowMilkNeverTapped()}
        eatsCheeseYogurtDairyWeeklyButton.setOnClickListener {eatsCheeseYogurtDairyWeeklyTapped()}
        eatsCheeseYogurtDairyMonthlyButton.setOnClickListener {eatsCheeseYogurtDairyMonthlyTapped()}
        eatsCheeseYogurtDairyNeverButton.setOnClickListener {eatsCheeseYogurtDairyNeverTapped()}
        eatsEggsWeeklyButton.setOnClickListener {eatsEggsWeeklyTapped()}
        eatsEggsMonthlyButton.setOnClickListener {eatsEggsMonthlyTapped()}
        eatsEggsNeverButton.setOnClickListener {eatsEggsNeverTapped()}
        eatsChocolateWeeklyButton.setOnClickListener {eatsChocolateWeeklyTapped()}
        eatsChocolateMonthlyButton.setOnClickListener {eatsChocolateMonthlyTapped()}
        eatsChocolateNeverButton.setOnClickListener {eatsChocolateNeverTapped()}
        eatsPalmOilWeeklyButton.setOnClickListener {eatsPalmOilWeeklyTapped()}
        eatsPalmOilMonthlyButton.setOnClickListener {eatsPalmOilMonthlyTapped()}
        eatsPalmOilNeverButton.setOnClickListener {eatsPalmOilNeverTapped()}
        // Listeners for misc. options
        eatsSeasonallyYesButton.setOnClickListener {eatsSeasonallyYesTapped()}
        eatsSeasonallyNoButton.setOnClickListener {eatsSeasonallyNoTapped()}
        eatsLocallySourcedYesButton.setOnClickListener {eatsLocallySourcedYesTapped()}
        eatsLocallySourcedNoButton.setOnClickListener {eatsLocallySourcedNoTapped()}
        // Each of the five percentage buttons has its own handler rather than one handler taking
        // the value. Changing the set of steps therefore means editing both the buttons and these
        // listener lines.
        regenerativeZeroButton.setOnClickListener {regenerativeZeroTapped()}
        regenerative25Button.setOnClickListener {regenerative25Tapped()}
        regenerative50Button.setOnClickListener {regenerative50Tapped()}
        regenerative75Button.setOnClickListener {regenerative75Tapped()}
        regenerative100Button.setOnClickListener {regenerative100Tapped()}
        // This is the last listener wired. Every button field declared above has exactly one
        // listener set in this method, and the text views and layouts have none.
        grownFreeganZeroButton.setOnClickListener {grownFreeganZeroTapped()}
        grownFreegan25Button.setOnClickListener {grownFreegan25Tapped()}
        grownFreegan50Button.setOnClickListener {grownFreegan50Tapped()}
        grownFreegan75Button.setOnClickListener {grownFreegan75Tapped()}
        grownFreegan100Button.setOnClickListener {grownFreegan100Tapped()}
    }

}
