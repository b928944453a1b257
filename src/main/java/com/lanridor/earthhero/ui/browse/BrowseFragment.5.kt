package com.lanridor.earthhero.ui.browse

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewSevenQuestions
import com.lanridor.earthhero.ui.intro.MainActivity
import com.github.mmin18.widget.RealtimeBlurView

class BrowseFragment : Fragment() {

    private lateinit var viewModel: MainSharedViewModel

    private lateinit var mainView: View
    private lateinit var mainConstraintLayout: ConstraintLayout
    private lateinit var recyclerView: RecyclerView

    // Info Pop Up
    private lateinit var infoShadedBackground: ShadedBackgroundView
    private lateinit var infoPopUpView: InfoPopUpViewSevenQuestions
    private lateinit var infoBlurredBackground: RealtimeBlurView
    private lateinit var infoButton1: ConstraintLayout
    private lateinit var infoPlusButton1: ImageButton
    private lateinit var infoQuestion1Body: TextView
    private lateinit var infoButton2: ConstraintLayout
    private lateinit var infoPlusButton2: ImageButton
    private lateinit var infoQuestion2Body: TextView
    private lateinit var infoButton3: ConstraintLayout
    private lateinit var infoPlusButton3: ImageButton
    private lateinit var infoQuestion3Body: TextView
    private lateinit var infoButton4: ConstraintLayout
    private lateinit var infoPlusButton4: ImageButton
    private lateinit var infoQuestion4Body: TextView
    private lateinit var infoButton5: ConstraintLayout
    private lateinit var infoPlusButton5: ImageButton
    private lateinit var infoQuestion5Body: TextView
    private lateinit var infoButton6: ConstraintLayout
    private lateinit var infoPlusButton6: ImageButton
    private lateinit var infoQuestion6Body: TextView
    private lateinit var infoButton7: ConstraintLayout
    private lateinit var infoPlusButton7: ImageButton
    private lateinit var infoQuestion7Body: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainView = view
        mainConstraintLayout = mainView.findViewById(R.id.main_constraintLayout)

        infoShadedBackground = mainView.findViewById(R.id.browse_info_shaded_background)
        // The shade starts GONE so it does not block touches to the list until the info pop-up is
        // opened.
        infoShadedBackground.setVisibility(View.GONE)
        infoPopUpView = mainView.findViewById(R.id.browse_info_pop_up_view)
        infoBlurredBackground = mainView.findViewById(R.id.browse_info_blurred_background)

        infoButton1 = mainView.findViewById(R.id.browse_info_question_1_constraint_layout)
        infoPlusButton1 = mainView.findViewById(R.id.browse_info_question_1_plus_button)
        infoQuestion1Body = mainView.findViewById(R.id.browse_info_question_1_body_view)
        infoButton2 = mainView.findViewById(R.id.browse_info_question_2_constraint_layout)
        infoPlusButton2 = mainView.findViewById(R.id.browse_info_question_2_plus_button)
        infoQuestion2Body = mainView.findViewById(R.id.browse_info_question_2_body_view)
        infoButton3 = mainView.findViewById(R.id.browse_info_question_3_constraint_layout)
        infoPlusButton3 = mainView.findViewById(R.id.browse_info_question_3_plus_button)
        infoQuestion3Body = mainView.findViewById(R.id.browse_info_question_3_body_view)
        infoButton4 = mainView.findViewById(R.id.browse_info_question_4_constraint_layout)
        infoPlusButton4 = mainView.findViewById(R.id.browse_info_question_4_plus_button)
        infoQuestion4Body = mainView.findViewById(R.id.browse_info_question_4_body_view)
        infoButton5 = mainView.findViewById(R.id.browse_info_question_5_constraint_layout)
        infoPlusButton5 = mainView.findViewById(R.id.browse_info_question_5_plus_button)
        infoQuestion5Body = mainView.findViewById(R.id.browse_info_question_5_body_view)
        infoButton6 = mainView.findViewById(R.id.browse_info_question_6_constraint_layout)
        infoPlusButton6 = mainView.findViewById(R.id.browse_info_question_6_plus_button)
        infoQuestion6Body = mainView.findViewById(R.id.browse_info_question_6_body_view)
        infoButton7 = mainView.findViewById(R.id.browse_info_question_7_constraint_layout)
        infoPlusButton7 = mainView.findViewById(R.id.browse_info_question_7_plus_button)
        infoQuestion7Body = mainView.findViewById(R.id.browse_info_question_7_body_view)

        // Tapping the dimmed area outside the pop-up closes it, the same as the close button.
        infoShadedBackground.setOnClickListener {
            infoCloseButtonTapped()
        }
        infoPopUpView.closeButton.setOnClickListener {
            infoCloseButtonTapped()
        }
        // The row and its plus icon call the same toggle, so a tap on either one expands or
        // collapses that answer.
        infoButton1.setOnClickListener { infoButton1Tapped() }
        infoPlusButton1.setOnClickListener { infoButton1Tapped() }
        infoButton2.setOnClickListener { infoButton2Tapped() }
        infoPlusButton2.setOnClickListener { infoButton2Tapped() }
        infoButton3.setOnClickListener { infoButton3Tapped() }
        infoPlusButton3.setOnClickListener { infoButton3Tapped() }
        infoButton4.setOnClickListener { infoButton4Tapped() }
        infoPlusButton4.setOnClickListener { infoButton4Tapped() }
        infoButton5.setOnClickListener { infoButton5Tapped() }
        infoPlusButton5.setOnClickListener { infoButton5Tapped() }
        infoButton6.setOnClickListener { infoButton6Tapped() }
        infoPlusButton6.setOnClickListener { infoButton6Tapped() }
        infoButton7.setOnClickListener { infoButton7Tapped() }
        infoPlusButton7.setOnClickListener { infoButton7Tapped() }

        val infoButton: ImageButton = mainView.findViewById(R.id.browse_header_info_button)
        infoButton.setOnClickListener {
            infoButtonTapped()
        }

        recyclerView = mainView.findViewById(R.id.browse_recyclerView)

        // Adds a horizontal divider between items of the vertical list.
        val itemDecoration = DividerItemDecoration(this.requireContext(), DividerItemDecoration.VERTICAL)
        recyclerView.addItemDecoration(itemDecoration)

    }

    /**
     * Shows the info pop-up over the list with a dimmed and blurred background behind it. The
     * matching close path is infoCloseButtonTapped.
     */
    private fun infoButtonTapped() {

        // Repaints the background while the list scrolls behind the pop-up
        class CustomScrollListener: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                if (dy > 0) {
                    mainConstraintLayout.setBackgroundColor(0xFFF9FA)
                    mainConstraintLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))

                } else if (dy < 0) {
                    mainConstraintLayout.setBackgroundColor(0xFFF9FA)
                    mainConstraintLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
                }

            }
        }

        // A new listener is added on every open, and the close path removes all of them with
        // clearOnScrollListeners. Any other scroll listener added to this list elsewhere would
        // also be dropped on close.
        recyclerView.addOnScrollListener(CustomScrollListener())

        // The shade must be VISIBLE before it fades up to 0.7. The close path leaves it at alpha 0
        // and GONE, so every open starts from the same state.
        infoShadedBackground.setVisibility(View.VISIBLE)
        infoShadedBackground.animate().alpha(0.7f).setDuration(300)
        infoBlurredBackground.setVisibility(View.VISIBLE)

        infoPopUpView.setAlpha(0f)
        infoPopUpView.setVisibility(View.VISIBLE)

        // The pop-up is first slid down by a full screen height while its alpha is 0, so it never
        // shows at its layout position. setFillAfter keeps it parked off-screen until the second
        // animation starts. With screenHeight 2000, it moves from 0 to 2000 px in 300 ms unseen,
        // then back from 2000 to 0 in the next 300 ms, so the pop-up settles about 600 ms after
        // the tap.
        val animate = TranslateAnimation (
            0f,
            0f,
            0f,
            MainActivity.screenHeight.toFloat()
        )
        animate.setFillAfter(true)
        animate.setDuration(300)

        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {

                // Alpha becomes 1 only now, when the view sits a screen height below its place, so
                // the slide-up is the first thing the user sees.
                infoPopUpView.setAlpha(1f)

                val animate2 = TranslateAnimation (
                    0f,
                    0f,
                    MainActivity.screenHeight.toFloat(),
                    0f
                )
                animate2.setFillAfter(true)
                animate2.setDuration(300)
                infoPopUpView.startAnimation(animate2)
            }

            override fun onAnimationStart(animation:Animation?) {

            }
            override fun onAnimationRepeat(animation:Animation?) {

            }
        })
        infoPopUpView.startAnimation(animate)

    }

    /**
     * Hides the pop-up. It slides the pop-up down off-screen, fades the shade, drops the blur and
     * removes the scroll listeners that were added on open.
     */
    private fun infoCloseButtonTapped() {
        // The fade runs in parallel with the slide-down and lasts the same 300 ms. The blur, by
        // contrast, is removed at once.
        infoShadedBackground.animate().alpha(0f).setDuration(300)
        infoBlurredBackground.setVisibility(View.GONE)
        recyclerView.clearOnScrollListeners()

        // There is no fill-after here, so the view would jump back to its layout position once the
        // slide ends. onAnimationEnd hides it at that moment to prevent a flash.
        val animate = TranslateAnimation (
            0f,
            0f,
            0f,
            MainActivity.screenHeight.toFloat()
        )
        animate.setDuration(300)

        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                // Alpha is reset to 0 so the next open can start invisible. The shaded background
                // only becomes GONE here, after its 300 ms fade to 0 has had time to run alongside
                // the slide.
                infoPopUpView.setAlpha(0f)
                infoPopUpView.setVisibility(View.GONE)
                infoShadedBackground.setVisibility(View.GONE)

            }

            override fun onAnimationStart(animation: Animation?) {

            }
            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        infoPopUpView.startAnimation(animate)
    }

    /**
     * Each answer toggles on its own, so several can be open at once. Any state other than
     * VISIBLE, including INVISIBLE, counts as collapsed and is expanded on the next tap. The icon
     * shows minus while the answer is open and plus while it is closed.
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

    private fun infoButton4Tapped() {
        if (infoQuestion4Body.visibility == View.VISIBLE) {
            infoQuestion4Body.visibility = View.GONE
            infoPlusButton4.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion4Body.visibility = View.VISIBLE
            infoPlusButton4.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton5Tapped() {
        if (infoQuestion5Body.visibility == View.VISIBLE) {
            infoQuestion5Body.visibility = View.GONE
            infoPlusButton5.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion5Body.visibility = View.VISIBLE
            infoPlusButton5.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton6Tapped() {
        if (infoQuestion6Body.visibility == View.VISIBLE) {
            infoQuestion6Body.visibility = View.GONE
            infoPlusButton6.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion6Body.visibility = View.VISIBLE
            infoPlusButton6.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton7Tapped() {
        if (infoQuestion7Body.visibility == View.VISIBLE) {
            infoQuestion7Body.visibility = View.GONE
            infoPlusButton7.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion7Body.visibility = View.VISIBLE
            infoPlusButton7.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    override fun onResume() {
        super.onResume()

        // The check compares against true, so a null value is treated the same as false and
        // loadCount is left unchanged.
        if (viewModel.adapter.gatheredResults == true) {
            viewModel.adapter.loadCount = 3
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter is detached when the view is destroyed, so the RecyclerView and its item
        // views are not kept alive across view recreation.
        recyclerView.adapter = null
    }

}
