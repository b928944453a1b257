/*
 * Fills one action card's views from an ActionInformation and the stored user record. bind sets
 * the image, title and ratings, then reads the saved sort option as JSON from SharedPreferences to
 * decide which optional savings row appears. It works out the action's state from the user's
 * action lists to choose between a progress badge and a save heart. It also estimates how much of
 * the user's carbon target the action would cover and shows that as a percent, unless a money,
 * time or health sort hides it. Tapping the heart toggles the action in the saved list and writes
 * the user record back locally and to Firestore.
 */
package com.lanridor.earthhero.ui.common

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ActionFilterCardInformation
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.calculator.EmissionsCalculator
import com.lanridor.earthhero.feature.calculator.TargetProgressCalculator
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.ui.action.ActionDetailFragment
import com.lanridor.earthhero.ui.myactions.CustomToast
import com.lanridor.earthhero.util.SavingsFormatter
import com.google.gson.Gson
import java.text.NumberFormat

class ActionViewBinder(
    val imageView: ImageView,
    val titleView: TextView,
    val impactRatingView: ImpactRatingView,
    val easeRatingView: TextView,
    val targetProgressTitleView: TextView? = null,
    val targetProgressPercentView: TextView? = null,
    val savingsView: TextView? = null,
    val progressBadgeView: TextView? = null,
    val savedImageView: ImageView? = null,
    val moneySavedTitle: TextView? = null,
    val moneySavedView: MoneyRatingView? = null,
    val timeSavedTitle: TextView? = null,
    val timeSavedView: TimeRatingView? = null,
    val healthImpactTitle: TextView? = null,
    val healthImpactView: HealthRatingView? = null
) {
    /**
     * Taken from the image view, so resources, preferences and toasts all use the card's own
     * context.
     */
    private val context: Context = imageView.context
    /**
     * Kept between binds, so when the stored JSON is empty, the value loaded on an earlier bind
     * (or the default) stays in use.
     */
    private var actionFilterCardInformation: ActionFilterCardInformation = ActionFilterCardInformation()
    /**
     * Holds the action last bound; getState and the heart's click handler both read it, so a
     * reused card acts on its current action.
     */
    private var actionInfo: ActionInformation? = null
    private val gson = Gson()
    /**
     * Used both as the SharedPreferences file name and as the key of the JSON string stored in it.
     */
    private val prefName: String = "ActionFilterCardInformation"

    init {
        // Set up the image view to have rounded corners
        val radius = context.resources.getDimension(R.dimen.action_image_corner_radius)
        imageView.outlineProvider = RoundRectViewOutlineProvider(radius)
        // Without clipping, the outline provider only shapes shadows and the image corners stay
        // square.
        imageView.clipToOutline = true
    }

    /**
     * useSquareImage selects the square drawable instead of the landscape one.
     */
    fun bind(actionInformation: ActionInformation, useSquareImage: Boolean = false) {
        imageView.setImageResource(if (useSquareImage) actionInformation.imageSquare else actionInformation.imageLandscape)
        titleView.setText(actionInformation.title)
        // An unrated action shows only its multiplier, and a rated one is scaled by five. For
        // example, rating 2 with multiplier 3 gives 30, and rating 0 with multiplier 3 gives 3.
        if (actionInformation.impactRating == 0) {
            impactRatingView.setImpactRating(actionInformation.influenceMultiplier * 1)
        } else {
            impactRatingView.setImpactRating(actionInformation.impactRating * actionInformation.influenceMultiplier * 5)
        }
        easeRatingView.setText(actionInformation.easeRating.strRes)
        savingsView?.let {
            it.text = SavingsFormatter.formatSavings(actionInformation.savingAmount)
        }
        // The sort choice is read again on every bind, so rows follow the latest filter without
        // the adapter passing it in.
        var sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        val json = sharedPreferences.getString(prefName, "")
        if (json != null && json.length > 0) {
            actionFilterCardInformation =
                gson.fromJson(json, ActionFilterCardInformation::class.java)
        }
        // sortOptionSelected can match at most one of the three strings, so at most one of the
        // money, time and health rows is visible.
        if (actionFilterCardInformation.sortOptionSelected == "money saved") {
            moneySavedTitle?.visibility = View.VISIBLE
            moneySavedView?.let {
                it.visibility = View.VISIBLE
                it.setMoneyRating(actionInformation.savingAmount)
            }
        } else {
            moneySavedTitle?.visibility = View.GONE
            moneySavedView?.visibility = View.GONE
        }

        if (actionFilterCardInformation.sortOptionSelected == "time saved") {
            timeSavedTitle?.visibility = View.VISIBLE
            timeSavedView?.let {
                it.visibility = View.VISIBLE
                it.setTimeRating(actionInformation.timeSavingAmount)
            }
        } else {
            timeSavedTitle?.visibility = View.GONE
            timeSavedView?.visibility = View.GONE
        }

        if (actionFilterCardInformation.sortOptionSelected == "health impact") {
            healthImpactTitle?.visibility = View.VISIBLE
            healthImpactView?.let {
                it.visibility = View.VISIBLE
                it.setHealthRating(actionInformation.healthAmount)
            }
        } else {
            healthImpactTitle?.visibility = View.GONE
            healthImpactView?.visibility = View.GONE
        }

        // Must be set before getState runs, because getState reads the id through actionInfo with
        // a non-null assertion.
        actionInfo = actionInformation
        var id = actionInformation.id
        println(id)
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        val actionState = getState(userInformation)
        // Only a not-started action shows the heart. Completed and in-progress cards show a badge
        // instead, and not-for-me cards show neither.
        when (actionState) {
            ActionDetailFragment.State.COMPLETED -> {
                progressBadgeView?.let {
                    it.text = context.getString(R.string.actions_detailed_completed)
                    it.visibility = View.VISIBLE
                }
                savedImageView?.visibility = View.GONE
            }
            ActionDetailFragment.State.NOT_STARTED -> {
                if (userInformation.actionsSaved.contains(actionInformation.id)) {
                    savedImageView?.setImageResource(R.drawable.icon_filled_heart)
                } else {
                    savedImageView?.setImageResource(R.drawable.icon_unfilled_heart)
                }
                // The listener reads actionInfo at tap time instead of capturing this action, so a
                // recycled card toggles the action it currently shows.
                savedImageView?.setOnClickListener {
                    onSaveButtonTapped(actionInfo!!)
                }
                savedImageView?.visibility = View.VISIBLE
                progressBadgeView?.visibility = View.GONE
            }
            ActionDetailFragment.State.IN_PROGRESS -> {
                progressBadgeView?.let {
                    it.text = context.getString(R.string.in_progress_title)
                    it.visibility = View.VISIBLE
                }
                savedImageView?.visibility = View.GONE
            }
            ActionDetailFragment.State.NOT_FOR_ME -> {
                progressBadgeView?.visibility = View.GONE
                savedImageView?.visibility = View.GONE
            }
            else -> {
                progressBadgeView?.visibility = View.GONE
            }
        }


        // When targetCO2e is 0.0, no percent is computed and both target views are hidden.
        if (userInformation.targetCO2e != 0.0) {

            var actionCarbonProgress = TargetProgressCalculator.estimateActionCarbonTargetProgress(
                userInformation,
                actionInformation.id
            )

            // The percent is shown only for a non-zero estimate on a not-started or in-progress
            // action.
            if (actionCarbonProgress != 0.0 && (getState(userInformation) == ActionDetailFragment.State.NOT_STARTED || getState(
                    userInformation
                ) == ActionDetailFragment.State.IN_PROGRESS)
            ) {

                // targetCO2e is the reduced goal, so dividing by one minus the reduction share
                // gives the starting footprint. A target of 8000 kg at 0.2 gives a baseline of
                // 10000 kg and a needed reduction of 2000 kg.
                val baselineUserCarbon =
                    userInformation.targetCO2e / (1 - userInformation.targetPercentReduction)
                val targetCarbonReductionInKgCO2e = baselineUserCarbon - userInformation.targetCO2e
                val userEmissionsByCategory =
                    EmissionsCalculator.userEmissions(SharedPrefsUserInfoRepository.instance().get())
                // Current emissions across all categories, with offsets subtracted.
                val emissionInKgCO2e = userEmissionsByCategory.airTravelkgCO2e + userEmissionsByCategory.vehicleTravelkgCO2e +
                        userEmissionsByCategory.foodkgCO2e + userEmissionsByCategory.otherEnergykgCO2e +
                        userEmissionsByCategory.newStuffkgCO2e + userEmissionsByCategory.wastekgCO2e +
                        userEmissionsByCategory.electricitykgCO2e - userEmissionsByCategory.offsetskgCO2e

                // The action's share of the needed reduction, minus the share already achieved. An
                // estimate of 1000 kg with current emissions of 9500 kg gives 1000/2000 − 500/2000
                // = 0.25, shown as 25%.
                var targetProgress = (actionCarbonProgress / targetCarbonReductionInKgCO2e) -
                            (baselineUserCarbon - emissionInKgCO2e) / targetCarbonReductionInKgCO2e

                val percentFormat = NumberFormat.getPercentInstance()
                percentFormat.maximumFractionDigits = 0

                // Values above one show the formatted 100% followed by a plus sign. Values below
                // 0.01, negatives included, show as less than 1%, because with no fraction digits
                // small shares would round to 0%.
                if (targetProgress > 1.0) {
                    targetProgressPercentView?.text = "${percentFormat.format(1L)}+"
                } else if (targetProgress < 0.01) {
                    targetProgressPercentView?.text = "<${percentFormat.format(0.01)}"
                } else {
                    targetProgressPercentView?.text = percentFormat.format(targetProgress)
                }

                targetProgressTitleView?.visibility = View.VISIBLE
                targetProgressPercentView?.visibility = View.VISIBLE

            } else {
                targetProgressTitleView?.visibility = View.INVISIBLE
                targetProgressPercentView?.visibility = View.INVISIBLE
            }

        } else {
            targetProgressTitleView?.visibility = View.INVISIBLE
            targetProgressPercentView?.visibility = View.INVISIBLE
        }

        // Runs after the target block, so under any of these three sorts the percent is hidden
        // whatever was computed above. INVISIBLE keeps the views' space in the layout.
        if (actionFilterCardInformation.sortOptionSelected == "money saved") {
            targetProgressTitleView?.visibility = View.INVISIBLE
            targetProgressPercentView?.visibility = View.INVISIBLE
        }

        if (actionFilterCardInformation.sortOptionSelected == "time saved") {
            targetProgressTitleView?.visibility = View.INVISIBLE
            targetProgressPercentView?.visibility = View.INVISIBLE
        }

        if (actionFilterCardInformation.sortOptionSelected == "health impact") {
            targetProgressTitleView?.visibility = View.INVISIBLE
            targetProgressPercentView?.visibility = View.INVISIBLE
        }
    }
    /**
     * Completed wins over in progress, which wins over not-for-me, and an id in none of these
     * lists counts as not started.
     */
    private fun getState(userInformation: UserInformation): ActionDetailFragment.State {
        val actionId = actionInfo!!.id
        if (userInformation.actionsCompleted.contains(actionId)) return ActionDetailFragment.State.COMPLETED
        if (userInformation.actionsInProgress.contains(actionId)) return ActionDetailFragment.State.IN_PROGRESS
        if (userInformation.actionsNotForMe.contains(actionId)) return ActionDetailFragment.State.NOT_FOR_ME
        return ActionDetailFragment.State.NOT_STARTED
    }

    /**
     * Flips the saved state: the heart icon and toast switch to the opposite state, then the
     * record is written.
     */
    private fun onSaveButtonTapped(actionInformation: ActionInformation) {
        val context: Context? = context
        val toast: CustomToast? = if (context != null) {
            CustomToast(context)
        } else {
            null
        }

        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        if (userInformation.actionsSaved.contains(actionInformation.id)) {
            savedImageView?.setImageResource(R.drawable.icon_unfilled_heart)
            // minus and plus return new collections, so the result is assigned back to the user
            // record before saving.
            userInformation.actionsSaved = userInformation.actionsSaved.minus(actionInformation.id)
            toast?.showToast(
                this.context.getString(R.string.toast_remove_saved_action),
                R.drawable.icon_empty_heart
            )
        } else {
            savedImageView?.setImageResource(R.drawable.icon_filled_heart)
            userInformation.actionsSaved = userInformation.actionsSaved.plus(actionInformation.id)
            toast?.showToast(
                this.context.getString(R.string.toast_saved_action),
                R.drawable.icon_fillhear
            )
        }

        // saveCurrentUserInformation takes no arguments, so the updated record is stored in the
        // local repository first.
        SharedPrefsUserInfoRepository.instance().save(userInformation)
        FirestoreTasks.saveCurrentUserInformation()
    }


}
