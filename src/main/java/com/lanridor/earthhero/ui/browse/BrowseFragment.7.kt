package com.lanridor.earthhero.ui.browse

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import com.lanridor.earthhero.ui.intro.MainActivity
import com.github.mmin18.widget.RealtimeBlurView
import timber.log.Timber

class BrowseFragment : Fragment() {

    private lateinit var mainConstraintLayout: ConstraintLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var filterSortBackground: ShadedBackgroundView
    private lateinit var filterSortBlurredBackground: RealtimeBlurView
    private lateinit var filterSortView: FilterSortView

    private var isFilterCardOpen = false

    /**
     * Each tap toggles the card. isFilterCardOpen is set to true before the card is shown, so the
     * next tap takes the hide path.
     */
    private fun filterButtonTapped() {
        if (isFilterCardOpen) {
            hideFilterCard()
            Timber.d("Filter Card Hidden")
        } else {
            Timber.d("Filter Card Shown")
            // Codeblock to present Filter Card
            isFilterCardOpen = true
            // Load Filter Card State
            loadFilterCardState()

            class CustomScrollListener : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // A zero dy, with no vertical movement, leaves the background unchanged.
                    if (dy > 0) {
                        // User has scrolled down
                        mainConstraintLayout.setBackgroundColor(0xFFFAFA)
                        mainConstraintLayout.setBackgroundColor(Color.WHITE)
                    } else if (dy < 0) {
                        // User has scrolled up
                        mainConstraintLayout.setBackgroundColor(0xFFFAFA)
                        mainConstraintLayout.setBackgroundColor(Color.WHITE)
                    }
                }
            }
            recyclerView.addOnScrollListener(CustomScrollListener())

            // Show the shaded background behind the card
            filterSortBackground.visibility = View.VISIBLE
            // Fade in background
            filterSortBackground.animate().alpha(0.7f).setDuration(300)
            // The blur layer is shown at once, while the shade fades in beside it.
            filterSortBlurredBackground.visibility = View.VISIBLE
            // The card starts fully transparent so it can't show at its resting position before
            // the first animation moves it away.
            filterSortView.alpha = 0f
            filterSortView.visibility = View.VISIBLE
            // animate to pull card down
            val translationAnim =
                TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight.toFloat())
            // Without fillAfter the card would snap back to its layout position between the two
            // animations.
            translationAnim.fillAfter = true
            translationAnim.duration = 300
            translationAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                // The first animation only moved the invisible card one screen height down.
                // Revealing it here and sliding it from that offset back to zero makes the card
                // appear to travel into place over 300 ms.
                override fun onAnimationEnd(animation: Animation?) {
                    filterSortView.alpha = 1f
                    val shortTranslationAnim = TranslateAnimation(
                        0f,
                        0f,
                        MainActivity.screenHeight.toFloat(),
                        0f
                    )
                    // This keeps the card at its resting position once the slide ends.
                    shortTranslationAnim.fillAfter = true
                    shortTranslationAnim.duration = 300
                    filterSortView.startAnimation(shortTranslationAnim)
                }
            })
            filterSortView.startAnimation(translationAnim)
        }
    }
}
