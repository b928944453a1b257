package com.lanridor.earthhero.ui.browse

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.lanridor.earthhero.R
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import com.github.mmin18.widget.RealtimeBlurView
import android.widget.ImageView
import android.widget.TextView

class BrowseFragment : Fragment() {

    /**
     * All of these views are lateinit and must be assigned before setListeners() runs. Reading one
     * that is still unassigned throws UninitializedPropertyAccessException.
     */
    private lateinit var filterSortBackground: ShadedBackgroundView
    private lateinit var filterSortBlurredBackground: RealtimeBlurView
    // filter/sort layout
    private lateinit var titleTextViewSortFilter: TextView
    private lateinit var categoryChip: FilterChipView
    private lateinit var categoryGroup: ConstraintLayout
    private lateinit var sortByChip: FilterChipView
    private lateinit var catSubtitleTextView: TextView
    private lateinit var sortGroup: ConstraintLayout
    private lateinit var resetButton: TextView
    private lateinit var moneySavedTextView: TextView
    private lateinit var timeSavedTextView: TextView
    private lateinit var nameTextView: TextView
    private lateinit var easeTextView: TextView
    private lateinit var impactTextView: TextView
    private lateinit var impactEaseTextView: TextView
    private lateinit var recentTextView: TextView
    private lateinit var healthTextView: TextView
    private lateinit var moneySavedImageView: ImageView
    private lateinit var timeSavedImageView: ImageView
    private lateinit var nameImageView: ImageView
    private lateinit var easeImageView: ImageView
    private lateinit var impactImageView: ImageView
    private lateinit var impactEaseImageView: ImageView
    private lateinit var recentImageView: ImageView
    private lateinit var healthImageView: ImageView
    private lateinit var travelTextView: TextView
    private lateinit var foodTextView: TextView
    private lateinit var energyTextView: TextView
    private lateinit var homeTextView: TextView
    private lateinit var stuffTextView: TextView
    private lateinit var outsideTextView: TextView
    private lateinit var familyTextView: TextView
    private lateinit var advocacyTextView: TextView
    private lateinit var resilienceTextView: TextView
    private lateinit var checkTransportImageView: ImageView
    private lateinit var checkFoodImageView: ImageView
    private lateinit var checkEnergyImageView: ImageView
    private lateinit var checkHomeImageView: ImageView
    private lateinit var checkStuffImageView: ImageView
    private lateinit var checkOutsideImageView: ImageView
    private lateinit var checkFamilyImageView: ImageView
    private lateinit var checkAdvocacyImageView: ImageView
    private lateinit var checkResilienceImageView: ImageView
    private lateinit var doneButton: TextView

    // Routes taps on the filter and sort controls to their matching handlers.
    private fun setListeners() {
        // Each sort option has an icon and a label, and both call the same handler. A tap on
        // either gives the same result, so a new option needs both views wired.
        moneySavedImageView.setOnClickListener {
            moneySavedSortTapped()
        }
        timeSavedImageView.setOnClickListener {
            timeSavedSortTapped()
        }
        nameImageView.setOnClickListener {
            nameSortTapped()
        }
        easeImageView.setOnClickListener {
            easeSortTapped()
        }
        impactImageView.setOnClickListener {
            impactSortTapped()
        }
        impactEaseImageView.setOnClickListener {
            impactEaseSortTapped()
        }
        recentImageView.setOnClickListener {
            recentSortTapped()
        }
        healthImageView.setOnClickListener {
            healthSortTapped()
        }
        moneySavedTextView.setOnClickListener {
            moneySavedSortTapped()
        }
        timeSavedTextView.setOnClickListener {
            timeSavedSortTapped()
        }
        nameTextView.setOnClickListener {
            nameSortTapped()
        }
        easeTextView.setOnClickListener {
            easeSortTapped()
        }
        impactTextView.setOnClickListener {
            impactSortTapped()
        }
        impactEaseTextView.setOnClickListener {
            impactEaseSortTapped()
        }
        recentTextView.setOnClickListener {
            recentSortTapped()
        }
        healthTextView.setOnClickListener {
            healthSortTapped()
        }
        // Category labels and their check icons below share handlers in the same way. The check
        // icon for travel is named checkTransportImageView but still routes to
        // travelTransportButtonTapped().
        travelTextView.setOnClickListener {
            travelTransportButtonTapped()
        }
        foodTextView.setOnClickListener {
            foodButtonTapped()
        }
        energyTextView.setOnClickListener {
            energyButtonTapped()
        }
        homeTextView.setOnClickListener {
            homeWorkButtonTapped()
        }
        stuffTextView.setOnClickListener {
            stuffButtonTapped()
        }
        outsideTextView.setOnClickListener {
            outsideButtonTapped()
        }
        familyTextView.setOnClickListener {
            familyCommunityButtonTapped()
        }
        advocacyTextView.setOnClickListener {
            advocacyChoiceButtonTapped()
        }
        resilienceTextView.setOnClickListener {
            resilienceButtonTapped()
        }
        // The done button only calls applyButtonTapped(). Nothing here hides the panel, so any
        // closing happens in that handler.
        doneButton.setOnClickListener {
            applyButtonTapped()
        }
        checkTransportImageView.setOnClickListener {
            travelTransportButtonTapped()
        }
        checkFoodImageView.setOnClickListener {
            foodButtonTapped()
        }
        checkEnergyImageView.setOnClickListener {
            energyButtonTapped()
        }
        checkHomeImageView.setOnClickListener {
            homeWorkButtonTapped()
        }
        checkStuffImageView.setOnClickListener {
            stuffButtonTapped()
        }
        checkOutsideImageView.setOnClickListener {
            outsideButtonTapped()
        }
        checkFamilyImageView.setOnClickListener {
            familyCommunityButtonTapped()
        }
        checkAdvocacyImageView.setOnClickListener {
            advocacyChoiceButtonTapped()
        }
        checkResilienceImageView.setOnClickListener {
            resilienceButtonTapped()
        }
        resetButton.setOnClickListener {clearFilterButtonTapped()}
        // Both background layers call the same handler as the chips. A tap on the shaded layer or
        // on the blurred layer behind the panel therefore behaves like a chip tap, without
        // touching group visibility.
        filterSortBackground.setOnClickListener {
            filterButtonTapped()
        }
        filterSortBlurredBackground.setOnClickListener {
            filterButtonTapped()
        }
        // The sort chip and the category chip share one panel. Each chip first chooses which
        // group, title, reset button and subtitle are visible, then calls filterButtonTapped(), so
        // the panel has its content set before that handler runs.
        sortByChip.setOnClickListener {
            sortGroup.visibility = View.VISIBLE
            // Sort mode hides the category group, the reset button and the subtitle, so reset can
            // only be tapped while the category group is showing.
            categoryGroup.visibility = View.GONE
            resetButton.visibility = View.GONE
            catSubtitleTextView.visibility = View.GONE
            titleTextViewSortFilter.text = resources.getString(R.string.actions_sort_by)
            filterButtonTapped()
        }
        categoryChip.setOnClickListener {
            // Category mode reverses the sort chip's settings. Keep these four visibility lines
            // the mirror of the sort chip's, or one mode will show leftover views from the other.
            categoryGroup.visibility = View.VISIBLE
            sortGroup.visibility = View.GONE
            resetButton.visibility = View.VISIBLE
            catSubtitleTextView.visibility = View.VISIBLE
            titleTextViewSortFilter.text = resources.getString(R.string.actions_filters)
            filterButtonTapped()
        }
    }
}
