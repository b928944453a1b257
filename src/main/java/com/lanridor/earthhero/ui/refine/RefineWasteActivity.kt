/*
 * Shows a screen of yes/no questions about the user's waste habits, loads the saved answers into
 * one UserInformation object, and writes that object back after every tap. Each tap handler sets
 * one flag, calls saveProfile, then calls updateButtonStatus to recolor the chosen answer. All
 * handlers share userInformation and the lateinit views bound in onCreate, so onCreate's call
 * order matters. The yard answer also reveals or hides two follow-up questions: it shifts the
 * lower questions by a computed distance with animations and moves the bottom constraint so the
 * scrollable content grows or shrinks. A separate info pop-up slides in over a shaded and blurred
 * background and holds three expandable question panels.
 */
package com.lanridor.earthhero.ui.refine

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewThreeQuestions
import com.lanridor.earthhero.ui.intro.MainActivity
import com.github.mmin18.widget.RealtimeBlurView
import com.google.firebase.analytics.FirebaseAnalytics

class RefineWasteActivity : AppCompatActivity() {
    private lateinit var scrollView: ScrollView
    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var constraintSet: ConstraintSet

    private lateinit var recycleQuestionTextView: TextView
    private lateinit var recycleYesButton: Button
    private lateinit var recycleNoButton: Button

    private lateinit var yardYesButton: Button
    private lateinit var yardNoButton: Button

    private lateinit var yardGrassQuestionTextView: TextView
    private lateinit var yardGrassYesButton: Button
    private lateinit var yardGrassNoButton: Button

    private lateinit var yardCompostQuestionTextView: TextView
    private lateinit var yardCompostYesButton: Button
    private lateinit var yardCompostNoButton: Button

    private lateinit var foodCompostQuestionTextView: TextView
    private lateinit var foodCompostYesButton: Button
    private lateinit var foodCompostNoButton: Button

    private lateinit var humanureQuestionTextView: TextView
    private lateinit var humanureYesButton: Button
    private lateinit var humanureNoButton: Button

    /**
     * Stays false until a yard button changes the answer. While it is false, updateButtonStatus
     * places the yard follow-ups directly without animation, which is how a saved yes answer is
     * laid out on start. Once it is true, the animated tap handlers own that layout.
     */
    private var hasYardJustTapped = false

    private lateinit var animSlideInRight: Animation

    private lateinit var bottomTextView: TextView
    /**
     * Vertical distance, in pixels, that the food-compost, humanure and bottom views shift down to
     * make room for the two yard follow-up questions. distDown is the same value truncated to Int
     * for use as a constraint margin.
     */
    private var distDownFloat = 0f
    private var distDown: Int = 0
    /**
     * Holds the answers being edited. loadProfile replaces it with the stored profile, and
     * saveProfile writes the whole object back after each change.
     */
    var userInformation: UserInformation = UserInformation()

    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * The order below matters. loadProfile must run before updateButtonStatus reads the flags.
     * setupButtons must bind the lateinit views before anything touches them. initAnimation must
     * compute distDownFloat first, or a saved yes-to-yard answer would shift the lower views by 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refine_waste)

        constraintLayout = findViewById(R.id.constraintLayout)
        constraintSet = ConstraintSet()

        scrollView = findViewById(R.id.scrollView)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationIcon(com.lanridor.earthhero.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        loadProfile()
        setupButtons()
        initAnimation()
        updateButtonStatus()
        setupInfoPopUp()
    }

    private fun loadProfile() {
        userInformation = SharedPrefsUserInfoRepository.instance().get()
    }

    /**
     * Runs after every answer change. It stores the whole profile locally, calls
     * FirestoreTasks.saveCurrentUserInformation, then logs a refined_carbon_inputs analytics event
     * tagged with category Waste, so one tap produces one event.
     */
    fun saveProfile() {
        SharedPrefsUserInfoRepository.instance().save(userInformation)
        FirestoreTasks.saveCurrentUserInformation()

        // Analytics Event Begin
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("refine_category", "Waste")
        firebaseAnalytics!!.logEvent("refined_carbon_inputs", bundle)
        // Analytics Event End
    }

    private fun setupButtons() {
        recycleQuestionTextView = findViewById(R.id.refine_waste_recycle_question)
        recycleYesButton = findViewById(R.id.refine_waste_button_recycle_yes)
        recycleNoButton = findViewById(R.id.refine_waste_button_recycle_no)

        yardYesButton = findViewById(R.id.refine_waste_button_yard_yes)
        yardNoButton = findViewById(R.id.refine_waste_button_yard_no)

        yardGrassQuestionTextView = findViewById(R.id.refine_waste_yard_grass_question)
        yardGrassYesButton = findViewById(R.id.refine_waste_button_yard_grass_yes)
        yardGrassNoButton = findViewById(R.id.refine_waste_button_yard_grass_no)

        yardCompostQuestionTextView = findViewById(R.id.refine_waste_compost_yard_question)
        yardCompostYesButton = findViewById(R.id.refine_waste_button_compost_yard_yes)
        yardCompostNoButton = findViewById(R.id.refine_waste_button_compost_yard_no)

        foodCompostQuestionTextView = findViewById(R.id.refine_waste_compost_food_question)
        foodCompostYesButton = findViewById(R.id.refine_waste_button_compost_food_yes)
        foodCompostNoButton = findViewById(R.id.refine_waste_button_compost_food_no)

        humanureQuestionTextView = findViewById(R.id.refine_waste_humanure_question)
        humanureYesButton = findViewById(R.id.refine_waste_button_humanure_yes)
        humanureNoButton = findViewById(R.id.refine_waste_button_humanure_no)

        bottomTextView = findViewById(R.id.textViewBottom)

        recycleYesButton.setOnClickListener { recycleYesTapped() }
        recycleNoButton.setOnClickListener { recycleNoTapped() }

        yardYesButton.setOnClickListener { yardYesTapped() }
        yardNoButton.setOnClickListener { yardNoTapped() }

        yardGrassYesButton.setOnClickListener { yardGrassYesTapped() }
        yardGrassNoButton.setOnClickListener { yardGrassNoTapped() }

        yardCompostYesButton.setOnClickListener { compostYardYesTapped() }
        yardCompostNoButton.setOnClickListener { compostYardNoTapped() }

        foodCompostYesButton.setOnClickListener { compostFoodYesTapped() }
        foodCompostNoButton.setOnClickListener { compostFoodNoTapped() }

        humanureYesButton.setOnClickListener { humanureYesTapped() }
        humanureNoButton.setOnClickListener { humanureNoTapped() }
    }

    private fun initAnimation() {
        // One Animation instance is shared by all six yard follow-up views, so they slide in
        // together.
        animSlideInRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_right)

        // Sums the height of one question row: a spacer, a half spacer, a button height and a
        // small display font size, all in pixels. The sum is then doubled for the two yard
        // questions. For example, values of 16, 8, 48 and 24 px sum to 96 and double to 192.
        distDownFloat = getResources().getDimension(R.dimen.standard_vertical_spacer) + getResources().getDimension(R.dimen.standard_vertical_spacer_half) + getResources().getDimension(R.dimen.standard_button_height) + getResources().getDimension(R.dimen.standard_display_font_size_small)
        distDownFloat *= 2
        // Truncates toward zero, so 192.6 becomes 192.
        distDown = distDownFloat.toInt()
    }


    /**
     * Redraws every answer pair from userInformation: the chosen answer gets the waste color and
     * the other goes transparent. Each flag is unwrapped with !!, so all six must be non-null by
     * this point or this throws NullPointerException.
     */
    private fun updateButtonStatus() {
        if (userInformation.isRecyclingRegularly!!) {
            buttonOn(recycleYesButton)
            buttonOff(recycleNoButton)
        } else {
            buttonOn(recycleNoButton)
            buttonOff(recycleYesButton)
        }

        if (userInformation.hasYard!!) {

            // Places the follow-ups directly only before any yard tap. After a tap, the tap
            // handler's animations have already moved the views or are still moving them, and
            // snapping them here would cut those animations short.
            if (hasYardJustTapped == false) {

                yardGrassQuestionTextView.visibility = View.VISIBLE
                yardGrassYesButton.visibility = View.VISIBLE
                yardGrassNoButton.visibility = View.VISIBLE

                yardCompostQuestionTextView.visibility = View.VISIBLE
                yardCompostYesButton.visibility = View.VISIBLE
                yardCompostNoButton.visibility = View.VISIBLE

                foodCompostQuestionTextView.translationY = distDownFloat
                foodCompostYesButton.translationY = distDownFloat
                foodCompostNoButton.translationY = distDownFloat

                humanureQuestionTextView.translationY = distDownFloat
                humanureYesButton.translationY = distDownFloat
                humanureNoButton.translationY = distDownFloat

                bottomTextView.translationY = distDownFloat

                // Clones the current constraints, then grows the bottom text's bottom margin by
                // distDown plus a half spacer. translationY moves views without changing layout
                // size, so this margin is what extends the scrollable range to cover the shifted
                // views.
                constraintSet.clone(constraintLayout)
                constraintSet.connect(bottomTextView.id, ConstraintSet.BOTTOM,
                        constraintLayout.id, ConstraintSet.BOTTOM,
                        distDown + getResources().getDimension(R.dimen.standard_vertical_spacer_half).toInt())
                constraintSet.applyTo(constraintLayout)
            }

            buttonOn(yardYesButton)
            buttonOff(yardNoButton)
        } else {
            // Hides the follow-ups on every call without a yard. Their answers are left untouched
            // in userInformation and are simply not shown.
            yardGrassQuestionTextView.visibility = View.GONE
            yardGrassYesButton.visibility = View.GONE
            yardGrassNoButton.visibility = View.GONE

            yardCompostQuestionTextView.visibility = View.GONE
            yardCompostYesButton.visibility = View.GONE
            yardCompostNoButton.visibility = View.GONE

            buttonOn(yardNoButton)
            buttonOff(yardYesButton)
        }

        // The follow-up buttons are colored even while hidden, so they show the stored answer as
        // soon as they are revealed.
        if (userInformation.hasGrassYard!!) {
            buttonOn(yardGrassYesButton)
            buttonOff(yardGrassNoButton)
        } else {
            buttonOn(yardGrassNoButton)
            buttonOff(yardGrassYesButton)
        }

        if (userInformation.isCompostingYardWaste!!) {
            buttonOn(yardCompostYesButton)
            buttonOff(yardCompostNoButton)
        } else {
            buttonOn(yardCompostNoButton)
            buttonOff(yardCompostYesButton)
        }

        if (userInformation.isCompostingFoodWaste!!) {
            buttonOn(foodCompostYesButton)
            buttonOff(foodCompostNoButton)
        } else {
            buttonOn(foodCompostNoButton)
            buttonOff(foodCompostYesButton)
        }

        if (userInformation.isCompostingHumanure!!) {
            buttonOn(humanureYesButton)
            buttonOff(humanureNoButton)
        } else {
            buttonOn(humanureNoButton)
            buttonOff(humanureYesButton)
        }
    }

    /**
     * Marks the selected answer by filling it with the waste category color. buttonOff clears the
     * fill, so only one button of each pair is colored.
     */
    private fun buttonOn(button: Button) {
        button.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWasteDriver))
    }

    private fun buttonOff(button: Button) {
        button.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Each single-flag handler follows the same order: set the flag, persist it through
     * saveProfile, then redraw through updateButtonStatus.
     */
    private fun recycleYesTapped() {
        userInformation.isRecyclingRegularly = true
        saveProfile()
        updateButtonStatus()
    }

    private fun recycleNoTapped() {
        userInformation.isRecyclingRegularly = false
        saveProfile()
        updateButtonStatus()
    }

    private fun yardYesTapped() {
        // Acts only when the answer changes from no to yes. A repeated tap on yes does nothing, so
        // it neither saves again nor replays the animation.
        if (userInformation.hasYard!!.not()) {
            userInformation.hasYard = true
            saveProfile()

            // Move questions around
            val foodCompostQuestionAnimator = foodCompostQuestionTextView.animate().translationY(distDownFloat)
            foodCompostQuestionAnimator.duration = 300

            val foodCompostYesAnimator = foodCompostYesButton.animate().translationY(distDownFloat)
            foodCompostYesAnimator.duration = 300

            val foodCompostNoAnimator = foodCompostNoButton.animate().translationY(distDownFloat)
            foodCompostNoAnimator.duration = 300

            val humanureQuestionAnimator = humanureQuestionTextView.animate().translationY(distDownFloat)
            humanureQuestionAnimator.duration = 300

            val humanureYesAnimator = humanureYesButton.animate().translationY(distDownFloat)
            humanureYesAnimator.duration = 300

            val humanureNoAnimator = humanureNoButton.animate().translationY(distDownFloat)
            humanureNoAnimator.duration = 300

            // View.animate returns the same animator each time for a given view, and its listener
            // persists between runs. Setting the listener here replaces the one left by
            // yardNoTapped, so only the reveal runs when this slide ends.
            val bottomTextAnimator = bottomTextView.animate().translationY(distDownFloat).setListener(null).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {

                    yardGrassQuestionTextView.visibility = View.VISIBLE
                    yardGrassYesButton.visibility = View.VISIBLE
                    yardGrassNoButton.visibility = View.VISIBLE

                    yardCompostQuestionTextView.visibility = View.VISIBLE
                    yardCompostYesButton.visibility = View.VISIBLE
                    yardCompostNoButton.visibility = View.VISIBLE

                    // The follow-ups become visible only after the shift, so they never overlap
                    // the lower questions while those are still moving. They then slide in from
                    // the right.
                    yardGrassQuestionTextView.startAnimation(animSlideInRight)
                    yardGrassYesButton.startAnimation(animSlideInRight)
                    yardGrassNoButton.startAnimation(animSlideInRight)

                    yardCompostQuestionTextView.startAnimation(animSlideInRight)
                    yardCompostYesButton.startAnimation(animSlideInRight)
                    yardCompostNoButton.startAnimation(animSlideInRight)
                }
            })
            bottomTextAnimator.duration = 300

            // Unlike the reveal, the bottom margin grows at once, before the slides finish, so the
            // scroll range is already large enough when the views land.
            constraintSet.clone(constraintLayout)
            constraintSet.connect(bottomTextView.id, ConstraintSet.BOTTOM,
                    constraintLayout.id, ConstraintSet.BOTTOM,
                    distDown + getResources().getDimension(R.dimen.standard_vertical_spacer_half).toInt())
            constraintSet.applyTo(constraintLayout)

            // Set before updateButtonStatus runs, so that call does not snap the views into place
            // and cut the animations short.
            hasYardJustTapped = true

            updateButtonStatus()
        }
    }

    private fun yardNoTapped() {
        // Acts only when the answer changes from yes to no. A repeated tap on no does nothing.
        if (userInformation.hasYard!!) {
            userInformation.hasYard = false
            saveProfile()
            // Starts a 600 ms scroll toward the recycle question while the content below shrinks.
            scrollToView(scrollView, recycleQuestionTextView)

            // The follow-ups vanish at once, before the lower views slide back up, so nothing
            // overlaps during the move.
            yardGrassQuestionTextView.visibility = View.GONE
            yardGrassYesButton.visibility = View.GONE
            yardGrassNoButton.visibility = View.GONE

            yardCompostQuestionTextView.visibility = View.GONE
            yardCompostYesButton.visibility = View.GONE
            yardCompostNoButton.visibility = View.GONE

            // Move questions around
            val foodCompostQuestionAnimator = foodCompostQuestionTextView.animate().translationY(0f)
            foodCompostQuestionAnimator.duration = 300

            val foodCompostYesAnimator = foodCompostYesButton.animate().translationY(0f)
            foodCompostYesAnimator.duration = 300

            val foodCompostNoAnimator = foodCompostNoButton.animate().translationY(0f)
            foodCompostNoAnimator.duration = 300

            val humanureQuestionAnimator = humanureQuestionTextView.animate().translationY(0f)
            humanureQuestionAnimator.duration = 300

            val humanureYesAnimator = humanureYesButton.animate().translationY(0f)
            humanureYesAnimator.duration = 300

            val humanureNoAnimator = humanureNoButton.animate().translationY(0f)
            humanureNoAnimator.duration = 300

            // The bottom margin shrinks back to a half spacer only after the slide ends, so the
            // scroll range does not collapse under views that are still moving.
            val bottomTextAnimator = bottomTextView.animate().translationY(0f).setListener(null).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    constraintSet.clone(constraintLayout)
                    constraintSet.connect(bottomTextView.id, ConstraintSet.BOTTOM,
                            constraintLayout.id, ConstraintSet.BOTTOM,
                            getResources().getDimension(R.dimen.standard_vertical_spacer_half).toInt())
                    constraintSet.applyTo(constraintLayout)
                }
            })
            bottomTextAnimator.duration = 300

            // Same role as in yardYesTapped: it keeps updateButtonStatus from placing the views
            // again on later calls.
            hasYardJustTapped = true

            updateButtonStatus()
        }
    }

    private fun yardGrassYesTapped() {
        userInformation.hasGrassYard = true
        saveProfile()
        updateButtonStatus()
    }

    private fun yardGrassNoTapped() {
        userInformation.hasGrassYard = false
        saveProfile()
        updateButtonStatus()
    }

    private fun compostYardYesTapped() {
        userInformation.isCompostingYardWaste = true
        saveProfile()
        updateButtonStatus()
    }

    private fun compostYardNoTapped() {
        userInformation.isCompostingYardWaste = false
        saveProfile()
        updateButtonStatus()
    }

    private fun compostFoodYesTapped() {
        userInformation.isCompostingFoodWaste = true
        saveProfile()
        updateButtonStatus()
    }

    private fun compostFoodNoTapped() {
        userInformation.isCompostingFoodWaste = false
        saveProfile()
        updateButtonStatus()
    }

    private fun humanureYesTapped() {
        userInformation.isCompostingHumanure = true
        saveProfile()
        updateButtonStatus()
    }

    private fun humanureNoTapped() {
        userInformation.isCompostingHumanure = false
        saveProfile()
        updateButtonStatus()
    }

    //Info Pop-Up Begins

    //Info Widgets
    private lateinit var infoPopUpView: InfoPopUpViewThreeQuestions
    private lateinit var infoShadedBackground: ShadedBackgroundView
    private lateinit var infoBlurredBackground: RealtimeBlurView       //for regular UI
    private lateinit var infoPopUpViewLayout: ConstraintLayout
    private lateinit var infoTitle: TextView
    private lateinit var infoButton: Button
    private lateinit var infoCloseButton: Button
    private lateinit var infoPlusButton1: ImageButton
    private lateinit var infoPlusButton2: ImageButton
    private lateinit var infoPlusButton3: ImageButton
    private lateinit var infoQuestion1Title: TextView
    private lateinit var infoQuestion2Title: TextView
    private lateinit var infoQuestion3Title: TextView
    private lateinit var infoQuestion1Body: TextView
    private lateinit var infoQuestion2Body: TextView
    private lateinit var infoQuestion3Body: TextView

    //Info Pop-Up
    private fun setupInfoPopUp() {
        //Info Widgets
        infoPopUpView = findViewById(R.id.info_pop_up_view)
        infoShadedBackground = findViewById(R.id.shaded_info_background_view)
        infoBlurredBackground = findViewById(R.id.blurred_info_background_view)
        infoPopUpViewLayout = findViewById(R.id.info_pop_up_module_constraint_layout)
        infoButton = findViewById(R.id.info_button)
        infoCloseButton = findViewById(R.id.closeButton)
        infoTitle = findViewById(R.id.infoTitleTextView)

        infoPlusButton1 = findViewById(R.id.plus_button1)
        infoPlusButton2 = findViewById(R.id.plus_button2)
        infoPlusButton3 = findViewById(R.id.plus_button3)
        infoQuestion1Title = findViewById(R.id.info_question1)
        infoQuestion2Title = findViewById(R.id.info_question2)
        infoQuestion3Title = findViewById(R.id.info_question3)
        infoQuestion1Body = findViewById(R.id.actions_list_body1)
        infoQuestion2Body = findViewById(R.id.actions_list_body2)
        infoQuestion3Body = findViewById(R.id.actions_list_body3)

        // Fills the pop-up layout's title and three question panels with waste-specific strings.
        infoTitle.text = getResources().getString(R.string.refine_waste)

        infoQuestion1Title.text = getResources().getString(R.string.refine_waste_info_question1Title)
        infoQuestion2Title.text = getResources().getString(R.string.refine_waste_info_question2Title)
        infoQuestion3Title.text = getResources().getString(R.string.refine_waste_info_question3Title)

        infoQuestion1Body.text = getResources().getString(R.string.refine_waste_info_question1Body)
        infoQuestion2Body.text = getResources().getString(R.string.refine_waste_info_question2Body)
        infoQuestion3Body.text = getResources().getString(R.string.refine_waste_info_question3Body)

        //Info on click listeners
        infoButton.setOnClickListener { v -> infoButtonTapped() }
        infoCloseButton.setOnClickListener { v -> infoCloseButtonTapped() }
        // The pop-up can be closed three ways: the close button or a tap on either background
        // layer. All three go to one handler.
        infoShadedBackground.setOnClickListener { v -> infoCloseButtonTapped() }
        infoBlurredBackground.setOnClickListener { v -> infoCloseButtonTapped() }

        infoPlusButton1.setOnClickListener { v -> infoButton1Tapped() }
        // The plus icon and the question title both toggle the same panel, so the whole header row
        // responds to a tap.
        infoQuestion1Title.setOnClickListener { v -> infoButton1Tapped() }

        infoPlusButton2.setOnClickListener { v -> infoButton2Tapped() }
        infoQuestion2Title.setOnClickListener { v -> infoButton2Tapped() }

        infoPlusButton3.setOnClickListener { v -> infoButton3Tapped() }
        infoQuestion3Title.setOnClickListener { v -> infoButton3Tapped() }
    }

    //Info tapped to show
    private fun infoButtonTapped() {
        // Shows the pop-up in two steps. First the view is made visible at alpha 0 and moved
        // off-screen by a 300 ms translation down by MainActivity.screenHeight, and setFillAfter
        // holds it there. When that ends, it turns opaque and slides back up.
        infoShadedBackground.visibility = View.VISIBLE
        // The shade fades to 70 percent opacity, so the screen behind it stays faintly visible.
        infoShadedBackground.animate().alpha(0.7f).setDuration(300)
        infoBlurredBackground.visibility = View.VISIBLE;
        infoPopUpView.alpha = 0.0f
        infoPopUpView.visibility = View.VISIBLE;
        val animation = TranslateAnimation(0f, 0f, 0f, (MainActivity.screenHeight).toFloat())
        animation.setFillAfter(true)
        animation.duration = 300
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                infoPopUpView.alpha = 1.0f
                // Slides from the same offset back to 0, and setFillAfter keeps the pop-up in
                // place once the slide ends.
                val slideUpAnimation = TranslateAnimation(0f, 0f, (MainActivity.screenHeight).toFloat(), 0f)
                slideUpAnimation.setFillAfter(true)
                slideUpAnimation.duration = 300
                infoPopUpView.startAnimation(slideUpAnimation)
            }
        })
        infoPopUpView.startAnimation(animation)
    }

    //Info close is tapped
    private fun infoCloseButtonTapped() {
        // Closing reverses the order. The shade starts fading and the blur disappears at once,
        // then the pop-up slides down for 300 ms. Only when the slide ends are the pop-up and
        // shade set to GONE, so they stop receiving taps.
        infoShadedBackground.animate().alpha(0.0f).setDuration(300)
        infoBlurredBackground.visibility = View.GONE;

        val animation = TranslateAnimation(0f, 0f, 0f, (MainActivity.screenHeight).toFloat())
        animation.duration = 300
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {

                // This slide has no fillAfter, so the view jumps back to its layout position when
                // it ends. Setting alpha 0 first keeps that jump from showing.
                infoPopUpView.alpha = 0.0f

                infoPopUpView.visibility = View.GONE;
                infoShadedBackground.visibility = View.GONE;
            }
        })
        infoPopUpView.startAnimation(animation)
    }

    /**
     * Toggles panel 1's body between shown and GONE and swaps the icon to match: minus while open,
     * plus while closed. The first tap works from whatever visibility the layout gave the body.
     * Panels 2 and 3 work the same way on their own views.
     */
    private fun infoButton1Tapped() {
        if (infoQuestion1Body.visibility == View.VISIBLE) {
            infoQuestion1Body.visibility = View.GONE
            infoPlusButton1.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion1Body.visibility = View.VISIBLE
            infoPlusButton1.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton2Tapped() {
        if (infoQuestion2Body.visibility == View.VISIBLE) {
            infoQuestion2Body.visibility = View.GONE
            infoPlusButton2.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion2Body.visibility = View.VISIBLE
            infoPlusButton2.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton3Tapped() {
        if (infoQuestion3Body.visibility == View.VISIBLE) {
            infoQuestion3Body.visibility = View.GONE
            infoPlusButton3.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion3Body.visibility = View.VISIBLE
            infoPlusButton3.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    //Info Pop-Up Ends

    // For getting details of the child, so I can scroll to it
    private fun getDeepChildOffset(mainParent: ViewGroup, parent: ViewParent?, child: View, accumulatedOffset: Point) {
        // Walks from child up the parent chain, adding each level's left to x and folding each
        // level's top into y, until the parent is mainParent. The view must sit inside mainParent;
        // otherwise the walk climbs past it to a parent that is not a ViewGroup, and the cast
        // throws ClassCastException.
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y = accumulatedOffset.y - child.top * 2
        // Stops once the current parent is the scroll view itself, so the scroll view's own
        // position never enters the sum.
        if (parentGroup == mainParent) {
            return
        }
        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }

    /**
     * Animates the ScrollView's scrollY property to the computed y over 600 ms. ObjectAnimator
     * finds setScrollY by the property name. The Point starts at 0,0, so only the offsets gathered
     * by the walk count.
     */
    private fun scrollToView(scrollViewParent: ScrollView, view: View) {
        // Get deep child offset.
        val childOffset = Point()
        getDeepChildOffset(scrollViewParent, view.parent, view, childOffset)

        ObjectAnimator.ofInt(scrollViewParent, "scrollY", childOffset.y).setDuration(600).start()
    }

    companion object {
        private const val TAG = "RefineWasteActivity"
    }
}
