/*
 * Asks the user to confirm cancelling an action and, on yes, undoes it; no just closes the dialog.
 * Confirming resets the action in the stored user info and removes its notification through the
 * reminder repository. It then calls FirestoreTasks.saveCurrentUserInformation and logs an
 * analytics event. Finally it updates the dashboard badge in the bottom navigation from the list
 * of fired action notifications.
 */
package com.lanridor.earthhero.ui.action

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.model.UserAction
import com.lanridor.earthhero.data.store.ReminderRepository
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.calculator.applyAction
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import com.lanridor.earthhero.ui.dashboard.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/** Confirm Cancellation of Action Dialog flow */
@AndroidEntryPoint(DialogFragment::class)
class ConfirmCancelActionDialogFragment : Hilt_ConfirmCancelActionDialogFragment() {

  private lateinit var bottomNavigation: BottomNavigationView

  @Inject
  lateinit var firebaseAnalytics: FirebaseAnalytics

  @Inject
  lateinit var reminderRepository: ReminderRepository

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The bottom navigation is fetched here so the badge can be updated after a click. The host
    // activity must be a FragmentMyProgressActivity, or the cast throws.
    bottomNavigation =
      (activity as FragmentMyProgressActivity).findViewById(R.id.bottom_navigation_view)

    val titleView = TextView(requireContext())
    titleView.text = getText(R.string.actions_cancel)
    titleView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorEarthBase))
    titleView.setPadding(100, 20, 100, 20)
    titleView.gravity = Gravity.CENTER
    titleView.setTextColor(Color.WHITE)
    // getDimension returns pixels while textSize takes sp, so dividing by density turns the value
    // back into its dp number. For example, 48px at density 3 gives 16.
    titleView.textSize = resources.getDimension(R.dimen.standard_display_font_size_small) /
      resources.displayMetrics.density
    return AlertDialog.Builder(requireContext())
      .setCustomTitle(titleView)
      .setMessage(R.string.actions_cancel_message)
      .setPositiveButton(R.string.yes) { _, _ -> onConfirmCancelAction() }
      .setNegativeButton(R.string.no, null)
      .create()
  }

  private fun onConfirmCancelAction() {
    val actionId = requireArguments().getInt("actionId")
    // The reset is applied to the currently stored user info, and the result is saved back before
    // the later steps run.
    val updatedUserInfo = applyAction(
      SharedPrefsUserInfoRepository.instance().get(),
      UserAction.ResetAction(actionId)
    )

    SharedPrefsUserInfoRepository.instance().save(updatedUserInfo)

    reminderRepository.removeActionNotification(actionId)
    FirestoreTasks.saveCurrentUserInformation()

    // The title is looked up by id. filter(...)[0] requires an action with that id to exist.
    firebaseAnalytics.logEvent("canceled_action", bundleOf(
      "action_title" to
        getString(ActionObjects.ALL_ACTIONS.filter{ it.id == actionId }[0].title)
    ))

    // A new HomeFragment is created only to get the fired action notifications; the first
    // component of the result drives the badge.
    val homeFragment = HomeFragment()
    val listOfActionNotificationsToRemove =
      homeFragment.getListOfActionsNotificationsFired(requireContext())

    val actionsBadge = bottomNavigation.getOrCreateBadge(R.id.dashboard_fragment)
    val badgeDrawable = bottomNavigation.getBadge(R.id.dashboard_fragment)

    // If there are no fired notifications, the badge is hidden and its count cleared. Otherwise it
    // is shown with the count, so three fired notifications show 3.
    if (listOfActionNotificationsToRemove.component1().isEmpty()) {
      if (badgeDrawable != null) {
        badgeDrawable.isVisible = false
        badgeDrawable.clearNumber()
      }
    } else {
      if (badgeDrawable != null) {
        badgeDrawable.isVisible = true
        actionsBadge.number = listOfActionNotificationsToRemove.component1().size
      }
    }
  }

}
