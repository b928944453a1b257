package com.lanridor.earthhero.ui.action

import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.UserAction
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.store.updateUserInfo
import com.lanridor.earthhero.ui.action.complete.CompleteButtonView
import com.lanridor.earthhero.ui.action.complete.CompleteComparisonView
import com.lanridor.earthhero.ui.action.complete.CompleteSliderView
import com.lanridor.earthhero.ui.action.complete.CompleteSpinnerView
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import com.lanridor.earthhero.ui.dashboard.HomeFragment
import com.lanridor.earthhero.util.EmissionsFormatter
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Currency
import kotlin.math.roundToInt
import timber.log.Timber

@AndroidEntryPoint
class ActionCompleteFragment : Fragment() {

    private lateinit var finishAction: UserAction.FinishAction

    private var hasUpdatedProfile = false

    private lateinit var dynamicContent: LinearLayout
    private lateinit var goToActions: Button
    private lateinit var goToGoals: Button

    private lateinit var bottomNavigation: BottomNavigationView
    private lateinit var appRatingManager: ReviewManager

    private fun appRating() {
        // The manager is created on each call, so it is ready before the request below.
        appRatingManager = ReviewManagerFactory.create(requireContext())
        val request = appRatingManager.requestReviewFlow()

        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = request.result
                // The review flow needs the hosting activity; the completion listener fires
                // whether or not a review was actually shown.
                val flow = appRatingManager.launchReviewFlow(requireActivity(), reviewInfo)
                flow.addOnCompleteListener {
                    Timber.d("App rating successful")
                }
            } else {
                // There was some problem, so we should log it.
                Timber.d("App rating unsuccessful")
            }
        }
    }


    private fun addCompleteSliderView(): CompleteSliderView {

        val completeSliderView = CompleteSliderView(requireContext())
        dynamicContent.addView(completeSliderView)

        return completeSliderView
    }

    private fun addCompleteComparisonView(): CompleteComparisonView {

        val completeComparisonView = CompleteComparisonView(requireContext())
        dynamicContent.addView(completeComparisonView)

        return completeComparisonView
    }

    private fun addCompleteSpinnerView(): CompleteSpinnerView {

        val completeSpinnerView = CompleteSpinnerView(requireContext())
        dynamicContent.addView(completeSpinnerView)

        return completeSpinnerView
    }

    private fun addCompleteLabelView(): CompleteButtonView {

        val completeButtonView = CompleteButtonView(requireContext())
        dynamicContent.addView(completeButtonView)

        return completeButtonView
    }

    private fun formatPercent(percentAsDouble: Double): CharSequence {
        // A fraction is turned into a whole percent, e.g. 0.456 becomes 46 and shows as "46%".
        val percent = (percentAsDouble * 100).roundToInt()
        return "$percent%"
    }

    private fun formatNumber(num: Double): CharSequence {
        // Can format number according to current locale
        val formatter = NumberFormat.getInstance()
        // At most one decimal in the device locale, e.g. 12.345 shows as "12.3" in English.
        formatter.maximumFractionDigits = 1
        return formatter.format(num)
    }

    private fun formatNumberTwoDecimals(num: Double): CharSequence {
        // Can format number according to current locale
        val formatter = NumberFormat.getInstance()
        // Two decimals at most, e.g. 3.14159 shows as "3.14"; trailing zeros are dropped, so 2.5
        // stays "2.5".
        formatter.maximumFractionDigits = 2
        return formatter.format(num)
    }

    private fun formatCurrency(num: Double, userInformation: UserInformation): CharSequence {
        // Can format number according to current locale
        val moneyFormatter = NumberFormat.getCurrencyInstance()
        // Currency.getInstance throws IllegalArgumentException if the stored code is not a valid
        // ISO 4217 code.
        val currency = Currency.getInstance(userInformation.userCurrencyCode)
        moneyFormatter.currency = currency
        // Whole units only, e.g. 12.6 rounds to 13 with the locale's symbol placement.
        moneyFormatter.maximumFractionDigits = 0
        return moneyFormatter.format(num)
    }

    private fun formatKgCo2e(num: Double): CharSequence {

        val formatter = NumberFormat.getInstance()
        // Emissions are shown as whole kilograms, e.g. 1234.7 becomes "1,235 kg" followed by the
        // CO2e label.
        formatter.maximumFractionDigits = 0
        val formattedCo2e = formatter.format(num)

        // TODO reformat with localised string resource
        return TextUtils.concat(formattedCo2e, " kg ", EmissionsFormatter.co2e())
    }

    private fun applyAction() {

        updateUserInfo(finishAction)
        // Once the action is finished, its pending reminder notification is dropped so it no
        // longer counts toward the badge.
        reminderRepository.removeActionNotification(finishAction.id)

        val params = Bundle()
        params.putString("action_title", getString(actionInformation.title))

        // Cusom Event: Achieved Action
        firebaseAnalytics.logEvent("achieved_action", params)

        val activity = (activity as FragmentMyProgressActivity)
        bottomNavigation = activity.findViewById(R.id.bottom_navigation_view)

        // The destructured first component is the list of unique days on which action
        // notifications fired; its size becomes the dashboard badge count.
        val (uniqueDays: List<Int>) = HomeFragment().getListOfActionsNotificationsFired(requireContext())
        // getOrCreateBadge guarantees a badge exists, so existingBadge below is never null here
        // and the null checks always pass.
        val badge: BadgeDrawable = bottomNavigation.getOrCreateBadge(R.id.dashboard_fragment)
        val existingBadge = bottomNavigation.getBadge(R.id.dashboard_fragment)
        // With no fired notifications the badge is hidden and its number cleared, not removed, so
        // a later call can show it again.
        if (uniqueDays.isEmpty()) {
            if (existingBadge != null) {
                existingBadge.isVisible = false
                existingBadge.clearNumber()
            }
        } else {
            if (existingBadge != null) {
                existingBadge.isVisible = true
                badge.number = uniqueDays.size
            }
        }

        // Set last, so the flag is true only when every step above ran without throwing.
        hasUpdatedProfile = true
    }

    private fun goToGoals() {
        // Load the goal tab
        val bundle = bundleOf("tab" to 1)
        val mNavController = findNavController()
        mNavController.navigate(R.id.action_action_complete_fragment_to_user_fragment, bundle)
    }

    private fun goToActions(){

        // requireArguments throws if the fragment was opened without arguments; a missing
        // "isFromActions" key reads as false.
        val isNavigatedFromActions = requireArguments().getBoolean("isFromActions")

        if (isNavigatedFromActions) {
            // Pop back stack to Actions page
            val mNavController = findNavController()
            // Passing false keeps browse_all_fragment on the stack, returning to the existing
            // Actions page instead of stacking a new one.
            mNavController.popBackStack(R.id.browse_all_fragment, false)
        } else {
            // Go to Actions page
            val mNavController = findNavController()
            mNavController.navigate(R.id.action_action_complete_fragment_to_browse_fragment)
        }
    }

    companion object

}
