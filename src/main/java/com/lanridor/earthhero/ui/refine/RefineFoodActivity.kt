package com.lanridor.earthhero.ui.refine

import android.os.Bundle
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.store.UserInfoRepository
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewElevenQuestions
import com.github.mmin18.widget.RealtimeBlurView
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Screen where the user refines the answers about their eating habits.
 */
class RefineFoodActivity : AppCompatActivity() {

    /**
     * Kept as a Float alongside distDown, which holds an Int of the same distance for APIs that
     * take whole pixels.
     */
    private var distDownFloat: Float = 0F
    private var distDown = 0


    /*
    ----------------------------------------
    Private Variables
    ----------------------------------------
    */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var foodEatingHabitsTextView: TextView
    private lateinit var foodDetailedQuestionTextView: TextView
    private lateinit var foodDetailedOptionTextView: TextView
    private lateinit var vegetarianQuestionTextView: TextView
    private lateinit var vegetarianYesButton: Button
    private lateinit var vegetarianNoButton: Button
    private lateinit var veganQuestionTextView: TextView
    private lateinit var veganYesButton: Button
    private lateinit var veganNoButton: Button

    private lateinit var eatsLocallySourcedQuestionTextView: TextView
    private lateinit var eatsLocallySourcedYesButton: Button
    private lateinit var eatsLocallySourcedNoButton: Button

    private lateinit var eatsSeasonallyQuestionTextView: TextView
    private lateinit var eatsSeasonallyYesButton: Button
    private lateinit var eatsSeasonallyNoButton: Button

    private lateinit var reducesFoodWasteQuestionTextView: TextView
    private lateinit var reducesFoodWasteYesButton: Button
    private lateinit var reducesFoodWasteNoButton: Button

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

    private lateinit var eatsCheeseLayout: ConstraintLayout
    private lateinit var eatsCheeseYogurtDairyWeeklyButton: Button
    private lateinit var eatsCheeseYogurtDairyMonthlyButton: Button
    private lateinit var eatsCheeseYogurtDairyNeverButton: Button

    private lateinit var eatsEggsLayout: ConstraintLayout
    private lateinit var eatsEggsWeeklyButton: Button
    private lateinit var eatsEggsMonthlyButton: Button
    private lateinit var eatsEggsNeverButton: Button

    private lateinit var eatsPalmOilLayout: ConstraintLayout
    private lateinit var eatsPalmOilWeeklyButton: Button
    private lateinit var eatsPalmOilMonthlyButton: Button
    private lateinit var eatsPalmOilNeverButton: Button

    private lateinit var eatsShrimpLayout: ConstraintLayout
    private lateinit var eatsShrimpOtherSeafoodWeeklyButton: Button
    private lateinit var eatsShrimpOtherSeafoodMonthlyButton: Button
    private lateinit var eatsShrimpOtherSeafoodNeverButton: Button

    private lateinit var eatsFishLayout: ConstraintLayout
    private lateinit var eatsFishWeeklyButton: Button
    private lateinit var eatsFishMonthlyButton: Button
    private lateinit var eatsFishNeverButton: Button

    private lateinit var eatsCowMilkLayout: ConstraintLayout
    private lateinit var eatsCowMilkWeeklyButton: Button
    private lateinit var eatsCowMilkMonthlyButton: Button
    private lateinit var eatsCowMilkNeverButton: Button

    private lateinit var eatsChocolateLayout: ConstraintLayout
    private lateinit var eatsChocolateWeeklyButton: Button
    private lateinit var eatsChocolateMonthlyButton: Button
    private lateinit var eatsChocolateNeverButton: Button

    private lateinit var infoButton: Button
    private lateinit var constraintLayout: ConstraintLayout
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
    private lateinit var infoBlurredBackground: RealtimeBlurView
    private lateinit var infoPopUpView: InfoPopUpViewElevenQuestions
    private lateinit var infoPopUpViewLayout: ConstraintLayout

    // The views in the info PopUp View
    private lateinit var infoTitle: TextView
    /**
     * Titles, bodies and plus buttons with the same number belong to one entry of the popup; a
     * plus button shows or hides the body with its number.
     */
    private lateinit var infoQuestion1Title: TextView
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
    private lateinit var dot1: ImageView
    private lateinit var dot2: ImageView
    private lateinit var dot3: ImageView
    private lateinit var dot4: ImageView
    private lateinit var dot5: ImageView
    private lateinit var dot6: ImageView
    private lateinit var dot7: ImageView

    private lateinit var bottomSpaceView: Space

    /**
     * Each highlight sits over the dot with the same index and is shown only for the selected
     * step.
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
     * The label with index n names seek bar step n.
     */
    private lateinit var seekBarTextView0: TextView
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
        private const val TAG = "RefineFoodActivity"
    }

    /*
    ----------------------------------------
    Protected Function
    ----------------------------------------
    */
    /**
     * This function is called when the activity is created
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set the initial layout
        setContentView(R.layout.activity_refine_food)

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
        // Calls the superclass back handling directly, so any onBackPressed override in this class
        // is not run from the toolbar arrow.
        toolbar.setNavigationOnClickListener { super.onBackPressed() }

        // Get the user information held by the repository
        userInformation = UserInfoRepository.instance().get()

        // Set up the popup window with all of its buttons and click listeners
        setupInfoPopUp()

        // Initialize the seekbar items
        meatSeekBar = findViewById(R.id.seekBarMeat)
        // The eight dots, highlights and labels share indices 0 to 7 and are expected to line up
        // with the eight steps of meatSeekBar.
        dot0 = findViewById(R.id.dot0)
        dot1 = findViewById(R.id.dot1)
        dot2 = findViewById(R.id.dot2)
        dot3 = findViewById(R.id.dot3)
        dot4 = findViewById(R.id.dot4)
        dot5 = findViewById(R.id.dot5)
        dot6 = findViewById(R.id.dot6)
        dot7 = findViewById(R.id.dot7)
        dotHighlight0 = findViewById(R.id.dotHighlight0)
        dotHighlight1 = findViewById(R.id.dotHighlight1)
        dotHighlight2 = findViewById(R.id.dotHighlight2)
        dotHighlight3 = findViewById(R.id.dotHighlight3)
        dotHighlight4 = findViewById(R.id.dotHighlight4)
        dotHighlight5 = findViewById(R.id.dotHighlight5)
        dotHighlight6 = findViewById(R.id.dotHighlight6)
        dotHighlight7 = findViewById(R.id.dotHighlight7)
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

        // Updating the color of the buttons at the start of activity
        updateButtonStatus()
    }
}
