package com.lanridor.earthhero.ui.action

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.data.model.UserAction
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.store.ReminderRepository
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.action.ActionCompleter
import com.lanridor.earthhero.util.Vibrator
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ActionCompleteFragment : Hilt_ActionCompleteFragment() {

  @Inject
  lateinit var firebaseAnalytics: FirebaseAnalytics
  @Inject
  lateinit var reminderRepository: ReminderRepository

  private var appRatingManager: ReviewManager? = null
  private var bottomNavigation: BottomNavigationView? = null
  private lateinit var beforeUserInfo: UserInformation
  private lateinit var finishAction: UserAction.FinishAction

  private var hasUpdatedProfile = false

  private lateinit var completeMessageText: TextView
  private lateinit var profileMessage: TextView
  private lateinit var updateButton: Button
  private lateinit var goToGoals: Button
  private lateinit var goToActions: Button
  private lateinit var dynamicContent: LinearLayout
  private var prefsInt : String = "OpenAppCounterInt"
  private var handler: Handler = Handler()
  private val actionInformation: ActionInformation
    get() {
      // Throws if the fragment was created without arguments; an unknown id fails the checkNotNull
      // below instead of returning null.
      val id = requireArguments().getInt("actionId")
      return checkNotNull(ActionObjects.getActionById(id))
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Haptic
    if (SharedPrefsUserInfoRepository.instance().get().hapticEnabled) {
      context?.let { Vibrator.vibrate(it) }
    }

    // Captured before any automatic apply so the screen can compare the profile against its state
    // before this action; restored from saved state so recreation keeps the original snapshot
    // instead of re-reading the already updated profile.
    beforeUserInfo =
        savedInstanceState?.getParcelable(STATE_BEFORE_USER_INFORMATION)
            ?: SharedPrefsUserInfoRepository.instance().get()

    // Restored from saved state when present so the same finish action survives recreation;
    // otherwise a default is built from the pre-action profile.
    finishAction =
        savedInstanceState?.getParcelable(STATE_FINISH_ACTION)
        ?: ActionCompleter.generateDefaultFinishAction(actionInformation.id, beforeUserInfo)
    hasUpdatedProfile = savedInstanceState?.getBoolean(STATE_HAS_UPDATED_PROFILE) ?: false

    // The hasUpdatedProfile guard keeps a recreated fragment from applying an automatic action a
    // second time after the flag was saved.
    if (!hasUpdatedProfile && finishAction.automaticallyApplied)
    {
      applyAction()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val layout = inflater.inflate(R.layout.fragment_action_complete, container, false)
    val composeView = layout.findViewById<ComposeView>(R.id.action_complete_compose_view)
    // Set the Compose content
    composeView.setContent {
      ActionCompleteScreen()
    }
    return layout
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    completeMessageText = view.findViewById(R.id.complete_message)
    profileMessage = view.findViewById(R.id.profile_message)
    updateButton = view.findViewById(R.id.update)
    goToGoals = view.findViewById(R.id.go_to_actions_button)
    goToActions = view.findViewById(R.id.go_to_actions)
    dynamicContent = view.findViewById(R.id.dynamic_content)
    configureActionUi()

    // Applies the action before navigating, so the profile update happens even though the user
    // leaves this screen right away.
    updateButton.setOnClickListener {
      applyAction()
      goToActions()
    }

    goToGoals.setOnClickListener { goToGoals() }

    goToActions.setOnClickListener { goToActions() }

    val sharedPref = requireContext().getSharedPreferences(prefsInt, Context.MODE_PRIVATE)
    val currentCounter = sharedPref.getInt(prefsInt, 0);
    // The rating prompt is only scheduled once the stored counter reaches 3; a missing value reads
    // as 0 and never triggers it.
    if (currentCounter >= 3) {
      val delayMillis = 1000L // 1-second delay
      // The callback is posted with a one-second delay and is not removed here, so it can still
      // run after the view is destroyed.
      handler.postDelayed({
        appRating();
      }, delayMillis)
    }
  }

  /**
   * All three values must be saved together; restoring only some would break the snapshot and
   * double-apply checks in onCreate.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putParcelable(STATE_BEFORE_USER_INFORMATION, beforeUserInfo)
    outState.putParcelable(STATE_FINISH_ACTION, finishAction)
    outState.putBoolean(STATE_HAS_UPDATED_PROFILE, hasUpdatedProfile)
  }

  companion object {
    private const val STATE_BEFORE_USER_INFORMATION = "STATE_BEFORE_USER_INFORMATION"
    private const val STATE_FINISH_ACTION = "STATE_FINISH_ACTION"
    private const val STATE_HAS_UPDATED_PROFILE = "STATE_HAS_UPDATED_PROFILE"
  }

}
