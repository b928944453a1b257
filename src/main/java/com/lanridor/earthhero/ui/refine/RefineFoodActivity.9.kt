package com.lanridor.earthhero.ui.refine

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lanridor.earthhero.R
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewElevenQuestions
import com.lanridor.earthhero.ui.intro.MainActivity
import com.github.mmin18.widget.RealtimeBlurView

/**
 * This screen shows the food refinement help popup, a list of nine expandable questions over a
 * dimmed and blurred background.
 */
class RefineFoodActivity : AppCompatActivity() {

    // XML Properties
    private lateinit var infoShadedBackground: ShadedBackgroundView
    private lateinit var infoBlurredBackground: RealtimeBlurView
    private lateinit var infoPopUpView: InfoPopUpViewElevenQuestions

    private lateinit var infoPlusButton1: ImageButton
    private lateinit var infoPlusButton2: ImageButton
    private lateinit var infoPlusButton3: ImageButton
    private lateinit var infoPlusButton4: ImageButton
    private lateinit var infoPlusButton5: ImageButton
    private lateinit var infoPlusButton6: ImageButton
    private lateinit var infoPlusButton7: ImageButton
    private lateinit var infoPlusButton8: ImageButton
    private lateinit var infoPlusButton9: ImageButton

    private lateinit var infoQuestion1Body: TextView
    private lateinit var infoQuestion2Body: TextView
    private lateinit var infoQuestion3Body: TextView
    private lateinit var infoQuestion4Body: TextView
    private lateinit var infoQuestion5Body: TextView
    private lateinit var infoQuestion6Body: TextView
    private lateinit var infoQuestion7Body: TextView
    private lateinit var infoQuestion8Body: TextView
    private lateinit var infoQuestion9Body: TextView

    companion object {

    }

    // Slides the popup off screen invisibly, then slides it back in fully opaque
    private fun infoButtonTapped() {
        infoShadedBackground.visibility = View.VISIBLE
        // The fade starts on its own at the next frame. The 300 ms matches the slide, so the
        // dimming and the popup arrive together.
        infoShadedBackground.animate().alpha(0.7f).duration = 300

        infoBlurredBackground.visibility = View.VISIBLE
        // The popup is transparent for the first slide, so moving it from its layout position down
        // to screenHeight happens unseen.
        infoPopUpView.alpha = 0f
        infoPopUpView.visibility = View.VISIBLE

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
            duration = 300
            setAnimationListener (object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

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
                    animate.run {
                        fillAfter = true
                        duration = 300
                    }

                    infoPopUpView.startAnimation(animate)
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
        }
        infoPopUpView.startAnimation(animate)
    }
    private fun infoCloseButtonTapped() {
        // The shade fades over the same 300 ms as the slide-out. It is set to GONE only when the
        // slide ends, in the listener below.
        infoShadedBackground.animate().alpha(0f).duration = 300

        // The blur is removed at once rather than animated. This is because its visibility is only
        // ever switched, never faded.
        infoBlurredBackground.visibility = View.GONE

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
        if(infoQuestion1Body.visibility == View.VISIBLE) {
            infoQuestion1Body.visibility = View.GONE
            infoPlusButton1.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion1Body.visibility = View.VISIBLE
            infoPlusButton1.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }
    private fun infoButton2Tapped() {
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
}
