/*
 * Lets the user answer yes/no questions about household waste habits and saves each answer as soon
 * as it is tapped. A UserInformation is loaded from the shared-preferences repository when the
 * view is created. Each tap changes one field of it, saves it locally and to Firestore with an
 * analytics event, and then recolours every button pair from that object. The yard answer also
 * drives the layout: the two yard follow-up rows are shown or hidden, every row below them moves
 * down or back by a fixed distance, and the bottom constraint margin changes to match. A separate
 * info pop-up with three expandable answer bodies slides up from below the screen and slides away
 * again.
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
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.findNavController
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewThreeQuestions
import com.lanridor.earthhero.ui.intro.MainActivity
import com.github.mmin18.widget.RealtimeBlurView
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the Hilt_RefineWasteFragment base that this class extends and injects
 * firebaseAnalytics during attach, so it is set before onViewCreated runs and before any tap can
 * call saveProfile.
 */
@AndroidEntryPoint(Fragment::class)
class RefineWasteFragment : Hilt_RefineWasteFragment(R.layout.fragment_refine_waste) {

    /**
     * Holds the answers shown on screen. loadProfile replaces it, the tap handlers then change it
     * in place, and each change writes the whole object back.
     */
    var userInformation: UserInformation = UserInformation()
    private lateinit var constraintLayout: ConstraintLayout
    /**
     * Reused for every bottom-margin change. Each use first clones the current layout, so earlier
     * connections are overwritten rather than piled up.
     */
    private lateinit var constraintSet: ConstraintSet
    private lateinit var scrollView: NestedScrollView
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
    private lateinit var bottomTextView: TextView
    private lateinit var relatedActionsContainer: FragmentContainerView
    /**
     * One Animation instance, loaded once, is shared by all six yard views so they slide in
     * together.
     */
    private lateinit var animSlideInRight: Animation
    /**
     * Pixel distance the rows below the yard questions move when the yard rows appear. Both forms
     * stay zero until initAnimation runs: the Int is used for constraint margins and the Float for
     * translations.
     */
    private var distDown = 0
    private var distDownFloat = 0f

    // Information pop-up views
    private lateinit var infoButton: Button
    private lateinit var infoCloseButton: Button
    private lateinit var infoPopUpView: InfoPopUpViewThreeQuestions
    private lateinit var infoShadedBackground: ShadedBackgroundView
    private lateinit var infoBlurredBackground: RealtimeBlurView
    private lateinit var infoPopUpViewLayout: ConstraintLayout
    private lateinit var infoPlusButton1: ImageButton
    private lateinit var infoPlusButton2: ImageButton
    private lateinit var infoPlusButton3: ImageButton
    private lateinit var infoTitle: TextView
    private lateinit var infoQuestion1Title: TextView
    private lateinit var infoQuestion2Title: TextView
    private lateinit var infoQuestion3Title: TextView
    private lateinit var infoQuestion1Body: TextView
    private lateinit var infoQuestion2Body: TextView
    private lateinit var infoQuestion3Body: TextView

    /**
     * Used only in saveProfile, to log one event per saved answer.
     */
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        constraintLayout = view.findViewById(R.id.constraintLayout)
        constraintSet = ConstraintSet()

        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        // Going back only pops the navigation stack; nothing needs saving here because every
        // answer is saved when it is tapped.
        toolbar.setNavigationOnClickListener { view -> findNavController().popBackStack() }

        scrollView = view.findViewById(R.id.scrollView)

        // Order matters. The profile must be loaded before button colours and the yard layout are
        // derived from it. setupButtons must bind the views before anything touches them.
        // initAnimation must set the shift distance before setupButtonsLayout applies it.
        loadProfile()

        setupButtons(view)
        initAnimation()
        updateButtonStatus()
        setupButtonsLayout()
        setupInfoPopUp(view)
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the yard layout from the current userInformation on each resume. It sets
        // absolute translations and a fixed margin, so running it again after onViewCreated gives
        // the same result.
        setupButtonsLayout()
    }

    /**
     * Sets the yard-dependent layout directly, without animation, to match the saved answer. With
     * a yard, the follow-up rows are shown and everything below them is moved down by
     * distDownFloat; otherwise only the yard rows are hidden.
     */
    private fun setupButtonsLayout() {
        if (userInformation.hasYard == true) {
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
            relatedActionsContainer.translationY = distDownFloat
            // translationY does not change measured layout size, so the last container's bottom
            // margin is raised by the same distance plus half a spacer, letting the scroll view
            // reach the shifted content. For example, a 200 px shift and a 10 px half spacer give
            // a 210 px margin.
            constraintSet.clone(constraintLayout)
            val distDownFactored =
                    distDown +
                            resources.getDimension(R.dimen.standard_vertical_spacer_half).toInt()
            constraintSet.connect(
                    relatedActionsContainer.id,
                    ConstraintSet.BOTTOM,
                    constraintLayout.id,
                    ConstraintSet.BOTTOM,
                    distDownFactored
            )
            constraintSet.applyTo(constraintLayout)
        } else {
            yardGrassQuestionTextView.visibility = View.GONE
            yardGrassYesButton.visibility = View.GONE
            yardGrassNoButton.visibility = View.GONE
            yardCompostQuestionTextView.visibility = View.GONE
            yardCompostYesButton.visibility = View.GONE
            yardCompostNoButton.visibility = View.GONE
        }
    }

    /**
     * Reads the stored profile once; later values come only from this fragment's own taps.
     */
    private fun loadProfile() {
        userInformation = SharedPrefsUserInfoRepository.instance().get()
    }

    /**
     * Runs after every answer change. It writes the full profile locally first, then starts the
     * Firestore save, then logs a refined_carbon_inputs event tagged with the Waste category. A
     * tap that leaves a value unchanged still saves and logs.
     */
    fun saveProfile() {
        SharedPrefsUserInfoRepository.instance().save(userInformation)
        FirestoreTasks.saveCurrentUserInformation()
        val params = Bundle()
        params.putString("refine_category", "Waste")
        firebaseAnalytics.logEvent("refined_carbon_inputs", params)
    }

    /**
     * Binds every question view and wires each yes/no button to its handler. It must run before
     * updateButtonStatus and setupButtonsLayout, which read these lateinit fields.
     */
    private fun setupButtons(parentView: View) {
        recycleQuestionTextView = parentView.findViewById(R.id.refine_waste_recycle_question)
        recycleYesButton = parentView.findViewById(R.id.refine_waste_button_recycle_yes)
        recycleNoButton = parentView.findViewById(R.id.refine_waste_button_recycle_no)
        yardYesButton = parentView.findViewById(R.id.refine_waste_button_yard_yes)
        yardNoButton = parentView.findViewById(R.id.refine_waste_button_yard_no)
        yardGrassQuestionTextView = parentView.findViewById(R.id.refine_waste_yard_grass_question)
        yardGrassYesButton = parentView.findViewById(R.id.refine_waste_button_yard_grass_yes)
        yardGrassNoButton = parentView.findViewById(R.id.refine_waste_button_yard_grass_no)
        yardCompostQuestionTextView =
                parentView.findViewById(R.id.refine_waste_compost_yard_question)
        yardCompostYesButton = parentView.findViewById(R.id.refine_waste_button_compost_yard_yes)
        yardCompostNoButton = parentView.findViewById(R.id.refine_waste_button_compost_yard_no)
        foodCompostQuestionTextView =
                parentView.findViewById(R.id.refine_waste_compost_food_question)
        foodCompostYesButton = parentView.findViewById(R.id.refine_waste_button_compost_food_yes)
        foodCompostNoButton = parentView.findViewById(R.id.refine_waste_button_compost_food_no)
        humanureQuestionTextView = parentView.findViewById(R.id.refine_waste_humanure_question)
        humanureYesButton = parentView.findViewById(R.id.refine_waste_button_humanure_yes)
        humanureNoButton = parentView.findViewById(R.id.refine_waste_button_humanure_no)
        bottomTextView = parentView.findViewById(R.id.textViewBottom)
        relatedActionsContainer = parentView.findViewById(R.id.related_actions_container)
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

    /**
     * Loads the slide-in animation and computes the shift as two rows' worth of height. Each row
     * counts as one spacer, half a spacer, one button height and one small display font line. With
     * example sizes of 20, 10, 48 and 22 px, one row is 100 px and the shift is 200 px.
     */
    private fun initAnimation() {
        animSlideInRight = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right)
        distDownFloat =
                (resources.getDimension(R.dimen.standard_vertical_spacer) +
                        resources.getDimension(R.dimen.standard_vertical_spacer_half) +
                        resources.getDimension(R.dimen.standard_button_height) +
                        resources.getDimension(R.dimen.standard_display_font_size_small)) * 2
        // toInt truncates toward zero, so the margin used in constraints can be up to one pixel
        // less than the float translation.
        distDown = distDownFloat.toInt()
    }

    /**
     * Recolours every yes/no pair from userInformation so that exactly one button of each pair is
     * highlighted, with a false answer highlighting No. It reads all six answers each time, so any
     * handler can call it after changing one field.
     */
    private fun updateButtonStatus() {
        if (userInformation.isRecyclingRegularly) {
            buttonOn(recycleYesButton)
            buttonOff(recycleNoButton)
        } else {
            buttonOn(recycleNoButton)
            buttonOff(recycleYesButton)
        }
        // Only a value equal to true highlights Yes; every other value highlights No.
        if (userInformation.hasYard == true) {
            buttonOn(yardYesButton)
            buttonOff(yardNoButton)
        } else {
            buttonOn(yardNoButton)
            buttonOff(yardYesButton)
        }
        if (userInformation.hasGrassYard) {
            buttonOn(yardGrassYesButton)
            buttonOff(yardGrassNoButton)
        } else {
            buttonOn(yardGrassNoButton)
            buttonOff(yardGrassYesButton)
        }
        if (userInformation.isCompostingYardWaste) {
            buttonOn(yardCompostYesButton)
            buttonOff(yardCompostNoButton)
        } else {
            buttonOn(yardCompostNoButton)
            buttonOff(yardCompostYesButton)
        }
        if (userInformation.isCompostingFoodWaste) {
            buttonOn(foodCompostYesButton)
            buttonOff(foodCompostNoButton)
        } else {
            buttonOn(foodCompostNoButton)
            buttonOff(foodCompostYesButton)
        }
        if (userInformation.isCompostingHumanure) {
            buttonOn(humanureYesButton)
            buttonOff(humanureNoButton)
        } else {
            buttonOn(humanureNoButton)
            buttonOff(humanureYesButton)
        }
    }

    /**
     * The background colour is the only visible record of the choice; the buttons keep no separate
     * selected state.
     */
    private fun buttonOn(button: Button) {
        button.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.colorWasteDriver)
        )
    }

    private fun buttonOff(button: Button) {
        button.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Every answer handler follows the same pattern: set one field, save, then recolour from the
     * updated object.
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

    /**
     * Acts only when the stored answer is false, so tapping Yes again does not repeat the shift.
     * The lower rows slide down by distDownFloat in parallel over 300 ms. Only the related-actions
     * container's animation carries the end listener, which reveals the six yard views and slides
     * them in.
     */
    private fun yardYesTapped() {
        if (userInformation.hasYard == false) {
            userInformation.hasYard = true
            saveProfile()
            // Each view gets the same 300 ms duration as the container, so all rows arrive at the
            // same time the listener fires.
            foodCompostQuestionTextView.animate().translationY(distDownFloat).duration = 300
            foodCompostYesButton.animate().translationY(distDownFloat).duration = 300
            foodCompostNoButton.animate().translationY(distDownFloat).duration = 300
            humanureQuestionTextView.animate().translationY(distDownFloat).duration = 300
            humanureYesButton.animate().translationY(distDownFloat).duration = 300
            humanureNoButton.animate().translationY(distDownFloat).duration = 300
            bottomTextView.animate().translationY(distDownFloat).duration = 300
            // ViewPropertyAnimator keeps its listener for later animations of the same view. The
            // listener installed here therefore replaces the one yardNoTapped installs, and the
            // reverse.
            relatedActionsContainer.animate().translationY(distDownFloat).setListener(null).setListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            yardGrassQuestionTextView.visibility = View.VISIBLE
                            yardGrassYesButton.visibility = View.VISIBLE
                            yardGrassNoButton.visibility = View.VISIBLE
                            yardCompostQuestionTextView.visibility = View.VISIBLE
                            yardCompostYesButton.visibility = View.VISIBLE
                            yardCompostNoButton.visibility = View.VISIBLE
                            yardGrassQuestionTextView.startAnimation(animSlideInRight)
                            yardGrassYesButton.startAnimation(animSlideInRight)
                            yardGrassNoButton.startAnimation(animSlideInRight)
                            yardCompostQuestionTextView.startAnimation(animSlideInRight)
                            yardCompostYesButton.startAnimation(animSlideInRight)
                            yardCompostNoButton.startAnimation(animSlideInRight)
                        }
                    }
            ).duration = 300
            // The margin is raised at once, not at animation end, so the scroll range grows before
            // the rows finish moving.
            constraintSet.clone(constraintLayout)
            val distDownFactored =
                    distDown + resources.getDimension(R.dimen.standard_vertical_spacer_half).toInt()
            constraintSet.connect(
                    relatedActionsContainer.id,
                    ConstraintSet.BOTTOM,
                    constraintLayout.id,
                    ConstraintSet.BOTTOM,
                    distDownFactored
            )
            constraintSet.applyTo(constraintLayout)
            // Recolours after the field change so the yard pair shows Yes while the rows are still
            // moving.
            updateButtonStatus()
        }
    }

    /**
     * Acts only when the stored answer is true. It scrolls toward the recycle question, hides the
     * six yard views at once, and slides the lower rows back to zero translation over 300 ms.
     */
    private fun yardNoTapped() {
        if (userInformation.hasYard == true) {
            userInformation.hasYard = false
            saveProfile()
            scrollToView(scrollView, recycleQuestionTextView)
            yardGrassQuestionTextView.visibility = View.GONE
            yardGrassYesButton.visibility = View.GONE
            yardGrassNoButton.visibility = View.GONE
            yardCompostQuestionTextView.visibility = View.GONE
            yardCompostYesButton.visibility = View.GONE
            yardCompostNoButton.visibility = View.GONE
            foodCompostQuestionTextView.animate().translationY(0f).duration = 300
            foodCompostYesButton.animate().translationY(0f).duration = 300
            foodCompostNoButton.animate().translationY(0f).duration = 300
            humanureQuestionTextView.animate().translationY(0f).duration = 300
            humanureYesButton.animate().translationY(0f).duration = 300
            humanureNoButton.animate().translationY(0f).duration = 300
            bottomTextView.animate().translationY(0f).duration = 300
            relatedActionsContainer.animate().translationY(0f).setListener(null).setListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // The bottom margin goes back to half a spacer only after the
                            // container finishes moving, so the scroll range shrinks after the
                            // content has moved up.
                            constraintSet.clone(constraintLayout)
                            constraintSet.connect(
                                    relatedActionsContainer.id,
                                    ConstraintSet.BOTTOM,
                                    constraintLayout.id,
                                    ConstraintSet.BOTTOM,
                                    resources.getDimension(R.dimen.standard_vertical_spacer_half)
                                            .toInt()
                            )
                            constraintSet.applyTo(constraintLayout)
                        }
                    }
            ).duration = 300
            // Recolours immediately; it does not wait for the slide back to finish.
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

    /**
     * Binds the shared pop-up layout and fills its title and three question texts with the waste
     * strings. Both the plus buttons and the question titles toggle their bodies. The close button
     * and the shaded and blurred backgrounds all close the pop-up, so tapping outside it dismisses
     * it.
     */
    private fun setupInfoPopUp(parentView: View) {
        infoPopUpView = parentView.findViewById(R.id.info_pop_up_view)
        infoShadedBackground = parentView.findViewById(R.id.shaded_info_background_view)
        infoBlurredBackground = parentView.findViewById(R.id.blurred_info_background_view)
        infoPopUpViewLayout =
                parentView.findViewById(R.id.info_pop_up_module_constraint_layout)
        infoButton = parentView.findViewById(R.id.info_button)
        infoCloseButton = parentView.findViewById(R.id.closeButton)
        infoTitle = parentView.findViewById(R.id.infoTitleTextView)
        infoPlusButton1 = parentView.findViewById(R.id.plus_button1)
        infoPlusButton2 = parentView.findViewById(R.id.plus_button2)
        infoPlusButton3 = parentView.findViewById(R.id.plus_button3)
        infoQuestion1Title = parentView.findViewById(R.id.info_question1)
        infoQuestion2Title = parentView.findViewById(R.id.info_question2)
        infoQuestion3Title = parentView.findViewById(R.id.info_question3)
        infoQuestion1Body = parentView.findViewById(R.id.actions_list_body1)
        infoQuestion2Body = parentView.findViewById(R.id.actions_list_body2)
        infoQuestion3Body = parentView.findViewById(R.id.actions_list_body3)
        infoTitle.text = parentView.resources.getString(R.string.refine_waste)
        infoQuestion1Title.text =
                parentView.resources.getString(R.string.refine_waste_info_question1Title)
        infoQuestion2Title.text =
                parentView.resources.getString(R.string.refine_waste_info_question2Title)
        infoQuestion3Title.text =
                parentView.resources.getString(R.string.refine_waste_info_question3Title)
        infoQuestion1Body.text =
                parentView.resources.getString(R.string.refine_waste_info_question1Body)
        infoQuestion2Body.text =
                parentView.resources.getString(R.string.refine_waste_info_question2Body)
        infoQuestion3Body.text =
                parentView.resources.getString(R.string.refine_waste_info_question3Body)
        infoButton.setOnClickListener { infoButtonTapped() }
        infoCloseButton.setOnClickListener { infoCloseButtonTapped() }
        infoShadedBackground.setOnClickListener { infoCloseButtonTapped() }
        infoBlurredBackground.setOnClickListener { infoCloseButtonTapped() }
        infoPlusButton1.setOnClickListener { infoButton1Tapped() }
        infoQuestion1Title.setOnClickListener { infoButton1Tapped() }
        infoPlusButton2.setOnClickListener { infoButton2Tapped() }
        infoQuestion2Title.setOnClickListener { infoButton2Tapped() }
        infoPlusButton3.setOnClickListener { infoButton3Tapped() }
        infoQuestion3Title.setOnClickListener { infoButton3Tapped() }
    }

    /**
     * Shows the dimming and blur layers, then opens the pop-up in two steps. The pop-up is made
     * visible at alpha 0 and moved down by the screen height held by MainActivity. When that ends
     * it becomes opaque and slides from that offset back into place, so it appears to rise from
     * below the screen.
     */
    private fun infoButtonTapped() {
        infoShadedBackground.visibility = View.VISIBLE
        infoShadedBackground.animate().alpha(0.7f).duration = 300
        infoBlurredBackground.visibility = View.VISIBLE
        infoPopUpView.alpha = 0f
        infoPopUpView.visibility = View.VISIBLE
        val animNarrate =
                TranslateAnimation(0f, 0f, 0f, (MainActivity.screenHeight).toFloat()).apply {
                    // fillAfter keeps the view at the animation's end offset, which is where the
                    // second animation starts.
                    fillAfter = true
                    duration = 300
                    setAnimationListener(
                            object : Animation.AnimationListener {
                                override fun onAnimationRepeat(animation: Animation) {}
                                override fun onAnimationStart(animation: Animation) {}
                                override fun onAnimationEnd(animation: Animation) {
                                    infoPopUpView.alpha = 1f
                                    val animNarrate2 =
                                            TranslateAnimation(
                                                            0f,
                                                            0f,
                                                            (MainActivity.screenHeight)
                                                                    .toFloat(),
                                                            0f
                                                    )
                                                    .apply {
                                                        fillAfter = true
                                                        duration = 300
                                                    }
                                    infoPopUpView.startAnimation(animNarrate2)
                                }
                            }
                    )
                }
        infoPopUpView.startAnimation(animNarrate)
    }

    /**
     * Fades the dimming layer to transparent and removes the blur at once, then slides the pop-up
     * down by the screen height over 300 ms. Only when the slide ends are the pop-up and dimming
     * layer set to GONE and the pop-up alpha reset to 0, the state infoButtonTapped expects.
     */
    private fun infoCloseButtonTapped() {
        infoShadedBackground.animate().alpha(0f).duration = 300
        infoBlurredBackground.visibility = View.GONE
        val animGoodbye = TranslateAnimation(0f, 0f, 0f, (MainActivity.screenHeight).toFloat()).apply {
                    duration = 300
                    setAnimationListener(
                            object : Animation.AnimationListener {
                                override fun onAnimationRepeat(animation: Animation) {}
                                override fun onAnimationStart(animation: Animation) {}
                                override fun onAnimationEnd(animation: Animation) {
                                    infoPopUpView.alpha = 0f
                                    infoPopUpView.visibility = View.GONE
                                    infoShadedBackground.visibility = View.GONE
                                }
                            }
                    )
                }
        infoPopUpView.startAnimation(animGoodbye)
    }

    /**
     * Toggles the first answer body, using its current visibility as the only state. The icon
     * switches to minus when the body opens and back to plus when it closes. The second and third
     * handlers do the same for their rows.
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

    /**
     * Animates the scroll view's scrollY to the offset computed for the target view over 600 ms.
     * ObjectAnimator finds the setter from the property name "scrollY".
     */
    private fun scrollToView(scrollViewParent: NestedScrollView, view: View) {
        val childOffset = Point()
        getDeepChildOffset(scrollViewParent, view.parent, view, childOffset)
        val objectAnimator = ObjectAnimator.ofInt(scrollViewParent, "scrollY", childOffset.y)
        objectAnimator.duration = 600
        objectAnimator.start()
    }

    /**
     * Walks up the parent chain from child, adding each level's left edge to the x offset, until
     * the parent reached is mainParent. The child must sit inside mainParent: every parent on the
     * way is cast to ViewGroup, and a parent that is not one throws ClassCastException. The point
     * is changed in place and carries the result back to the caller.
     */
    private fun getDeepChildOffset(
            mainParent: ViewGroup,
            parent: ViewParent,
            child: View,
            accumulatedOffset: Point
    ) {
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y -= (child.top * 2)
        if (parentGroup == mainParent) {
            return
        } else {
            getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
        }
    }
}
