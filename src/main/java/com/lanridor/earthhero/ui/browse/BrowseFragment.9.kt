package com.lanridor.earthhero.ui.browse

import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ActionFilterCardInformation
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import com.lanridor.earthhero.ui.intro.MainActivity
import com.github.mmin18.widget.RealtimeBlurView

/**
 * Top-level fragment for browsing actions, with filter and sort controls.
 */
class BrowseFragment : Fragment() {
    private lateinit var recyclerView: RecyclerView

    private lateinit var filterSortView: FilterSortView
    private lateinit var filterSortBlurredBackground: RealtimeBlurView
    private lateinit var sortByChip: FilterChipView
    /**
     * This flag is true while the filter and sort card is shown. hideFilterCard sets it to false.
     */
    private var isFilterCardOpen = false

    // Shaded background for filter card
    private lateinit var filterSortBackground: ShadedBackgroundView
    private lateinit var infoShadedBackground: ShadedBackgroundView

    // Views for ease, impact, and impact + ease sort options
    private lateinit var easeCheckImageView: ImageView
    private lateinit var easeImageView: ImageView
    private lateinit var easeTextView: TextView
    private lateinit var impactCheckImageView: ImageView
    private lateinit var impactImageView: ImageView
    private lateinit var impactTextView: TextView
    private lateinit var impactEaseCheckImageView: ImageView
    private lateinit var impactEaseImageView: ImageView
    private lateinit var impactEaseTextView: TextView

    // Views for the remaining sort options
    private lateinit var healthCheckImageView: ImageView
    private lateinit var healthImageView: ImageView
    private lateinit var healthTextView: TextView
    private lateinit var moneySavedCheckImageView: ImageView
    private lateinit var moneySavedImageView: ImageView
    private lateinit var moneySavedTextView: TextView
    private lateinit var nameCheckImageView: ImageView
    private lateinit var nameImageView: ImageView
    private lateinit var nameTextView: TextView
    private lateinit var recentCheckImageView: ImageView
    private lateinit var recentImageView: ImageView
    private lateinit var recentTextView: TextView
    private lateinit var timeSavedCheckImageView: ImageView
    private lateinit var timeSavedImageView: ImageView
    private lateinit var timeSavedTextView: TextView

    // ActionFilterCardInformation: Holds filter and sort state (category/sort selections, etc.)
    private var actionFilterCardInformation = ActionFilterCardInformation()

    /**
     * Returns the number of selected categories in the action filter card.
     */
    private fun countSelectedCategories(): Int {
        // This counts the true entries in categoryArray. It returns 0 when no category is on and 9
        // when all are on.
        val catButtons = categoryArray()
        val trueCat = catButtons.filter { t -> t }
        return trueCat.size
    }

    /** Returns a boolean array representing the selected categories. */
    private fun categoryArray(): BooleanArray {
        val card = actionFilterCardInformation
        // The order of the nine flags is fixed. Code that reads this array by index depends on it,
        // so new categories must be added consistently.
        return booleanArrayOf(
            card.isTransportTravelButtonOn(),
            card.isFoodButtonOn(),
            card.isEnergyButtonOn(),
            card.isHomeWorkButtonOn(),
            card.isStuffButtonOn(),
            card.isOutsideButtonOn(),
            card.isFamilyCommunityButtonOn(),
            card.isAdvocacyChoiceButtonOn(),
            card.isResilienceButtonOn()
        )
    }

    /** Animates and hides the action filter card with its background shade. */
    private fun hideFilterCard() {
        // The flag is cleared at once, before the animation ends, so the card counts as closed
        // while it is still sliding out.
        isFilterCardOpen = false

        // TranslateAnimation from 0,0 down by the screen height
        val anim = TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight.toFloat()).apply {
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                // Define the AnimationListener.
                override fun onAnimationEnd(animation: Animation) {
                    // set opacity to zero for retained card view
                    filterSortView.alpha = 0f

                    filterSortView.visibility = View.GONE

                    infoShadedBackground.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationStart(animation: Animation) {}

            })

        }

        filterSortView.startAnimation(anim)
        // The shade fades over the same 300 ms as the card slides. Its visibility is set to GONE
        // only in the timer below, so the fade stays visible.
        filterSortBackground.animate().alpha(0f).setDuration(300)
        // hide blurred background
        filterSortBlurredBackground.visibility = View.GONE
        // This removes every scroll listener on the list, not only one tied to the filter card.
        recyclerView.clearOnScrollListeners()


        // This timer runs as long as the 300 ms slide and fade, with a tick interval longer than
        // its span so that only onFinish does anything. It hides both the card and its shade once
        // the fade has played out.
        object : CountDownTimer(300, 1000) {
            override fun onTick(p0: Long) {}

            override fun onFinish() {
                filterSortView.visibility = View.GONE
                filterSortBackground.visibility = View.GONE
            }

        }.start()
    }

    /**
     * Updates the sort chip label to reflect the current sort option selected.
     */
    private fun updateSortChip() {
        // Change chip text based on sort selection
        val chipStringID: Int = when (actionFilterCardInformation.getSortOptionSelected()) {
            "name" -> R.string.name
            "impact" -> R.string.home_progress_summary_earth_points_title
            "impact + ease" ->  R.string.impact_ease
            "health impact" -> R.string.health_impact
            "money saved" -> R.string.money_saved
            "time saved" -> R.string.time_saved
            "ease" -> R.string.ease
            "recent" -> R.string.recently_added
            else -> {
                // An unknown option is logged and labelled as impact + ease, so the chip always
                // shows some text.
                Log.e("BrowseFragment", "Invalid sort option"); R.string.impact_ease
            }
        }

        // The label has the form "<sort by>: <option>", for example "Sort by: Name", depending on
        // the string resources.
        val chipString = getString(R.string.actions_sort_by) + ": " + getString(chipStringID)
        sortByChip.text = chipString
        sortByChip.isChecked = true
    }

    /**
     * Each sort handler selects its option by key, tints its icon and label with colorEarthDark,
     * and shows its check mark.
     */
    private fun moneySavedSortTapped() {
        // clearAllSort runs first. The visibility test that follows reads the check mark's state
        // after clearAllSort has run, not before the tap.
        clearAllSort()
        if (moneySavedCheckImageView.visibility == View.GONE) {
            actionFilterCardInformation.setSortOptionSelected("money saved")
            ImageViewCompat.setImageTintList(moneySavedImageView,
                ColorStateList.valueOf(resources.getColor(R.color.colorEarthDark)))
            moneySavedTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
            moneySavedCheckImageView.visibility = View.VISIBLE
        }
        // For money saved and time saved, updateSortButton runs even when the check mark was
        // already visible. The other handlers call it only inside the branch.
        updateSortButton(false)
    }

    private fun timeSavedSortTapped() {
        clearAllSort()
        if (timeSavedCheckImageView.visibility == View.GONE) {
            actionFilterCardInformation.setSortOptionSelected("time saved")
            ImageViewCompat.setImageTintList(timeSavedImageView,
                ColorStateList.valueOf(resources.getColor(R.color.colorEarthDark)))
            timeSavedTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
            timeSavedCheckImageView.visibility = View.VISIBLE
        }
        updateSortButton(false)
    }

    private fun nameSortTapped() {
        clearAllSort()
        if (nameCheckImageView.visibility == View.GONE) {
            actionFilterCardInformation.setSortOptionSelected("name")
            ImageViewCompat.setImageTintList(nameImageView,
                ColorStateList.valueOf(resources.getColor(R.color.colorEarthDark)))
            nameTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
            nameCheckImageView.visibility = View.VISIBLE
            // Name sort is the only option that passes true to updateSortButton. All other options
            // pass false.
            updateSortButton(true)
        }
    }

    private fun impactSortTapped() {
        clearAllSort()
        if (impactCheckImageView.visibility == View.GONE) {
            actionFilterCardInformation.setSortOptionSelected("impact")
            ImageViewCompat.setImageTintList(impactImageView,
                ColorStateList.valueOf(resources.getColor(R.color.colorEarthDark)))
            impactTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
            impactCheckImageView.visibility = View.VISIBLE
            updateSortButton(false)
        }
    }

    private fun easeSortTapped() {
        clearAllSort()
        if (easeCheckImageView.visibility == View.GONE) {
            actionFilterCardInformation.setSortOptionSelected("ease")
            ImageViewCompat.setImageTintList(easeImageView,
                ColorStateList.valueOf(resources.getColor(R.color.colorEarthDark)))
            easeTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
            easeCheckImageView.visibility = View.VISIBLE
            updateSortButton(false)
        }
    }

    private fun impactEaseSortTapped() {
        clearAllSort()
        if (impactEaseCheckImageView.visibility == View.GONE) {
            actionFilterCardInformation.setSortOptionSelected("impact + ease")
            ImageViewCompat.setImageTintList(impactEaseImageView,
                ColorStateList.valueOf(resources.getColor(R.color.colorEarthDark)))
            impactEaseTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
            impactEaseCheckImageView.visibility = View.VISIBLE
            updateSortButton(false)
        }
    }

    private fun recentSortTapped() {
        clearAllSort()
        if (recentCheckImageView.visibility == View.GONE) {
            actionFilterCardInformation.setSortOptionSelected("recent")
            ImageViewCompat.setImageTintList(recentImageView,
                ColorStateList.valueOf(resources.getColor(R.color.colorEarthDark)))
            recentTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
            recentCheckImageView.visibility = View.VISIBLE
            updateSortButton(false)
        }
    }

    private fun healthSortTapped() {
        clearAllSort()
        if (healthCheckImageView.visibility == View.GONE) {
            actionFilterCardInformation.setSortOptionSelected("health impact")
            ImageViewCompat.setImageTintList(healthImageView,
                ColorStateList.valueOf(resources.getColor(R.color.colorEarthDark)))
            healthTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
            healthCheckImageView.visibility = View.VISIBLE
            updateSortButton(false)
        }
    }

}
