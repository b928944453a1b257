package com.lanridor.earthhero.ui.refine

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanridor.earthhero.R
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewElevenQuestions
import com.github.mmin18.widget.RealtimeBlurView

class RefineFoodActivity : AppCompatActivity() {

    //info pop up
    private lateinit var infoPopUpView: InfoPopUpViewElevenQuestions
    private lateinit var infoShadedBackground: ShadedBackgroundView
    private lateinit var infoBlurredBackground: RealtimeBlurView
    private lateinit var infoButton: Button
    private lateinit var infoPopUpViewLayout: ConstraintLayout
    private lateinit var infoCloseButton: Button
    private lateinit var infoPlusButton1: ImageButton
    private lateinit var infoQuestion1Title: TextView
    private lateinit var infoQuestion1Body: TextView
    private lateinit var infoPlusButton2: ImageButton
    private lateinit var infoQuestion2Title: TextView
    private lateinit var infoQuestion2Body: TextView
    private lateinit var infoPlusButton3: ImageButton
    private lateinit var infoQuestion3Title: TextView
    private lateinit var infoQuestion3Body: TextView
    private lateinit var infoPlusButton4: ImageButton
    private lateinit var infoQuestion4Title: TextView
    private lateinit var infoQuestion4Body: TextView
    private lateinit var infoPlusButton5: ImageButton
    private lateinit var infoQuestion5Title: TextView
    private lateinit var infoQuestion5Body: TextView
    private lateinit var infoPlusButton6: ImageButton
    private lateinit var infoQuestion6Title: TextView
    private lateinit var infoQuestion6Body: TextView
    private lateinit var infoPlusButton7: ImageButton
    private lateinit var infoQuestion7Title: TextView
    private lateinit var infoQuestion7Body: TextView
    private lateinit var infoPlusButton8: ImageButton
    private lateinit var infoQuestion8Title: TextView
    private lateinit var infoQuestion8Body: TextView
    private lateinit var infoPlusButton9: ImageButton
    private lateinit var infoQuestion9Title: TextView
    private lateinit var infoQuestion9Body: TextView
    private lateinit var infoPlusButton10: ImageButton
    private lateinit var infoQuestion10Title: TextView
    private lateinit var infoQuestion10Body: TextView
    private lateinit var infoPlusButton11: ImageButton
    private lateinit var infoQuestion11Title: TextView
    private lateinit var infoQuestion11Body: TextView
    private lateinit var infoPlusButton12: ImageButton
    private lateinit var infoQuestion12Title: TextView
    private lateinit var infoQuestion12Body: TextView
    private lateinit var infoTitle: TextView

    /**
     * Binds the pop-up views, fills in the food-specific texts and wires every tap. It must run
     * after the content view is set. If it runs before, the lookups find nothing and the non-null
     * properties cannot be filled. Until it runs, reading any of the lateinit fields above throws.
     */
    private fun setupInfoPopUp() {
        // The pop-up widgets come from a shared layout, so the view types declared above must
        // match what that layout places under each id.
        infoPopUpView = findViewById(R.id.info_pop_up_view)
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

}
