package com.lanridor.earthhero.ui.browse

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ActionFilterCardInformation

/**
 * Browse screen with the sort and category filter handlers, which reset the sort views
 * and toggle each category button with its check mark.
 */
class BrowseFragment : Fragment() {

    private lateinit var nameImageView: ImageView
    private lateinit var timeSavedImageView: ImageView
    private lateinit var moneySavedImageView: ImageView
    private lateinit var easeImageView: ImageView
    private lateinit var recentImageView: ImageView
    private lateinit var healthImageView: ImageView
    private lateinit var impactImageView: ImageView
    private lateinit var impactEaseImageView: ImageView

    private lateinit var nameTextView: TextView
    private lateinit var timeSavedTextView: TextView
    private lateinit var moneySavedTextView: TextView
    private lateinit var easeTextView: TextView
    private lateinit var recentTextView: TextView
    private lateinit var healthTextView: TextView
    private lateinit var impactTextView: TextView
    private lateinit var impactEaseTextView: TextView

    private lateinit var nameCheckImageView: ImageView
    private lateinit var timeSavedCheckImageView: ImageView
    private lateinit var moneySavedCheckImageView: ImageView
    private lateinit var easeCheckImageView: ImageView
    private lateinit var recentCheckImageView: ImageView
    private lateinit var healthCheckImageView: ImageView
    private lateinit var impactCheckImageView: ImageView
    private lateinit var impactEaseCheckImageView: ImageView

    private lateinit var checkTransportImageView: ImageView
    private lateinit var checkFoodImageView: ImageView
    private lateinit var checkEnergyImageView: ImageView
    private lateinit var checkHomeImageView: ImageView
    private lateinit var checkStuffImageView: ImageView
    private lateinit var checkOutsideImageView: ImageView
    private lateinit var checkFamilyImageView: ImageView
    private lateinit var checkAdvocacyImageView: ImageView

    /**
     * Holds the filter and sort choices that the handlers read and change. Each handler updates
     * this state before updating the views to match.
     */
    private var actionFilterCardInformation = ActionFilterCardInformation()

    /**
     * Returns every sort option to its unselected look by setting the label color and hiding the
     * check mark. The caller can then highlight just the chosen option.
     */
    private fun clearAllSort() {
        ImageViewCompat.setImageTintList(
            moneySavedImageView,
            ColorStateList.valueOf(resources.getColor(R.color.colorPrimaryDark))
        )
        moneySavedTextView.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        moneySavedCheckImageView.visibility = View.GONE

        // Passing null removes any tint, so the icon shows its own drawable colors.
        ImageViewCompat.setImageTintList(timeSavedImageView, null)
        timeSavedTextView.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        timeSavedCheckImageView.visibility = View.GONE

        ImageViewCompat.setImageTintList(nameImageView, null)
        nameTextView.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        nameCheckImageView.visibility = View.GONE

        ImageViewCompat.setImageTintList(impactImageView, null)
        impactTextView.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        impactCheckImageView.visibility = View.GONE

        ImageViewCompat.setImageTintList(easeImageView, null)
        easeTextView.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        easeCheckImageView.visibility = View.GONE

        ImageViewCompat.setImageTintList(impactEaseImageView, null)
        impactEaseTextView.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        impactEaseCheckImageView.visibility = View.GONE

        ImageViewCompat.setImageTintList(recentImageView, null)
        recentTextView.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        recentCheckImageView.visibility = View.GONE

        ImageViewCompat.setImageTintList(healthImageView, null)
        healthTextView.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        healthCheckImageView.visibility = View.GONE
    }

    /**
     * Only the exact strings "ascending" and "descending" update the sort button. Any other value
     * leaves it as it was.
     */
    private fun setupSortButton() {
        if (actionFilterCardInformation.sortDirection == "ascending") {
            updateSortButton(true)
        } else if (actionFilterCardInformation.sortDirection == "descending") {
            updateSortButton(false)
        }
    }

    /**
     * Tapping a category that is already on does one of two things. If every category is selected,
     * the tap narrows the filter to this category alone. Otherwise it just turns this one off.
     * Tapping a category that is off always turns it on.
     */
    private fun travelTransportButtonTapped() {
        if (actionFilterCardInformation.isTransportTravelButtonOn) {
            if (checkIfAllCategoriesSelected()) {
                // This must run before the flag is set back to true. Called afterwards, it would
                // also clear the tapped category and leave the filter with no categories.
                turnOffAllCategoryButtons()
                actionFilterCardInformation.isTransportTravelButtonOn = true
                checkOrUncheck(checkTransportImageView, true)
            } else {
                actionFilterCardInformation.isTransportTravelButtonOn = false
                checkOrUncheck(checkTransportImageView, false)
            }
        } else {
            actionFilterCardInformation.isTransportTravelButtonOn = true
            checkOrUncheck(checkTransportImageView, true)
        }
        // The subtitle is refreshed only after the flags and check marks are settled, so it
        // reflects the final selection.
        setCategoriesSubTitle()
    }

    /**
     * Follows the same toggle rule as the transport button, applied to food.
     */
    private fun foodButtonTapped() {
        if (actionFilterCardInformation.isFoodButtonOn) {
            if (checkIfAllCategoriesSelected()) {
                // The reset must come before re-enabling food, or food would be switched off too.
                turnOffAllCategoryButtons()
                actionFilterCardInformation.isFoodButtonOn = true
                checkOrUncheck(checkFoodImageView, true)
            } else {
                actionFilterCardInformation.isFoodButtonOn = false
                checkOrUncheck(checkFoodImageView, false)
            }
        } else {
            actionFilterCardInformation.isFoodButtonOn = true
            checkOrUncheck(checkFoodImageView, true)
        }
        setCategoriesSubTitle()
    }

    /**
     * Follows the same toggle rule as the transport button, applied to energy.
     */
    private fun energyButtonTapped() {
        if (actionFilterCardInformation.isEnergyButtonOn) {
            if (checkIfAllCategoriesSelected()) {
                // The reset must come before re-enabling energy, or energy would be switched off
                // too.
                turnOffAllCategoryButtons()
                actionFilterCardInformation.isEnergyButtonOn = true
                checkOrUncheck(checkEnergyImageView, true)
            } else {
                actionFilterCardInformation.isEnergyButtonOn = false
                checkOrUncheck(checkEnergyImageView, false)
            }
        } else {
            actionFilterCardInformation.isEnergyButtonOn = true
            checkOrUncheck(checkEnergyImageView, true)
        }
        setCategoriesSubTitle()
    }

    /**
     * Follows the same toggle rule as the transport button, applied to home and work.
     */
    private fun homeWorkButtonTapped() {
        if (actionFilterCardInformation.isHomeWorkButtonOn) {
            if (checkIfAllCategoriesSelected()) {
                // The reset must come before re-enabling home and work, or it would be switched
                // off too.
                turnOffAllCategoryButtons()
                actionFilterCardInformation.isHomeWorkButtonOn = true
                checkOrUncheck(checkHomeImageView, true)
            } else {
                actionFilterCardInformation.isHomeWorkButtonOn = false
                checkOrUncheck(checkHomeImageView, false)
            }
        } else {
            actionFilterCardInformation.isHomeWorkButtonOn = true
            checkOrUncheck(checkHomeImageView, true)
        }
        setCategoriesSubTitle()
    }

    /**
     * Follows the same toggle rule as the transport button, applied to stuff.
     */
    private fun stuffButtonTapped() {
        if (actionFilterCardInformation.isStuffButtonOn) {
            if (checkIfAllCategoriesSelected()) {
                // The reset must come before re-enabling stuff, or stuff would be switched off
                // too.
                turnOffAllCategoryButtons()
                actionFilterCardInformation.isStuffButtonOn = true
                checkOrUncheck(checkStuffImageView, true)
            } else {
                actionFilterCardInformation.isStuffButtonOn = false
                checkOrUncheck(checkStuffImageView, false)
            }
        } else {
            actionFilterCardInformation.isStuffButtonOn = true
            checkOrUncheck(checkStuffImageView, true)
        }
        setCategoriesSubTitle()
    }

    /**
     * Follows the same toggle rule as the transport button, applied to outside.
     */
    private fun outsideButtonTapped() {
        if (actionFilterCardInformation.isOutsideButtonOn) {
            if (checkIfAllCategoriesSelected()) {
                // The reset must come before re-enabling outside, or outside would be switched off
                // too.
                turnOffAllCategoryButtons()
                actionFilterCardInformation.isOutsideButtonOn = true
                checkOrUncheck(checkOutsideImageView, true)
            } else {
                actionFilterCardInformation.isOutsideButtonOn = false
                checkOrUncheck(checkOutsideImageView, false)
            }
        } else {
            actionFilterCardInformation.isOutsideButtonOn = true
            checkOrUncheck(checkOutsideImageView, true)
        }
        setCategoriesSubTitle()
    }

    /**
     * Follows the same toggle rule as the transport button, applied to family and community.
     */
    private fun familyCommunityButtonTapped() {
        if (actionFilterCardInformation.isFamilyCommunityButtonOn) {
            if (checkIfAllCategoriesSelected()) {
                // The reset must come before re-enabling family and community, or it would be
                // switched off too.
                turnOffAllCategoryButtons()
                actionFilterCardInformation.isFamilyCommunityButtonOn = true
                checkOrUncheck(checkFamilyImageView, true)
            } else {
                actionFilterCardInformation.isFamilyCommunityButtonOn = false
                checkOrUncheck(checkFamilyImageView, false)
            }
        } else {
            actionFilterCardInformation.isFamilyCommunityButtonOn = true
            checkOrUncheck(checkFamilyImageView, true)
        }
        setCategoriesSubTitle()

    }

    /**
     * Follows the same toggle rule as the transport button, applied to advocacy and choice.
     */
    private fun advocacyChoiceButtonTapped() {
        if (actionFilterCardInformation.isAdvocacyChoiceButtonOn) {
            if (checkIfAllCategoriesSelected()) {
                // The reset must come before re-enabling advocacy and choice, or it would be
                // switched off too.
                turnOffAllCategoryButtons()
                actionFilterCardInformation.isAdvocacyChoiceButtonOn = true
                checkOrUncheck(checkAdvocacyImageView, true)
            } else {
                actionFilterCardInformation.isAdvocacyChoiceButtonOn = false
                checkOrUncheck(checkAdvocacyImageView, false)
            }
        } else {
            actionFilterCardInformation.isAdvocacyChoiceButtonOn = true
            checkOrUncheck(checkAdvocacyImageView, true)
        }
        setCategoriesSubTitle()
    }

}
