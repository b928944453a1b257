/*
 * Shows a bottom sheet that hosts its own navigation graph for refining an action. On first
 * creation it adds a child NavHostFragment for the refine graph, handing it the sheet's arguments,
 * and looks up the action named by the actionId argument. An action with no refine question skips
 * the questions: it is marked started, the sheet jumps straight to the goal-added screen and an
 * analytics event is logged. The sheet opens fully expanded once shown.
 */
package com.lanridor.earthhero.ui.action

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.model.UserAction
import com.lanridor.earthhero.data.store.updateUserInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ActionRefineBottomSheetDialogFragment : Hilt_ActionRefineBottomSheetDialogFragment() {

  @Inject
  lateinit var firebaseAnalytics: FirebaseAnalytics

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? =
    inflater.inflate(R.layout.fragment_action_refine, container, /* attachToRoot= */ false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Only on first creation: after recreation the child fragment manager restores the nav host,
    // so adding it again would stack a second one and repeat the start.
    if (savedInstanceState == null) {
      val childNavHostFragment = NavHostFragment.create(R.navigation.refine_graph, arguments)
      // commitNow attaches the child nav host at once, so its navController can be used below in
      // the same call.
      childFragmentManager
        .beginTransaction()
        .add(R.id.container, childNavHostFragment)
        .commitNow()
      val action = ActionObjects.getActionById(requireArguments().getInt("actionId"))!!

      if (action.refineQuestion == null) {
        updateUserInfo(UserAction.StartAction(action.id))
        childNavHostFragment.navController.navigate(
          R.id.action_refine_start_fragment_to_action_goal_added_fragment,
          arguments
        )

        firebaseAnalytics.logEvent("add_action_as_goal",  bundleOf("action_title" to getString(action.title)))
      }
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)

    (dialog as BottomSheetDialog)
      .setOnShowListener { di ->
        val layout = dialog.findViewById<FrameLayout>(
          com.google.android.material.R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from<FrameLayout>(layout)
          .state = BottomSheetBehavior.STATE_EXPANDED
      }

    return dialog
  }
}
