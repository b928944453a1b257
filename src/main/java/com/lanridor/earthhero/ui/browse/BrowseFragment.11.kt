package com.lanridor.earthhero.ui.browse

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ActionFilterCardInformation

class BrowseFragment : Fragment() {

    /**
     * This holds the filter card's on/off state for all nine categories plus the sort direction.
     * The check images are kept in step with it by hand.
     */
    private var actionFilterCardInformation = ActionFilterCardInformation()

    private lateinit var toolTipTargetProgressLayout: View
    /**
     * This is set whenever the applied filter changes, just before the list reloads.
     */
    private var isFilterChange = false

    private lateinit var categoryGroup: ConstraintLayout

    private lateinit var numberActionsSubTitleTextView: TextView

    private var numberActions = 0

    private lateinit var checkTransportImageView: ImageView
    private lateinit var checkFoodImageView: ImageView
    private lateinit var checkEnergyImageView: ImageView
    private lateinit var checkHomeImageView: ImageView
    private lateinit var checkStuffImageView: ImageView
    private lateinit var checkOutsideImageView: ImageView
    private lateinit var checkFamilyImageView: ImageView
    private lateinit var checkAdvocacyImageView: ImageView
    private lateinit var checkResilienceImageView: ImageView

    private val prefNameTargetProgressToolTip = "tooltipTargetProgress"

    /**
     * Tapping resilience while all nine categories are on narrows the filter to resilience alone.
     * If other categories are off, the tap toggles resilience. The tap can turn off the last
     * selected category; applyButtonTapped rejects that state.
     */
    private fun resilienceButtonTapped() {
        val resilienceButtonOn = actionFilterCardInformation.isResilienceButtonOn
        if (resilienceButtonOn) {
            if (checkIfAllCategoriesSelected()) {
                // with every category selected, tapping one selects only that one
                turnOffAllCategoryButtons()
                actionFilterCardInformation.isResilienceButtonOn = true
                checkOrUncheck(checkResilienceImageView, true)
            } else {
                actionFilterCardInformation.isResilienceButtonOn = false
                checkOrUncheck(checkResilienceImageView, false)
            }
        } else {
            actionFilterCardInformation.isResilienceButtonOn = true
            checkOrUncheck(checkResilienceImageView, true)
        }
        setCategoriesSubTitle()
    }

    /**
     * This is true only when all nine category flags are on.
     */
    private fun checkIfAllCategoriesSelected(): Boolean {
        if ((actionFilterCardInformation.isTransportTravelButtonOn) &&
                (actionFilterCardInformation.isFoodButtonOn) &&
                (actionFilterCardInformation.isEnergyButtonOn) &&
                (actionFilterCardInformation.isHomeWorkButtonOn) &&
                (actionFilterCardInformation.isStuffButtonOn) &&
                (actionFilterCardInformation.isOutsideButtonOn) &&
                (actionFilterCardInformation.isFamilyCommunityButtonOn) &&
                (actionFilterCardInformation.isAdvocacyChoiceButtonOn) &&
                (actionFilterCardInformation.isResilienceButtonOn)) {
            return true
        } else {
            return false
        }
    }

    /**
     * This clears both the stored flags and the check images, so the model and the view stay in
     * step. Callers turn the chosen category back on afterward.
     */
    private fun turnOffAllCategoryButtons() {
        actionFilterCardInformation.isTransportTravelButtonOn = false
        actionFilterCardInformation.isFoodButtonOn = false
        actionFilterCardInformation.isEnergyButtonOn = false
        actionFilterCardInformation.isHomeWorkButtonOn = false
        actionFilterCardInformation.isStuffButtonOn = false
        actionFilterCardInformation.isOutsideButtonOn = false
        actionFilterCardInformation.isFamilyCommunityButtonOn = false
        actionFilterCardInformation.isAdvocacyChoiceButtonOn = false
        actionFilterCardInformation.isResilienceButtonOn = false

        checkOrUncheck(checkTransportImageView, false)
        checkOrUncheck(checkFoodImageView, false)
        checkOrUncheck(checkEnergyImageView, false)
        checkOrUncheck(checkHomeImageView, false)
        checkOrUncheck(checkStuffImageView, false)
        checkOrUncheck(checkOutsideImageView, false)
        checkOrUncheck(checkFamilyImageView, false)
        checkOrUncheck(checkAdvocacyImageView, false)
        checkOrUncheck(checkResilienceImageView, false)
    }

    private fun applyButtonTapped() {
        var noCategorySelected = false

        // An empty category selection cannot be applied. The user gets a dialog, and nothing is
        // saved, hidden or reloaded.
        if ((!actionFilterCardInformation.isTransportTravelButtonOn) &&
                (!actionFilterCardInformation.isFoodButtonOn) &&
                (!actionFilterCardInformation.isEnergyButtonOn) &&
                (!actionFilterCardInformation.isHomeWorkButtonOn) &&
                (!actionFilterCardInformation.isStuffButtonOn) &&
                (!actionFilterCardInformation.isOutsideButtonOn) &&
                (!actionFilterCardInformation.isFamilyCommunityButtonOn) &&
                (!actionFilterCardInformation.isAdvocacyChoiceButtonOn) &&
                (!actionFilterCardInformation.isResilienceButtonOn)){
            noCategorySelected = true
        }
        if (noCategorySelected) {
            val dialog = AlertDialog.Builder(requireContext())
            val title = TextView(requireContext())
            title.text = getText(R.string.actions_no_cat_selected)
            title.setBackgroundColor(ContextCompat.getColor(title.context, R.color.colorEarthBase))
            title.setPadding(100,20,100,20)
            title.gravity = Gravity.CENTER
            title.setTextColor(Color.WHITE)
            // getDimension returns pixels while textSize expects scaled units, so dividing by
            // density converts back. For example, 48px at density 3.0 gives 16.
            title.textSize = title.resources.getDimension(R.dimen.standard_display_font_size_small)/title.resources.displayMetrics.density

            dialog.setCustomTitle(title)
            dialog.setMessage(getString(R.string.actions_no_cat_selected_message))
            dialog.setPositiveButton(R.string.ok, null)
            dialog.show()
            // The return stops the filter card from closing, so the user can still pick a
            // category.
            return
        }
        // The state is saved before the chips update and the list reloads, so both read the
        // choices just applied.
        saveFilterCardState()

        hideFilterCard()
        updateCategoryChip()
        updateSortChip()
        // The flag is set just before the reload so that reloadRecyclerView sees this as a filter
        // change.
        isFilterChange = true
        reloadRecyclerView()
    }

    private fun showClearFilterButton() {
        var numActionsString: String
        // Zero and one both take the singular string, so a count of 0 reads with the singular
        // wording.
        if (numberActions > 1) {
            numActionsString = requireContext().getString(R.string.actions_list_items, numberActions)
        } else {
            numActionsString = requireContext().getString(R.string.actions_list_item, numberActions)
        }
        // With every category selected, the subtitle shows only the count. Otherwise it appends
        // either the single category name or the multiple-filters text.
        if ((actionFilterCardInformation.isTransportTravelButtonOn)&&
                (actionFilterCardInformation.isFoodButtonOn) &&
                (actionFilterCardInformation.isEnergyButtonOn) &&
                (actionFilterCardInformation.isHomeWorkButtonOn) &&
                (actionFilterCardInformation.isStuffButtonOn)&&
                (actionFilterCardInformation.isOutsideButtonOn) &&
                (actionFilterCardInformation.isFamilyCommunityButtonOn) &&
                (actionFilterCardInformation.isAdvocacyChoiceButtonOn) &&
                (actionFilterCardInformation.isResilienceButtonOn)) {
            numberActionsSubTitleTextView.text = numActionsString
        } else {
            var numFilters = 0
            var filterString = ""

            if (actionFilterCardInformation.isTransportTravelButtonOn) {
                filterString = requireContext().getString(R.string.category_transport_travel)
                numFilters += 1
            }
            if (actionFilterCardInformation.isFoodButtonOn) {
                filterString = requireContext().getString(R.string.category_food)
                numFilters += 1
            }
            if (actionFilterCardInformation.isEnergyButtonOn) {
                filterString = requireContext().getString(R.string.category_energy)
                numFilters += 1
            }
            if (actionFilterCardInformation.isHomeWorkButtonOn) {
                filterString = requireContext().getString(R.string.category_home_work)
                numFilters += 1
            }
            if (actionFilterCardInformation.isStuffButtonOn) {
                filterString = requireContext().getString(R.string.category_stuff)
                numFilters += 1
            }
            if (actionFilterCardInformation.isOutsideButtonOn) {
                filterString = requireContext().getString(R.string.category_outside)
                numFilters += 1
            }
            if (actionFilterCardInformation.isFamilyCommunityButtonOn) {
                filterString = requireContext().getString(R.string.category_family_community)
                numFilters += 1
            }
            if (actionFilterCardInformation.isAdvocacyChoiceButtonOn) {
                filterString = requireContext().getString(R.string.category_advocacy_choice)
                numFilters += 1
            }
            if (actionFilterCardInformation.isResilienceButtonOn) {
                filterString = requireContext().getString(R.string.category_resilience)
                numFilters += 1
            }
            // Several selected categories show a generic "multiple filters" label; with exactly
            // one, filterString holds that category's name, because each branch above overwrites
            // it.
            if (numFilters > 1) {
                numActionsString = numActionsString + " - " + requireContext().getString(R.string.actions_multiple_filters_applied)
            } else {
                numActionsString = numActionsString + " - " + filterString
            }
            numberActionsSubTitleTextView.text = numActionsString
        }
    }

    /**
     * This does something only while the category group is visible; otherwise the tap is ignored.
     * It selects all nine categories and saves that state at once, without waiting for Apply.
     */
    private fun clearFilterButtonTapped() {
        if (categoryGroup.visibility == View.VISIBLE) {
            // select every category again
            actionFilterCardInformation.isTransportTravelButtonOn = true
            actionFilterCardInformation.isFoodButtonOn = true
            actionFilterCardInformation.isEnergyButtonOn = true
            actionFilterCardInformation.isHomeWorkButtonOn = true
            actionFilterCardInformation.isStuffButtonOn = true
            actionFilterCardInformation.isOutsideButtonOn = true
            actionFilterCardInformation.isFamilyCommunityButtonOn = true
            actionFilterCardInformation.isAdvocacyChoiceButtonOn = true
            actionFilterCardInformation.isResilienceButtonOn = true

            checkOrUncheck(checkTransportImageView, true)
            checkOrUncheck(checkFoodImageView, true)
            checkOrUncheck(checkEnergyImageView, true)
            checkOrUncheck(checkHomeImageView, true)
            checkOrUncheck(checkStuffImageView, true)
            checkOrUncheck(checkOutsideImageView, true)
            checkOrUncheck(checkFamilyImageView, true)
            checkOrUncheck(checkAdvocacyImageView, true)
            checkOrUncheck(checkResilienceImageView, true)
            // The subtitle, chip and saved state are refreshed before the reload, so the list and
            // labels match the cleared filter.
            setCategoriesSubTitle()
            updateCategoryChip()
            saveFilterCardState()

            isFilterChange = true
            reloadRecyclerView()
        }
    }

    private fun showTargetProgressToolTipCheck() {
        // The preferences file and its key share one name, and mode 0 is MODE_PRIVATE.
        val tooltipPref: SharedPreferences =  requireContext().getSharedPreferences(prefNameTargetProgressToolTip, 0)
        // the tooltip is shown only once; the flag records that it was shown
        if (tooltipPref.getBoolean(prefNameTargetProgressToolTip, false)) {
            toolTipTargetProgressLayout.visibility = View.GONE
        } else {
            // Handler() with no argument binds to the current thread's looper, so this call needs
            // a thread that has one, such as the main thread.
            val handler = Handler()
            handler.postDelayed({
                showTargetProgressToolTip()
            }, 1000)
            // The flag is written as soon as the tooltip is scheduled, not after it appears. If
            // the fragment goes away within the second, the tooltip is never shown.
            val editor: SharedPreferences.Editor = tooltipPref.edit()
            editor.putBoolean(prefNameTargetProgressToolTip, true)
            editor.apply()
        }
    }

    /**
     * Visibility is set before the fade, because an alpha animation on a GONE view would not be
     * seen.
     */
    private fun showTargetProgressToolTip() {
        toolTipTargetProgressLayout.visibility = View.VISIBLE
        toolTipTargetProgressLayout.animate().alpha(1.0f).setDuration(1000)
    }

    /**
     * The fade-out and the GONE change both last 1000 ms, so the view is removed just as it
     * reaches full transparency.
     */
    private fun hideTargetProgressToolTip() {
        val handler = Handler()
        handler.postDelayed({
        toolTipTargetProgressLayout.visibility = View.GONE
    }, 1000)
        toolTipTargetProgressLayout.animate().alpha(0.0f).setDuration(1000)
    }

    /**
     * The direction is stored as the literal "ascending" or "descending". Whatever reads
     * sortDirection must compare against these exact strings.
     */
    private fun updateSortButton(ascending: Boolean) {

        if (ascending) {
            actionFilterCardInformation.sortDirection = "ascending"
        } else {
            actionFilterCardInformation.sortDirection = "descending"
        }
    }

}
