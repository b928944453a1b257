/*
 * Fragment shown after the user adds an action as a goal. It shows a celebration image, the
 * action's title and its impact rating, and lets the user pick a reminder interval from a spinner,
 * which is saved through ReminderRepository. Picking the custom option runs a date picker, then a
 * time picker, and only the time picker's confirm button saves. The two pickers pass the chosen
 * moment through the shared calendar field. The isPositionCustom flag is set by saveReminder and
 * read and cleared by setReminderTextView, which builds the reminder label from epoch millis
 * stored in the "Notifications" SharedPreferences file under the action id.
 */
package com.lanridor.earthhero.ui.action

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.data.model.ActionReminder
import com.lanridor.earthhero.data.store.ReminderRepository
import com.lanridor.earthhero.ui.common.ImpactRatingView
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import com.lanridor.earthhero.util.ShareIntent
import com.facebook.FacebookSdk
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlin.math.ceil

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

@AndroidEntryPoint(Fragment::class)
class ActionGoalAddedFragment() : Hilt_ActionGoalAddedFragment() {
    /**
     * Resolved on first access from the "actionId" argument; the !! makes that first access throw
     * if ActionObjects has no action for the id.
     */
    private val actionInformation: ActionInformation by lazy {
        ActionObjects.getActionById(
            this.requireArguments().getInt("actionId")
        )!!
    }

    /**
     * Labels are kept in the order of reminderOptions(), so a spinner position is also an index
     * into reminderOptions() in saveReminder.
     */
    private val reminderOptions: List<String> by lazy {
        actionInformation.defaultReminder.reminderOptions().map { getString(it.labelRes) }
    }

    private lateinit var goalAddedImageView: ImageView
    private lateinit var inProgressReminderTextView: TextView
    private lateinit var changeReminderTextView: TextView
    private lateinit var getGoalTitle: TextView
    private lateinit var goToGoalsButton: Button
    private lateinit var goToBrowseActionsButton: Button
    private lateinit var impactRatingView: ImpactRatingView
    private lateinit var shareActionButton: ImageView
    /**
     * Shared between the date picker callback and the time picker. It is only assigned in
     * onViewCreated, so neither picker may open before that.
     */
    private lateinit var calendar: Calendar
    /**
     * Set by saveReminder for the custom position. setReminderTextView reads it to show the bare
     * date instead of an interval label, then clears it.
     */
    private var isPositionCustom = false

    /**
     * Hilt injects this field when the fragment attaches, so it is ready before onViewCreated
     * runs.
     */
    @Inject
    lateinit var reminderRepository: ReminderRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_action_goal_added, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        goalAddedImageView = view.findViewById(R.id.imageViewGoalAdded)
        Glide.with(this)
            .load(R.drawable.goal_added_celebration)
            .into(goalAddedImageView)

        inProgressReminderTextView = view.findViewById(R.id.reminder_text_view)
        // Runs before the spinner is set up, so the text reflects whatever is already stored for
        // this action, or is empty if nothing is stored.
        setReminderTextView()

        getGoalTitle = view.findViewById(R.id.goal_name)
        getGoalTitle.setText(actionInformation.title)

        calendar = Calendar.getInstance()

        changeReminderTextView = view.findViewById(R.id.change_reminder)
        val spinnerAdapter: ArrayAdapter<String> =
            ArrayAdapter(
                this.requireContext(),
                R.layout.item_spinner_white, reminderOptions
            )

        val spinner: Spinner = view.findViewById(R.id.reminder_spinner)
        spinner.adapter = spinnerAdapter

        // Reminders can be changed only when notifications are allowed, either by the
        // POST_NOTIFICATIONS grant on API 33+ or by NotificationManagerCompat reporting them
        // enabled. Otherwise the denial text replaces the reminder text and the change link is
        // hidden.
        if ((Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED)
            || (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled())
        ) {
            changeReminderTextView.setOnClickListener {
                // Opens the dropdown. The selection check that follows runs at once, before the
                // user picks anything.
                spinner.performClick()
                // A Spinner does not report a reselection of its current item. Moving off the
                // custom position (3) to position 1 lets a later pick of custom fire
                // onItemSelected again.
                if (spinner.selectedItemPosition == 3) {
                    spinner.setSelection(1)
                    saveReminder(spinner.selectedItemPosition)
                }
            }

            // Restores the earlier choice through its stored selectedTime position, or falls back
            // to position 1 when no reminder exists.
            val reminder =
                reminderRepository.getByActionId(this.requireArguments().getInt("actionId"))
            if (reminder != null) {
                spinner.setSelection(reminder.selectedTime)
            } else {
                spinner.setSelection(1)
            }
            // Saves straight away, so a reminder is stored even if the user never touches the
            // spinner. A restored position of 3 opens the date picker at once.
            saveReminder(spinner.selectedItemPosition)

            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    saveReminder(position)
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                    // ignore
                }
            }
        } else {
            val message =
                resources.getString(R.string.action_finalize_reminder_permission_denied)
            inProgressReminderTextView.text = message
            changeReminderTextView.visibility = View.GONE
        }

        goToGoalsButton = view.findViewById(R.id.review_goals_button)
        shareActionButton = view.findViewById(R.id.share_actions_button)
        goToBrowseActionsButton = view.findViewById(R.id.browse_actions_button)

        impactRatingView = view.findViewById(R.id.impact_rating_view)
        impactRatingView.setImpactRating(calculateEarthPoints())

        goToGoalsButton.setOnClickListener {
            // The progress activity is started with the application context from FacebookSdk, and
            // "destination" set to "goals".
            val intent = Intent(FacebookSdk.getApplicationContext(), FragmentMyProgressActivity::class.java).apply {
                putExtra("destination", "goals")
            }
            startActivity(intent)
        }

        goToBrowseActionsButton.setOnClickListener {
            // When the user came from the actions list, this pops back to browse_all_fragment and
            // keeps it; otherwise it navigates there. The controller belongs to the grandparent
            // fragment, and the safe calls make this a no-op if either parent is missing.
            if (this.requireArguments().getBoolean("isFromActions")) {
                parentFragment?.parentFragment?.findNavController()?.popBackStack(
                    R.id.browse_all_fragment, false
                )
            } else {
                parentFragment?.parentFragment?.findNavController()?.navigate(
                    R.id.action_goal_added_to_browse_fragment
                )
            }
        }

        shareActionButton.setOnClickListener {
            ShareIntent.shareInProgressActions(
                requireActivity(),
                actionInformation.id,
                getString(actionInformation.title)
            )
        }
    }

    /**
     * Example: impactRating 0 with influenceMultiplier 3 gives 3. impactRating 2 with multiplier 3
     * gives 2*3*5 = 30.
     */
    private fun calculateEarthPoints(): Int {
        return if (actionInformation.impactRating == 0) {
            actionInformation.influenceMultiplier * 1
        } else {
            actionInformation.impactRating * actionInformation.influenceMultiplier * 5
        }
    }

    /**
     * Position 3 saves nothing here; the custom reminder is saved later in the time picker's
     * confirm callback. Any other position stores that option's label as timeId, the action's
     * second reminder label, the position, and no custom time, then refreshes the label.
     */
    fun saveReminder(position: Int) {
        if (position == 3) { // custom time option
            isPositionCustom = true
            showDatePickerDialog()
        } else {
            val labelRes = actionInformation.defaultReminder.reminderOptions()[position].labelRes
            val secondReminderLabelRes = actionInformation.secondReminder.labelRes
            val reminder = ActionReminder(
                actionId = actionInformation.id,
                reminderMessage = actionInformation.title,
                timeId = labelRes,
                secondTimeId = secondReminderLabelRes,
                selectedTime = position,
                customReminderTime = null
            )
            reminderRepository.saveActionNotification(reminder)
            setReminderTextView()
        }
    }

    private fun showDatePickerDialog() {
        // A throwaway ActionReminder built with option 1 is used only to read its reminderTime,
        // which becomes the date picker's initial date. The !! throws if that time is null.
        val labelRes = actionInformation.defaultReminder.reminderOptions()[1].labelRes
        val savedTime = ActionReminder(
            actionId = actionInformation.id,
            reminderMessage = actionInformation.title,
            timeId = labelRes,
            secondTimeId = labelRes,
            selectedTime = 3,
            customReminderTime = null
        ).reminderTime

        val minReminderCalendar = Calendar.getInstance()
        // Calendar months start at 0 while monthValue starts at 1, so March (3) becomes 2.
        minReminderCalendar.set(savedTime!!.year, savedTime.monthValue-1, savedTime.dayOfMonth)
        val minYear = minReminderCalendar.get(Calendar.YEAR)
        val minMonth = minReminderCalendar.get(Calendar.MONTH)
        val minDay = minReminderCalendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            showTimePickerDialog()
        }, minYear, minMonth, minDay)
        // Days before today cannot be chosen, whatever the initial date is.
        datePickerDialog.datePicker.minDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    private fun showTimePickerDialog() {
        // These seed the time picker, so it opens at the view-creation time or the last confirmed
        // custom time.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        val timePicker = MaterialTimePicker.Builder()
            .setTimeFormat(if (DateFormat.is24HourFormat(context)) TimeFormat.CLOCK_24H
            else TimeFormat.CLOCK_12H
            )
            .setHour(hour)
            .setMinute(minute)
            .build()

        timePicker.addOnPositiveButtonClickListener {
            calendar.set(Calendar.HOUR_OF_DAY, timePicker.hour)
            calendar.set(Calendar.MINUTE, timePicker.minute)
            // Converts the picked Calendar moment to a LocalDateTime in the device zone through
            // the ThreeTenBP bridge.
            val customTime = LocalDateTime.ofInstant(
                DateTimeUtils.toInstant(calendar), ZoneId.systemDefault()
            )
            val secondReminderLabelRes = actionInformation.secondReminder.labelRes
            // A custom reminder always carries the two-weeks label as timeId, and selectedTime 3,
            // so a later restore reselects the custom position.
            val reminder = ActionReminder(
                actionId = actionInformation.id,
                reminderMessage = actionInformation.title,
                timeId = R.string.action_finalize_reminder_length_2_weeks,
                secondTimeId = secondReminderLabelRes,
                selectedTime = 3,
                customReminderTime = customTime
            )
            reminderRepository.saveActionNotification(reminder)
            // isPositionCustom is still true at this point, so the label shows only the formatted
            // date. Cancelling either picker saves nothing and leaves the flag set until the next
            // refresh.
            setReminderTextView()
        }

        // Hosting the picker in childFragmentManager ties it to this fragment's lifecycle.
        timePicker.show(childFragmentManager, "timePicker")
    }

    private fun setReminderTextView() {
        // This block only writes a debug log and changes nothing.
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            Log.d(
                "perms",
                "Notification Manager: " + NotificationManagerCompat.from(requireContext())
                    .areNotificationsEnabled().toString()
            )
        }
        val sharedPref =
            requireContext().getSharedPreferences("Notifications", Context.MODE_PRIVATE)
        val sharedPreferences = sharedPref.all

        // Keys that do not parse as integers are dropped. Each value is read with getLong, so
        // entries in this file are treated as Long epoch millis keyed by action id.
        val keysAsIntegers = sharedPreferences.keys
            .mapNotNull { key ->
                val value = sharedPref.getLong(key, 0L)
                val keyInt = key.toIntOrNull()
                keyInt?.let {
                    keyInt to value
                }
            }
            .toMap()

        val isExist = keysAsIntegers.containsKey(actionInformation.id)

        if (isExist) {
            val startDate = Date()
            val savedLong = keysAsIntegers[actionInformation.id]
            val endDate = Date(savedLong!!)

            val dateFormatter = java.text.DateFormat.getDateTimeInstance(
                java.text.DateFormat.LONG,
                java.text.DateFormat.SHORT,
                Locale.getDefault()
            )

            // Seconds are truncated by integer division, and the outer ceil adds at most one
            // minute. Units then divide down with truncation: a month counts as 4 weeks and a year
            // as 12 such months. Example: 365 days gives 525600 minutes, 8760 hours, 365 days, 52
            // weeks, 13 months and 1 year.
            val diff = (endDate.time - startDate.time)
            val diffInSeconds = diff / 1000
            val diffInMinutesRaw = ceil(ceil(diffInSeconds.toDouble()) / 60)
            val diffInMinutes = diffInMinutesRaw.toInt()
            val diffInHours = diffInMinutes / 60
            val diffInDays = diffInHours / 24
            val diffInWeeks = diffInDays / 7
            val diffInMonths = diffInWeeks / 4
            val diffInYears = diffInMonths / 12

            // The checks run from largest unit to smallest and match exact values only, so the
            // first hit wins. For example, 6 weeks gives months 1 and shows the one-month label.
            // Values that match nothing, such as 2 days (0 weeks), 4 months, or a time already
            // past, fall through to the three-days label.
            if (isPositionCustom) {
                inProgressReminderTextView.text = dateFormatter.format(endDate)
                isPositionCustom = false
            } else if (diffInYears == 2) {
                val message =
                    resources.getString(R.string.action_finalize_reminder_length_2_years) +
                            " (" + dateFormatter.format(endDate) + ")"
                inProgressReminderTextView.text = message
            } else if (diffInYears == 1) {
                val message = resources.getString(R.string.action_finalize_reminder_length_1_year) +
                        " (" + dateFormatter.format(endDate) + ")"
                inProgressReminderTextView.text = message
            } else if (diffInMonths == 9) {
                val message =
                    resources.getString(R.string.action_finalize_reminder_length_9_months) +
                            " (" + dateFormatter.format(endDate) + ")"
                inProgressReminderTextView.text = message
            } else if (diffInMonths == 6) {
                val message =
                    resources.getString(R.string.action_finalize_reminder_length_6_months) +
                            " (" + dateFormatter.format(endDate) + ")"
                inProgressReminderTextView.text = message
            } else if (diffInMonths == 3) {
                val message =
                    resources.getString(R.string.action_finalize_reminder_length_3_months) +
                            " (" + dateFormatter.format(endDate) + ")"
                inProgressReminderTextView.text = message
            } else if (diffInMonths == 2) {
                val message =
                    resources.getString(R.string.action_finalize_reminder_length_2_months) +
                            " (" + dateFormatter.format(endDate) + ")"
                inProgressReminderTextView.text = message
            } else if (diffInMonths == 1) {
                val message =
                    resources.getString(R.string.action_finalize_reminder_length_1_month) +
                            " (" + dateFormatter.format(endDate) + ")"
                inProgressReminderTextView.text = message
            } else if (diffInWeeks == 8) {
                val message =
                    resources.getString(R.string.action_finalize_reminder_length_8_weeks) +
                            " (" + dateFormatter.format(endDate) + ")"
                inProgressReminderTextView.text = message
            } else if (diffInWeeks == 4) {
                val message =
                    resources.getString(R.string.action_finalize_reminder_length_4_weeks) +
                            " (" + dateFormatter.format(endDate) + ")"
                inProgressReminderTextView.text = message
            } else if (diffInWeeks == 3) {
                val message =
                    resources.getString(R.string.action_finalize_reminder_length_3_weeks) +
                            " (" + dateFormatter.format(endDate) + ")"
                inProgressReminderTextView.text = message
            } else if (diffInWeeks == 2) {
                val message =
                    resources.getString(R.string.action_finalize_reminder_length_2_weeks) +
                            " (" + dateFormatter.format(endDate) + ")"
                inProgressReminderTextView.text = message
            } else if (diffInWeeks == 1) {
                val message = resources.getString(R.string.action_finalize_reminder_length_1_week) +
                        " (" + dateFormatter.format(endDate) + ")"
                inProgressReminderTextView.text = message
            } else {
                val message =
                    resources.getString(R.string.action_finalize_reminder_length_3_days) +
                            " (" + dateFormatter.format(endDate) + ")"
                inProgressReminderTextView.text = message
            }
        } else {
            // No stored time for this action leaves the reminder text empty.
            inProgressReminderTextView.text = ""
        }
    }
}
