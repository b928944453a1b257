/*
 * Lets the user pick a percentage cut in their emissions, either a fixed 10% or a custom value
 * from a seek bar, and stores it with a one-year deadline in the shared user information. The
 * fragment then syncs it with FirestoreTasks and schedules reminders. What the screen shows is
 * driven by the three-case sealed State (NoTarget, CustomTarget, TargetSet). Every change goes
 * through bindState, which sets the texts and visibilities, and the state is put in the instance
 * Bundle so it survives recreation. Clearing a target zeroes the stored values and cancels the
 * reminders. A separate info pop-up slides in and out over a blurred, shaded background.
 */
package com.lanridor.earthhero.ui.target

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.FeaturesToTryInformation
import com.lanridor.earthhero.data.model.TargetReminder
import com.lanridor.earthhero.data.model.UserAction
import com.lanridor.earthhero.data.store.ReminderRepository
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.calculator.EmissionsCalculator
import com.lanridor.earthhero.feature.calculator.applyAction
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import com.lanridor.earthhero.ui.common.reminder.AskNotificationPermissionDialogFragment
import com.lanridor.earthhero.ui.intro.MainActivity
import com.lanridor.earthhero.util.EmissionsFormatter
import com.github.mmin18.widget.RealtimeBlurView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import javax.inject.Inject

import kotlin.math.roundToInt

/**
 * Hilt fills reminderRepository and firebaseAnalytics before onCreateView runs, so the click
 * handlers that use them can rely on both being set.
 */
@AndroidEntryPoint(Fragment::class)
class SetTargetFragment: Hilt_SetTargetFragment() {

    /**
     * Saves the twelve target reminders in saveReminders and cancels them when the target is
     * cleared.
     */
    @Inject lateinit var reminderRepository: ReminderRepository

    /**
     * The view references are bound in onCreateView, so any method that touches them, bindState
     * included, must run after that.
     */
    private lateinit var targetTitleText: TextView
    private lateinit var targetMessageText: TextView
    private lateinit var downArrow: ImageView
    private lateinit var reductionContainer: ViewGroup
    private lateinit var percentReductionText: TextView

    private lateinit var targetSelectionHeadingText: TextView

    private lateinit var targetChoiceContainer: ViewGroup
    private lateinit var reduceTenButton: Button
    private lateinit var reduceCustomButton: Button
    private lateinit var customTargetBar: SeekBar

    private lateinit var reductionGoalText: TextView

    private lateinit var targetInfoContainer: ViewGroup
    private lateinit var currentEmissionsText: TextView
    private lateinit var targetEmissionsText: TextView

    private lateinit var deadlineText: TextView

    private lateinit var browseActionsButton: Button

    private lateinit var setNewTargetButton: Button

    // popup info
    private lateinit var infoPopUpView: InfoPopUpViewSetTarget
    private lateinit var infoPopUpViewLayout: ConstraintLayout
    private lateinit var infoBlurredBackground: RealtimeBlurView
    private lateinit var infoShadedBackground: ShadedBackgroundView
    private lateinit var infoButton: Button
    private lateinit var infoPlusButton1: ImageButton
    private lateinit var infoPlusButton2: ImageButton
    private lateinit var infoCloseButton: Button
    private lateinit var infoQuestion1Title: TextView
    private lateinit var infoQuestion2Title: TextView
    private lateinit var infoQuestion1Body: TextView
    private lateinit var infoQuestion2Body: TextView

    /**
     * Holds the mode last rendered by bindState and is what onSaveInstanceState parcels. The click
     * handlers read it to decide what a button does.
     */
    private var state: State = State.NoTarget
    /**
     * Lets the first bindState after a new view is created redraw even when the new state equals
     * the value already held in state, such as the default NoTarget.
     */
    private var hasSetStateOnce = false

    /**
     * Starts as a default instance and is replaced by the stored JSON in
     * loadFeaturesToTryChecklist before it is changed and saved.
     */
    private var featuresToTryInformation = FeaturesToTryInformation()
    private val gson = Gson()

    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_set_target, container, false)
        // Cleared for each new view hierarchy, because a retained fragment instance can keep its
        // old state while its views are brand new.
        hasSetStateOnce = false

        targetTitleText = root.findViewById(R.id.target_title_text_view)
        targetMessageText = root.findViewById(R.id.target_message_text_view)
        downArrow = root.findViewById(R.id.down_arrow)
        reductionContainer = root.findViewById(R.id.reduction_container)
        percentReductionText = root.findViewById(R.id.percent_reduction)

        targetSelectionHeadingText = root.findViewById(R.id.target_selection_heading_text_view)

        targetChoiceContainer = root.findViewById(R.id.target_choice_container)
        customTargetBar = root.findViewById(R.id.custom_target_bar)
        reductionGoalText = root.findViewById(R.id.reduction_goal)

        targetInfoContainer = root.findViewById(R.id.target_info_container)
        currentEmissionsText = root.findViewById(R.id.current_emissions)
        targetEmissionsText = root.findViewById(R.id.target_emissions)
        deadlineText = root.findViewById(R.id.deadline)

        reduceTenButton = root.findViewById(R.id.reduce_10_button)
        reduceCustomButton = root.findViewById(R.id.reduce_custom_button)

        browseActionsButton = root.findViewById(R.id.browse_actions_button)

        setNewTargetButton = root.findViewById(R.id.set_new_target_button)

        val toolbar = root.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        toolbar.inflateMenu(R.menu.set_target)
        // Only the info item is handled; returning false for other items leaves them to default
        // menu handling.
        toolbar.setOnMenuItemClickListener { menuItem: MenuItem ->
            return@setOnMenuItemClickListener when (menuItem.itemId) {
                R.id.info -> {
                    infoButtonTapped()
                    true
                }
                else -> false
            }
        }

        // The 10% choice commits at once through setTarget, with no preview step.
        reduceTenButton.setOnClickListener {
            setTarget(10)
        }
        // Enters preview mode at 10%, which shows the seek bar set to 10 and the matching
        // emissions figures.
        reduceCustomButton.setOnClickListener {
            bindState(State.CustomTarget(10))
        }
        customTargetBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                bindState(State.CustomTarget(progress))
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {} // no-op
            override fun onStopTrackingTouch(seekBar: SeekBar) {} // no-op
        })

        // One button with two roles. In CustomTarget (labelled "set my target") it commits the
        // previewed percentage; in TargetSet it opens the actions screen with tab 0. In NoTarget
        // the button is hidden.
        browseActionsButton.setOnClickListener {
            when (val s = state) {
                is State.CustomTarget -> {
                    setTarget(s.target)
                }
                is State.TargetSet -> {
                    val args = bundleOf("tab" to 0)
                    System.out.println("args is $args")
                    findNavController().navigate(R.id.actions_tap_fragment, args)
                }
                else -> {
                    // ignore
                }
            }
        }

        // Acts only when a target is set. The screen goes back to NoTarget, then both the
        // reduction and the date are zeroed in the stored user info, synced, and the reminders are
        // cancelled. A zero reduction is exactly what the start-up check below treats as "no
        // target".
        setNewTargetButton.setOnClickListener {
            if (state is State.TargetSet) {
                bindState(State.NoTarget)
                val userInformation = SharedPrefsUserInfoRepository.instance().get()
                val updatedUserInformation =
                    applyAction(applyAction(userInformation,
                        UserAction.SetEmissionsTarget(0.0)),
                        UserAction.SetEmissionsTargetDate(0L))
                SharedPrefsUserInfoRepository.instance().save(updatedUserInformation)
                FirestoreTasks.saveCurrentUserInformation()
                reminderRepository.cancelTargetReminders()
            }
        }

        // First creation derives the state from stored data: a non-zero fraction means a target
        // exists. It is turned into a whole percent (0.1 × 100 = 10), and the stored millis become
        // the deadline.
        if (savedInstanceState == null) {
            val userInformation = SharedPrefsUserInfoRepository.instance().get()
            if (userInformation.targetPercentReduction != 0.0) {
                val deadline = Calendar.getInstance()
                deadline.setTimeInMillis(userInformation.targetDate)
                bindState(State.TargetSet(
                    (userInformation.targetPercentReduction * 100).roundToInt(),
                    deadline
                ))
            } else {
                bindState(State.NoTarget)
            }
        } else {
            // On recreation the parcelled State is restored instead. The !! relies on
            // onSaveInstanceState always writing this key.
            val savedState = savedInstanceState.getParcelable<Parcelable>(INSTANCE_STATE)!!
            bindState(savedState as State)
        }

        // popup info
        infoPopUpView = root.findViewById(R.id.info_pop_up_view)
        // Bound after bindState, which is fine because bindState touches none of the pop-up views.
        // Tapping either background closes the pop-up the same way the close button does.
        infoShadedBackground = root.findViewById(R.id.shaded_info_background_view)
        infoBlurredBackground = root.findViewById(R.id.blurred_info_background_view)
        infoPopUpViewLayout = root.findViewById(R.id.info_pop_up_module_constraint_layout)
        infoCloseButton = root.findViewById(R.id.closeButton)
        infoPlusButton1 = root.findViewById(R.id.plus_button1)
        infoPlusButton2 = root.findViewById(R.id.plus_button2)
        infoQuestion1Title = root.findViewById(R.id.info_question1)
        infoQuestion2Title = root.findViewById(R.id.info_question2)
        infoQuestion1Body = root.findViewById(R.id.actions_list_body1)
        infoQuestion2Body = root.findViewById(R.id.actions_list_body2)
        infoCloseButton.setOnClickListener {
            infoCloseButtonTapped()
        }
        infoShadedBackground.setOnClickListener {
            infoCloseButtonTapped()
        }
        infoBlurredBackground.setOnClickListener {
            infoCloseButtonTapped()
        }
        // The plus icon and the question title both toggle the same answer body.
        infoPlusButton1.setOnClickListener {
            infoButton1Tapped()
        }
        infoQuestion1Title.setOnClickListener {
            infoButton1Tapped()
        }
        infoPlusButton2.setOnClickListener {
            infoButton2Tapped()
        }
        infoQuestion2Title.setOnClickListener {
            infoButton2Tapped()
        }
        return root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes whichever State case is current under INSTANCE_STATE, for the restore path in
        // onCreateView.
        outState.putParcelable(INSTANCE_STATE, state)
    }

 /**
  * Runs saveReminders right away if POST_NOTIFICATIONS is granted. If it is not, and the
  * "NotificationUI" flag is false, it shows the permission dialog and runs the callback when the
  * dialog is dismissed, whatever the choice was. If the flag is true, it runs the callback
  * directly. setTarget calls this only on API 33 and above.
  */
 private fun checkPermissionsUI(saveReminders: () -> Unit)
 {
     val prefs = requireContext().getSharedPreferences("NotificationUI", Context.MODE_PRIVATE)
     val isRequestingPermission = prefs.getBoolean("NotificationUI", false)

     if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
     {
         saveReminders()
     }
     else if (!isRequestingPermission)
     {
         val notificationDialog = AskNotificationPermissionDialogFragment()
         notificationDialog.setOnDismissFunction { saveReminders() }
         notificationDialog.show(childFragmentManager, notificationDialog.tag)
     }
     else
     {
         saveReminders()
     }
 }

    /**
     * Commits a target, for example 25 → 0.25, with a deadline one year from now. The two actions
     * are applied in turn, saved and synced before bindState runs, because bindTarget reads the
     * stored user info to fill in the figures.
     */
    private fun setTarget(percentReduction: Int) {
        val deadline = Calendar.getInstance()
        deadline.add(Calendar.YEAR, 1)
        var userInfo = SharedPrefsUserInfoRepository.instance().get()
        userInfo = applyAction(userInfo,
            UserAction.SetEmissionsTarget((percentReduction.toDouble() / 100.0))
        )
        userInfo = applyAction(userInfo,
            UserAction.SetEmissionsTargetDate((deadline.timeInMillis))
        )
        SharedPrefsUserInfoRepository.instance().save(userInfo)
        FirestoreTasks.saveCurrentUserInformation()
        bindState(State.TargetSet(percentReduction, deadline))
        firebaseAnalytics.logEvent("set_emissions_target", null)

        // mark the "set target" item of the features checklist as done
        loadFeaturesToTryChecklist()
        // The checklist is loaded first so that other flags already stored are kept, rather than
        // being overwritten by the default instance.
        featuresToTryInformation.isSetTargetCheckOn = true
        saveFeaturesToTryState()

        // Android 13+ needs the runtime notification permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Below API 33 the reminders are saved only when notifications are enabled; if they
            // are not, no reminders are saved.
            checkPermissionsUI { saveReminders() }
        }
        else if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            saveReminders()
        }
    }

    /**
     * Returns early when the new state equals the current one after the first bind. Data-class
     * equality makes CustomTarget(30) equal CustomTarget(30), so the listener echo from setting
     * the seek bar progress does nothing.
     */
    private fun bindState(state: State) {
        if (hasSetStateOnce && this.state == state) {
            return
        }
        this.state = state
        hasSetStateOnce = true

        when(state) {
            is State.NoTarget -> {
                // Removes the seek bar listener so nothing calls bindState while the bar is
                // hidden.
                bindSeekBarListener(false)
                targetTitleText.setText(R.string.target_title)
                targetMessageText.setText(R.string.target_message)

                downArrow.visibility = View.VISIBLE
                reductionContainer.visibility = View.GONE
                targetSelectionHeadingText.setText(R.string.target_selection_heading)
                targetChoiceContainer.visibility = View.VISIBLE
                customTargetBar.visibility = View.GONE

                deadlineText.visibility = View.GONE
                targetInfoContainer.visibility = View.GONE
                reductionGoalText.visibility = View.GONE
                browseActionsButton.visibility = View.GONE
                setNewTargetButton.visibility = View.GONE

            }
            is State.CustomTarget -> {
                // Fills in the preview figures for the chosen percentage before the preview views
                // are shown.
                bindNewTarget(state.target)
                // The listener is attached before progress is set. If setting progress changes the
                // value, the listener receives an equal CustomTarget and bindState returns early.
                bindSeekBarListener(true)
                targetTitleText.setText(R.string.target_title)
                targetMessageText.setText(R.string.target_message)

                downArrow.visibility = View.GONE
                reductionContainer.visibility = View.VISIBLE
                targetSelectionHeadingText.setText(R.string.target_selection_heading)
                targetChoiceContainer.visibility = View.GONE
                customTargetBar.visibility = View.VISIBLE
                customTargetBar.progress = state.target

                deadlineText.visibility = View.GONE
                targetInfoContainer.visibility = View.VISIBLE
                reductionGoalText.visibility = View.GONE
                browseActionsButton.visibility = View.VISIBLE
                browseActionsButton.setText(R.string.target_set_my_target)
                setNewTargetButton.visibility = View.GONE
            }
            is State.TargetSet -> {
                // Fills the figures from the stored user info; state.target is used only for the
                // percent label and the fallback line.
                bindTarget(state.target)
                bindSeekBarListener(false)
                targetTitleText.setText(R.string.target_set_message_title)
                targetMessageText.setText(R.string.target_set_message)

                downArrow.visibility = View.GONE
                reductionContainer.visibility = View.VISIBLE
                targetSelectionHeadingText.setText(R.string.target_selection_set)
                targetChoiceContainer.visibility = View.GONE
                customTargetBar.visibility = View.GONE

                deadlineText.visibility = View.VISIBLE
                targetInfoContainer.visibility = View.VISIBLE
                reductionGoalText.visibility = View.VISIBLE
                // Shows the deadline as a date formatted by DateUtils with FORMAT_SHOW_DATE,
                // placed inside the reduce_pollution_deadline string.
                reductionGoalText.text = getString(R.string.reduce_pollution_deadline,
                    DateUtils.formatDateTime(context, state.deadline.timeInMillis, DateUtils.FORMAT_SHOW_DATE))
                browseActionsButton.visibility = View.VISIBLE
                browseActionsButton.setText(R.string.target_set_button)
                setNewTargetButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Previews a target without storing it. SetEmissionsTarget is applied to the loaded user info
     * and the resulting targetCO2e is shown; nothing is saved here. Both emissions values are
     * divided by 1000 before formatting.
     */
    private fun bindNewTarget(targetPercentReduction: Int) {
        var userInfo = SharedPrefsUserInfoRepository.instance().get()
        userInfo = applyAction(userInfo,
            UserAction.SetEmissionsTarget((targetPercentReduction.toDouble() / 100.0))
        )
        val emissions = EmissionsCalculator.userEmissions(userInfo)

        percentReductionText.text = "${targetPercentReduction}%"
        currentEmissionsText.setText(
            EmissionsFormatter.format(emissions.totalEmissions() / 1000.0, 1),
            TextView.BufferType.SPANNABLE)
        targetEmissionsText.setText(
            EmissionsFormatter.format(userInfo.targetCO2e / 1000.0, 1),
            TextView.BufferType.SPANNABLE)

        println("Current User Emissions are ${currentEmissionsText.text} and the Target is set as ${targetEmissionsText.text}")
    }

    /**
     * Rebuilds the starting emissions as target / (1 − fraction) and measures progress toward the
     * target. Example: target 9000 at 0.1 gives a start of 10000; current 9500 gives (10000 −
     * 9500) / (10000 − 9000) × 100 = 50. At 0.5 or more the rounded progress is shown, so the
     * shown value is at least 1. Below that, including negative progress, the target percentage is
     * shown instead.
     */
    private fun bindTarget(targetPercentReduction: Int) {
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        val targetEmissions = userInformation.targetCO2e
        val currentEmissions = EmissionsCalculator.userEmissions(userInformation).totalEmissions()

        val userInformation2 = SharedPrefsUserInfoRepository.instance().get()
        val initialEmissions = userInformation2.targetCO2e / (1-userInformation2.targetPercentReduction)
        val targetProgress = (initialEmissions-currentEmissions)/(initialEmissions-userInformation2.targetCO2e)*100

        if(targetProgress >= .5) {
            deadlineText.text = getString(R.string.target_progress, targetProgress.roundToInt())
        }
        else {
            deadlineText.text = getString(R.string.reduce_pollution_target, targetPercentReduction)
        }

        percentReductionText.text = "${targetPercentReduction}%"
        currentEmissionsText.setText(
            EmissionsFormatter.format(
                currentEmissions / 1000.0,
                1
            ), TextView.BufferType.SPANNABLE)
        targetEmissionsText.setText(
            EmissionsFormatter.format(targetEmissions / 1000.0, 1),
            TextView.BufferType.SPANNABLE)

        println("Current User Emissions are ${currentEmissionsText.text} and the Target was set as ${targetEmissionsText.text}")
    }

    /**
     * The listener is attached only in CustomTarget. With it removed, changes to progress in other
     * states do not reach bindState.
     */
    private fun bindSeekBarListener(addListener: Boolean) {
        // attach or detach the seek bar listener
        if (addListener) {
            customTargetBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    bindState(State.CustomTarget(progress))
                }
                override fun onStartTrackingTouch(seekBar: SeekBar) {} // no-op
                override fun onStopTrackingTouch(seekBar: SeekBar) {} // no-op
            })
        }
        else {
            // remove the listener
            customTargetBar.setOnSeekBarChangeListener(null)
        }
    }

    /**
     * Saves twelve reminders, each pairing a consecutive id with its body string in the same
     * order. cancelTargetReminders in the reset handler is what removes them.
     */
    private fun saveReminders()
    {
        reminderRepository.saveTargetReminder(TargetReminder(1001, R.string.target_notification_body_1))
        reminderRepository.saveTargetReminder(TargetReminder(1002, R.string.target_notification_body_2))
        reminderRepository.saveTargetReminder(TargetReminder(1003, R.string.target_notification_body_3))
        reminderRepository.saveTargetReminder(TargetReminder(1004, R.string.target_notification_body_4))
        reminderRepository.saveTargetReminder(TargetReminder(1005, R.string.target_notification_body_5))
        reminderRepository.saveTargetReminder(TargetReminder(1006, R.string.target_notification_body_6))
        reminderRepository.saveTargetReminder(TargetReminder(1007, R.string.target_notification_body_7))
        reminderRepository.saveTargetReminder(TargetReminder(1008, R.string.target_notification_body_8))
        reminderRepository.saveTargetReminder(TargetReminder(1009, R.string.target_notification_body_9))
        reminderRepository.saveTargetReminder(TargetReminder(1010, R.string.target_notification_body_10))
        reminderRepository.saveTargetReminder(TargetReminder(1011, R.string.target_notification_body_11))
        reminderRepository.saveTargetReminder(TargetReminder(1012, R.string.target_notification_body_12))
    }

    /**
     * The preferences file and the key share one name. A missing or empty value leaves the
     * in-memory object as it is.
     */
    private fun loadFeaturesToTryChecklist() {
        //Load the info
        val prefs = requireContext().getSharedPreferences("featuresToTryInformation", Context.MODE_PRIVATE)

        val storedJson = prefs.getString("featuresToTryInformation", "")
        if (storedJson != null) {
            if (storedJson.isNotEmpty()) {
                featuresToTryInformation = gson.fromJson(storedJson, FeaturesToTryInformation::class.java)
            }
        }
    }

    /**
     * Stores the whole checklist object as JSON under the same name; apply() writes in the
     * background.
     */
    private fun saveFeaturesToTryState()
    {
        val prefs = requireContext().getSharedPreferences("featuresToTryInformation", Context.MODE_PRIVATE)
        with (prefs.edit()) {
            putString("featuresToTryInformation", gson.toJson(featuresToTryInformation))
            apply()
        }
    }

    /**
     * Fades the shade to 0.7 alpha over 300 ms and makes the pop-up visible but transparent. A
     * first 300 ms animation moves the pop-up down by screenHeight, and fillAfter keeps it there.
     * When that ends, the pop-up turns opaque and a second 300 ms animation slides it back up to
     * its place, so the whole reveal takes about 600 ms.
     */
    private fun infoButtonTapped()
    {
        infoShadedBackground.visibility = View.VISIBLE
        infoShadedBackground.animate().alpha(0.7f).setDuration(300)
        infoBlurredBackground.visibility = View.VISIBLE
        infoPopUpView.alpha = 0.0f
        infoPopUpView.visibility = View.VISIBLE

        val animation = TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight)
        animation.fillAfter = true
        animation.duration = 300
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // show the pop-up now that it sits below the screen
                infoPopUpView.alpha = 1.0f

                // Create a new translate animation to move the view back to (0,0)
                val animation1 = TranslateAnimation(0f, 0f, MainActivity.screenHeight, 0f)
                animation1.fillAfter = true
                animation1.duration = 300

                infoPopUpView.startAnimation(animation1)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        infoPopUpView.startAnimation(animation)
    }

    /**
     * Fades the shade out, hides the blur at once, and slides the pop-up down by screenHeight over
     * 300 ms. When that ends, the pop-up and shade are hidden and alpha goes back to 0, so the
     * next open again starts transparent.
     */
    private fun infoCloseButtonTapped()
    {
        infoShadedBackground.animate().alpha(0.0f).setDuration(300)
        infoBlurredBackground.visibility = View.GONE

        //Now close it
        val animation = TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight)
        animation.duration = 300
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                infoPopUpView.alpha = 0.0f
                infoPopUpView.visibility = View.GONE
                infoShadedBackground.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        infoPopUpView.startAnimation(animation)
    }

    /**
     * The body's current visibility decides the toggle: a visible body is hidden and the icon
     * becomes plus; otherwise the body is shown and the icon becomes minus.
     */
    private fun infoButton1Tapped()
    {
        if (infoQuestion1Body.visibility == View.VISIBLE)
        {
            infoQuestion1Body.visibility = View.GONE
            infoPlusButton1.setImageResource(R.drawable.ic_plus_water_dark)
        }
        else
        {
            infoQuestion1Body.visibility = View.VISIBLE
            infoPlusButton1.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * The same toggle as infoButton1Tapped, for the second question.
     */
    private fun infoButton2Tapped()
    {
        if (infoQuestion2Body.visibility == View.VISIBLE)
        {
            infoQuestion2Body.visibility = View.GONE
            infoPlusButton2.setImageResource(R.drawable.ic_plus_water_dark)
        }
        else
        {
            infoQuestion2Body.visibility = View.VISIBLE
            infoPlusButton2.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Parcelable so the current mode can sit in the instance Bundle; each case has its own CREATOR
     * for the Bundle to rebuild it. Each CREATOR must read back exactly what its writeToParcel
     * wrote, in the same order.
     */
    private sealed class State: Parcelable {

        /**
         * Writes a placeholder int that is read and ignored on restore. It then returns the single
         * object, so the equality check in bindState still holds.
         */
        object NoTarget: State() {
            @JvmField
            val CREATOR: Parcelable.Creator<NoTarget> = object : Parcelable.Creator<NoTarget> {
                override fun createFromParcel(parcel: Parcel): NoTarget {
                    parcel.readInt()
                    return NoTarget
                }

                override fun newArray(size: Int): Array<NoTarget?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1) // just give it a constant
            }
        }
        /**
         * Parcels only the previewed percentage.
         */
        data class CustomTarget(val target: Int): State() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(target)
            }

            companion object CREATOR : Parcelable.Creator<CustomTarget> {
                override fun createFromParcel(parcel: Parcel): CustomTarget {
                    return CustomTarget(parcel.readInt())
                }

                override fun newArray(size: Int): Array<CustomTarget?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * Writes the percent and then the Calendar as a Serializable; createFromParcel reads them
         * back in that order.
         */
        data class TargetSet(val target: Int, val deadline: Calendar): State() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(target)
                dest.writeSerializable(deadline)
            }

            companion object CREATOR : Parcelable.Creator<TargetSet> {
                override fun createFromParcel(parcel: Parcel): TargetSet {
                    return TargetSet(parcel.readInt(), parcel.readSerializable() as Calendar)
                }

                override fun newArray(size: Int): Array<TargetSet?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The Bundle key shared by onSaveInstanceState and the restore path in onCreateView.
     */
    private companion object {
        const val INSTANCE_STATE = "INSTANCE_STATE"
    }
}
