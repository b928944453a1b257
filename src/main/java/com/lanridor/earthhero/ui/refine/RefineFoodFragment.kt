/*
 * Lets the user adjust their stored food answers. onViewCreated loads UserInformation from the
 * shared-preferences repository, binds every view, draws the current answers and only then
 * attaches listeners. Each tap handler changes userInformation, saves it through saveProfile and
 * recolours the answer buttons with updateButtonStatus; some handlers also keep meat days,
 * vegetarian and vegan consistent with each other. The vegetarian and vegan rows take zero, one or
 * two row heights (distDownFloat), and every question below them is shifted by that amount with
 * translateY_all or animateY_all. A separate info pop-up with twelve expandable entries slides in
 * over shaded and blurred backgrounds.
 */
package com.lanridor.earthhero.ui.refine

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewElevenQuestions
import com.github.mmin18.widget.RealtimeBlurView
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.appcompat.app.AlertDialog
import com.lanridor.earthhero.data.model.EatsCheeseYogurtDairyFrequency
import com.lanridor.earthhero.data.model.EatsChickenFrequency
import com.lanridor.earthhero.data.model.EatsChocolateFrequency
import com.lanridor.earthhero.data.model.EatsCowMilkFrequency
import com.lanridor.earthhero.data.model.EatsCowSheepGoatFrequency
import com.lanridor.earthhero.data.model.EatsEggsFrequency
import com.lanridor.earthhero.data.model.EatsFishFrequency
import com.lanridor.earthhero.data.model.EatsPalmOilFrequency
import com.lanridor.earthhero.data.model.EatsPigFrequency
import com.lanridor.earthhero.data.model.EatsShrimpOtherSeafoodFrequency
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import android.content.Context
import androidx.core.content.ContextCompat
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.animation.AnimationUtils
import android.util.Log
import android.graphics.Color
import android.view.animation.TranslateAnimation
import com.lanridor.earthhero.ui.intro.MainActivity

/**
 * Screen where the user refines the answers about their eating habits.
 */
@AndroidEntryPoint(Fragment::class)
class RefineFoodFragment : Hilt_RefineFoodFragment(R.layout.fragment_refine_food) {

    /**
     * Kept as a Float alongside distDown, which holds an Int of the same distance for APIs that
     * take whole pixels.
     */
    private var distDownFloat: Float = 0F
    /**
     * Set only in initAnimation, as distDownFloat truncated toward zero, so 151.8f gives 151.
     */
    private var distDown = 0


    /*
    ----------------------------------------
    Private Variables
    ----------------------------------------
    */
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Heading of the seasonal, local, regenerative and grown questions; translateY_all and
     * animateY_all move it together with those rows.
     */
    private lateinit var foodEatingHabitsTextView: TextView
    /**
     * Shifted together with the frequency groups below it whenever the diet rows appear or
     * disappear.
     */
    private lateinit var foodDetailedQuestionTextView: TextView
    private lateinit var foodDetailedOptionTextView: TextView
    /**
     * The vegetarian row (this text and the two buttons below) is only ever shown or hidden and is
     * never in the shifted lists. It appears only while meat days is exactly 0.0.
     */
    private lateinit var vegetarianQuestionTextView: TextView
    private lateinit var vegetarianYesButton: Button
    private lateinit var vegetarianNoButton: Button
    /**
     * The vegan row has its own translationY: distDownFloat while it sits under the vegetarian
     * row, and 0 while it is the only diet row shown.
     */
    private lateinit var veganQuestionTextView: TextView
    private lateinit var veganYesButton: Button
    private lateinit var veganNoButton: Button

    /**
     * Locally sourced answer; as with every yes/no pair, exactly one of its two buttons is
     * coloured after updateButtonStatus.
     */
    private lateinit var eatsLocallySourcedQuestionTextView: TextView
    private lateinit var eatsLocallySourcedYesButton: Button
    private lateinit var eatsLocallySourcedNoButton: Button

    /**
     * Seasonal answer, with no link to any other answer on the screen.
     */
    private lateinit var eatsSeasonallyQuestionTextView: TextView
    private lateinit var eatsSeasonallyYesButton: Button
    private lateinit var eatsSeasonallyNoButton: Button

    /**
     * Its translationY records the diet-row state: 0 with no rows, distDownFloat with the vegan
     * row alone, and 2 * distDownFloat with both rows. showBothVegVegan and showVeg test this
     * value, so the view must keep moving with the rest.
     */
    private lateinit var reducesFoodWasteQuestionTextView: TextView
    private lateinit var reducesFoodWasteYesButton: Button
    private lateinit var reducesFoodWasteNoButton: Button

    /**
     * Grown/freegan share question; the answer is stored in percentEatenGardenFreeganism.
     */
    private lateinit var grownFreeganQuestionTextView: TextView
    /**
     * The five buttons stand for 0, 25, 50, 75 and 100 percent, and only one of them is shown as
     * selected at a time.
     */
    private lateinit var grownFreeganZeroButton: Button
    private lateinit var grownFreegan25Button: Button
    private lateinit var grownFreegan50Button: Button
    private lateinit var grownFreegan75Button: Button
    private lateinit var grownFreegan100Button: Button

    /**
     * Regenerative share question; the answer is stored in percentFoodRegenerative.
     */
    private lateinit var regenerativeQuestionTextView: TextView
    /**
     * The same five steps from 0 to 100 percent as the grownFreegan buttons, for the regenerative
     * question.
     */
    private lateinit var regenerativeZeroButton: Button
    private lateinit var regenerative25Button: Button
    private lateinit var regenerative50Button: Button
    private lateinit var regenerative75Button: Button
    private lateinit var regenerative100Button: Button

    /**
     * Nullable rather than lateinit, so code that reads it must handle null, for example before
     * onCreate has assigned it.
     */
    private var meatSeekBar: SeekBar? = null

    /**
     * Each food has its own layout with weekly, monthly and never buttons, and only one button per
     * food is shown as selected.
     */
    private lateinit var eatsCowLayout: ConstraintLayout
    /**
     * Cow/sheep/goat is one of the five flesh groups. Choosing Weekly or Monthly in any of them
     * lifts meat days from 0.0 to 1.0 and moves the seek bar to match.
     */
    private lateinit var eatsCowSheepGoatWeeklyButton: Button
    private lateinit var eatsCowSheepGoatMonthlyButton: Button
    private lateinit var eatsCowSheepGoatNeverButton: Button

    /**
     * Pig is a flesh group; it is forced to NEVER by veganYesTapped, and by
     * autoUpdateVegVeganStatus when meat days is 0.0.
     */
    private lateinit var eatsPigLayout: ConstraintLayout
    private lateinit var eatsPigWeeklyButton: Button
    private lateinit var eatsPigMonthlyButton: Button
    private lateinit var eatsPigNeverButton: Button

    /**
     * Chicken is a flesh group under the same rules as pig.
     */
    private lateinit var eatsChickenLayout: ConstraintLayout
    private lateinit var eatsChickenWeeklyButton: Button
    private lateinit var eatsChickenMonthlyButton: Button
    private lateinit var eatsChickenNeverButton: Button

    /**
     * Cheese, yogurt and dairy: Weekly or Monthly clears isVegan but leaves meat days untouched.
     */
    private lateinit var eatsCheeseLayout: ConstraintLayout
    private lateinit var eatsCheeseYogurtDairyWeeklyButton: Button
    private lateinit var eatsCheeseYogurtDairyMonthlyButton: Button
    private lateinit var eatsCheeseYogurtDairyNeverButton: Button

    /**
     * Eggs follow the dairy rule, so choosing Weekly or Monthly clears isVegan.
     */
    private lateinit var eatsEggsLayout: ConstraintLayout
    private lateinit var eatsEggsWeeklyButton: Button
    private lateinit var eatsEggsMonthlyButton: Button
    private lateinit var eatsEggsNeverButton: Button

    /**
     * Palm oil is the only frequency group that veganYesTapped leaves unchanged.
     */
    private lateinit var eatsPalmOilLayout: ConstraintLayout
    private lateinit var eatsPalmOilWeeklyButton: Button
    private lateinit var eatsPalmOilMonthlyButton: Button
    private lateinit var eatsPalmOilNeverButton: Button

    /**
     * Shrimp and other seafood is a flesh group and is counted in the showAlert test.
     */
    private lateinit var eatsShrimpLayout: ConstraintLayout
    private lateinit var eatsShrimpOtherSeafoodWeeklyButton: Button
    private lateinit var eatsShrimpOtherSeafoodMonthlyButton: Button
    private lateinit var eatsShrimpOtherSeafoodNeverButton: Button

    /**
     * Fish is a flesh group and is also counted in the showAlert test.
     */
    private lateinit var eatsFishLayout: ConstraintLayout
    private lateinit var eatsFishWeeklyButton: Button
    private lateinit var eatsFishMonthlyButton: Button
    private lateinit var eatsFishNeverButton: Button

    /**
     * Cow's milk: Weekly or Monthly clears isVegan and, from the vegan-only layout, brings the
     * vegetarian row back.
     */
    private lateinit var eatsCowMilkLayout: ConstraintLayout
    private lateinit var eatsCowMilkWeeklyButton: Button
    private lateinit var eatsCowMilkMonthlyButton: Button
    private lateinit var eatsCowMilkNeverButton: Button

    /**
     * Chocolate is set to NEVER by veganYesTapped, yet choosing Weekly or Monthly again does not
     * clear isVegan.
     */
    private lateinit var eatsChocolateLayout: ConstraintLayout
    private lateinit var eatsChocolateWeeklyButton: Button
    private lateinit var eatsChocolateMonthlyButton: Button
    private lateinit var eatsChocolateNeverButton: Button

    private lateinit var infoButton: Button
    /**
     * Root layout whose constraints are cloned, edited and reapplied each time the bottom spacer's
     * margin changes.
     */
    private lateinit var constraintLayout: ConstraintLayout
    /**
     * A single set reused for every shift; it is refilled from constraintLayout right before each
     * edit.
     */
    private lateinit var constraintSet: ConstraintSet
    /**
     * Starts as an empty UserInformation and is replaced in onCreate with the repository's copy;
     * other code may read it, so it stays non-private and mutable.
     */
    var userInformation = UserInformation()

    /**
     * Shown together with infoBlurredBackground behind the popup while it is open.
     */
    private lateinit var infoShadedBackground: ShadedBackgroundView
    /**
     * Made visible together with the shade when the pop-up opens; tapping it closes the pop-up.
     */
    private lateinit var infoBlurredBackground: RealtimeBlurView
    /**
     * Its alpha is 0 whenever the pop-up is closed, because the close path resets it, so each open
     * begins with an unseen slide.
     */
    private lateinit var infoPopUpView: InfoPopUpViewElevenQuestions
    private lateinit var infoPopUpViewLayout: ConstraintLayout

    // The views in the info PopUp View
    private lateinit var infoTitle: TextView
    /**
     * Titles, bodies and plus buttons with the same number belong to one entry of the popup; a
     * plus button shows or hides the body with its number.
     */
    private lateinit var infoQuestion1Title: TextView
    /**
     * Each title also toggles its own body when tapped, through the same handler as its plus
     * button.
     */
    private lateinit var infoQuestion2Title: TextView
    private lateinit var infoQuestion3Title: TextView
    private lateinit var infoQuestion4Title: TextView
    private lateinit var infoQuestion5Title: TextView
    private lateinit var infoQuestion6Title: TextView
    private lateinit var infoQuestion7Title: TextView
    private lateinit var infoQuestion8Title: TextView
    private lateinit var infoQuestion9Title: TextView
    private lateinit var infoQuestion10Title: TextView
    private lateinit var infoQuestion11Title: TextView
    private lateinit var infoQuestion12Title: TextView

    /**
     * Bodies switch between VISIBLE and GONE; their first state is whatever the pop-up layout
     * inflates.
     */
    private lateinit var infoQuestion1Body: TextView
    private lateinit var infoQuestion2Body: TextView
    private lateinit var infoQuestion3Body: TextView
    private lateinit var infoQuestion4Body: TextView
    private lateinit var infoQuestion5Body: TextView
    private lateinit var infoQuestion6Body: TextView
    private lateinit var infoQuestion7Body: TextView
    private lateinit var infoQuestion8Body: TextView
    private lateinit var infoQuestion9Body: TextView
    private lateinit var infoQuestion10Body: TextView
    private lateinit var infoQuestion11Body: TextView
    private lateinit var infoQuestion12Body: TextView

    /**
     * Each icon alternates between the plus and minus drawables as its body closes and opens.
     */
    private lateinit var infoPlusButton1: ImageButton
    private lateinit var infoPlusButton2: ImageButton
    private lateinit var infoPlusButton3: ImageButton
    private lateinit var infoPlusButton4: ImageButton
    private lateinit var infoPlusButton5: ImageButton
    private lateinit var infoPlusButton6: ImageButton
    private lateinit var infoPlusButton7: ImageButton
    private lateinit var infoPlusButton8: ImageButton
    private lateinit var infoPlusButton9: ImageButton
    private lateinit var infoPlusButton10: ImageButton
    private lateinit var infoPlusButton11: ImageButton
    private lateinit var infoPlusButton12: ImageButton

    /**
     * Closes the info popup along with its shaded and blurred backgrounds.
     */
    private lateinit var infoCloseButton: Button

    /*
    ----------------------------------------
    Private Seekbar & Animation Variables

    The variables involved for moving the food & people (seekbar) animation
    ----------------------------------------
     */
    // The seek bar variables
    private lateinit var dot0: ImageView
    /**
     * Each dot alternates between the earth-base and water-base drawables.
     */
    private lateinit var dot1: ImageView
    private lateinit var dot2: ImageView
    private lateinit var dot3: ImageView
    private lateinit var dot4: ImageView
    private lateinit var dot5: ImageView
    private lateinit var dot6: ImageView
    private lateinit var dot7: ImageView

    /**
     * Bottom spacer. Besides its translationY, its bottom margin to constraintLayout is rewritten
     * on every shift, which lets the laid-out content grow by the amount of the shift.
     */
    private lateinit var bottomSpaceView: Space

    /**
     * Each highlight sits over the dot with the same index and is shown only for the selected
     * step.
     */
    private lateinit var dotHighlight0: ImageView
    /**
     * Highlights fade in through a ViewPropertyAnimator and are hidden by writing alpha directly.
     */
    private lateinit var dotHighlight1: ImageView
    private lateinit var dotHighlight2: ImageView
    private lateinit var dotHighlight3: ImageView
    private lateinit var dotHighlight4: ImageView
    private lateinit var dotHighlight5: ImageView
    private lateinit var dotHighlight6: ImageView
    private lateinit var dotHighlight7: ImageView

    /**
     * The label with index n names seek bar step n.
     */
    private lateinit var seekBarTextView0: TextView
    /**
     * The selected step's label is white and the other seven are midtone.
     */
    private lateinit var seekBarTextView1: TextView
    private lateinit var seekBarTextView2: TextView
    private lateinit var seekBarTextView3: TextView
    private lateinit var seekBarTextView4: TextView
    private lateinit var seekBarTextView5: TextView
    private lateinit var seekBarTextView6: TextView
    private lateinit var seekBarTextView7: TextView

    // The animation
    private lateinit var animSlideInRight: Animation

    /*
    ----------------------------------------
    Companion Object
    ----------------------------------------
     */
    companion object {
        /**
         * Used as the log tag for this screen.
         */
        private const val TAG = "RefineFoodFragment"
    }

    /** The view lookups of the screen's set-up methods, made on the fragment's view. */
    private fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)

    /*
    ----------------------------------------
    Protected Function
    ----------------------------------------
    */
    /**
     * This function is called when the fragment's view is created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // From here on requireView() returns the view passed in, so the private findViewById
        // lookups below can run.
        super.onViewCreated(view, savedInstanceState)

        // Initialize the layout and the constraints
        constraintLayout = findViewById(R.id.constraintLayout)
        // An empty ConstraintSet; it holds no constraints until it is cloned from a layout, so it
        // must be filled before it is applied.
        constraintSet = ConstraintSet()

        // Initialize the toolbar and its click listener
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Uses the back arrow drawable that ships with the AppCompat library, so no icon of the
        // app's own is needed.
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        // Back arrow leaves the screen by popping the navigation back stack.
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        // Get the user information held by the repository
        userInformation = SharedPrefsUserInfoRepository.instance().get()

        // Set up the popup window with all of its buttons and click listeners
        setupInfoPopUp()

        // Initialize the seekbar items
        meatSeekBar = findViewById(R.id.seekBarMeat)
        // The eight dots, highlights and labels share indices 0 to 7 and are expected to line up
        // with the eight steps of meatSeekBar.
        dot0 = findViewById(R.id.dot0)
        // All 24 seek bar views must be assigned before highlightSelectedNumber first runs a few
        // steps below, because each of its branches writes to every one of them.
        dot1 = findViewById(R.id.dot1)
        dot2 = findViewById(R.id.dot2)
        dot3 = findViewById(R.id.dot3)
        dot4 = findViewById(R.id.dot4)
        dot5 = findViewById(R.id.dot5)
        dot6 = findViewById(R.id.dot6)
        dot7 = findViewById(R.id.dot7)
        // The highlights start at whatever alpha the layout gives them; the first
        // highlightSelectedNumber call hides seven of them and fades one in.
        dotHighlight0 = findViewById(R.id.dotHighlight0)
        dotHighlight1 = findViewById(R.id.dotHighlight1)
        dotHighlight2 = findViewById(R.id.dotHighlight2)
        dotHighlight3 = findViewById(R.id.dotHighlight3)
        dotHighlight4 = findViewById(R.id.dotHighlight4)
        dotHighlight5 = findViewById(R.id.dotHighlight5)
        dotHighlight6 = findViewById(R.id.dotHighlight6)
        dotHighlight7 = findViewById(R.id.dotHighlight7)
        // Labels are recoloured on every highlight pass, but their text stays as the layout sets
        // it.
        seekBarTextView0 = findViewById(R.id.textViewLabel0)
        seekBarTextView1 = findViewById(R.id.textViewLabel1)
        seekBarTextView2 = findViewById(R.id.textViewLabel2)
        seekBarTextView3 = findViewById(R.id.textViewLabel3)
        seekBarTextView4 = findViewById(R.id.textViewLabel4)
        seekBarTextView5 = findViewById(R.id.textViewLabel5)
        seekBarTextView6 = findViewById(R.id.textViewLabel6)
        seekBarTextView7 = findViewById(R.id.textViewLabel7)


        // Setup the button listeners
        setupFoodButtons()

        // Setup the seekbar
        setSeekBar()
        // Runs after setSeekBar so the highlight reflects the position restored from
        // userInformation, and before the listener is attached so the initial highlight is not
        // reported as a user change.
        highlightSelectedNumber()
        // The listener is attached last among the seek bar steps, so placing the thumb from stored
        // data does not fire it.
        seekBarListenerSetup()

        // Initialize the animation object
        initAnimation()

        // Set the initial visibility of the vegetarian and vegan buttons
        setInitialVegVeganButtonVisibility()

        // Updating the color of the buttons at the start of the screen
        updateButtonStatus()
    }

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
        // The vegan row is looked up here with no offset; its translationY is set later by
        // setInitialVegVeganButtonVisibility and by the show and hide methods.
        veganYesButton = findViewById(R.id.refine_food_button_vegan_yes)
        veganNoButton = findViewById(R.id.refine_food_button_vegan_no)
        /* Question #3 */
        reducesFoodWasteQuestionTextView = findViewById(R.id.refine_food_waste_question)
        // Food waste is the first row below the diet rows, which is why its offset is read as the
        // diet-row state.
        reducesFoodWasteYesButton = findViewById(R.id.refine_food_button_waste_yes)
        reducesFoodWasteNoButton = findViewById(R.id.refine_food_button_waste_no)
        /* Question #4 - detailed questions */
        foodDetailedQuestionTextView = findViewById(R.id.refine_food_detailed_question)
        // The option text is shifted with the detailed question text by both shift methods.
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
        // Each food's layout and its three buttons are listed in both translateY_all and
        // animateY_all, so a new food group needs lines in both methods as well as here.
        eatsPigWeeklyButton = findViewById(R.id.refine_food_pig_weekly)
        eatsPigMonthlyButton = findViewById(R.id.refine_food_pig_monthly)
        eatsPigNeverButton = findViewById(R.id.refine_food_pig_never)
        // Option #3 - Eats chicken
        eatsChickenLayout = findViewById(R.id.refineFoodChickenLayout)
        // Weekly, Monthly and Never map to the WEEKLY, MONTHLY and NEVER values of the food's own
        // frequency type.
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
        // The seasonal row opens question 5, followed by the locally sourced, regenerative and
        // grown rows, all of which sit below the diet rows and are shifted with them.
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
        // The four numbered regenerative buttons match the 0.25, 0.50, 0.75 and 1.0 values their
        // handlers store.
        regenerative25Button = findViewById(R.id.refine_food_button_regenerative_25)
        regenerative50Button = findViewById(R.id.refine_food_button_regenerative_50)
        regenerative75Button = findViewById(R.id.refine_food_button_regenerative_75)
        regenerative100Button = findViewById(R.id.refine_food_button_regenerative_100)
        // Grown and freegan
        grownFreeganQuestionTextView = findViewById(R.id.refine_food_grown_freegan_question)
        // The ids follow the same zero/25/50/75/100 pattern as the regenerative buttons, so the
        // two five-step questions line up button for button.
        grownFreeganZeroButton = findViewById(R.id.refine_food_button_grown_freegan_zero)
        // The grown/freegan buttons store the same fractions as the regenerative buttons, but into
        // percentEatenGardenFreeganism.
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
        // Vegan Yes forces nine frequency answers at once, so one tap here can recolour most of
        // the screen.
        veganYesButton.setOnClickListener {veganYesTapped()}
        veganNoButton.setOnClickListener {veganNoTapped()}
        // The food waste pair only stores its own flag, with no cross-rule.
        reducesFoodWasteYesButton.setOnClickListener {reducesFoodWasteYesTapped()}
        reducesFoodWasteNoButton.setOnClickListener {reducesFoodWasteNoTapped()}
        // Listeners for detailed options
        eatsCowSheepGoatWeeklyButton.setOnClickListener {eatsCowSheepGoatWeeklyTapped()}
        // Weekly, Monthly and Never for the same food each call their own handler. This setup does
        // nothing to stop more than one of them being tapped in turn. Any rule that only the
        // latest choice counts must be kept by the handlers.
        eatsCowSheepGoatMonthlyButton.setOnClickListener {eatsCowSheepGoatMonthlyTapped()}
        eatsCowSheepGoatNeverButton.setOnClickListener {eatsCowSheepGoatNeverTapped()}
        // Every flesh handler, whether Weekly, Monthly or Never, ends with saveProfile and
        // updateButtonStatus.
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
        // The milk, cheese and egg handlers clear isVegan on Weekly or Monthly.
        eatsCowMilkWeeklyButton.setOnClickListener {eatsCowMilkWeeklyTapped()}
        eatsCowMilkMonthlyButton.setOnClickListener {eatsCowMilkMonthlyTapped()}
        eatsCowMilkNeverButton.setOnClickListener {eatsCowMilkNeverTapped()}
        eatsCheeseYogurtDairyWeeklyButton.setOnClickListener {eatsCheeseYogurtDairyWeeklyTapped()}
        eatsCheeseYogurtDairyMonthlyButton.setOnClickListener {eatsCheeseYogurtDairyMonthlyTapped()}
        eatsCheeseYogurtDairyNeverButton.setOnClickListener {eatsCheeseYogurtDairyNeverTapped()}
        eatsEggsWeeklyButton.setOnClickListener {eatsEggsWeeklyTapped()}
        eatsEggsMonthlyButton.setOnClickListener {eatsEggsMonthlyTapped()}
        eatsEggsNeverButton.setOnClickListener {eatsEggsNeverTapped()}
        // The chocolate and palm oil handlers only set their own answer.
        eatsChocolateWeeklyButton.setOnClickListener {eatsChocolateWeeklyTapped()}
        eatsChocolateMonthlyButton.setOnClickListener {eatsChocolateMonthlyTapped()}
        eatsChocolateNeverButton.setOnClickListener {eatsChocolateNeverTapped()}
        eatsPalmOilWeeklyButton.setOnClickListener {eatsPalmOilWeeklyTapped()}
        eatsPalmOilMonthlyButton.setOnClickListener {eatsPalmOilMonthlyTapped()}
        eatsPalmOilNeverButton.setOnClickListener {eatsPalmOilNeverTapped()}
        // Listeners for misc. options
        eatsSeasonallyYesButton.setOnClickListener {eatsSeasonallyYesTapped()}
        // The seasonal and locally sourced pairs each store a plain Boolean.
        eatsSeasonallyNoButton.setOnClickListener {eatsSeasonallyNoTapped()}
        eatsLocallySourcedYesButton.setOnClickListener {eatsLocallySourcedYesTapped()}
        eatsLocallySourcedNoButton.setOnClickListener {eatsLocallySourcedNoTapped()}
        // Each of the five percentage buttons has its own handler rather than one handler taking
        // the value. Changing the set of steps therefore means editing both the buttons and these
        // listener lines.
        regenerativeZeroButton.setOnClickListener {regenerativeZeroTapped()}
        // Each percentage handler writes one fixed fraction, so the stored value always matches a
        // branch of updateButtonStatus.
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

    /**
     * Public, so callers outside this class can reach the same save. Every tap handler here calls
     * it at least once, and each call logs one analytics event, so a tap that saves twice also
     * logs twice.
     */
    fun saveProfile() {
        // The profile is stored by the repository before it is sent to Firestore.
        SharedPrefsUserInfoRepository.instance().save(userInformation)
        // Takes no argument, so it is not handed userInformation by this call.
        FirestoreTasks.saveCurrentUserInformation()

        // A fresh Bundle per call carries the single category parameter.
        val bundle = Bundle()
        bundle.putString("refine_category", "Food")
        // Each save logs one analytics event tagged with the Food category.
        firebaseAnalytics.logEvent("refined_carbon_inputs", bundle)
    }

    /**
     * Pushes the stored days onto meatSeekBar. Before seekBarListenerSetup this is silent;
     * afterwards a changed progress fires onProgressChanged, which rewrites the days from the new
     * step and redraws the highlight.
     */
    private fun setSeekBar() {
        // The stored days value is truncated to an Int, so a fractional value such as 2.5 shows as
        // 2 on the seek bar.
        val progress = userInformation.meatNumberofDaysEatenPerWeek.toInt()
        // The SeekBar clamps progress to its own range, so a stored value above the bar's maximum
        // shows at the maximum while userInformation keeps the larger number.
        meatSeekBar!!.progress = progress
    }

    /**
     * Attaches the only listener of meatSeekBar; from then on any progress change, by drag or by
     * code, writes meat days and redraws.
     */
    private fun seekBarListenerSetup() {
        // A SeekBar holds one change listener, so a later call to setOnSeekBarChangeListener would
        // replace this one.
        meatSeekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is not checked, so programmatic sets such as `meatSeekBar!!.progress = 1`
            // in the flesh handlers run this too; the platform calls it only when the progress
            // actually changes.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress outside 0..7 leaves the stored days unchanged, yet the number highlight
                // still runs.
                when (progress) {
                    // Step n stores n.0, so after a drag the stored value is always a whole number
                    // and the exact 0.0 tests elsewhere can match.
                    0 -> userInformation.meatNumberofDaysEatenPerWeek = 0.0
                    1 -> userInformation.meatNumberofDaysEatenPerWeek = 1.0
                    2 -> userInformation.meatNumberofDaysEatenPerWeek = 2.0
                    3 -> userInformation.meatNumberofDaysEatenPerWeek = 3.0
                    4 -> userInformation.meatNumberofDaysEatenPerWeek = 4.0
                    5 -> userInformation.meatNumberofDaysEatenPerWeek = 5.0
                    6 -> userInformation.meatNumberofDaysEatenPerWeek = 6.0
                    7 -> userInformation.meatNumberofDaysEatenPerWeek = 7.0
                }
                // Redraws from the value just stored rather than from `progress`, so the two agree
                // for steps 0 to 7.
                highlightSelectedNumber()
            }

            // Nothing is done when a drag begins; all work happens on progress changes and on
            // release.
            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Alert, save and status update run once per drag release rather than on every
            // progress tick, so one gesture stores only its final value.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Runs before any save. The dialog only informs and does not stop the new value
                // from being stored.
                showAlert()
                // The profile is saved here and again at the end of autoUpdateVegVeganStatus, so
                // one release writes it and logs the analytics event twice.
                saveProfile()
                // For example, releasing on 0 marks the user vegetarian and forces all flesh
                // answers to NEVER, while releasing on 3 hides the diet rows and clears both
                // flags.
                autoUpdateVegVeganStatus()
            }
        })
    }

    /**
     * Shows an alert dialog when questionable input has been entered.
     */
    private fun showAlert() {
        // Only a positive meat-days value combined with every meat and seafood category set to
        // NEVER shows the dialog.
        if (userInformation.meatNumberofDaysEatenPerWeek.toInt() > 0
                && (userInformation.eatsCowSheepGoat == EatsCowSheepGoatFrequency.NEVER
                        && userInformation.eatsPig == EatsPigFrequency.NEVER
                        && userInformation.eatsChicken == EatsChickenFrequency.NEVER
                        && userInformation.eatsFish == EatsFishFrequency.NEVER
                        && userInformation.eatsShrimpOtherSeafood == EatsShrimpOtherSeafoodFrequency.NEVER)) {
            // For example, 2 meat days with all five flesh groups on NEVER reaches here; milk,
            // dairy, eggs, chocolate and palm oil play no part in the test.
            val builder = AlertDialog.Builder(requireContext())
            // getText keeps any styling held in the string resource.
            builder.setTitle(getText(R.string.refine_food_dialog_title))
            builder.setMessage(getText(R.string.refine_food_dialog_question))
            // The OK button has no action, so the dialog only informs and the user's answers stay
            // as they are.
            builder.setPositiveButton(getText(R.string.ok)) { _, _ -> }

            // The dialog is built first so its outside-touch setting can be applied before it is
            // shown.
            val dialog = builder.create()
            // Touching outside the dialog does not close it, so the user has to press OK.
            dialog.setCanceledOnTouchOutside(false)
            // Shown again on every qualifying release, since nothing records that it has been
            // seen.
            dialog.show()
        }
    }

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
            // Stored values from 0.0 up to, but not including, 1.0 land here, as do negative
            // values above -1.0, because toInt truncates toward zero.
            0 -> {
                // Colors are looked up through ContextCompat with the fragment's context, so
                // a themed color resource resolves for the current configuration.
                seekBarTextView0.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorWhite))
                // Each label write looks the colour up again; across the eight writes per branch,
                // only the index that gets white changes.
                seekBarTextView1.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView2.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView3.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView4.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView5.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView6.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView7.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))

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

                // A highlight hidden this way drops to 0 at once, with no fade-out.
                dotHighlight1.alpha = 0F
                dotHighlight2.alpha = 0F
                dotHighlight3.alpha = 0F
                dotHighlight4.alpha = 0F
                dotHighlight5.alpha = 0F
                dotHighlight6.alpha = 0F
                dotHighlight7.alpha = 0F
            }

            // Reached for stored values from 1.0 up to, but not including, 2.0; a drag to step 1
            // stores exactly 1.0.
            1 -> {
                seekBarTextView0.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView1.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorWhite))
                seekBarTextView2.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView3.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView4.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView5.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView6.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView7.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))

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
                // The fade runs from the highlight's current alpha, so a highlight left
                // half-visible by a cancelled fade completes from that point over 300 ms.
                dotHighlight1.animate().alpha(1F).setDuration(300)
                dotHighlight2.alpha = 0F
                dotHighlight3.alpha = 0F
                dotHighlight4.alpha = 0F
                dotHighlight5.alpha = 0F
                dotHighlight6.alpha = 0F
                dotHighlight7.alpha = 0F
            }

            // Values from 2.0 below 3.0 select step 2: label2 white, dots 0 and 1 water, and
            // highlight2 fading in.
            2 -> {
                seekBarTextView0.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView1.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView2.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorWhite))
                seekBarTextView3.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView4.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView5.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView6.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView7.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))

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

            // Values from 3.0 below 4.0 select step 3; a stored 3.5, for example, shows as step 3
            // here and as progress 3 on the bar.
            3 -> {
                seekBarTextView0.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView1.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView2.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView3.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorWhite))
                seekBarTextView4.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView5.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView6.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView7.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))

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

            // Values from 4.0 below 5.0 select step 4, with four water dots before the highlighted
            // one.
            4 -> {
                seekBarTextView0.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView1.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView2.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView3.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView4.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorWhite))
                seekBarTextView5.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView6.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView7.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))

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

            // Values from 5.0 below 6.0 select step 5.
            5 -> {
                seekBarTextView0.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView1.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView2.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView3.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView4.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView5.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorWhite))
                seekBarTextView6.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView7.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))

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

                // Highlights 0 to 4 are hidden after the dot images are set, as in the other
                // branches.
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

            // Values from 6.0 below 7.0 select step 6.
            6 -> {
                seekBarTextView0.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView1.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView2.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView3.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView4.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView5.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView6.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorWhite))
                seekBarTextView7.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))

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

            // Values from 7.0 below 8.0 select step 7; 8.0 or more matches no branch.
            7 -> {
                seekBarTextView0.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView1.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView2.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView3.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView4.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView5.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView6.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorMidtone))
                seekBarTextView7.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorWhite))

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

    /**
     * This stops any running property animations on the eight highlight dots, so a new animation
     * does not compete with an old one.
     */
    private fun cancelHighlightAnimations() {
        // cancel() stops a fade where it stands, so alpha may be left between 0 and 1 until the
        // caller writes it.
        dotHighlight0.animate().cancel()
        dotHighlight1.animate().cancel()
        dotHighlight2.animate().cancel()
        dotHighlight3.animate().cancel()
        dotHighlight4.animate().cancel()
        dotHighlight5.animate().cancel()
        dotHighlight6.animate().cancel()
        dotHighlight7.animate().cancel()
    }

    /**
     * Recomputes the diet flags from meat days alone: exactly 0.0 takes the vegetarian branch and
     * any other value the second branch. It runs on drag release, from the flesh Weekly/Monthly
     * handlers and from vegetarianNoTapped; it also moves the diet rows and always saves.
     */
    private fun autoUpdateVegVeganStatus() {
        // Zero meat days counts as vegetarian, not vegan. Every meat and seafood frequency is
        // forced to NEVER so the answers stay consistent.
        if(userInformation.meatNumberofDaysEatenPerWeek == 0.0){
            // A vegan user who drags to 0 loses isVegan here, because 0 days always maps to
            // vegetarian.
            userInformation.isVegetarian = true
            userInformation.isVegan = false
            // Only the five flesh groups are forced; milk, cheese, eggs, chocolate and palm oil
            // keep their answers.
            userInformation.eatsCowSheepGoat = EatsCowSheepGoatFrequency.NEVER
            userInformation.eatsPig = EatsPigFrequency.NEVER
            userInformation.eatsChicken = EatsChickenFrequency.NEVER
            userInformation.eatsFish = EatsFishFrequency.NEVER
            userInformation.eatsShrimpOtherSeafood = EatsShrimpOtherSeafoodFrequency.NEVER
            // The buttons are recoloured now, before the rows finish animating in.
            updateButtonStatus()
            // Does nothing if the content is already two rows down, for example on a second
            // release at 0.
            showBothVegVegan()
        }
        else{
            // Hides the rows immediately, even when they are already hidden; the following
            // animateY_all(0f) then re-targets offsets that may already be 0.
            hideBothVegVegan()
            // Any nonzero days value clears both flags, including a stored 0.5.
            userInformation.isVegetarian = false
            userInformation.isVegan = false
            updateButtonStatus()
        }
        // The profile is saved in both branches, after the flags and buttons are updated.
        saveProfile()
    }

    /**
     * Moves to the two-row state, from either no rows or the vegan-only row.
     */
    private fun showBothVegVegan() {
        // This only runs when the content is not yet pushed down two rows. Calling it again while
        // already in the both-rows state changes nothing.
        if(reducesFoodWasteQuestionTextView.translationY < 2f * distDownFloat) {
            // The listener is handed to animateY_all, which attaches it to bottomSpaceView's
            // animator only.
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
                    // All six views start the same Animation object, animSlideInRight, so they
                    // move together.
                    vegetarianQuestionTextView.startAnimation(animSlideInRight)
                    vegetarianYesButton.startAnimation(animSlideInRight)
                    vegetarianNoButton.startAnimation(animSlideInRight)
                    veganQuestionTextView.startAnimation(animSlideInRight)
                    veganYesButton.startAnimation(animSlideInRight)
                    veganNoButton.startAnimation(animSlideInRight)
                }
            }
            // With distDownFloat at 150f, the content slides from 0 to 300 px, or from 150 to 300
            // px when starting from the vegan-only state.
            animateY_all(2 * distDownFloat, animToDo)
        }
    }

    /**
     * Collapses to the no-rows state. The vegan row's own translationY is left as it was, and the
     * next show method sets it again.
     */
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

    /**
     * Runs from veganYesTapped. From the both-rows state, the content slides up from two rows to
     * one while the vegan row rises into the first slot.
     */
    private fun hideVegShowVegan() {
        vegetarianQuestionTextView.visibility = View.GONE
        vegetarianYesButton.visibility = View.GONE
        vegetarianNoButton.visibility = View.GONE

        // Made visible before its slide, so it is seen moving up from the second slot to the
        // first.
        veganQuestionTextView.visibility = View.VISIBLE
        veganYesButton.visibility = View.VISIBLE
        veganNoButton.visibility = View.VISIBLE
        // The vegan row moves up into the first slot because the vegetarian row above it is
        // hidden.
        veganQuestionTextView.animate().translationY(0f).duration = 300
        // The vegan row's 300 ms matches the content's duration, so the two arrive together.
        veganYesButton.animate().translationY(0f).duration = 300
        veganNoButton.animate().translationY(0f).duration = 300
        // The content below keeps one row of space for the vegan row alone.
        animateY_all(distDownFloat, null)
    }

    /**
     * Returns from the vegan-only state to both rows: the vegan row slides down one row, the
     * content slides to two rows, and the vegetarian row appears once the content stops.
     */
    private fun showVeg() {
        // Comparing floats exactly works only in the vegan-only state, where translationY was set
        // to the same distDownFloat value. In any other state this call changes nothing.
        if(reducesFoodWasteQuestionTextView.translationY == distDownFloat) {
            // The vegetarian row appears only after the content has made room, while the vegan row
            // slides down at the same time.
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
            // From one row to two: with distDownFloat at 150f, the content slides from 150 to 300
            // px.
            animateY_all(2 * distDownFloat, animToDo)
        }
    }

    /**
     * This must run before any show or hide method, because distDownFloat is 0 until then and
     * every offset would collapse to 0.
     */
    private fun initAnimation() {
        // Loaded from resources once; the same Animation object is started on every row that
        // slides in.
        animSlideInRight = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right)
        // One question row is a spacer, a half spacer, a button and a small display line tall.
        // Every offset below is a whole multiple of this value: 0 means no diet rows, one row
        // means only the vegan row, and two rows mean both rows are shown.
        distDownFloat = resources.getDimension(R.dimen.standard_vertical_spacer) + resources.getDimension(R.dimen.standard_vertical_spacer_half) + resources.getDimension(R.dimen.standard_button_height) + resources.getDimension(R.dimen.standard_display_font_size_small)
        // toInt truncates toward zero, so 151.7f becomes 151.
        distDown = distDownFloat.toInt()
    }

    /**
     * Both checks test the same value, so exactly one of them applies. This sets the rows
     * directly, with no animation, to match the saved state.
     */
    private fun setInitialVegVeganButtonVisibility() {
        // With nonzero days both rows are hidden and no offset is written, so the content keeps
        // its laid-out position and the spacer keeps its layout margin.
        if(userInformation.meatNumberofDaysEatenPerWeek != 0.0){
            vegetarianQuestionTextView.visibility = View.GONE
            vegetarianYesButton.visibility = View.GONE
            vegetarianNoButton.visibility = View.GONE

            veganQuestionTextView.visibility = View.GONE
            veganYesButton.visibility = View.GONE
            veganNoButton.visibility = View.GONE
        }
        // Needs exactly 0.0, as stored by a drag to step 0; a stored 0.4 takes the first branch
        // instead.
        if(userInformation.meatNumberofDaysEatenPerWeek == 0.0){
            // isVegan is read only inside this 0.0 branch, so a stored vegan flag with nonzero
            // days still hides both rows.
            if(!userInformation.isVegan) {
                vegetarianQuestionTextView.visibility = View.VISIBLE
                vegetarianYesButton.visibility = View.VISIBLE
                vegetarianNoButton.visibility = View.VISIBLE

                veganQuestionTextView.visibility = View.VISIBLE
                veganYesButton.visibility = View.VISIBLE
                veganNoButton.visibility = View.VISIBLE

                // Set directly, with no animation, so the vegan row opens one row below the
                // vegetarian row.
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

                // The vegan row's translationY is not written here, so it keeps the value it was
                // inflated with.
                veganQuestionTextView.visibility = View.VISIBLE
                veganYesButton.visibility = View.VISIBLE
                veganNoButton.visibility = View.VISIBLE
                // Vegan: only the vegan row is shown, at its top slot, so the content is pushed
                // down one row.
                translateY_all(distDownFloat)
            }
        }
    }

    // Highlights the option buttons that match the user's stored food choices.
    private fun updateButtonStatus() {

        // Anything other than true, including false, selects No. A yes/no pair is therefore always
        // left with exactly one button on, unlike the frequency groups.
        when (userInformation.isVegetarian) {
            true -> {
                buttonOn(vegetarianYesButton)
                buttonOff(vegetarianNoButton)
            }
            else -> {
                buttonOn(vegetarianNoButton)
                buttonOff(vegetarianYesButton)
            }
        }

        // Vegan is read on its own and not checked against the vegetarian answer. Both pairs are
        // highlighted exactly as stored, even if the combination seems inconsistent.
        when (userInformation.isVegan) {
            true -> {
                buttonOn(veganYesButton)
                buttonOff(veganNoButton)
            }
            else -> {
                buttonOn(veganNoButton)
                buttonOff(veganYesButton)
            }
        }

        // Food waste has its own pair and no cross-rule.
        when (userInformation.reducesFoodWaste) {
            true -> {
                buttonOn(reducesFoodWasteYesButton)
                buttonOff(reducesFoodWasteNoButton)
            }
            else -> {
                buttonOn(reducesFoodWasteNoButton)
                buttonOff(reducesFoodWasteYesButton)
            }
        }

        // Each branch sets every button in the group, so after a match exactly one of the three is
        // on. A new option added to this group needs its button switched off in every branch.
        when (userInformation.eatsCowSheepGoat) {
            // Forced to NEVER by veganYesTapped, and at 0.0 meat days by autoUpdateVegVeganStatus.
            // A value other than the three named ones hits the empty else and keeps the old
            // colouring.
            EatsCowSheepGoatFrequency.WEEKLY -> {
                buttonOn(eatsCowSheepGoatWeeklyButton)
                buttonOff(eatsCowSheepGoatMonthlyButton)
                buttonOff(eatsCowSheepGoatNeverButton)
            }
            EatsCowSheepGoatFrequency.MONTHLY -> {
                buttonOff(eatsCowSheepGoatWeeklyButton)
                buttonOn(eatsCowSheepGoatMonthlyButton)
                buttonOff(eatsCowSheepGoatNeverButton)
            }
            EatsCowSheepGoatFrequency.NEVER -> {
                buttonOff(eatsCowSheepGoatWeeklyButton)
                buttonOff(eatsCowSheepGoatMonthlyButton)
                buttonOn(eatsCowSheepGoatNeverButton)
            }
            else -> {

            }
        }

        // The same three-way choice: tapping Pig Weekly colours pig Weekly and uncolours only pig
        // Monthly and Never.
        when (userInformation.eatsPig) {
            EatsPigFrequency.WEEKLY -> {
                buttonOn(eatsPigWeeklyButton)
                buttonOff(eatsPigMonthlyButton)
                buttonOff(eatsPigNeverButton)
            }
            EatsPigFrequency.MONTHLY -> {
                buttonOff(eatsPigWeeklyButton)
                buttonOn(eatsPigMonthlyButton)
                buttonOff(eatsPigNeverButton)
            }
            EatsPigFrequency.NEVER -> {
                buttonOff(eatsPigWeeklyButton)
                buttonOff(eatsPigMonthlyButton)
                buttonOn(eatsPigNeverButton)
            }
            else -> {

            }
        }

        // Once autoUpdateVegVeganStatus forces NEVER, this group's Never button is the coloured
        // one.
        when (userInformation.eatsChicken) {
            EatsChickenFrequency.WEEKLY -> {
                buttonOn(eatsChickenWeeklyButton)
                buttonOff(eatsChickenMonthlyButton)
                buttonOff(eatsChickenNeverButton)
            }
            EatsChickenFrequency.MONTHLY -> {
                buttonOff(eatsChickenWeeklyButton)
                buttonOn(eatsChickenMonthlyButton)
                buttonOff(eatsChickenNeverButton)
            }
            EatsChickenFrequency.NEVER -> {
                buttonOff(eatsChickenWeeklyButton)
                buttonOff(eatsChickenMonthlyButton)
                buttonOn(eatsChickenNeverButton)
            }
            else -> {

            }
        }

        // Fish is redrawn the same way; after veganYesTapped it shows Never.
        when (userInformation.eatsFish) {
            EatsFishFrequency.WEEKLY -> {
                buttonOn(eatsFishWeeklyButton)
                buttonOff(eatsFishMonthlyButton)
                buttonOff(eatsFishNeverButton)
            }
            EatsFishFrequency.MONTHLY -> {
                buttonOff(eatsFishWeeklyButton)
                buttonOn(eatsFishMonthlyButton)
                buttonOff(eatsFishNeverButton)
            }
            EatsFishFrequency.NEVER -> {
                buttonOff(eatsFishWeeklyButton)
                buttonOff(eatsFishMonthlyButton)
                buttonOn(eatsFishNeverButton)
            }
            else -> {

            }
        }

        // Shrimp and other seafood follows the flesh rules and is forced to NEVER by the same two
        // paths.
        when (userInformation.eatsShrimpOtherSeafood) {
            EatsShrimpOtherSeafoodFrequency.WEEKLY -> {
                buttonOn(eatsShrimpOtherSeafoodWeeklyButton)
                buttonOff(eatsShrimpOtherSeafoodMonthlyButton)
                buttonOff(eatsShrimpOtherSeafoodNeverButton)
            }
            EatsShrimpOtherSeafoodFrequency.MONTHLY -> {
                buttonOff(eatsShrimpOtherSeafoodWeeklyButton)
                buttonOn(eatsShrimpOtherSeafoodMonthlyButton)
                buttonOff(eatsShrimpOtherSeafoodNeverButton)
            }
            EatsShrimpOtherSeafoodFrequency.NEVER -> {
                buttonOff(eatsShrimpOtherSeafoodWeeklyButton)
                buttonOff(eatsShrimpOtherSeafoodMonthlyButton)
                buttonOn(eatsShrimpOtherSeafoodNeverButton)
            }
            else -> {

            }
        }

        // Only veganYesTapped and the milk buttons change this answer.
        when (userInformation.eatsCowMilk) {
            EatsCowMilkFrequency.WEEKLY -> {
                buttonOn(eatsCowMilkWeeklyButton)
                buttonOff(eatsCowMilkMonthlyButton)
                buttonOff(eatsCowMilkNeverButton)
            }
            EatsCowMilkFrequency.MONTHLY -> {
                buttonOff(eatsCowMilkWeeklyButton)
                buttonOn(eatsCowMilkMonthlyButton)
                buttonOff(eatsCowMilkNeverButton)
            }
            EatsCowMilkFrequency.NEVER -> {
                buttonOff(eatsCowMilkWeeklyButton)
                buttonOff(eatsCowMilkMonthlyButton)
                buttonOn(eatsCowMilkNeverButton)
            }
            else -> {

            }
        }

        // Only veganYesTapped and the dairy buttons change this answer.
        when (userInformation.eatsCheeseYogurtDairy) {
            EatsCheeseYogurtDairyFrequency.WEEKLY -> {
                buttonOn(eatsCheeseYogurtDairyWeeklyButton)
                buttonOff(eatsCheeseYogurtDairyMonthlyButton)
                buttonOff(eatsCheeseYogurtDairyNeverButton)
            }
            EatsCheeseYogurtDairyFrequency.MONTHLY -> {
                buttonOff(eatsCheeseYogurtDairyWeeklyButton)
                buttonOn(eatsCheeseYogurtDairyMonthlyButton)
                buttonOff(eatsCheeseYogurtDairyNeverButton)
            }
            EatsCheeseYogurtDairyFrequency.NEVER -> {
                buttonOff(eatsCheeseYogurtDairyWeeklyButton)
                buttonOff(eatsCheeseYogurtDairyMonthlyButton)
                buttonOn(eatsCheeseYogurtDairyNeverButton)
            }
            else -> {

            }
        }

        // Only veganYesTapped and the egg buttons change this answer.
        when (userInformation.eatsEggs) {
            EatsEggsFrequency.WEEKLY -> {
                buttonOn(eatsEggsWeeklyButton)
                buttonOff(eatsEggsMonthlyButton)
                buttonOff(eatsEggsNeverButton)
            }
            EatsEggsFrequency.MONTHLY -> {
                buttonOff(eatsEggsWeeklyButton)
                buttonOn(eatsEggsMonthlyButton)
                buttonOff(eatsEggsNeverButton)
            }
            EatsEggsFrequency.NEVER -> {
                buttonOff(eatsEggsWeeklyButton)
                buttonOff(eatsEggsMonthlyButton)
                buttonOn(eatsEggsNeverButton)
            }
            else -> {

            }
        }

        // Set by its own buttons and forced to NEVER by veganYesTapped.
        when (userInformation.eatsChocolate) {
            EatsChocolateFrequency.WEEKLY -> {
                buttonOn(eatsChocolateWeeklyButton)
                buttonOff(eatsChocolateMonthlyButton)
                buttonOff(eatsChocolateNeverButton)
            }
            EatsChocolateFrequency.MONTHLY -> {
                buttonOff(eatsChocolateWeeklyButton)
                buttonOn(eatsChocolateMonthlyButton)
                buttonOff(eatsChocolateNeverButton)
            }
            EatsChocolateFrequency.NEVER -> {
                buttonOff(eatsChocolateWeeklyButton)
                buttonOff(eatsChocolateMonthlyButton)
                buttonOn(eatsChocolateNeverButton)
            }
            else -> {

            }
        }

        // Set only by its own three buttons.
        when (userInformation.eatsPalmOil) {
            EatsPalmOilFrequency.WEEKLY -> {
                buttonOn(eatsPalmOilWeeklyButton)
                buttonOff(eatsPalmOilMonthlyButton)
                buttonOff(eatsPalmOilNeverButton)
            }
            EatsPalmOilFrequency.MONTHLY -> {
                buttonOff(eatsPalmOilWeeklyButton)
                buttonOn(eatsPalmOilMonthlyButton)
                buttonOff(eatsPalmOilNeverButton)
            }
            EatsPalmOilFrequency.NEVER -> {
                buttonOff(eatsPalmOilWeeklyButton)
                buttonOff(eatsPalmOilMonthlyButton)
                buttonOn(eatsPalmOilNeverButton)
            }
            else -> {

            }
        }

        // Seasonal and locally sourced answers follow the yes/no rule: any value but true shows
        // No.
        when (userInformation.eatsSeasonally) {
            true -> {
                buttonOn(eatsSeasonallyYesButton)
                buttonOff(eatsSeasonallyNoButton)
            }
            else -> {
                buttonOn(eatsSeasonallyNoButton)
                buttonOff(eatsSeasonallyYesButton)
            }
        }

        when (userInformation.eatsLocallySourced) {
            true -> {
                buttonOn(eatsLocallySourcedYesButton)
                buttonOff(eatsLocallySourcedNoButton)
            }
            else -> {
                buttonOn(eatsLocallySourcedNoButton)
                buttonOff(eatsLocallySourcedYesButton)
            }
        }

        // Matches by exact Double equality, which works because 0.0, 0.25, 0.5, 0.75 and 1.0 are
        // exactly representable in binary. A value produced by arithmetic, such as 0.1 + 0.15, may
        // miss every branch even when it prints as 0.25.
        when (userInformation.percentFoodRegenerative) {
            // A stored value outside these five, such as 0.3 or 50.0, colours none of the five
            // buttons and keeps the previous colours, besides logging.
            0.0 -> {
                buttonOn(regenerativeZeroButton)
                buttonOff(regenerative25Button)
                buttonOff(regenerative50Button)
                buttonOff(regenerative75Button)
                buttonOff(regenerative100Button)
            }
            0.25 -> {
                buttonOff(regenerativeZeroButton)
                buttonOn(regenerative25Button)
                buttonOff(regenerative50Button)
                buttonOff(regenerative75Button)
                buttonOff(regenerative100Button)
            }
            0.50 -> {
                buttonOff(regenerativeZeroButton)
                buttonOff(regenerative25Button)
                buttonOn(regenerative50Button)
                buttonOff(regenerative75Button)
                buttonOff(regenerative100Button)
            }
            0.75 -> {
                buttonOff(regenerativeZeroButton)
                buttonOff(regenerative25Button)
                buttonOff(regenerative50Button)
                buttonOn(regenerative75Button)
                buttonOff(regenerative100Button)
            }
            1.00 -> {
                buttonOff(regenerativeZeroButton)
                buttonOff(regenerative25Button)
                buttonOff(regenerative50Button)
                buttonOff(regenerative75Button)
                buttonOn(regenerative100Button)
            }
            else -> {
                // The tag is the class name, so these messages can be filtered in logcat by it.
                Log.e("RefineFoodActivity","Error setting percentRegenerative. Out of range.")
            }
        }

        // Same exact-match rule as the regenerative group. Values must be stored as one of the
        // five fractions, not as percentages like 50.0.
        when (userInformation.percentEatenGardenFreeganism) {
            0.0 -> {
                buttonOn(grownFreeganZeroButton)
                buttonOff(grownFreegan25Button)
                buttonOff(grownFreegan50Button)
                buttonOff(grownFreegan75Button)
                buttonOff(grownFreegan100Button)
            }
            0.25 -> {
                buttonOff(grownFreeganZeroButton)
                buttonOn(grownFreegan25Button)
                buttonOff(grownFreegan50Button)
                buttonOff(grownFreegan75Button)
                buttonOff(grownFreegan100Button)
            }
            0.50 -> {
                buttonOff(grownFreeganZeroButton)
                buttonOff(grownFreegan25Button)
                buttonOn(grownFreegan50Button)
                buttonOff(grownFreegan75Button)
                buttonOff(grownFreegan100Button)
            }
            0.75 -> {
                buttonOff(grownFreeganZeroButton)
                buttonOff(grownFreegan25Button)
                buttonOff(grownFreegan50Button)
                buttonOn(grownFreegan75Button)
                buttonOff(grownFreegan100Button)
            }
            1.00 -> {
                buttonOff(grownFreeganZeroButton)
                buttonOff(grownFreegan25Button)
                buttonOff(grownFreegan50Button)
                buttonOff(grownFreegan75Button)
                buttonOn(grownFreegan100Button)
            }
            else -> {
                // This tag is a literal string rather than TAG, so filtering logcat on TAG does
                // not show these lines.
                Log.e("RefineFoodActivity","Error setting percentEatenGardenFreeganism. Out of range.")
            }
        }

    }

    /**
     * Selected answers are shown by filling the button with the base theme colour; buttonOff
     * clears it to transparent rather than to a second colour.
     */
    private fun buttonOn(button: Button) {
        // setBackgroundColor replaces a non-colour background drawable with a plain colour fill,
        // so the layout's own button background is gone after the first on or off.
        button.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorEarthBase))
    }

    private fun buttonOff(button: Button) {
        // Transparent rather than the layout's original background.
        button.setBackgroundColor(Color.TRANSPARENT)
    }

    // ===== 1. Vegetarian Y/N =====

    private fun vegetarianYesTapped() {
        // Only the flag is set here; meat days and isVegan are left unchanged, unlike the "No"
        // path.
        userInformation.isVegetarian = true
        // Only the flag changes; the save and the redraw read it, and nothing else is recomputed,
        // so the diet rows stay where they are.
        saveProfile()
        updateButtonStatus()
    }

    /**
     * Traced from 0 meat days: days becomes 1.0 and is saved; the bar moves to 1, which fires
     * onProgressChanged to store 1.0 again and redraw. autoUpdateVegVeganStatus then hides both
     * diet rows, slides the content back to 0 and saves a second time.
     */
    private fun vegetarianNoTapped() {
        userInformation.isVegetarian = false
        userInformation.isVegan = false
        // Answering "not vegetarian" resets meat days to 1.0 whatever it was before, so an earlier
        // larger answer is lost; isVegan is cleared too because vegan here is only meaningful
        // alongside vegetarian.
        userInformation.meatNumberofDaysEatenPerWeek = 1.0
        saveProfile()
        // The seek bar is synced from the stored value after saving, so the bar and the profile
        // both read 1 when this handler finishes.
        setSeekBar()
        // Redraws regardless of the listener, so the labels show step 1 even when the bar was
        // already at 1 and no listener call happened.
        highlightSelectedNumber()
        // Called after meat days and both flags are set, so the recomputation sees the final state
        // of this tap.
        autoUpdateVegVeganStatus()
        // This last redraw runs after autoUpdateVegVeganStatus has cleared both flags, so both No
        // buttons end up coloured.
        updateButtonStatus()
    }

    // ===== 2. Vegan Y/N =====

    private fun veganYesTapped() {
        // set all the flesh and dairy buttons to NEVER
        userInformation.isVegan = true
        // The flesh groups come first, then milk, dairy, eggs and chocolate. Meat days and
        // isVegetarian are not touched.
        userInformation.eatsCowSheepGoat = EatsCowSheepGoatFrequency.NEVER
        userInformation.eatsPig = EatsPigFrequency.NEVER
        userInformation.eatsChicken = EatsChickenFrequency.NEVER
        userInformation.eatsFish = EatsFishFrequency.NEVER
        userInformation.eatsShrimpOtherSeafood = EatsShrimpOtherSeafoodFrequency.NEVER
        // Dairy-type answers are forced here, unlike in autoUpdateVegVeganStatus, which forces
        // only the five flesh groups.
        userInformation.eatsCowMilk = EatsCowMilkFrequency.NEVER
        userInformation.eatsCheeseYogurtDairy = EatsCheeseYogurtDairyFrequency.NEVER
        userInformation.eatsEggs = EatsEggsFrequency.NEVER
        userInformation.eatsChocolate = EatsChocolateFrequency.NEVER

        // The UI switch happens before saveProfile and updateButtonStatus so the button refresh
        // runs against the vegan layout.
        hideVegShowVegan() // hide Vegetarian buttons, show Vegan buttons
        // Saved while the vegan-only slide is still running.
        saveProfile()
        updateButtonStatus()
    }

    private fun veganNoTapped() {
        // The vegetarian flag is left as it was, so a user who turns vegan off stays vegetarian.
        userInformation.isVegan = false
        // Clearing vegan does not restore any of the frequencies that the vegan "Yes" handler set
        // to NEVER; they stay NEVER until changed one by one.
        showVeg() // restore Vegetarian mode UI
        // Saved while showVeg's slide is still running; the vegetarian row becomes visible 300 ms
        // later.
        saveProfile()
        updateButtonStatus()
    }

    // ===== 3. Food Waste Y/N =====

    private fun reducesFoodWasteYesTapped() {
        // The tap only stores the flag, saves and redraws.
        userInformation.reducesFoodWaste = true
        saveProfile()
        updateButtonStatus()
    }

    /**
     * Storing false colours the No button, as any non-true value would.
     */
    private fun reducesFoodWasteNoTapped() {
        userInformation.reducesFoodWaste = false
        saveProfile()
        updateButtonStatus()
    }

    // ===== 4. Cow/Sheep/Goat =====

    private fun eatsCowSheepGoatWeeklyTapped() {
        // Traced from 0.0 days as a vegetarian: the answer becomes WEEKLY, days becomes 1.0 and
        // the bar moves to 1. autoUpdateVegVeganStatus then clears both diet flags and hides the
        // diet rows. Counting the save inside autoUpdateVegVeganStatus, the profile is written
        // three times.
        userInformation.eatsCowSheepGoat = EatsCowSheepGoatFrequency.WEEKLY
        // Enforce implicit rule: flesh > 0 → meat days >= 1
        if (userInformation.meatNumberofDaysEatenPerWeek == 0.0) {
            // Only an exact 0.0 is raised; any nonzero value, including a fraction such as 0.5, is
            // left as it is. Raising to 1.0 here keeps a flesh answer from coexisting with zero
            // meat days.
            userInformation.meatNumberofDaysEatenPerWeek = 1.0
            // The "!!" throws if this runs before meatSeekBar is assigned; every flesh
            // Weekly/Monthly handler shares this precondition, but only when meat days is exactly
            // 0.0.
            meatSeekBar!!.progress = 1
            // Saves once inside the branch and again after it, so when meat days was 0.0 the
            // profile is written twice in one tap.
            saveProfile()
            // Runs after meat days has moved off 0.0, so the vegetarian and vegan flags are
            // recomputed from the new count rather than the old one.
            autoUpdateVegVeganStatus()
            // Draws step 1 even if the listener did not fire because the bar already showed 1.
            highlightSelectedNumber()
        }
        // This save runs on every tap, whether or not the branch above ran.
        saveProfile()
        // Colours Weekly, uncolours the other two, and also picks up the flags
        // autoUpdateVegVeganStatus may have just changed.
        updateButtonStatus()
    }

    /**
     * Same as the Weekly handler apart from the stored value; Monthly still counts as eating
     * flesh, so the lift to 1.0 applies.
     */
    private fun eatsCowSheepGoatMonthlyTapped() {
        userInformation.eatsCowSheepGoat = EatsCowSheepGoatFrequency.MONTHLY
        // Enforce implicit rule: flesh > 0 → meat days >= 1
        if (userInformation.meatNumberofDaysEatenPerWeek == 0.0) {
            userInformation.meatNumberofDaysEatenPerWeek = 1.0
            // Moving the bar notifies the seek bar listener, which stores 1.0 again.
            // onStopTrackingTouch is not called for this change, so no alert appears.
            meatSeekBar!!.progress = 1
            saveProfile()
            autoUpdateVegVeganStatus()
            highlightSelectedNumber()
        }
        saveProfile()
        updateButtonStatus()
    }

    /**
     * Never only records the answer. The alert in showAlert, which checks all five flesh groups,
     * can appear on the next drag release, not here.
     */
    private fun eatsCowSheepGoatNeverTapped() {
        // Choosing NEVER never lowers meat days, even when every flesh answer becomes NEVER; meat
        // days only moves up automatically, from 0.0 to 1.0.
        userInformation.eatsCowSheepGoat = EatsCowSheepGoatFrequency.NEVER
        saveProfile()
        updateButtonStatus()
    }

    // ===== 5. Pig =====

    private fun eatsPigWeeklyTapped() {
        // Identical to the cow/sheep/goat handlers except for the field it sets. The lift rule
        // lives in all ten flesh Weekly and Monthly handlers, so a change to it must be made in
        // each one.
        userInformation.eatsPig = EatsPigFrequency.WEEKLY
        // Enforce implicit rule: flesh > 0 → meat days >= 1
        if (userInformation.meatNumberofDaysEatenPerWeek == 0.0) {
            userInformation.meatNumberofDaysEatenPerWeek = 1.0
            // The !! depends on onViewCreated having assigned meatSeekBar, which it does before
            // setupFoodButtons attaches these listeners.
            meatSeekBar!!.progress = 1
            saveProfile()
            autoUpdateVegVeganStatus()
            highlightSelectedNumber()
        }
        saveProfile()
        updateButtonStatus()
    }

    /**
     * With a nonzero count such as 4.0, this handler reduces to store, save and redraw.
     */
    private fun eatsPigMonthlyTapped() {
        userInformation.eatsPig = EatsPigFrequency.MONTHLY
        // Enforce implicit rule: flesh > 0 → meat days >= 1
        if (userInformation.meatNumberofDaysEatenPerWeek == 0.0) {
            userInformation.meatNumberofDaysEatenPerWeek = 1.0
            meatSeekBar!!.progress = 1
            saveProfile()
            autoUpdateVegVeganStatus()
            highlightSelectedNumber()
        }
        saveProfile()
        updateButtonStatus()
    }

    /**
     * Never for pig leaves meat days and both diet flags alone.
     */
    private fun eatsPigNeverTapped() {
        userInformation.eatsPig = EatsPigFrequency.NEVER
        saveProfile()
        updateButtonStatus()
    }

    // ===== 6. Chicken =====

    private fun eatsChickenWeeklyTapped() {
        // Traced for a vegan at 0.0 days: autoUpdateVegVeganStatus takes its nonzero branch, so
        // isVegan becomes false and both diet rows disappear, even though milk, dairy and eggs are
        // unchanged.
        userInformation.eatsChicken = EatsChickenFrequency.WEEKLY
        // Enforce implicit rule: flesh > 0 → meat days >= 1
        if (userInformation.meatNumberofDaysEatenPerWeek == 0.0) {
            userInformation.meatNumberofDaysEatenPerWeek = 1.0
            meatSeekBar!!.progress = 1
            saveProfile()
            autoUpdateVegVeganStatus()
            highlightSelectedNumber()
        }
        saveProfile()
        updateButtonStatus()
    }

    /**
     * Monthly chicken lifts meat days from 0.0 exactly as Weekly does.
     */
    private fun eatsChickenMonthlyTapped() {
        userInformation.eatsChicken = EatsChickenFrequency.MONTHLY
        // Enforce implicit rule: flesh > 0 → meat days >= 1
        if (userInformation.meatNumberofDaysEatenPerWeek == 0.0) {
            userInformation.meatNumberofDaysEatenPerWeek = 1.0
            meatSeekBar!!.progress = 1
            saveProfile()
            autoUpdateVegVeganStatus()
            highlightSelectedNumber()
        }
        saveProfile()
        updateButtonStatus()
    }

    /**
     * Never for chicken only stores, saves and redraws.
     */
    private fun eatsChickenNeverTapped() {
        userInformation.eatsChicken = EatsChickenFrequency.NEVER
        saveProfile()
        updateButtonStatus()
    }

    // ===== 7. Fish =====

    private fun eatsFishWeeklyTapped() {
        // Fish counts as flesh here and in showAlert, so it lifts meat days just as the land
        // animals do.
        userInformation.eatsFish = EatsFishFrequency.WEEKLY
        // Enforce implicit rule: flesh > 0 → meat days >= 1
        if (userInformation.meatNumberofDaysEatenPerWeek == 0.0) {
            userInformation.meatNumberofDaysEatenPerWeek = 1.0
            meatSeekBar!!.progress = 1
            saveProfile()
            autoUpdateVegVeganStatus()
            highlightSelectedNumber()
        }
        saveProfile()
        updateButtonStatus()
    }

    /**
     * Monthly fish follows the same lift rule.
     */
    private fun eatsFishMonthlyTapped() {
        userInformation.eatsFish = EatsFishFrequency.MONTHLY
        // Enforce implicit rule: flesh > 0 → meat days >= 1
        if (userInformation.meatNumberofDaysEatenPerWeek == 0.0) {
            userInformation.meatNumberofDaysEatenPerWeek = 1.0
            meatSeekBar!!.progress = 1
            saveProfile()
            autoUpdateVegVeganStatus()
            highlightSelectedNumber()
        }
        saveProfile()
        updateButtonStatus()
    }

    /**
     * Never for fish only stores, saves and redraws.
     */
    private fun eatsFishNeverTapped() {
        userInformation.eatsFish = EatsFishFrequency.NEVER
        saveProfile()
        updateButtonStatus()
    }

    // ===== 8. Shrimp/Other Seafood =====

    private fun eatsShrimpOtherSeafoodWeeklyTapped() {
        // Shrimp and other seafood Weekly lifts meat days from 0.0 to 1.0 like the other flesh
        // groups.
        userInformation.eatsShrimpOtherSeafood = EatsShrimpOtherSeafoodFrequency.WEEKLY
        // Enforce implicit rule: flesh > 0 → meat days >= 1
        if (userInformation.meatNumberofDaysEatenPerWeek == 0.0) {
            userInformation.meatNumberofDaysEatenPerWeek = 1.0
            meatSeekBar!!.progress = 1
            saveProfile()
            autoUpdateVegVeganStatus()
            highlightSelectedNumber()
        }
        saveProfile()
        updateButtonStatus()
    }

    /**
     * Monthly shrimp follows the same lift rule.
     */
    private fun eatsShrimpOtherSeafoodMonthlyTapped() {
        userInformation.eatsShrimpOtherSeafood = EatsShrimpOtherSeafoodFrequency.MONTHLY
        // Enforce implicit rule: flesh > 0 → meat days >= 1
        if (userInformation.meatNumberofDaysEatenPerWeek == 0.0) {
            userInformation.meatNumberofDaysEatenPerWeek = 1.0
            meatSeekBar!!.progress = 1
            saveProfile()
            autoUpdateVegVeganStatus()
            highlightSelectedNumber()
        }
        saveProfile()
        updateButtonStatus()
    }

    /**
     * Never for shrimp only stores, saves and redraws.
     */
    private fun eatsShrimpOtherSeafoodNeverTapped() {
        userInformation.eatsShrimpOtherSeafood = EatsShrimpOtherSeafoodFrequency.NEVER
        saveProfile()
        updateButtonStatus()
    }

    // ===== 9. Cow Milk =====

    private fun eatsCowMilkWeeklyTapped() {
        // Unlike the flesh answers, milk never changes meat days; it only ends the vegan state.
        userInformation.eatsCowMilk = EatsCowMilkFrequency.WEEKLY
        // Implicit rule: milk > 0 → not vegan
        if (userInformation.isVegan) {
            // isVegan is cleared before showVeg runs. showVeg acts only in the vegan-only layout,
            // where the content sits exactly one row down.
            userInformation.isVegan = false
            // The layout is switched only when the user was vegan, so a non-vegan tap does not
            // rebuild the vegetarian controls.
            showVeg() // switch back to Vegetarian mode
        }
        saveProfile()
        updateButtonStatus()
    }

    /**
     * Monthly milk ends the vegan state the same way as Weekly.
     */
    private fun eatsCowMilkMonthlyTapped() {
        userInformation.eatsCowMilk = EatsCowMilkFrequency.MONTHLY
        // Implicit rule: milk > 0 → not vegan
        if (userInformation.isVegan) {
            userInformation.isVegan = false
            showVeg() // switch back to Vegetarian mode
        }
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsCowMilkNeverTapped() {
        // Setting NEVER does not turn veganism back on; isVegan only becomes true through the
        // vegan "Yes" handler.
        userInformation.eatsCowMilk = EatsCowMilkFrequency.NEVER
        saveProfile()
        updateButtonStatus()
    }

    // ===== 10. Cheese/Yogurt/Dairy =====

    private fun eatsCheeseYogurtDairyWeeklyTapped() {
        // If isVegan is true but the layout is not in the vegan-only state, the flag is still
        // cleared and the rows stay as they are.
        userInformation.eatsCheeseYogurtDairy = EatsCheeseYogurtDairyFrequency.WEEKLY
        // Implicit rule: dairy > 0 → not vegan
        if (userInformation.isVegan) {
            userInformation.isVegan = false
            showVeg() // switch back to Vegetarian mode
        }
        saveProfile()
        updateButtonStatus()
    }

    /**
     * Monthly dairy clears isVegan just as Weekly does.
     */
    private fun eatsCheeseYogurtDairyMonthlyTapped() {
        userInformation.eatsCheeseYogurtDairy = EatsCheeseYogurtDairyFrequency.MONTHLY
        // Implicit rule: dairy > 0 → not vegan
        if (userInformation.isVegan) {
            userInformation.isVegan = false
            showVeg() // switch back to Vegetarian mode
        }
        saveProfile()
        updateButtonStatus()
    }

    /**
     * Never for dairy leaves isVegan as it is.
     */
    private fun eatsCheeseYogurtDairyNeverTapped() {
        userInformation.eatsCheeseYogurtDairy = EatsCheeseYogurtDairyFrequency.NEVER
        saveProfile()
        updateButtonStatus()
    }

    // ===== 11. Eggs =====

    private fun eatsEggsWeeklyTapped() {
        // Example: a vegan taps Eggs Weekly. isVegan becomes false, the vegan row slides down one
        // row, the content moves to two rows, and the vegetarian row slides in after 300 ms.
        userInformation.eatsEggs = EatsEggsFrequency.WEEKLY
        // Implicit rule: eggs > 0 → not vegan
        if (userInformation.isVegan) {
            userInformation.isVegan = false
            showVeg() // switch back to Vegetarian mode
        }
        saveProfile()
        updateButtonStatus()
    }

    /**
     * Monthly eggs clears isVegan just as Weekly does.
     */
    private fun eatsEggsMonthlyTapped() {
        userInformation.eatsEggs = EatsEggsFrequency.MONTHLY
        // Implicit rule: eggs > 0 → not vegan
        if (userInformation.isVegan) {
            userInformation.isVegan = false
            showVeg() // switch back to Vegetarian mode
        }
        saveProfile()
        updateButtonStatus()
    }

    /**
     * Never for eggs leaves isVegan as it is.
     */
    private fun eatsEggsNeverTapped() {
        userInformation.eatsEggs = EatsEggsFrequency.NEVER
        saveProfile()
        updateButtonStatus()
    }

    // ===== 12. Chocolate =====

    private fun eatsChocolateWeeklyTapped() {
        // Chocolate and palm oil answers have no knock-on effect on the vegan, vegetarian or
        // meat-day state.
        userInformation.eatsChocolate = EatsChocolateFrequency.WEEKLY
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsChocolateMonthlyTapped() {
        // Monthly chocolate is stored with no other effect.
        userInformation.eatsChocolate = EatsChocolateFrequency.MONTHLY
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsChocolateNeverTapped() {
        userInformation.eatsChocolate = EatsChocolateFrequency.NEVER
        saveProfile()
        updateButtonStatus()
    }

    // ===== 13. Palm Oil =====

    private fun eatsPalmOilWeeklyTapped() {
        // Palm oil Weekly is stored with no other effect.
        userInformation.eatsPalmOil = EatsPalmOilFrequency.WEEKLY
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsPalmOilMonthlyTapped() {
        userInformation.eatsPalmOil = EatsPalmOilFrequency.MONTHLY
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsPalmOilNeverTapped() {
        userInformation.eatsPalmOil = EatsPalmOilFrequency.NEVER
        saveProfile()
        updateButtonStatus()
    }

    // ===== 14. Eats Seasonally Y/N =====

    private fun eatsSeasonallyYesTapped() {
        // Seasonal Yes is stored with no other effect.
        userInformation.eatsSeasonally = true
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsSeasonallyNoTapped() {
        userInformation.eatsSeasonally = false
        saveProfile()
        updateButtonStatus()
    }

    // ===== 15. Eats Locally Sourced Y/N =====

    private fun eatsLocallySourcedYesTapped() {
        // Locally sourced Yes is stored with no other effect.
        userInformation.eatsLocallySourced = true
        saveProfile()
        updateButtonStatus()
    }

    private fun eatsLocallySourcedNoTapped() {
        userInformation.eatsLocallySourced = false
        saveProfile()
        updateButtonStatus()
    }

    // ===== 16. % Of Food Regenerative (0%/25%/50%/75%/100%) =====

    private fun regenerativeZeroTapped() {
        // Stored as a fraction from 0.0 to 1.0, not a percent: the 25% button stores 0.25.
        userInformation.percentFoodRegenerative = 0.0
        saveProfile()
        updateButtonStatus()
    }

    private fun regenerative25Tapped() {
        // The literal 0.25 equals the 0.25 branch in updateButtonStatus exactly, so the 25% button
        // is the one coloured.
        userInformation.percentFoodRegenerative = 0.25
        saveProfile()
        updateButtonStatus()
    }

    private fun regenerative50Tapped() {
        // 0.50 and 0.5 are the same Double, so this matches the 0.50 branch.
        userInformation.percentFoodRegenerative = 0.50
        saveProfile()
        updateButtonStatus()
    }

    private fun regenerative75Tapped() {
        userInformation.percentFoodRegenerative = 0.75
        saveProfile()
        updateButtonStatus()
    }

    private fun regenerative100Tapped() {
        // 1.0 here matches the 1.00 branch.
        userInformation.percentFoodRegenerative = 1.0
        saveProfile()
        updateButtonStatus()
    }

    // ===== 17. Grown Food % (0%/25%/50%/75%/100%) =====

    private fun grownFreeganZeroTapped() {
        // Same fractional scale as the regenerative share, so 50% is stored as 0.50; the two
        // shares are independent and are not checked against each other.
        userInformation.percentEatenGardenFreeganism = 0.0
        saveProfile()
        updateButtonStatus()
    }

    private fun grownFreegan25Tapped() {
        // The grown share uses the same literals as the regenerative share, so the same exact
        // matches hold.
        userInformation.percentEatenGardenFreeganism = 0.25
        saveProfile()
        updateButtonStatus()
    }

    private fun grownFreegan50Tapped() {
        userInformation.percentEatenGardenFreeganism = 0.50
        saveProfile()
        updateButtonStatus()
    }

    private fun grownFreegan75Tapped() {
        userInformation.percentEatenGardenFreeganism = 0.75
        saveProfile()
        updateButtonStatus()
    }

    private fun grownFreegan100Tapped() {
        // 1.0 here selects the 100% grown button.
        userInformation.percentEatenGardenFreeganism = 1.0
        saveProfile()
        updateButtonStatus()
    }

    /**
     * Binds the pop-up views, fills in the food-specific texts and wires every tap. It must run
     * after the content view is set. If it runs before, the lookups find nothing and the non-null
     * properties cannot be filled. Until it runs, reading any of the lateinit fields above throws.
     */
    private fun setupInfoPopUp() {
        // The pop-up widgets come from a shared layout, so the view types declared above must
        // match what that layout places under each id.
        infoPopUpView = findViewById(R.id.info_pop_up_view)
        // The shade and the blur both sit behind the pop-up, and either one closes it when tapped.
        infoShadedBackground = findViewById(R.id.shaded_info_background_view)
        infoBlurredBackground = findViewById(R.id.blurred_info_background_view)
        infoPopUpViewLayout = findViewById(R.id.info_pop_up_module_constraint_layout)
        infoButton = findViewById(R.id.info_button)
        infoCloseButton = findViewById(R.id.closeButton)
        // The id names change pattern partway through the list. Slots 1 to 4 use plain ids such as
        // plus_button1, and slots 5 to 12 use ids prefixed with actions_list_. Renaming either set
        // in the layout means updating these lookups too.
        infoPlusButton1 = findViewById(R.id.plus_button1)
        infoPlusButton2 = findViewById(R.id.plus_button2)
        infoPlusButton3 = findViewById(R.id.plus_button3)
        infoPlusButton4 = findViewById(R.id.plus_button4)
        infoPlusButton5 = findViewById(R.id.actions_list_plus_button5)
        infoPlusButton6 = findViewById(R.id.actions_list_plus_button6)
        infoPlusButton7 = findViewById(R.id.actions_list_plus_button7)
        infoPlusButton8 = findViewById(R.id.actions_list_plus_button8)
        infoPlusButton9 = findViewById(R.id.actions_list_plus_button9)
        infoPlusButton10 = findViewById(R.id.actions_list_plus_button10)
        infoPlusButton11 = findViewById(R.id.actions_list_plus_button11)
        infoPlusButton12 = findViewById(R.id.actions_list_plus_button12)
        // This title's text is replaced below with this screen's own string.
        infoTitle = findViewById(R.id.infoTitleTextView)
        // Titles 1 to 4 use the info_question ids and titles 5 to 12 use actions_list_question
        // ids. The bodies below all use actions_list_body ids, so the three id series must stay
        // aligned by number.
        infoQuestion1Title = findViewById(R.id.info_question1)
        infoQuestion2Title = findViewById(R.id.info_question2)
        infoQuestion3Title = findViewById(R.id.info_question3)
        infoQuestion4Title = findViewById(R.id.info_question4)
        infoQuestion5Title = findViewById(R.id.actions_list_question5)
        infoQuestion6Title = findViewById(R.id.actions_list_question6)
        infoQuestion7Title = findViewById(R.id.actions_list_question7)
        infoQuestion8Title = findViewById(R.id.actions_list_question8)
        infoQuestion9Title = findViewById(R.id.actions_list_question9)
        infoQuestion10Title = findViewById(R.id.actions_list_question10)
        infoQuestion11Title = findViewById(R.id.actions_list_question11)
        infoQuestion12Title = findViewById(R.id.actions_list_question12)

        // Each body is paired with the title and plus button of the same number. The shared toggle
        // handlers rely on that pairing when they expand or collapse a slot.
        infoQuestion1Body = findViewById(R.id.actions_list_body1)
        infoQuestion2Body = findViewById(R.id.actions_list_body2)
        infoQuestion3Body = findViewById(R.id.actions_list_body3)
        infoQuestion4Body = findViewById(R.id.actions_list_body4)
        infoQuestion5Body = findViewById(R.id.actions_list_body5)
        infoQuestion6Body = findViewById(R.id.actions_list_body6)
        infoQuestion7Body = findViewById(R.id.actions_list_body7)
        infoQuestion8Body = findViewById(R.id.actions_list_body8)
        infoQuestion9Body = findViewById(R.id.actions_list_body9)
        infoQuestion10Body = findViewById(R.id.actions_list_body10)
        infoQuestion11Body = findViewById(R.id.actions_list_body11)
        infoQuestion12Body = findViewById(R.id.actions_list_body12)

        // The shared pop-up layout is reused by other screens, so the title and all question texts
        // are set here. Each screen can then show its own content without its own layout.
        infoTitle.text = resources.getString(R.string.refine_food_title)

        // Text is read from string resources, so translations follow the device locale. All twelve
        // question strings must exist for this screen, or the lookup fails at startup.
        infoQuestion1Title.text = resources.getString(R.string.refine_food_info_question1Title)
        infoQuestion2Title.text = resources.getString(R.string.refine_food_info_question2Title)
        infoQuestion3Title.text = resources.getString(R.string.refine_food_info_question3Title)
        infoQuestion4Title.text = resources.getString(R.string.refine_food_info_question4Title)
        infoQuestion5Title.text = resources.getString(R.string.refine_food_info_question5Title)
        infoQuestion6Title.text = resources.getString(R.string.refine_food_info_question6Title)
        infoQuestion7Title.text = resources.getString(R.string.refine_food_info_question7Title)
        infoQuestion8Title.text = resources.getString(R.string.refine_food_info_question8Title)
        infoQuestion9Title.text = resources.getString(R.string.refine_food_info_question9Title)
        infoQuestion10Title.text = resources.getString(R.string.refine_food_info_question10Title)
        infoQuestion11Title.text = resources.getString(R.string.refine_food_info_question11Title)
        infoQuestion12Title.text = resources.getString(R.string.refine_food_info_question12Title)

        // Bodies are filled now, even while hidden, so opening one later shows its text at once.
        infoQuestion1Body.text = resources.getString(R.string.refine_food_info_question1Body)
        infoQuestion2Body.text = resources.getString(R.string.refine_food_info_question2Body)
        infoQuestion3Body.text = resources.getString(R.string.refine_food_info_question3Body)
        infoQuestion4Body.text = resources.getString(R.string.refine_food_info_question4Body)
        infoQuestion5Body.text = resources.getString(R.string.refine_food_info_question5Body)
        infoQuestion6Body.text = resources.getString(R.string.refine_food_info_question6Body)
        infoQuestion7Body.text = resources.getString(R.string.refine_food_info_question7Body)
        infoQuestion8Body.text = resources.getString(R.string.refine_food_info_question8Body)
        infoQuestion9Body.text = resources.getString(R.string.refine_food_info_question9Body)
        infoQuestion10Body.text = resources.getString(R.string.refine_food_info_question10Body)
        infoQuestion11Body.text = resources.getString(R.string.refine_food_info_question11Body)
        infoQuestion12Body.text = resources.getString(R.string.refine_food_info_question12Body)

        // Only the info button opens the pop-up. Every other listener in this block closes the
        // pop-up or toggles a single question.
        infoButton.setOnClickListener { infoButtonTapped() }
        infoCloseButton.setOnClickListener { infoCloseButtonTapped() }

        // Tapping the dimmed or blurred area outside the pop-up closes it the same way as the
        // close button. Both backdrop layers get the handler because either one may be the view
        // that receives the touch.
        infoShadedBackground.setOnClickListener { infoCloseButtonTapped() }
        infoBlurredBackground.setOnClickListener { infoCloseButtonTapped() }

        // The plus icon and the question title share one handler per slot, so tapping anywhere on
        // the row toggles that answer. Slot N's button and title must always call
        // infoButtonNTapped with the same N.
        infoPlusButton1.setOnClickListener { infoButton1Tapped() }
        infoQuestion1Title.setOnClickListener { infoButton1Tapped() }
        infoPlusButton2.setOnClickListener { infoButton2Tapped() }
        infoQuestion2Title.setOnClickListener { infoButton2Tapped() }
        infoPlusButton3.setOnClickListener { infoButton3Tapped() }
        infoQuestion3Title.setOnClickListener { infoButton3Tapped() }
        infoPlusButton4.setOnClickListener { infoButton4Tapped() }
        infoQuestion4Title.setOnClickListener { infoButton4Tapped() }
        infoPlusButton5.setOnClickListener { infoButton5Tapped() }
        infoQuestion5Title.setOnClickListener { infoButton5Tapped() }
        infoPlusButton6.setOnClickListener { infoButton6Tapped() }
        infoQuestion6Title.setOnClickListener { infoButton6Tapped() }
        infoPlusButton7.setOnClickListener { infoButton7Tapped() }
        infoQuestion7Title.setOnClickListener { infoButton7Tapped() }
        infoPlusButton8.setOnClickListener { infoButton8Tapped() }
        infoQuestion8Title.setOnClickListener { infoButton8Tapped() }
        infoPlusButton9.setOnClickListener { infoButton9Tapped() }
        infoQuestion9Title.setOnClickListener { infoButton9Tapped() }
        infoPlusButton10.setOnClickListener { infoButton10Tapped() }
        infoQuestion10Title.setOnClickListener { infoButton10Tapped() }
        infoPlusButton11.setOnClickListener { infoButton11Tapped() }
        infoQuestion11Title.setOnClickListener { infoButton11Tapped() }
        infoPlusButton12.setOnClickListener { infoButton12Tapped() }
        infoQuestion12Title.setOnClickListener { infoButton12Tapped() }

    }

    // Slides the popup off screen invisibly, then slides it back in fully opaque
    private fun infoButtonTapped() {
        // The shade fades from its current alpha to 0.7; after a close that alpha is 0, so each
        // open fades in from clear.
        infoShadedBackground.visibility = View.VISIBLE
        // The fade starts on its own at the next frame. The 300 ms matches the slide, so the
        // dimming and the popup arrive together.
        infoShadedBackground.animate().alpha(0.7f).duration = 300

        // The blur appears at once, with no fade.
        infoBlurredBackground.visibility = View.VISIBLE
        // The popup is transparent for the first slide, so moving it from its layout position down
        // to screenHeight happens unseen.
        infoPopUpView.alpha = 0f
        // Visible but transparent, so the first slide cannot be seen.
        infoPopUpView.visibility = View.VISIBLE

        // The deltas are relative to the layout position: Y goes from 0 to screenHeight, straight
        // down by one screen height.
        val animate = TranslateAnimation(
            0f, // fromXDelta
            0f, // toXDelta
            0f, // fromYDelta
            MainActivity.screenHeight // toYDelta
        )
        animate.run {
            // This keeps the popup parked at the screenHeight offset after the first slide.
            // Without it, the popup would jump back to its layout position for a frame before the
            // return slide starts.
            fillAfter = true
            // The pop-up settles 600 ms after the tap (300 ms down unseen and 300 ms back), while
            // the shade finishes its fade after 300 ms.
            duration = 300
            setAnimationListener (object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                // Runs once the first slide has ended.
                override fun onAnimationEnd(animation: Animation?) {
                    // Opacity is restored only once the popup sits off screen, so it becomes
                    // visible while hidden below the bottom edge.
                    infoPopUpView.alpha = 1f

                    // This uses the same distance as the outgoing slide in reverse, so the popup
                    // ends at its layout position with no offset.
                    val animate = TranslateAnimation(
                        0f, // fromXDelta
                        0f, // toXDelta
                        MainActivity.screenHeight, // fromYDelta
                        0f // toYDelta
                    )
                    // fillAfter holds the final 0 offset, which is the layout position, after the
                    // return slide.
                    animate.run {
                        fillAfter = true
                        duration = 300
                    }

                    // Starting this animation replaces the finished first one on the view.
                    infoPopUpView.startAnimation(animate)
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
        }
        // View animations move only where the pop-up is drawn; its touch area stays at the layout
        // position during both slides.
        infoPopUpView.startAnimation(animate)
    }

    /**
     * Closes from whatever state the pop-up is in. Opened bodies are not collapsed, so they are
     * still open the next time the pop-up is shown.
     */
    private fun infoCloseButtonTapped() {
        // The shade fades over the same 300 ms as the slide-out. It is set to GONE only when the
        // slide ends, in the listener below.
        infoShadedBackground.animate().alpha(0f).duration = 300

        // The blur is removed at once rather than animated. This is because its visibility is only
        // ever switched, never faded.
        infoBlurredBackground.visibility = View.GONE

        // Slides from the layout position down by one screen height.
        val animate = TranslateAnimation(
            0f, // fromXDelta
            0f, // toXDelta
            0f, // fromYDelta
            MainActivity.screenHeight // toYDelta
        )
        animate.run {
            // There is no fillAfter here, because the popup is set to GONE as soon as the slide
            // ends.
            duration = 300
            setAnimationListener (object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                // Runs after 300 ms, when the pop-up is below the screen.
                override fun onAnimationEnd(animation: Animation?) {
                    // Alpha goes back to 0 so the next open starts its hidden slide from a
                    // transparent state, as the open path expects.
                    infoPopUpView.alpha = 0f
                    infoPopUpView.visibility = View.GONE
                    // The shade is hidden only after the slide finishes, so the 300 ms fade above
                    // can complete first.
                    infoShadedBackground.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
        }
        infoPopUpView.startAnimation(animate)
    }

    /**
     * This toggles answer 1 open or closed. The icon shows minus while the answer is open and plus
     * while it is closed. Any state other than VISIBLE, including INVISIBLE, counts as closed and
     * opens it. Buttons 2 to 9 below follow the same rule, each with its own body and icon.
     */
    private fun infoButton1Tapped() {
        // Reads the body's current visibility each time, so the effect of the first tap depends on
        // the layout's starting state.
        if(infoQuestion1Body.visibility == View.VISIBLE) {
            infoQuestion1Body.visibility = View.GONE
            infoPlusButton1.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion1Body.visibility = View.VISIBLE
            infoPlusButton1.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton2Tapped() {
        // Each toggle acts on its own slot only, so several bodies can be open at once.
        if(infoQuestion2Body.visibility == View.VISIBLE) {
            infoQuestion2Body.visibility = View.GONE
            infoPlusButton2.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion2Body.visibility = View.VISIBLE
            infoPlusButton2.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton3Tapped() {
        if(infoQuestion3Body.visibility == View.VISIBLE) {
            infoQuestion3Body.visibility = View.GONE
            infoPlusButton3.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion3Body.visibility = View.VISIBLE
            infoPlusButton3.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton4Tapped() {
        if(infoQuestion4Body.visibility == View.VISIBLE) {
            infoQuestion4Body.visibility = View.GONE
            infoPlusButton4.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion4Body.visibility = View.VISIBLE
            infoPlusButton4.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton5Tapped() {
        // Slot 5 is the first with actions_list ids, but its toggle works the same as slots 1 to
        // 4.
        if(infoQuestion5Body.visibility == View.VISIBLE) {
            infoQuestion5Body.visibility = View.GONE
            infoPlusButton5.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion5Body.visibility = View.VISIBLE
            infoPlusButton5.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton6Tapped() {
        if(infoQuestion6Body.visibility == View.VISIBLE) {
            infoQuestion6Body.visibility = View.GONE
            infoPlusButton6.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion6Body.visibility = View.VISIBLE
            infoPlusButton6.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton7Tapped() {
        if(infoQuestion7Body.visibility == View.VISIBLE) {
            infoQuestion7Body.visibility = View.GONE
            infoPlusButton7.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion7Body.visibility = View.VISIBLE
            infoPlusButton7.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton8Tapped() {
        if(infoQuestion8Body.visibility == View.VISIBLE) {
            infoQuestion8Body.visibility = View.GONE
            infoPlusButton8.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion8Body.visibility = View.VISIBLE
            infoPlusButton8.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton9Tapped() {
        if(infoQuestion9Body.visibility == View.VISIBLE) {
            infoQuestion9Body.visibility = View.GONE
            infoPlusButton9.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion9Body.visibility = View.VISIBLE
            infoPlusButton9.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton10Tapped() {
        // Only VISIBLE counts as open: a body that is INVISIBLE is treated as closed and becomes
        // VISIBLE on tap.
        if (infoQuestion10Body.visibility == View.VISIBLE) {
            // GONE rather than INVISIBLE so the collapsed body takes no layout space; the icon
            // flips to plus to show it can expand.
            infoQuestion10Body.visibility = View.GONE
            infoPlusButton10.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion10Body.visibility = View.VISIBLE
            infoPlusButton10.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton11Tapped() {
        if (infoQuestion11Body.visibility == View.VISIBLE) {
            infoQuestion11Body.visibility = View.GONE
            infoPlusButton11.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion11Body.visibility = View.VISIBLE
            infoPlusButton11.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton12Tapped() {
        if (infoQuestion12Body.visibility == View.VISIBLE) {
            infoQuestion12Body.visibility = View.GONE
            infoPlusButton12.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion12Body.visibility = View.VISIBLE
            infoPlusButton12.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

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
        // Called without animation only from setInitialVegVeganButtonVisibility, for the first
        // placement when the screen opens.
        eatsPigWeeklyButton.translationY = distDownFloat_in
        eatsPigMonthlyButton.translationY = distDownFloat_in
        eatsPigNeverButton.translationY = distDownFloat_in

        //button group
        eatsChickenLayout.translationY = distDownFloat_in
        // The views listed here must match those in animateY_all. A view in only one list would be
        // placed on load but not slide on taps, or the reverse.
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
        // The locally sourced pair is shifted like every other yes/no row.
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

    // Slides the question views and their answer buttons down by the given distance,
    // then repositions the bottom spacer through the constraint set.
    private fun animateY_all(distDownFloat_in: Float, animToDo_in: AnimatorListenerAdapter?) {
        // One shared duration keeps every view in step. translationY is an absolute offset, not an
        // increment, so calling again with 0f returns everything to its laid-out position. A
        // negative value moves views up.
        val animDuration = 300L

        // Each animate() call starts on its own view's animator. The order of these lines does not
        // change the result because all of them start within the same frame.
        reducesFoodWasteQuestionTextView.animate().translationY(distDownFloat_in).setDuration(animDuration)
        // Each animate() call retargets the view's translationY from wherever it is now and
        // replaces any slide still running on that property, so a reversal mid-slide continues
        // from the current spot.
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
        // This button's duration is the literal 300L rather than animDuration. The two values
        // match, so it moves with the rest only while animDuration stays 300.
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
        // The last percentage button is the final view moved before bottomSpaceView, which carries
        // the end listener.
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
}
