/*
 * Shows the screen a user sees after completing an action: it compares the profile before and
 * after the action and, for some actions, lets the user adjust the values that will be saved.
 * onCreate restores or builds beforeUserInfo and finishAction, and commits automatic actions
 * straight away. onViewCreated binds the views and calls configureActionUi, which previews the
 * result with the calculator's applyAction and adds sliders, spinners and comparison rows chosen
 * by action id. Slider and spinner listeners replace finishAction, and the private applyAction()
 * commits it: it saves the profile, drops the action's reminder, logs analytics and refreshes the
 * dashboard badge. beforeUserInfo, finishAction and hasUpdatedProfile survive recreation through
 * the saved instance state.
 */
package com.lanridor.earthhero.ui.action

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.constant.CountriesThatUseLper100km
import com.lanridor.earthhero.data.constant.NoDirectEmissionsReducingActions
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.data.model.HomeCookingMethod
import com.lanridor.earthhero.data.model.HomeCoolingMethod
import com.lanridor.earthhero.data.model.HomeHeatingMethod
import com.lanridor.earthhero.data.model.HomeWaterHeatingMethod
import com.lanridor.earthhero.data.model.MeasurementSystem
import com.lanridor.earthhero.data.model.UserAction.FinishAction
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.store.ReminderRepository
import com.lanridor.earthhero.data.store.updateUserInfo
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.action.ActionCompleter
import com.lanridor.earthhero.feature.calculator.applyAction
import com.lanridor.earthhero.ui.action.complete.CompleteButtonView
import com.lanridor.earthhero.ui.action.complete.CompleteComparisonView
import com.lanridor.earthhero.ui.action.complete.CompleteSliderView
import com.lanridor.earthhero.ui.action.complete.CompleteSpinnerView
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import com.lanridor.earthhero.ui.dashboard.HomeFragment
import com.lanridor.earthhero.util.EmissionsFormatter
import com.lanridor.earthhero.util.Vibrator
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
class ActionCompleteFragment : Hilt_ActionCompleteFragment() {

  /**
   * Used only by applyAction(), to log the achieved_action event.
   */
  @Inject
  lateinit var firebaseAnalytics: FirebaseAnalytics
  /**
   * Used only by applyAction(), to remove the pending reminder notification for the completed
   * action's id.
   */
  @Inject
  lateinit var reminderRepository: ReminderRepository

  /**
   * Assigned a new instance in appRating() each time the delayed rating callback runs and not read
   * anywhere else.
   */
  private lateinit var appRatingManager: ReviewManager
  /**
   * Looked up from the host activity in applyAction(), which then reads and changes the badge on
   * the dashboard tab.
   */
  private lateinit var bottomNavigation: BottomNavigationView

  /**
   * The profile as it was when this screen first opened. Every comparison shows it as the old
   * value, and every preview runs the calculator from it. It is restored from saved state, so the
   * old values stay the same after a rotation.
   */
  private lateinit var beforeUserInfo: UserInformation

  /**
   * The action that will be committed. It starts as the default built by ActionCompleter and is
   * then replaced by the slider and spinner listeners and by the picker classes, which is why it
   * is internal and not private. The casts in configureActionUi expect its concrete subtype to
   * match the action id.
   */
  internal lateinit var finishAction: FinishAction

  /**
   * Set by applyAction(). onCreate checks it, so an automatically applied action is not applied a
   * second time when the fragment is recreated.
   */
  private var hasUpdatedProfile = false

  /**
   * These view fields are bound in onViewCreated. configureActionUi and every listener that
   * touches them must run only after that binding.
   */
  private lateinit var completeMessageText: TextView
  private lateinit var profileMessage: TextView
  private lateinit var updateButton: Button
  /**
   * goToGoals is bound to the view with id go_to_actions_button, and goToActions to go_to_actions.
   * The click handlers follow these fields, not the names of the ids.
   */
  private lateinit var goToGoals: Button
  private lateinit var goToActions: Button
  private lateinit var dynamicContent: LinearLayout
  /**
   * Serves both as the name of the SharedPreferences file and as the key of the counter read in
   * onViewCreated.
   */
  private var prefsInt : String = "OpenAppCounterInt"
  /**
   * The no-argument constructor binds to the looper of the thread that creates the fragment, so
   * the delayed rating callback runs on that thread.
   */
  private var handler: Handler = Handler()
  /**
   * Recomputed from the actionId argument on every access. A missing argument reads as 0. If
   * ActionObjects has no action for the id, checkNotNull throws IllegalStateException, so every
   * caller needs valid arguments.
   */
  private val actionInformation: ActionInformation
    get() {
      val id = requireArguments().getInt("actionId")
      return checkNotNull(ActionObjects.getActionById(id))
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Haptic
    if (SharedPrefsUserInfoRepository.instance().get().hapticEnabled) {
      // Vibrates once on creation, and only when the stored profile enables haptics. It is skipped
      // when no context is attached.
      context?.let { Vibrator.vibrate(it) }
    }

    // Restored from saved state when present, otherwise read from the repository. This runs before
    // the automatic applyAction() below, so on first creation it holds the profile as it was
    // before this action.
    beforeUserInfo =
        savedInstanceState?.getParcelable(STATE_BEFORE_USER_INFORMATION)
            ?: SharedPrefsUserInfoRepository.instance().get()

    // A restored finishAction keeps any slider or spinner edits made before recreation. Otherwise
    // the default for this action id is derived from the profile just read.
    finishAction =
        savedInstanceState?.getParcelable(STATE_FINISH_ACTION)
        ?: ActionCompleter.generateDefaultFinishAction(actionInformation.id, beforeUserInfo)
    // False on first creation, and also whenever the key is absent.
    hasUpdatedProfile = savedInstanceState?.getBoolean(STATE_HAS_UPDATED_PROFILE) ?: false

    // Automatic actions are committed as soon as the screen is created, but only once. After a
    // rotation the restored flag is true and this step is skipped.
    if (!hasUpdatedProfile && finishAction.automaticallyApplied)
    {
      applyAction()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // attachToRoot is false because the fragment framework attaches the returned view itself.
    val layout = inflater.inflate(R.layout.fragment_action_complete, container, false)
    // The same layout holds both the classic views looked up in onViewCreated and this
    // ComposeView.
    val composeView = layout.findViewById<ComposeView>(R.id.action_complete_compose_view)
    // Set the Compose content
    composeView.setContent {
      ActionCompleteContent()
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
    // Must run after all six lookups above. It also reads beforeUserInfo and finishAction, which
    // onCreate has already set.
    configureActionUi()

    // For actions that are not applied automatically, this is the only place they are committed.
    // It saves finishAction with any slider or spinner edits, then leaves the screen.
    updateButton.setOnClickListener {
      applyAction()
      goToActions()
    }

    // Opens the user screen on tab 1. The goToActions button below leaves without committing
    // anything.
    goToGoals.setOnClickListener { goToGoals() }

    goToActions.setOnClickListener { goToActions() }

    // The counter is read from a private preferences file and never written here. An absent key
    // reads as 0, so no rating request is scheduled until the stored value reaches 3.
    val sharedPref = requireContext().getSharedPreferences(prefsInt, Context.MODE_PRIVATE)
    val currentCounter = sharedPref.getInt(prefsInt, 0);
    // A counter of 2 schedules nothing. A counter of 3 or more schedules appRating() every time
    // the view is created, so a rotation schedules it again.
    if (currentCounter >= 3) {
      val delayMillis = 1000L // 1-second delay
      // The callback is posted with a one-second delay and is removed in onDestroyView, so it
      // does not run after the view is destroyed.
      handler.postDelayed({
        appRating();
      }, delayMillis)
    }
  }

  /**
   * Stores the three values that onCreate restores. beforeUserInfo and finishAction must therefore
   * stay Parcelable.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putParcelable(STATE_BEFORE_USER_INFORMATION, beforeUserInfo)
    outState.putParcelable(STATE_FINISH_ACTION, finishAction)
    outState.putBoolean(STATE_HAS_UPDATED_PROFILE, hasUpdatedProfile)
  }

  override fun onDestroyView() {
    // Passing null removes every pending callback and message on this handler, not only the rating
    // callback.
    handler.removeCallbacksAndMessages(null)
    super.onDestroyView()
  }

    /**
     * Builds the part of the screen that depends on the action, using finishAction as it stands at
     * this point.
     */
    private fun configureActionUi() {
        // This two-argument call resolves to the imported calculator function, not to this class's
        // private no-argument applyAction(). Its result is the new side of the comparisons that
        // are fixed when the screen is built.
        val afterUserInfo = applyAction(beforeUserInfo, finishAction)
        // Automatic actions were already committed in onCreate, so they get the two navigation
        // buttons. Manual actions show only the update button.
        updateButton.isVisible = !finishAction.automaticallyApplied
        goToGoals.isVisible = finishAction.automaticallyApplied
        goToActions.isVisible = finishAction.automaticallyApplied

        if (finishAction.automaticallyApplied) {
            // For automatic actions, the title depends on whether the id is in the
            // no-direct-emissions list. Manual actions always get the title asking the user to
            // update.
            if (NoDirectEmissionsReducingActions.noEmissionsActions.contains(
                    actionInformation.id
                )
            ) {
                profileMessage.setText(R.string.action_complete_update_profile_title_collective)
            } else {
                profileMessage.setText(R.string.action_complete_update_profile_title_completed)
            }
        } else {
            profileMessage.setText(R.string.action_complete_update_profile_title_update)
        }

        // An action without a completeMessage hides the text view instead of leaving it empty.
        val completeMessage = actionInformation.completeMessage
        if (completeMessage == null) {
            completeMessageText.visibility = View.GONE
        } else {
            completeMessageText.visibility = View.VISIBLE
            completeMessageText.setText(completeMessage)
        }

        // Clear any views in here, then we will add anything that we need below.
        dynamicContent.removeAllViews()

        // Now, there might be extra content if we have any custom UIs for this action.
        when (val id = actionInformation.id) {
            // These ids compare annual electricity use before and after the action. formatNumber
            // keeps one fraction digit, so 3500.27 shows as 3,500.3 in an English locale.
            3, 80, 83, 86, 92, 94, 98, 215, 227, 643 -> {
                var comparison = addCompleteComparisonView()

                val old =
                    beforeUserInfo.electricityAnnualkWh
                val new = afterUserInfo.electricityAnnualkWh
                // The inner whens pick labels by id. Their else branches stand for 643, the only
                // id left in this group.
                comparison.bind(
                    when (id) {
                        3 -> R.string.actions_3_complete_update_profile_old
                        80 -> R.string.actions_80_complete_update_profile_old
                        83 -> R.string.actions_83_complete_update_profile_old
                        86 -> R.string.actions_86_complete_update_profile_old
                        92 -> R.string.actions_92_complete_update_profile_old
                        94 -> R.string.actions_94_complete_update_profile_old
                        98 -> R.string.actions_98_complete_update_profile_old
                        215 -> R.string.actions_215_complete_update_profile_old
                        227 -> R.string.actions_227_complete_update_profile_old
                        else -> R.string.actions_643_complete_update_profile_old
                    },
                    formatNumber(old),
                    when (id) {
                        3 -> R.string.actions_3_complete_update_profile_new
                        80 -> R.string.actions_80_complete_update_profile_new
                        83 -> R.string.actions_83_complete_update_profile_new
                        86 -> R.string.actions_86_complete_update_profile_new
                        92 -> R.string.actions_92_complete_update_profile_new
                        94 -> R.string.actions_94_complete_update_profile_new
                        98 -> R.string.actions_98_complete_update_profile_new
                        215 -> R.string.actions_215_complete_update_profile_new
                        227 -> R.string.actions_227_complete_update_profile_new
                        else -> R.string.actions_643_complete_update_profile_new
                    },
                    formatNumber(new)
                )
            }
            // These ids only offer a shortcut to refine travel details. Both the whole view and
            // its inner button navigate to the same destination, so a tap on either one works.
            6, 13, 552 -> {
                // Set the travel information button.
                val readyToUpdate = addCompleteLabelView()
                readyToUpdate.bind(
                    R.string.actions_travelhabits_complete_update_profile_button_title,
                    R.string.actions_travelinformation_complete_update_profile_button_title,
                )
                readyToUpdate.setOnClickListener {
                    findNavController().navigate(R.id.action_dashboard_fragment_to_refine_fragment)
                }
                readyToUpdate.completeButton.setOnClickListener {
                    findNavController().navigate(R.id.action_dashboard_fragment_to_refine_fragment)
                }
            }
            // finishAction must be BikeInsteadOfDrive, or the casts throw ClassCastException.
            // Distances are held in miles. For metric users they are shown in km by multiplying by
            // 1.609344, and turned back into miles by multiplying by 0.6213712 when a slider
            // moves. Example: 10 stored miles show as about 16.09 km, and a slider left at 16.09
            // stores about 10.0 miles.
            8 -> {
                // The user's distance unit, from the distanceMetric resource of the measurement
                // system, is appended to the title in parentheses.
                val miles = requireContext().getString(R.string.actions_8_complete_update_profile_refine_title) + " (${requireContext().getString(beforeUserInfo.measurementSystem.distanceMetric)})"
                var slider = addCompleteSliderView()
                var old = beforeUserInfo.distanceDriven
                var new = (finishAction as FinishAction.BikeInsteadOfDrive).reducedMilesDriven
                if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    old = old * 1.609344
                    new = new * 1.609344
                }
                // The driving slider runs from 0 up to the user's current distance driven and
                // starts at the action's default reduction.
                slider.bind(
                    miles,
                    0.0F,
                    old.toFloat(),
                    new.toFloat()
                )
                // Added empty. It is filled only from the slider listener below, so it stays blank
                // until the first change.
                var comparison = addCompleteComparisonView()
                // Replaces only reducedMilesDriven and keeps the other fields of the current
                // finishAction. The preview then runs again from beforeUserInfo, so repeated moves
                // never stack on each other.
                slider.setOnChangeListener {
                    finishAction = (finishAction as FinishAction.BikeInsteadOfDrive).copy(
                        reducedMilesDriven = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                            it * 0.6213712
                        } else {
                            it.toDouble()
                        }
                    )
                    // The preview is converted back to the display unit, and toInt truncates it: a
                    // result of 12.9 km shows as 12.
                    val newResult = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                        applyAction(beforeUserInfo, (finishAction)).distanceDriven * 1.609344
                    } else {
                        applyAction(beforeUserInfo, (finishAction)).distanceDriven
                    }
                    comparison.bind(
                        R.string.actions_8_complete_update_profile_old,
                        old.toInt().toString(),
                        R.string.actions_8_complete_update_profile_new,
                        newResult.toInt().toString()
                    )
                }

                // The second slider and comparison, for the biking distance, appear below the
                // driving pair because views are appended in call order.
                val milesUnder = requireContext().getString(R.string.actions_8_complete_update_profile_refine_alternative)
                var sliderUnder = addCompleteSliderView()
                // The old biking distance gets the same miles-to-km conversion as the driving
                // values before it is shown.
                var oldUnder = beforeUserInfo.distanceBicycle
                var newUnder = (finishAction as FinishAction.BikeInsteadOfDrive).increasedMilesBiked
                if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    oldUnder = oldUnder * 1.609344
                    newUnder = newUnder * 1.609344
                }
                sliderUnder.bind(
                    milesUnder,
                    0.0F,
                    old.toFloat(),
                    newUnder.toFloat()
                )
                var comparisonUnder = addCompleteComparisonView()
                // Writes increasedMilesBiked into the current finishAction, which may already hold a
                // changed reducedMilesDriven from the slider above.
                sliderUnder.setOnChangeListener {
                    finishAction = (finishAction as FinishAction.BikeInsteadOfDrive).copy(
                        increasedMilesBiked = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                            it * 0.6213712
                        } else {
                            it.toDouble()
                        }
                    )
                    // The biking preview is read from distanceBicycle of a fresh calculation on
                    // beforeUserInfo, then converted for display like the driving value.
                    val newResult = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                        applyAction(beforeUserInfo, (finishAction)).distanceBicycle * 1.609344
                    } else {
                        applyAction(beforeUserInfo, (finishAction)).distanceBicycle
                    }
                    comparisonUnder.bind(
                        R.string.actions_8_complete_update_profile_old_alternative,
                        oldUnder.toInt().toString(),
                        R.string.actions_8_complete_update_profile_new_alternative,
                        newResult.toInt().toString()
                    )
                }
            }
            // Uses the same layout and unit handling as id 8, except that finishAction must be
            // ElectricBikeInsteadOfDrive and the second pair follows distanceElectricBicycle.
            9 -> {
                val miles = requireContext().getString(R.string.actions_9_complete_update_profile_refine_title) + " (${requireContext().getString(beforeUserInfo.measurementSystem.distanceMetric)})"
                var slider = addCompleteSliderView()
                var old = beforeUserInfo.distanceDriven
                var new = (finishAction as FinishAction.ElectricBikeInsteadOfDrive).reducedMilesDriven
                if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    old = old * 1.609344
                    new = new * 1.609344
                }
                slider.bind(
                    miles,
                    0.0F,
                    old.toFloat(),
                    new.toFloat()
                )
                var comparison = addCompleteComparisonView()
                // Changes only reducedMilesDriven. The e-bike distance chosen on the second slider
                // is kept, because copy starts from the current finishAction.
                slider.setOnChangeListener {
                    finishAction = (finishAction as FinishAction.ElectricBikeInsteadOfDrive).copy(
                        reducedMilesDriven = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                            it * 0.6213712
                        } else {
                            it.toDouble()
                        }
                    )
                    // For a metric user, a calculated 6.2 miles shows as 9 after the conversion
                    // and truncation.
                    val newResult = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                        applyAction(beforeUserInfo, (finishAction)).distanceDriven * 1.609344
                    } else {
                        applyAction(beforeUserInfo, (finishAction)).distanceDriven
                    }
                    comparison.bind(
                        R.string.actions_9_complete_update_profile_old,
                        old.toInt().toString(),
                        R.string.actions_9_complete_update_profile_new,
                        newResult.toInt().toString()
                    )
                }

                val milesUnder = requireContext().getString(R.string.actions_9_complete_update_profile_refine_alternative)
                var sliderUnder = addCompleteSliderView()
                // The old e-bike distance is converted to km for metric users before it is shown
                // as the comparison's old value.
                var oldUnder = beforeUserInfo.distanceElectricBicycle
                var newUnder = (finishAction as FinishAction.ElectricBikeInsteadOfDrive).increasedMilesBiked
                if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    oldUnder = oldUnder * 1.609344
                    newUnder = newUnder * 1.609344
                }
                sliderUnder.bind(
                    milesUnder,
                    0.0F,
                    old.toFloat(),
                    newUnder.toFloat()
                )
                var comparisonUnder = addCompleteComparisonView()
                // Updates only increasedMilesBiked. The driving reduction set by the slider
                // above is kept, because copy starts from the current finishAction.
                sliderUnder.setOnChangeListener {
                    finishAction = (finishAction as FinishAction.ElectricBikeInsteadOfDrive).copy(
                        increasedMilesBiked = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                            it * 0.6213712
                        } else {
                            it.toDouble()
                        }
                    )
                    val newResult = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                        applyAction(beforeUserInfo, (finishAction)).distanceElectricBicycle * 1.609344
                    } else {
                        applyAction(beforeUserInfo, (finishAction)).distanceElectricBicycle
                    }
                    comparisonUnder.bind(
                        R.string.actions_9_complete_update_profile_old_alternative,
                        oldUnder.toInt().toString(),
                        R.string.actions_9_complete_update_profile_new_alternative,
                        newResult.toInt().toString()
                    )
                }
            }
            // Three slider-and-comparison pairs, for driving, bus and train distances, all using
            // the same miles-to-km display conversion. newFinish is read once to get the starting
            // values, and each listener casts the current finishAction again, so later sliders
            // keep edits made on earlier ones.
            10 -> {
                val newFinish = finishAction as FinishAction.WorkFromHome
                var slider = addCompleteSliderView()
                var old = beforeUserInfo.distanceDriven
                var new = newFinish.reducedMilesDriven
                if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    old = old * 1.609344
                    new = new * 1.609344
                }
                // Driving slider: from 0 to the current distance driven, starting at the action's
                // reducedMilesDriven.
                slider.bind(
                    requireContext().getString(R.string.actions_10_complete_update_profile_refine_title) + " (${requireContext().getString(beforeUserInfo.measurementSystem.distanceMetric)})",
                    0.0F,
                    old.toFloat(),
                    new.toFloat()
                )
                var comparison = addCompleteComparisonView()
                // Writes only reducedMilesDriven, then previews distanceDriven from
                // beforeUserInfo.
                slider.setOnChangeListener {
                    finishAction = (finishAction as FinishAction.WorkFromHome).copy(
                        reducedMilesDriven = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                            it * 0.6213712
                        } else {
                            it.toDouble()
                        }
                    )
                    val newResult = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                        applyAction(beforeUserInfo, (finishAction)).distanceDriven * 1.609344
                    } else {
                        applyAction(beforeUserInfo, (finishAction)).distanceDriven
                    }
                    comparison.bind(
                        R.string.actions_10_complete_update_profile_old,
                        old.toInt().toString(),
                        R.string.actions_10_complete_update_profile_new,
                        newResult.toInt().toString()
                    )
                }

                // Bus slider: bounded by the stored bus distance and starting at reducedBusTravel.
                var busSlider = addCompleteSliderView()
                var busOld = beforeUserInfo.distanceRodeBus
                var busNew = newFinish.reducedBusTravel
                if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    busOld = busOld * 1.609344
                    busNew = busNew * 1.609344
                }
                val busTitle = requireContext().getString(R.string.actions_10_complete_update_profile_refine_alternative)
                busSlider.bind(
                    "$busTitle (${requireContext().getString(beforeUserInfo.measurementSystem.distanceMetric)})",
                    0.0F,
                    busOld.toFloat(),
                    busNew.toFloat()
                )
                var busComparison = addCompleteComparisonView()
                // Writes only reducedBusTravel, then previews distanceRodeBus from a fresh
                // calculation on beforeUserInfo.
                busSlider.setOnChangeListener {
                    finishAction = (finishAction as FinishAction.WorkFromHome).copy(
                        reducedBusTravel = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                            it * 0.6213712
                        } else {
                            it.toDouble()
                        }
                    )
                    val newResult = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                        applyAction(beforeUserInfo, (finishAction)).distanceRodeBus * 1.609344
                    } else {
                        applyAction(beforeUserInfo, (finishAction)).distanceRodeBus
                    }
                    busComparison.bind(
                        R.string.actions_10_complete_update_profile_old_alternative,
                        busOld.toInt().toString(),
                        R.string.actions_10_complete_update_profile_new_alternative,
                        newResult.toInt().toString()
                    )
                }
                // Train slider, bounded and previewed the same way from distanceRodeTrain and
                // reducedTrainTravel.
                var trainSlider = addCompleteSliderView()
                var trainOld = beforeUserInfo.distanceRodeTrain
                var trainNew = newFinish.reducedTrainTravel
                if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    trainOld = trainOld * 1.609344
                    trainNew = trainNew * 1.609344
                }
                val trainTitle =
                    requireContext().getString(R.string.actions_10_complete_update_profile_refine_second_alternative)
                trainSlider.bind(
                    "$trainTitle (${requireContext().getString(beforeUserInfo.measurementSystem.distanceMetric)})",
                    0.0F,
                    trainOld.toFloat(),
                    trainNew.toFloat()
                )
                var trainComparison = addCompleteComparisonView()
                // Writes only reducedTrainTravel, so the driving and bus values already chosen
                // stay in finishAction.
                trainSlider.setOnChangeListener {
                    finishAction = (finishAction as FinishAction.WorkFromHome).copy(
                        reducedTrainTravel = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                            it * 0.6213712
                        } else {
                            it.toDouble()
                        }
                    )
                    val newResult = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                        applyAction(beforeUserInfo, (finishAction)).distanceRodeTrain * 1.609344
                    } else {
                        applyAction(beforeUserInfo, (finishAction)).distanceRodeTrain
                    }
                    trainComparison.bind(
                        R.string.actions_10_complete_update_profile_old_second_alternative,
                        trainOld.toInt().toString(),
                        R.string.actions_10_complete_update_profile_new_second_alternative,
                        newResult.toInt().toString()
                    )
                }
            }
            // Two pairs. The driving distance uses the usual unit conversion. Round-trip flights
            // are counts and need none. finishAction must be VacationCloserToHome.
            19 -> {
                val slider = addCompleteSliderView()
                var old = beforeUserInfo.distanceDriven
                var new = (finishAction as FinishAction.VacationCloserToHome).reducedMilesDriven
                if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    old = old * 1.609344
                    new = new * 1.609344
                }
                slider.bind(
                    "${requireContext().getString(R.string.actions_19_complete_update_profile_refine_title)} (${requireContext().getString(beforeUserInfo.measurementSystem.distanceMetric)})",
                    0.0F,
                    old.toFloat(),
                    new.toFloat()
                )
                var comparison = addCompleteComparisonView()
                // The new value is computed inline in the bind call, with the same km conversion
                // and truncation as the other distance comparisons.
                slider.setOnChangeListener {
                    finishAction = (finishAction as FinishAction.VacationCloserToHome).copy(
                        reducedMilesDriven = if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                            it * 0.6213712
                        } else {
                            it.toDouble()
                        }
                    )
                    comparison.bind(
                        R.string.actions_19_complete_update_profile_old,
                        old.toInt().toString(),
                        R.string.actions_19_complete_update_profile_new,
                        (if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                            applyAction(beforeUserInfo, (finishAction)).distanceDriven * 1.609344
                        } else {
                            applyAction(beforeUserInfo, (finishAction)).distanceDriven
                        }).toInt().toString()
                    )
                }

                // The flights slider runs from 0 to the user's current round-trip flights and
                // starts at the action's reduction. A slider value of 2 stores
                // reducedRoundTripFlights as 2.0.
                val newUnder = addCompleteSliderView()
                val under = beforeUserInfo.roundTripFlights
                val under_new = (finishAction as FinishAction.VacationCloserToHome).reducedRoundTripFlights
                newUnder.bind(
                    requireContext().getString(R.string.actions_19_complete_update_profile_refine_title_alternative),
                    0.0F,
                    under.toFloat(),
                    under_new.toFloat()
                )
                var newComparison = addCompleteComparisonView()
                // Copies only reducedRoundTripFlights, so a driving change made on the slider
                // above is kept.
                newUnder.setOnChangeListener {
                    finishAction =
                        (finishAction as FinishAction.VacationCloserToHome).copy(
                            reducedRoundTripFlights = it.toDouble()
                        )
                    // Both sides are truncated to whole flights.
                    newComparison.bind(
                        R.string.actions_19_complete_update_profile_old_alternative,
                        beforeUserInfo.roundTripFlights.toInt().toString(),
                        R.string.actions_19_complete_update_profile_new_alternative,
                        applyAction(beforeUserInfo, (finishAction)).roundTripFlights.toInt().toString()
                    )
                }
            }
            // Shows carMilesPerGallon converted for the user's unit system. Imperial British users
            // see it times 1.200949 (30 becomes 36.03), and other imperial users see it unchanged.
            // Metric countries on the L/100km list see 235.21 divided by it (30 becomes 7.84), and
            // other metric users see it times 0.4251 (30 becomes 12.75). Any other system shows
            // the raw value.
            20 -> {
                var comparison = addCompleteComparisonView()

                val old = if (beforeUserInfo.measurementSystem == MeasurementSystem.IMPERIAL) {
                    if (beforeUserInfo.userCountryCode == "GB") {
                        // UK mpg is different from others.
                        beforeUserInfo.carMilesPerGallon * 1.200949
                    } else {
                        beforeUserInfo.carMilesPerGallon
                    }
                } else if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    // On this branch a stored 0 gives Infinity rather than an exception, because
                    // Double division does not throw.
                    if (CountriesThatUseLper100km.getCountriesThatUseLper100km().contains(beforeUserInfo.userCountryCode)) {
                        235.21 / beforeUserInfo.carMilesPerGallon
                    } else {
                        beforeUserInfo.carMilesPerGallon * 0.4251
                    }
                } else {
                    beforeUserInfo.carMilesPerGallon
                }
                // The new value converts afterUserInfo through the same branches. The branches
                // still follow beforeUserInfo's unit system and country, so both sides use one
                // unit.
                val new = if (beforeUserInfo.measurementSystem == MeasurementSystem.IMPERIAL) {
                    if (beforeUserInfo.userCountryCode == "GB") {
                        // UK mpg is different from others.
                        afterUserInfo.carMilesPerGallon * 1.200949
                    } else {
                        afterUserInfo.carMilesPerGallon
                    }
                } else if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    if (CountriesThatUseLper100km.getCountriesThatUseLper100km().contains(beforeUserInfo.userCountryCode)) {
                        235.21 / afterUserInfo.carMilesPerGallon
                    } else {
                        afterUserInfo.carMilesPerGallon * 0.4251
                    }
                } else {
                    afterUserInfo.carMilesPerGallon
                }
                // formatNumberTwoDecimals keeps at most two fraction digits, so 36.02847 shows as
                // 36.03.
                comparison.bind(
                    R.string.actions_20_complete_update_profile_old,
                    formatNumberTwoDecimals(old),
                    R.string.actions_20_complete_update_profile_new,
                    formatNumberTwoDecimals(new)
                )
            }
            // Same fuel-economy conversion as id 20, with this action's own labels. This
            // comparison is fixed and has no slider.
            28 -> {
                var comparison = addCompleteComparisonView()

                val old = if (beforeUserInfo.measurementSystem == MeasurementSystem.IMPERIAL) {
                    if (beforeUserInfo.userCountryCode == "GB") {
                        // UK mpg is different from others.
                        beforeUserInfo.carMilesPerGallon * 1.200949
                    } else {
                        beforeUserInfo.carMilesPerGallon
                    }
                } else if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    if (CountriesThatUseLper100km.getCountriesThatUseLper100km().contains(beforeUserInfo.userCountryCode)) {
                        235.21 / beforeUserInfo.carMilesPerGallon
                    } else {
                        beforeUserInfo.carMilesPerGallon * 0.4251
                    }
                } else {
                    beforeUserInfo.carMilesPerGallon
                }
                val new = if (beforeUserInfo.measurementSystem == MeasurementSystem.IMPERIAL) {
                    if (beforeUserInfo.userCountryCode == "GB") {
                        // UK mpg is different from others.
                        afterUserInfo.carMilesPerGallon * 1.200949
                    } else {
                        afterUserInfo.carMilesPerGallon
                    }
                } else if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    if (CountriesThatUseLper100km.getCountriesThatUseLper100km().contains(beforeUserInfo.userCountryCode)) {
                        235.21 / afterUserInfo.carMilesPerGallon
                    } else {
                        afterUserInfo.carMilesPerGallon * 0.4251
                    }
                } else {
                    afterUserInfo.carMilesPerGallon
                }
                comparison.bind(
                    R.string.actions_28_complete_update_profile_old,
                    formatNumberTwoDecimals(old),
                    R.string.actions_28_complete_update_profile_new,
                    formatNumberTwoDecimals(new)
                )
            }
            // Same fuel-economy conversion again, with the labels of id 258.
            258 -> {
                var comparison = addCompleteComparisonView()

                val old = if (beforeUserInfo.measurementSystem == MeasurementSystem.IMPERIAL) {
                    if (beforeUserInfo.userCountryCode == "GB") {
                        // UK mpg is different from others.
                        beforeUserInfo.carMilesPerGallon * 1.200949
                    } else {
                        beforeUserInfo.carMilesPerGallon
                    }
                } else if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    if (CountriesThatUseLper100km.getCountriesThatUseLper100km().contains(beforeUserInfo.userCountryCode)) {
                        235.21 / beforeUserInfo.carMilesPerGallon
                    } else {
                        beforeUserInfo.carMilesPerGallon * 0.4251
                    }
                } else {
                    beforeUserInfo.carMilesPerGallon
                }
                val new = if (beforeUserInfo.measurementSystem == MeasurementSystem.IMPERIAL) {
                    if (beforeUserInfo.userCountryCode == "GB") {
                        // UK mpg is different from others.
                        afterUserInfo.carMilesPerGallon * 1.200949
                    } else {
                        afterUserInfo.carMilesPerGallon
                    }
                } else if (beforeUserInfo.measurementSystem == MeasurementSystem.METRIC) {
                    if (CountriesThatUseLper100km.getCountriesThatUseLper100km().contains(beforeUserInfo.userCountryCode)) {
                        235.21 / afterUserInfo.carMilesPerGallon
                    } else {
                        afterUserInfo.carMilesPerGallon * 0.4251
                    }
                } else {
                    afterUserInfo.carMilesPerGallon
                }
                comparison.bind(
                    R.string.actions_258_complete_update_profile_old,
                    formatNumberTwoDecimals(old),
                    R.string.actions_258_complete_update_profile_new,
                    formatNumberTwoDecimals(new)
                )
            }
            // Meat days per week are truncated, not rounded: 2.7 shows as 2.
            40 -> {
                var comparison = addCompleteComparisonView()
                comparison.bind(
                    R.string.actions_40_complete_update_profile_old,
                    beforeUserInfo.meatNumberofDaysEatenPerWeek.toInt().toString(),
                    R.string.actions_40_complete_update_profile_new,
                    afterUserInfo.meatNumberofDaysEatenPerWeek.toInt().toString()
                )
            }
            // percentFoodRegenerative is a fraction. formatPercent shows 0.4 as 40%.
            56 -> {
                var comparison = addCompleteComparisonView()
                comparison.bind(
                    R.string.actions_56_complete_update_profile_old,
                    formatPercent(beforeUserInfo.percentFoodRegenerative),
                    R.string.actions_56_complete_update_profile_new,
                    formatPercent(afterUserInfo.percentFoodRegenerative)
                )
            }
            // oldHeat chooses which spinner entry starts selected. The spinner lists
            // HomeHeatingMethod.values() in declaration order, so each number here must equal that
            // method's position for the preselection to match. A method not named here keeps 0.
            74 -> {
                val oldHeat = beforeUserInfo.let { it.homeHeatingMethod }
                var indexHeat = if (oldHeat == HomeHeatingMethod.ELECTRICITY) {
                    1
                } else {
                    0
                }
                if (oldHeat == HomeHeatingMethod.NATURAL_GAS) {
                    indexHeat = 2
                }
                if (oldHeat == HomeHeatingMethod.HEATING_OIL) {
                    indexHeat = 3
                }
                if (oldHeat == HomeHeatingMethod.PROPANE) {
                    indexHeat = 4
                }
                if (oldHeat == HomeHeatingMethod.WOOD_PELLETS) {
                    indexHeat = 5
                }
                if (oldHeat == HomeHeatingMethod.WOOD_LOGS) {
                    indexHeat = 6
                }
                if (oldHeat == HomeHeatingMethod.BIO_GAS) {
                    indexHeat = 7
                }
                indexHeat = if (oldHeat == HomeHeatingMethod.SOLAR) {
                    8
                } else {
                    indexHeat
                }
                indexHeat = if (oldHeat == HomeHeatingMethod.HEAT_PUMP) {
                    9
                } else {
                    indexHeat
                }
                indexHeat = if (oldHeat == HomeHeatingMethod.DISTRICT_HEATING) {
                    10
                } else {
                    indexHeat
                }

                // The labels come from each enum value's text resource in values() order, which is
                // the same order the listener indexes into.
                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heathome_complete_update_profile_button_title,
                    HomeHeatingMethod.values().map { requireContext().getText(it.text) },
                    indexHeat
                )
                // Replaces finishAction with a new WearExtraClothesAndTurnHeatDown for the chosen
                // method. Until the user picks, the action from onCreate stays in place. Nothing
                // is previewed; the choice matters only when applyAction() commits it.
                spinner.setOnChangeListener {
                    val method = HomeHeatingMethod.values()[it]
                    finishAction =
                        FinishAction.WearExtraClothesAndTurnHeatDown(method)
                }
            }
            // Spending comparison for these ids, with else standing for 641. The currency code
            // comes from a fresh read of the stored profile rather than from beforeUserInfo.
            77, 135, 454, 529, 557, 622, 640, 641 -> {
                val spendingUserInformation =
                    SharedPrefsUserInfoRepository.instance().get()
                var comparison = addCompleteComparisonView()
                // Both sides pass through formatCurrency with no fraction digits, so 1234.56 in
                // USD shows as $1,235 in a US locale.
                val old = beforeUserInfo.spendingOnNewGoodsAnnually
                val new = afterUserInfo.spendingOnNewGoodsAnnually
                comparison.bind(
                    when (id) {
                        77 -> R.string.actions_77_complete_update_profile_old
                        135 -> R.string.actions_135_complete_update_profile_old
                        454 -> R.string.actions_454_complete_update_profile_old
                        529 -> R.string.actions_529_complete_update_profile_old
                        557 -> R.string.actions_557_complete_update_profile_old
                        622 -> R.string.actions_622_complete_update_profile_old
                        640 -> R.string.actions_640_complete_update_profile_old
                        else -> R.string.actions_641_complete_update_profile_old
                    },
                    formatCurrency(old, spendingUserInformation),
                    when (id) {
                        77 -> R.string.actions_77_complete_update_profile_new
                        135 -> R.string.actions_135_complete_update_profile_new
                        454 -> R.string.actions_454_complete_update_profile_new
                        529 -> R.string.actions_529_complete_update_profile_new
                        557 -> R.string.actions_557_complete_update_profile_new
                        622 -> R.string.actions_622_complete_update_profile_new
                        640 -> R.string.actions_640_complete_update_profile_new
                        else -> R.string.actions_641_complete_update_profile_new
                    },
                    formatCurrency(new, spendingUserInformation)
                )
            }
            // The renewable share is held as a fraction and shown as a rounded percent: 0.4 shows
            // as 40%.
            78 -> {
                var comparison = addCompleteComparisonView()
                val old =
                    beforeUserInfo.electricityPercentRenewable
                val new = afterUserInfo.electricityPercentRenewable
                comparison.bind(R.string.actions_78_complete_update_profile_old, formatPercent(old), R.string.actions_78_complete_update_profile_new,
                    formatPercent(new))
            }
            // The slider works in percent from 0 to 100, while InstallRooftopSolar holds a
            // fraction. A default of 0.25 starts the slider at 25, and moving it to 60 stores 0.6.
            79 -> {
                val miles = requireContext().getString(R.string.actions_79_complete_update_profile_refine_title)
                var slider = addCompleteSliderView()
                var new = (finishAction as FinishAction.InstallRooftopSolar).percentCleanEnergy
                slider.bind(
                    miles,
                    0.0F,
                    100.0F,
                    (new * 100.0).toFloat()
                )
                var comparison = addCompleteComparisonView()
                slider.setOnChangeListener {
                    // Each change builds a new InstallRooftopSolar, then previews
                    // electricityPercentRenewable from beforeUserInfo.
                    finishAction = (FinishAction.InstallRooftopSolar(it / 100.0))
                    val newResult = applyAction(beforeUserInfo, (finishAction)).electricityPercentRenewable
                    comparison.bind(
                        R.string.actions_79_complete_update_profile_old,
                        formatPercent(beforeUserInfo.electricityPercentRenewable),
                        R.string.actions_79_complete_update_profile_new,
                        formatPercent(newResult)
                    )
                }
            }
            // Cooking spinner. Positions 1 to 6 must match HomeCookingMethod.values(), and an
            // unmatched method selects entry 0.
            93 -> {
                val old = beforeUserInfo.let { it.homeCookingMethod }
                var index = if (old == HomeCookingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeCookingMethod.PROPANE) {
                    index = 2
                }
                if (old == HomeCookingMethod.WOOD_PELLET) {
                    index = 3
                }
                if (old == HomeCookingMethod.WOOD_LOGS) {
                    index = 4
                }
                if (old == HomeCookingMethod.BIO_GAS) {
                    index = 5
                }
                index = if (old == HomeCookingMethod.SOLAR) {
                    6
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_energyboilwater_complete_update_profile_button_title,
                    HomeCookingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                // A pick stores BoilOnlyWaterNeeded for the chosen method, replacing the default
                // action.
                spinner.setOnChangeListener {
                    val method = HomeCookingMethod.values()[it]
                    finishAction = FinishAction.BoilOnlyWaterNeeded(method)
                }
            }
            // Water-heating spinner. Positions 1 to 8 must match HomeWaterHeatingMethod.values(),
            // and anything else selects entry 0.
            108 -> {
                val old = beforeUserInfo.let { it.homeWaterHeatingMethod }
                var index = if (old == HomeWaterHeatingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeWaterHeatingMethod.HEATING_OIL) {
                    index = 2
                }
                if (old == HomeWaterHeatingMethod.PROPANE) {
                    index = 3
                }
                if (old == HomeWaterHeatingMethod.WOOD_PELLETS) {
                    index = 4
                }
                if (old == HomeWaterHeatingMethod.WOOD_LOGS) {
                    index = 5
                }
                if (old == HomeWaterHeatingMethod.BIO_GAS) {
                    index = 6
                }
                index = if (old == HomeWaterHeatingMethod.SOLAR) {
                    7
                } else {
                    index
                }
                index = if (old == HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    8
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heatwater_complete_update_profile_button_title,
                    HomeWaterHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                // A pick stores TurnDownWaterHeater for the chosen method. No comparison is shown
                // for it.
                spinner.setOnChangeListener {
                    val method = HomeWaterHeatingMethod.values()[it]
                    finishAction = FinishAction.TurnDownWaterHeater(method)
                }
            }
            // These five ids share one slider over annual spending on new goods. The whens map
            // each id to its labels and its FinishAction subtype, with else standing for 561.
            110, 140, 145, 436, 561 -> {
                val sliderTitle = when (id) {
                    110 -> R.string.actions_110_complete_update_profile_refine_title
                    140 -> R.string.actions_140_complete_update_profile_refine_title
                    145 -> R.string.actions_145_complete_update_profile_refine_title
                    436 -> R.string.actions_436_complete_update_profile_refine_title
                    else -> R.string.actions_561_complete_update_profile_refine_title
                }
                val comparisonOldTitle = when (id) {
                    110 -> R.string.actions_110_complete_update_profile_old
                    140 -> R.string.actions_140_complete_update_profile_old
                    145 -> R.string.actions_145_complete_update_profile_old
                    436 -> R.string.actions_436_complete_update_profile_old
                    else -> R.string.actions_561_complete_update_profile_old
                }
                val comparisonNewTitle = when (id) {
                    110 -> R.string.actions_110_complete_update_profile_new
                    140 -> R.string.actions_140_complete_update_profile_new
                    145 -> R.string.actions_145_complete_update_profile_new
                    436 -> R.string.actions_436_complete_update_profile_new
                    else -> R.string.actions_561_complete_update_profile_new
                }
                val title = requireContext().getString(sliderTitle)
                val sliderA = addCompleteSliderView()
                // The cast expects finishAction to already be the subtype for this id. A restored
                // or default action of another type throws ClassCastException.
                val initialValue = when (id) {
                    110 -> (finishAction as FinishAction.BuyMostlyUsedStuff).reducedSpendingAnnually
                    140 -> (finishAction as FinishAction.GetClothesSecondHand).reducedSpendingAnnually
                    145 -> (finishAction as FinishAction.MakeHomePresents).reducedSpendingAnnually
                    436 -> (finishAction as FinishAction.MaintainRepairStuff).reducedSpendingAnnually
                    else -> (finishAction as FinishAction.AvoidBuyingFastFashion).reducedSpendingAnnually
                }.toFloat()
                // The slider runs from 0 to the user's current annual spending on new goods.
                sliderA.bind(
                    title,
                    0.0F,
                    beforeUserInfo.spendingOnNewGoodsAnnually.toFloat(),
                    initialValue
                )
                var comparison = addCompleteComparisonView()
                // A fresh read of the profile, used only for its currency code when formatting.
                val userInformationSpendingStuff =
                    SharedPrefsUserInfoRepository.instance().get()
                // Each move builds a new action that holds only the slider value as its reduced
                // spending. Moving to 800 for id 110 builds BuyMostlyUsedStuff(800.0), and the new
                // spending is then previewed from beforeUserInfo.
                sliderA.setOnChangeListener {
                    finishAction = when (id) {
                        110 -> FinishAction.BuyMostlyUsedStuff(it.toDouble())
                        140 -> FinishAction.GetClothesSecondHand(it.toDouble())
                        145 -> FinishAction.MakeHomePresents(it.toDouble())
                        436 -> FinishAction.MaintainRepairStuff(it.toDouble())
                        else -> FinishAction.AvoidBuyingFastFashion(it.toDouble())
                    }
                    val new = applyAction(beforeUserInfo, (finishAction)).spendingOnNewGoodsAnnually
                    comparison.bind(
                        comparisonOldTitle,
                        formatCurrency(
                            beforeUserInfo.spendingOnNewGoodsAnnually,
                            userInformationSpendingStuff
                        ),
                        comparisonNewTitle,
                        formatCurrency(new, userInformationSpendingStuff)
                    )
                }
            }
            // Offsets comparison for these ids, with else standing for 337. Totals are shown in
            // whole kilograms through formatKgCo2e.
            161, 219, 238, 337 -> {
                var comparison = addCompleteComparisonView()
                val old =
                    beforeUserInfo.totalOffsetsCO2e
                val new = afterUserInfo.totalOffsetsCO2e
                comparison.bind(
                    when (id) {
                        161 -> R.string.actions_161_complete_update_profile_old
                        219 -> R.string.actions_219_complete_update_profile_old
                        238 -> R.string.actions_238_complete_update_profile_old
                        else -> R.string.actions_337_complete_update_profile_old
                    },
                    formatKgCo2e(old),
                    when (id) {
                        161 -> R.string.actions_161_complete_update_profile_new
                        219 -> R.string.actions_219_complete_update_profile_new
                        238 -> R.string.actions_238_complete_update_profile_new
                        else -> R.string.actions_337_complete_update_profile_new
                    },
                    formatKgCo2e(new)
                )
            }
            // Same water-heating position table as id 108.
            234 -> {
                val old = beforeUserInfo.let { it.homeWaterHeatingMethod }
                var index = if (old == HomeWaterHeatingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeWaterHeatingMethod.HEATING_OIL) {
                    index = 2
                }
                if (old == HomeWaterHeatingMethod.PROPANE) {
                    index = 3
                }
                if (old == HomeWaterHeatingMethod.WOOD_PELLETS) {
                    index = 4
                }
                if (old == HomeWaterHeatingMethod.WOOD_LOGS) {
                    index = 5
                }
                if (old == HomeWaterHeatingMethod.BIO_GAS) {
                    index = 6
                }
                index = if (old == HomeWaterHeatingMethod.SOLAR) {
                    7
                } else {
                    index
                }
                index = if (old == HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    8
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heatwaterpast_complete_update_profile_button_title,
                    HomeWaterHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                // A pick stores InstallElectricWaterHeater for the chosen method.
                spinner.setOnChangeListener {
                    val method = HomeWaterHeatingMethod.values()[it]
                    finishAction = FinishAction.InstallElectricWaterHeater(method)
                }
            }
            // Same cooking position table as id 93.
            240 -> {
                val old = beforeUserInfo.let { it.homeCookingMethod }
                var index = if (old == HomeCookingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeCookingMethod.PROPANE) {
                    index = 2
                }
                if (old == HomeCookingMethod.WOOD_PELLET) {
                    index = 3
                }
                if (old == HomeCookingMethod.WOOD_LOGS) {
                    index = 4
                }
                if (old == HomeCookingMethod.BIO_GAS) {
                    index = 5
                }
                index = if (old == HomeCookingMethod.SOLAR) {
                    6
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_energycookingpast_complete_update_profile_button_title,
                    HomeCookingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                // A pick stores EliminateGasRange for the chosen method.
                spinner.setOnChangeListener {
                    val method = HomeCookingMethod.values()[it]
                    finishAction = FinishAction.EliminateGasRange(method)
                }
            }
            // Same heating position table as id 74, where positions 1 to 10 must match
            // HomeHeatingMethod.values().
            241 -> {
                val old = beforeUserInfo.let { it.homeHeatingMethod }
                var index = if (old == HomeHeatingMethod.ELECTRICITY) {
                    1
                } else {
                    0
                }
                if (old == HomeHeatingMethod.NATURAL_GAS) {
                    index = 2
                }
                if (old == HomeHeatingMethod.HEATING_OIL) {
                    index = 3
                }
                if (old == HomeHeatingMethod.PROPANE) {
                    index = 4
                }
                if (old == HomeHeatingMethod.WOOD_PELLETS) {
                    index = 5
                }
                if (old == HomeHeatingMethod.WOOD_LOGS) {
                    index = 6
                }
                if (old == HomeHeatingMethod.BIO_GAS) {
                    index = 7
                }
                index = if (old == HomeHeatingMethod.SOLAR) {
                    8
                } else {
                    index
                }
                index = if (old == HomeHeatingMethod.HEAT_PUMP) {
                    9
                } else {
                    index
                }
                index = if (old == HomeHeatingMethod.DISTRICT_HEATING) {
                    10
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_energyheathomepast_complete_update_profile_button_title,
                    HomeHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                // A pick stores InstallElectricFurnace for the chosen method.
                spinner.setOnChangeListener {
                    val method = HomeHeatingMethod.values()[it]
                    finishAction = FinishAction.InstallElectricFurnace(method)
                }
            }
            // Heating spinner again, with the same position table.
            243 -> {
                val old = beforeUserInfo.let { it.homeHeatingMethod }
                var index = if (old == HomeHeatingMethod.ELECTRICITY) {
                    1
                } else {
                    0
                }
                if (old == HomeHeatingMethod.NATURAL_GAS) {
                    index = 2
                }
                if (old == HomeHeatingMethod.HEATING_OIL) {
                    index = 3
                }
                if (old == HomeHeatingMethod.PROPANE) {
                    index = 4
                }
                if (old == HomeHeatingMethod.WOOD_PELLETS) {
                    index = 5
                }
                if (old == HomeHeatingMethod.WOOD_LOGS) {
                    index = 6
                }
                if (old == HomeHeatingMethod.BIO_GAS) {
                    index = 7
                }
                index = if (old == HomeHeatingMethod.SOLAR) {
                    8
                } else {
                    index
                }
                index = if (old == HomeHeatingMethod.HEAT_PUMP) {
                    9
                } else {
                    index
                }
                index = if (old == HomeHeatingMethod.DISTRICT_HEATING) {
                    10
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_energypilotlight_complete_update_profile_button_title,
                    HomeHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                // A pick stores TurnOffPilotLight for the chosen method.
                spinner.setOnChangeListener {
                    val method = HomeHeatingMethod.values()[it]
                    finishAction = FinishAction.TurnOffPilotLight(method)
                }
            }
            // Water-heating spinner with the shared position table.
            245 -> {
                val old = beforeUserInfo.let { it.homeWaterHeatingMethod }
                var index = if (old == HomeWaterHeatingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeWaterHeatingMethod.HEATING_OIL) {
                    index = 2
                }
                if (old == HomeWaterHeatingMethod.PROPANE) {
                    index = 3
                }
                if (old == HomeWaterHeatingMethod.WOOD_PELLETS) {
                    index = 4
                }
                if (old == HomeWaterHeatingMethod.WOOD_LOGS) {
                    index = 5
                }
                if (old == HomeWaterHeatingMethod.BIO_GAS) {
                    index = 6
                }
                index = if (old == HomeWaterHeatingMethod.SOLAR) {
                    7
                } else {
                    index
                }
                index = if (old == HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    8
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heatwaterpast_complete_update_profile_button_title,
                    HomeWaterHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                // A pick stores InstallSolarWaterHeater for the chosen method.
                spinner.setOnChangeListener {
                    val method = HomeWaterHeatingMethod.values()[it]
                    finishAction = FinishAction.InstallSolarWaterHeater(method)
                }
            }
            // Water-heating spinner with the shared position table.
            247 -> {
                val old = beforeUserInfo.let { it.homeWaterHeatingMethod }
                var index = if (old == HomeWaterHeatingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeWaterHeatingMethod.HEATING_OIL) {
                    index = 2
                }
                if (old == HomeWaterHeatingMethod.PROPANE) {
                    index = 3
                }
                if (old == HomeWaterHeatingMethod.WOOD_PELLETS) {
                    index = 4
                }
                if (old == HomeWaterHeatingMethod.WOOD_LOGS) {
                    index = 5
                }
                if (old == HomeWaterHeatingMethod.BIO_GAS) {
                    index = 6
                }
                index = if (old == HomeWaterHeatingMethod.SOLAR) {
                    7
                } else {
                    index
                }
                index = if (old == HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    8
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heatwater_complete_update_profile_button_title,
                    HomeWaterHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                // A pick stores InstallWaterSavingShowerhead for the chosen method.
                spinner.setOnChangeListener {
                    val method = HomeWaterHeatingMethod.values()[it]
                    finishAction = FinishAction.InstallWaterSavingShowerhead(method)
                }
            }
            // Water-heating spinner with the shared position table.
            248 -> {
                val old = beforeUserInfo.let { it.homeWaterHeatingMethod }
                var index = if (old == HomeWaterHeatingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeWaterHeatingMethod.HEATING_OIL) {
                    index = 2
                }
                if (old == HomeWaterHeatingMethod.PROPANE) {
                    index = 3
                }
                if (old == HomeWaterHeatingMethod.WOOD_PELLETS) {
                    index = 4
                }
                if (old == HomeWaterHeatingMethod.WOOD_LOGS) {
                    index = 5
                }
                if (old == HomeWaterHeatingMethod.BIO_GAS) {
                    index = 6
                }
                index = if (old == HomeWaterHeatingMethod.SOLAR) {
                    7
                } else {
                    index
                }
                index = if (old == HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    8
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heatwater_complete_update_profile_button_title,
                    HomeWaterHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                // A pick stores AddLowFlowAerators for the chosen method.
                spinner.setOnChangeListener {
                    val method = HomeWaterHeatingMethod.values()[it]
                    finishAction = FinishAction.AddLowFlowAerators(method)
                }
            }
            // Water-heating spinner with the shared position table.
            249 -> {
                val old = beforeUserInfo.let { it.homeWaterHeatingMethod }
                var index = if (old == HomeWaterHeatingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeWaterHeatingMethod.HEATING_OIL) {
                    index = 2
                }
                if (old == HomeWaterHeatingMethod.PROPANE) {
                    index = 3
                }
                if (old == HomeWaterHeatingMethod.WOOD_PELLETS) {
                    index = 4
                }
                if (old == HomeWaterHeatingMethod.WOOD_LOGS) {
                    index = 5
                }
                if (old == HomeWaterHeatingMethod.BIO_GAS) {
                    index = 6
                }
                index = if (old == HomeWaterHeatingMethod.SOLAR) {
                    7
                } else {
                    index
                }
                index = if (old == HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    8
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heatwater_complete_update_profile_button_title,
                    HomeWaterHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                // A pick stores ShowerInsteadOfBathe for the chosen method.
                spinner.setOnChangeListener {
                    val method = HomeWaterHeatingMethod.values()[it]
                    finishAction = FinishAction.ShowerInsteadOfBathe(method)
                }
            }
            // Water-heating spinner with the shared position table.
            256 -> {
                val old = beforeUserInfo.let { it.homeWaterHeatingMethod }
                var index = if (old == HomeWaterHeatingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeWaterHeatingMethod.HEATING_OIL) {
                    index = 2
                }
                if (old == HomeWaterHeatingMethod.PROPANE) {
                    index = 3
                }
                if (old == HomeWaterHeatingMethod.WOOD_PELLETS) {
                    index = 4
                }
                if (old == HomeWaterHeatingMethod.WOOD_LOGS) {
                    index = 5
                }
                if (old == HomeWaterHeatingMethod.BIO_GAS) {
                    index = 6
                }
                index = if (old == HomeWaterHeatingMethod.SOLAR) {
                    7
                } else {
                    index
                }
                index = if (old == HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    8
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heatwater_complete_update_profile_button_title,
                    HomeWaterHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                // A pick stores InsulateHotWaterPipes for the chosen method.
                spinner.setOnChangeListener {
                    val method = HomeWaterHeatingMethod.values()[it]
                    finishAction = FinishAction.InsulateHotWaterPipes(method)
                }
            }
            // Heating and cooling together. Each spinner builds the action from both current
            // choices, which start at the profile's methods, so changing one never resets the
            // other. Ids other than 264 and 584 build PutUpBlackOutCurtains.
            264, 584, 768 -> {
                // Both choices are kept so that each spinner builds the action with the other's current value.
                var newHeating = HomeHeatingMethod.NONE
                var newCooling = HomeCoolingMethod.NONE
                // Each match sets both the method the action will start with and its spinner
                // position. Heating positions 1 to 10 must match HomeHeatingMethod.values() order.
                // A method that is not matched leaves NONE at position 0.
                val oldHeat = beforeUserInfo.homeHeatingMethod
                if (oldHeat == HomeHeatingMethod.NONE) {
                    newHeating = HomeHeatingMethod.NONE
                }
                var indexHeat = 0
                if (oldHeat == HomeHeatingMethod.ELECTRICITY) {
                    newHeating = HomeHeatingMethod.ELECTRICITY
                    indexHeat = 1
                }
                if (oldHeat == HomeHeatingMethod.NATURAL_GAS) {
                    newHeating = HomeHeatingMethod.NATURAL_GAS
                    indexHeat = 2
                }
                if (oldHeat == HomeHeatingMethod.HEATING_OIL) {
                    newHeating = HomeHeatingMethod.HEATING_OIL
                    indexHeat = 3
                }
                if (oldHeat == HomeHeatingMethod.PROPANE) {
                    newHeating = HomeHeatingMethod.PROPANE
                    indexHeat = 4
                }
                if (oldHeat == HomeHeatingMethod.WOOD_PELLETS) {
                    newHeating = HomeHeatingMethod.WOOD_PELLETS
                    indexHeat = 5
                }
                if (oldHeat == HomeHeatingMethod.WOOD_LOGS) {
                    newHeating = HomeHeatingMethod.WOOD_LOGS
                    indexHeat = 6
                }
                if (oldHeat == HomeHeatingMethod.BIO_GAS) {
                    newHeating = HomeHeatingMethod.BIO_GAS
                    indexHeat = 7
                }
                if (oldHeat == HomeHeatingMethod.SOLAR) {
                    newHeating = HomeHeatingMethod.SOLAR
                    indexHeat = 8
                }
                if (oldHeat == HomeHeatingMethod.HEAT_PUMP) {
                    indexHeat = 9
                    newHeating = HomeHeatingMethod.HEAT_PUMP
                }
                if (oldHeat == HomeHeatingMethod.DISTRICT_HEATING) {
                    indexHeat = 10
                    newHeating = HomeHeatingMethod.DISTRICT_HEATING
                }

                // Cooling follows the same pattern, with positions 1 to 5 matched against
                // HomeCoolingMethod.values().
                val oldCool = beforeUserInfo.homeCoolingMethod
                if (oldCool == HomeCoolingMethod.NONE) {
                    newCooling = HomeCoolingMethod.NONE
                }
                var indexCool = 0
                if (oldCool == HomeCoolingMethod.ELECTRICITY) {
                    newCooling = HomeCoolingMethod.ELECTRICITY
                    indexCool = 1
                }
                if (oldCool == HomeCoolingMethod.NATURAL_GAS) {
                    newCooling = HomeCoolingMethod.NATURAL_GAS
                    indexCool = 2
                }
                if (oldCool == HomeCoolingMethod.PROPANE) {
                    newCooling = HomeCoolingMethod.PROPANE
                    indexCool = 3
                }
                if (oldCool == HomeCoolingMethod.BIO_GAS) {
                    newCooling = HomeCoolingMethod.BIO_GAS
                    indexCool = 4
                }
                if (oldCool == HomeCoolingMethod.SOLAR) {
                    newCooling = HomeCoolingMethod.SOLAR
                    indexCool = 5
                }

                // ObjectRef is a plain mutable holder from the Kotlin runtime. The heating picker
                // and the cooling picker receive the same two instances, and that is how each one
                // sees the other's latest pick.
                val heatingRef = Ref.ObjectRef<HomeHeatingMethod>()
                heatingRef.element = newHeating
                val coolingRef = Ref.ObjectRef<HomeCoolingMethod>()
                coolingRef.element = newCooling

                // The heating spinner comes first and the cooling spinner second, because views
                // are appended in call order.
                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heathome_complete_update_profile_button_title,
                    HomeHeatingMethod.values().map { requireContext().getText(it.text) },
                    indexHeat
                )
                // The picker classes are given this fragment and write finishAction directly.
                // Until one spinner changes, finishAction stays the action from onCreate.
                spinner.setOnChangeListener(
                    when (id) {
                        264 -> InstallSmartThermostatHeatingPicker(heatingRef, this, coolingRef)
                        584 -> SealThoseCracksHeatingPicker(heatingRef, this, coolingRef)
                        else -> PutUpBlackOutCurtainsHeatingPicker(heatingRef, this, coolingRef)
                    }
                )

                var spinnerCool = addCompleteSpinnerView()
                spinnerCool.bind(
                    R.string.actions_coolhome_complete_update_profile_button_title,
                    HomeCoolingMethod.values().map { requireContext().getText(it.text) },
                    indexCool
                )
                // The cooling picker receives the holders in the opposite order from the heating
                // picker: first its own cooling holder, then the heating one.
                spinnerCool.setOnChangeListener(
                    when (id) {
                        264 -> InstallSmartThermostatCoolingPicker(coolingRef, this, heatingRef)
                        584 -> SealThoseCracksCoolingPicker(coolingRef, this, heatingRef)
                        else -> PutUpBlackOutCurtainsCoolingPicker(coolingRef, this, heatingRef)
                    }
                )
            }
            // Water-heating spinner with the shared position table.
            316 -> {
                val old = beforeUserInfo.let { it.homeWaterHeatingMethod }
                var index = if (old == HomeWaterHeatingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeWaterHeatingMethod.HEATING_OIL) {
                    index = 2
                }
                if (old == HomeWaterHeatingMethod.PROPANE) {
                    index = 3
                }
                if (old == HomeWaterHeatingMethod.WOOD_PELLETS) {
                    index = 4
                }
                if (old == HomeWaterHeatingMethod.WOOD_LOGS) {
                    index = 5
                }
                if (old == HomeWaterHeatingMethod.BIO_GAS) {
                    index = 6
                }
                index = if (old == HomeWaterHeatingMethod.SOLAR) {
                    7
                } else {
                    index
                }
                index = if (old == HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    8
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heatwater_complete_update_profile_button_title,
                    HomeWaterHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                // A pick stores UseShowerTimer for the chosen method.
                spinner.setOnChangeListener {
                    val method = HomeWaterHeatingMethod.values()[it]
                    finishAction = FinishAction.UseShowerTimer(method)
                }
            }
            // Water-heating spinner with the shared position table.
            378 -> {
                val old = beforeUserInfo.let { it.homeWaterHeatingMethod }
                var index = if (old == HomeWaterHeatingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeWaterHeatingMethod.HEATING_OIL) {
                    index = 2
                }
                if (old == HomeWaterHeatingMethod.PROPANE) {
                    index = 3
                }
                if (old == HomeWaterHeatingMethod.WOOD_PELLETS) {
                    index = 4
                }
                if (old == HomeWaterHeatingMethod.WOOD_LOGS) {
                    index = 5
                }
                if (old == HomeWaterHeatingMethod.BIO_GAS) {
                    index = 6
                }
                index = if (old == HomeWaterHeatingMethod.SOLAR) {
                    7
                } else {
                    index
                }
                index = if (old == HomeWaterHeatingMethod.DISTRICT_HEATING) {
                    8
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_heatwater_complete_update_profile_button_title,
                    HomeWaterHeatingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                // A pick stores TurnOffShowerWhileWashing for the chosen method.
                spinner.setOnChangeListener {
                    val method = HomeWaterHeatingMethod.values()[it]
                    finishAction = FinishAction.TurnOffShowerWhileWashing(method)
                }
            }
            // Same renewable-share comparison as id 78, with the labels of id 379.
            379 -> {
                var comparison = addCompleteComparisonView()
                val old =
                    beforeUserInfo.electricityPercentRenewable
                val new = afterUserInfo.electricityPercentRenewable
                comparison.bind(R.string.actions_379_complete_update_profile_old, formatPercent(old), R.string.actions_379_complete_update_profile_new,
                    formatPercent(new))
            }
            // Cooking spinner with the same position table as id 93.
            750 -> {
                val old = beforeUserInfo.let { it.homeCookingMethod }
                var index = if (old == HomeCookingMethod.NATURAL_GAS) {
                    1
                } else {
                    0
                }
                if (old == HomeCookingMethod.PROPANE) {
                    index = 2
                }
                if (old == HomeCookingMethod.WOOD_PELLET) {
                    index = 3
                }
                if (old == HomeCookingMethod.WOOD_LOGS) {
                    index = 4
                }
                if (old == HomeCookingMethod.BIO_GAS) {
                    index = 5
                }
                index = if (old == HomeCookingMethod.SOLAR) {
                    6
                } else {
                    index
                }

                var spinner = addCompleteSpinnerView()
                spinner.bind(
                    R.string.actions_energycooking_complete_update_profile_button_title,
                    HomeCookingMethod.values().map { requireContext().getText(it.text) },
                    index
                )
                // A pick stores SaveByNotPreHeating for the chosen method.
                spinner.setOnChangeListener {
                    val method = HomeCookingMethod.values()[it]
                    finishAction = FinishAction.SaveByNotPreHeating(method)
                }
            }
            else -> {
                // This is a noop...
            }
        }
    }

    /**
     * Runs from the delayed handler callback. It asks the Play review API for a ReviewInfo and,
     * when the request succeeds, launches the review flow. A failed request is only logged.
     */
    private fun appRating() {
        appRatingManager = ReviewManagerFactory.create(requireContext())
        val request = appRatingManager.requestReviewFlow()

        // Both the request and the launch are asynchronous Play tasks, and their results arrive in
        // completion listeners.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = request.result
                // requireActivity() needs the fragment to still be attached when this listener
                // runs.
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


    /**
     * Each add helper creates one view with the fragment's context and appends it to
     * dynamicContent. The order of calls in configureActionUi is therefore the order on screen,
     * and removeAllViews at the start of that method drops earlier views.
     */
    private fun addCompleteSliderView(): CompleteSliderView {

        val completeSliderView = CompleteSliderView(requireContext())
        dynamicContent.addView(completeSliderView)

        return completeSliderView
    }

    /**
     * Returns the new comparison view unbound. Callers fill it either at once or from a listener.
     */
    private fun addCompleteComparisonView(): CompleteComparisonView {

        val completeComparisonView = CompleteComparisonView(requireContext())
        dynamicContent.addView(completeComparisonView)

        return completeComparisonView
    }

    /**
     * The spinner view is added empty. Callers then bind its label list and initial position.
     */
    private fun addCompleteSpinnerView(): CompleteSpinnerView {

        val completeSpinnerView = CompleteSpinnerView(requireContext())
        dynamicContent.addView(completeSpinnerView)

        return completeSpinnerView
    }

    /**
     * Creates the button view used only by the travel-details shortcut.
     */
    private fun addCompleteLabelView(): CompleteButtonView {

        val completeButtonView = CompleteButtonView(requireContext())
        dynamicContent.addView(completeButtonView)

        return completeButtonView
    }

    /**
     * Takes a fraction and rounds it to a whole percent, with halves rounded up: 0.125 gives 13%.
     * The percent sign is appended without locale formatting.
     */
    private fun formatPercent(percentAsDouble: Double): CharSequence {
        val percent = (percentAsDouble * 100).roundToInt()
        return "$percent%"
    }

    /**
     * Uses the default locale's grouping and decimal separator with at most one fraction digit:
     * 1234.56 gives 1,234.6 in an English locale.
     */
    private fun formatNumber(num: Double): CharSequence {
        // Can format number according to current locale
        val formatter = NumberFormat.getInstance()
        formatter.maximumFractionDigits = 1
        return formatter.format(num)
    }

    /**
     * At most two fraction digits, with trailing zeros dropped, so 7.80 shows as 7.8.
     */
    private fun formatNumberTwoDecimals(num: Double): CharSequence {
        // Can format number according to current locale
        val formatter = NumberFormat.getInstance()
        formatter.maximumFractionDigits = 2
        return formatter.format(num)
    }

    /**
     * Formats in the default locale's currency style but with the profile's currency.
     */
    private fun formatCurrency(num: Double, userInformation: UserInformation): CharSequence {
        // Can format number according to current locale
        val moneyFormatter = NumberFormat.getCurrencyInstance()
        // Currency.getInstance throws IllegalArgumentException for a code that is not a valid ISO
        // 4217 code.
        val currency = Currency.getInstance(userInformation.userCurrencyCode)
        moneyFormatter.currency = currency
        // With no fraction digits, 99.6 shows as $100 for USD in a US locale.
        moneyFormatter.maximumFractionDigits = 0
        return moneyFormatter.format(num)
    }

    /**
     * Whole kilograms with locale grouping, followed by " kg " and the CO2e text from
     * EmissionsFormatter. For example, 1234.4 gives 1,234 kg followed by that text.
     */
    private fun formatKgCo2e(num: Double): CharSequence {

        val formatter = NumberFormat.getInstance()
        formatter.maximumFractionDigits = 0
        // No fraction digits, so 0.4 formats as 0.
        val formattedCo2e = formatter.format(num)

        // TODO reformat with localised string resource
        return TextUtils.concat(formattedCo2e, " kg ", EmissionsFormatter.co2e())
    }

    /**
     * Commits the current finishAction and records it. Called from onCreate for automatic actions
     * and from the update button.
     */
    private fun applyAction() {

        // Whatever the sliders and spinners last wrote is what gets committed.
        updateUserInfo(finishAction)
        // Drops any reminder notification held for this action's id.
        reminderRepository.removeActionNotification(finishAction.id)

        val params = Bundle()
        // The event carries the action title, resolved in the current locale.
        params.putString("action_title", getString(actionInformation.title))

        // Cusom Event: Achieved Action
        firebaseAnalytics.logEvent("achieved_action", params)

        // The local val shadows the activity property. The cast throws if the fragment is hosted
        // by a different activity or is detached.
        val activity = (activity as FragmentMyProgressActivity)
        bottomNavigation = activity.findViewById(R.id.bottom_navigation_view)

        // Destructuring takes only the first component of the returned value. That component is a
        // list, and its size becomes the badge count.
        val (uniqueDays: List<Int>) = HomeFragment().getListOfActionsNotificationsFired(requireContext())
        // getOrCreateBadge makes sure a badge exists, so the getBadge call below returns it and
        // the null checks do not skip.
        val badge: BadgeDrawable = bottomNavigation.getOrCreateBadge(R.id.dashboard_fragment)
        val existingBadge = bottomNavigation.getBadge(R.id.dashboard_fragment)
        // An empty list hides the badge and clears its number.
        if (uniqueDays.isEmpty()) {
            if (existingBadge != null) {
                existingBadge.isVisible = false
                existingBadge.clearNumber()
            }
        } else {
            // Otherwise the badge is shown with the list's size: three entries show 3.
            if (existingBadge != null) {
                existingBadge.isVisible = true
                badge.number = uniqueDays.size
            }
        }

        // Set last, so onSaveInstanceState stores true and onCreate will not apply an automatic
        // action again.
        hasUpdatedProfile = true
    }

    /**
     * Navigates to the user screen with tab set to 1 in the arguments.
     */
    private fun goToGoals() {
        // Load the goal tab
        val bundle = bundleOf("tab" to 1)
        val mNavController = findNavController()
        mNavController.navigate(R.id.action_action_complete_fragment_to_user_fragment, bundle)
    }

    private fun goToActions(){

        // Reads false when the argument is missing, and then navigates forward.
        val isNavigatedFromActions = requireArguments().getBoolean("isFromActions")

        if (isNavigatedFromActions) {
            // Pop back stack to Actions page
            val mNavController = findNavController()
            // Pops back to browse_all_fragment and keeps it on the stack, because inclusive is
            // false.
            mNavController.popBackStack(R.id.browse_all_fragment, false)
        } else {
            // Go to Actions page
            val mNavController = findNavController()
            mNavController.navigate(R.id.action_action_complete_fragment_to_browse_fragment)
        }
    }

  /**
   * Keys for the three values kept across recreation.
   */
  companion object {
    private const val STATE_BEFORE_USER_INFORMATION = "STATE_BEFORE_USER_INFORMATION"
    private const val STATE_FINISH_ACTION = "STATE_FINISH_ACTION"
    private const val STATE_HAS_UPDATED_PROFILE = "STATE_HAS_UPDATED_PROFILE"
  }

}
