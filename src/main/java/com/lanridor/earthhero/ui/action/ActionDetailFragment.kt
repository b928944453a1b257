/*
 * Shows the detail screen for one action, chosen by the "actionId" argument, and lets the user
 * move it between four states. The state comes from lists in the stored user information. onStart
 * draws the screen through refreshState, then redraws on every emission from the repository until
 * onStop. Each call-to-action button reads the state again when tapped, then opens a dialog,
 * navigates, or edits those lists and saves them to shared preferences and, on most paths,
 * Firestore. Notes are saved after a pause in typing, reminders are picked through dialogs, and a
 * visit count in preferences decides which tool tip fades in.
 */
package com.lanridor.earthhero.ui.action

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.constant.EmissionsImpactAutomaticallyModeledActions
import com.lanridor.earthhero.data.constant.NoDirectEmissionsReducingActions
import com.lanridor.earthhero.data.model.ActionCategory
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.data.model.ActionReminder
import com.lanridor.earthhero.data.model.FeaturesToTryInformation
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.store.ReminderRepository
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.data.usermeta.CollectiveImpactInformation
import com.lanridor.earthhero.data.usermeta.UserMetaRepository
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.ui.common.ActionViewBinder
import com.lanridor.earthhero.ui.common.reminder.AskNotificationPermissionDialogFragment
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import com.lanridor.earthhero.ui.dashboard.HomeFragment
import com.lanridor.earthhero.ui.myactions.CustomToast
import com.lanridor.earthhero.util.ShareIntent
import com.lanridor.earthhero.util.Vibrator
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import java.text.DateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

@AndroidEntryPoint(Fragment::class)
class ActionDetailFragment : Hilt_ActionDetailFragment(R.layout.fragment_action_detail) {

    /**
     * Every view reference is bound in onViewCreated. Reading one before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scrollView: ScrollView
    private lateinit var toolBarTextView: TextView
    private lateinit var reminderTextViewTitle: TextView
    private lateinit var reminderTextViewBadge: TextView
    private lateinit var reminderTextViewSubTitle: TextView
    private lateinit var actionBadgeText: TextView
    private lateinit var categoriesTextView: TextView
    private lateinit var firstCTAButton: ImageButton
    private lateinit var secondCTAButton: ImageButton
    private lateinit var thirdCTAButton: ImageButton
    private lateinit var fourthCTAButton: ImageButton
    private lateinit var bottomButton: Button
    private lateinit var saveActionImage: ImageView
    private lateinit var firstCTATextView: TextView
    private lateinit var secondCTATextView: TextView
    private lateinit var thirdCTATextView: TextView
    private lateinit var fourthCTATextView: TextView
    private lateinit var firstCTALayout: LinearLayout
    private lateinit var secondCTALayout: LinearLayout
    private lateinit var thirdCTALayout: LinearLayout
    private lateinit var fourthCTALayout: LinearLayout
    private lateinit var inProgressStatusModule: ViewGroup
    private lateinit var inProgressGoalTextView: TextView
    private lateinit var inProgressEdit: Button
    private lateinit var descriptionTextView: TextView
    private lateinit var tipsTitleTextView: TextView
    private lateinit var tipsTextView: TextView
    private lateinit var inProgressReminderTitleTextView: TextView
    private lateinit var inProgressReminderTextView: TextView
    private lateinit var toolTipShareLayout: View
    private lateinit var toolTipAddActionLayout: View
    private lateinit var toolTipShareTriangle: View
    private lateinit var toolTipAddActionTriangle: View
    /**
     * Internal rather than private, so other code in the module can reach the notes views. Both
     * are bound in onViewCreated.
     */
    internal lateinit var notesEditText: EditText
    internal lateinit var notesDeleteImageView: ImageView
    /**
     * This view belongs to the host activity, not to this fragment's layout. It is used only to
     * set the dashboard tab's reminder badge.
     */
    private lateinit var bottomNavigation: BottomNavigationView

    /**
     * Epoch milliseconds of the most recent notes change. Each delayed save check compares the
     * clock against it to detect a pause in typing.
     */
    var lastTextEdit: Long = 0
    /**
     * Serves both as the quiet period for saving notes and as the postDelayed delay. Typing that
     * keeps changing the text less than 800 ms apart keeps putting the save off.
     */
    var delay: Long = 800 // Milliseconds

    /**
     * True while the next afterTextChanged is expected to come from the screen filling the notes
     * field itself. refreshState sets it before its setText, so that change neither saves nor
     * shows the delete icon. The watcher clears it after one call.
     */
    var isInitialEditTextTrigger = true

    /**
     * Main-looper handler shared by the notes save, the tool tip delays and hideToolTip. Work
     * posted here runs on the UI thread, so it can touch views.
     */
    internal val handler = Handler(Looper.getMainLooper())

    /**
     * Set only in the IN_PROGRESS branch of refreshState, then written by the date and time
     * pickers. Those pickers are reachable only from the in-progress reminder button, so the field
     * has been set by the time they run.
     */
    private lateinit var calendar: Calendar

    /**
     * Used both as the preferences file name and as the key of the visit counter inside it.
     */
    private val prefNameNumberVisits = "ActionDetailFragmentNumberVisits"

    @Inject
    lateinit var allUsersRepository: UserMetaRepository

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var reminderRepository: ReminderRepository


    /**
     * Starts as a default object and is replaced from preferences by loadFeaturesToTryChecklist.
     * Every writer loads first, sets one flag, then saves, so flags already stored are kept.
     */
    private var featuresToTryInformation = FeaturesToTryInformation()

    private val gson: Gson = Gson()


    /**
     * Holds the repository subscription made in onStart. onStop clears it rather than disposing
     * it, so the same container accepts the new subscription on the next onStart.
     */
    private val startStopDisposables = CompositeDisposable()

    /**
     * Computed once on first access and kept for the fragment's life, so it can lag behind later
     * saves. Only onCreate and onViewCreated read it. Tap handlers and refreshState get a fresh
     * copy from SharedPrefsUserInfoRepository instead.
     */
    internal val userInformation: UserInformation by lazy(UserInformationLookup)

    /**
     * Recomputed on every access from the "actionId" argument. Bundle.getInt returns 0 for a
     * missing key, so a missing argument and an id with no matching action both end in
     * IllegalArgumentException.
     */
    internal val actionInformation: ActionInformation
        get() {
            val actionId = requireArguments().getInt("actionId")
            return ActionObjects.getActionById(actionId)
                ?: throw IllegalArgumentException("No action with id $actionId")
        }

    /**
     * Last sliding-scale value read by setGoalText. It stays 0 until a stored entry for this
     * action is found.
     */
    private var refineScaleDataVal = 0

    /**
     * Assigned only inside setGoalText's per-id branches, and read only right after it is set
     * there.
     */
    private lateinit var goalText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Add whale sound lifecycle observer for action 219.
        if (actionInformation.id == 219 && userInformation.playSounds) {
            // The check uses &&, so userInformation is read here only when the id matches, and
            // that read fixes its lazy value. The observer is added in onCreate, before any view
            // exists, so it follows the fragment's own lifecycle rather than the view's.
            lifecycle.addObserver(WhaleSoundLifecycleObserver(requireContext()))
        }
    }

    /**
     * Binds every view field, wires the listeners and fills the action content that does not
     * depend on state. It also restores the notes delete icon, runs the visit-counted tool tip and
     * starts the community collection. The state-dependent parts are left to refreshState, which
     * onStart calls after this method returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        scrollView = view.findViewById<ScrollView>(R.id.scroll_view)
        actionBadgeText = view.findViewById(R.id.progress_badge)
        reminderTextViewTitle = view.findViewById(R.id.reminders_title_text_view)
        reminderTextViewBadge = view.findViewById(R.id.reminders_badge_text_view)
        reminderTextViewSubTitle = view.findViewById(R.id.reminders_sub_title_text_view)
        // Casts the host to FragmentMyProgressActivity. Any other host activity makes this throw
        // ClassCastException.
        bottomNavigation =
            (activity as FragmentMyProgressActivity).findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        categoriesTextView = view.findViewById(R.id.action_categories)
        firstCTAButton = view.findViewById(R.id.first_cta_button)
        secondCTAButton = view.findViewById(R.id.second_cta_button)
        thirdCTAButton = view.findViewById(R.id.third_cta_button)
        fourthCTAButton = view.findViewById(R.id.fourth_cta_button)
        saveActionImage = view.findViewById(R.id.icon_save_heart)
        firstCTATextView = view.findViewById(R.id.first_cta_text_view)
        secondCTATextView = view.findViewById(R.id.second_cta_text_view)
        thirdCTATextView = view.findViewById(R.id.third_cta_text_view)
        fourthCTATextView = view.findViewById(R.id.fourth_cta_text_view)
        firstCTALayout = view.findViewById(R.id.cta_button_one_layout)
        secondCTALayout = view.findViewById(R.id.cta_button_two_layout)
        thirdCTALayout = view.findViewById(R.id.cta_button_three_layout)
        fourthCTALayout = view.findViewById(R.id.cta_button_four_layout)
        inProgressEdit = view.findViewById((R.id.btn_edit))
        toolTipShareLayout = view.findViewById(R.id.tool_tip_share_layout)
        toolTipShareTriangle = view.findViewById(R.id.tool_tip_share_triangle)

        // Set up toolbar
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener {
                // Hands off to the activity's back handling, so the toolbar arrow behaves like the
                // system back key.
                requireActivity().onBackPressed()
            }
            inflateMenu(R.menu.menu_action_details)
            // Returning true marks the share item as handled. Any other item returns false and is
            // left to other handlers.
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.share_action) {
                    ShareIntent.shareAction(
                        requireActivity(),
                        actionInformation.id,
                        getString(actionInformation.title)
                    )
                    true
                } else {
                    false
                }
            }
        }

        toolBarTextView = view.findViewById(R.id.toolbar_title)

        // Hide the sharing button and its tool tip for these languages
        val lang = Locale.getDefault().language
        // Only the language part of the default locale is matched, so every region of a listed
        // language hides the share item and its tip. These views stay GONE even when
        // showToolTipCheck later animates the share tip's alpha.
        when (lang) {
            "de", "el", "es", "fr", "hu", "in", "it", "ja", "pt" -> {

                view.findViewById<View>(R.id.share_action).visibility = View.GONE
                toolTipShareLayout.visibility = View.GONE
                toolTipShareTriangle.visibility = View.GONE
            }
        }

        // ActionViewBinder fills the image, title, ratings and savings once per view creation.
        // None of these change with the action's state.
        ActionViewBinder(
            imageView = view.findViewById(R.id.image),
            titleView = view.findViewById(R.id.title),
            impactRatingView = view.findViewById(R.id.impact_rating),
            easeRatingView = view.findViewById(R.id.ease_rating),
            savingsView = view.findViewById(R.id.savings),
        ).bind(actionInformation)

        inProgressStatusModule = view.findViewById(R.id.in_progress_status_module_layout)
        inProgressGoalTextView = view.findViewById(R.id.action_goal_text_view)
        inProgressReminderTitleTextView = view.findViewById(R.id.reminder_title_text_view)
        inProgressReminderTextView = view.findViewById(R.id.reminder_text_view)
        descriptionTextView = view.findViewById(R.id.description)
        tipsTitleTextView = view.findViewById(R.id.tips_title)
        tipsTextView = view.findViewById(R.id.tips)

        // Allows links to be clickable.
        descriptionTextView.movementMethod = LinkMovementMethod.getInstance()
        // setText takes a string resource id here. The LinkMovementMethod set on the line above is
        // what makes links inside the text respond to taps.
        descriptionTextView.setText(actionInformation.description)
        tipsTextView.movementMethod = LinkMovementMethod.getInstance()
        tipsTextView.setText(actionInformation.tips)
        // Tips only shows if text is returned
        val tips = resources.getString(actionInformation.tips)
        // Only the heading is toggled. tipsTextView stays visible and simply shows the empty
        // string when the resource is blank.
        if (tips == "") {
            tipsTitleTextView.visibility = View.GONE
        } else {
            tipsTitleTextView.visibility = View.VISIBLE
        }

        // Set the buttons, text, and layouts
        firstCTAButton.setOnClickListener { firstCTAButtonTapped() }
        secondCTAButton.setOnClickListener { secondCTAButtonTapped() }
        // The heart icon shares the second button's handler. In NOT_STARTED the second button's
        // layout is hidden, so there the heart is the only way to reach onSaveButtonTapped.
        saveActionImage.setOnClickListener { secondCTAButtonTapped() }
        thirdCTAButton.setOnClickListener { thirdCTAButtonTapped() }
        fourthCTAButton.setOnClickListener { fourthCTAButtonTapped() }
        inProgressEdit.setOnClickListener { editCTAButtonTapped() }
        bottomButton = view.findViewById(R.id.bottom_button)
        bottomButton.setOnClickListener { bottomButtonTapped() }

        toolTipAddActionLayout = view.findViewById(R.id.tool_tip_layout)
        toolTipAddActionTriangle = view.findViewById(R.id.tool_tip_triangle)

        /* Initialize note section */
        notesEditText = view.findViewById(R.id.notes)
        // Saves the notes only after a pause in typing. Each deferred check compares the time of
        // the last change with the clock at the moment the check finally runs.
        notesEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                /* Saves text from edit text view into user information state for persistent storage
                   Implements a short delay so that not every key press call saving data calls
                   But when a user pauses typing for a certain amount of time it will store text
                 */
                lastTextEdit = System.currentTimeMillis()

                // Every change by the user posts its own check, so several can be pending at once.
                // Each saves only if no change came in the 800 ms before it runs. With changes at
                // 0 and 500 ms, the first check runs near 800 ms, sees about 300 ms of quiet and
                // does nothing. The second runs near 1300 ms and saves if more than 800 ms have
                // passed by then.
                if (!isInitialEditTextTrigger) {
                    handler.postDelayed(run {
                        {
                            if (System.currentTimeMillis() - delay > lastTextEdit) {
                                // Reads a fresh copy rather than the lazy userInformation, so
                                // fields saved since the screen opened are kept. Only this
                                // action's entry, keyed by the id as a String, is replaced.
                                val userInformation = SharedPrefsUserInfoRepository.instance().get()
                                userInformation.actionsNotes[actionInformation.id.toString()] = notesEditText.text.toString()
                                // Save information to shared preferences and to Firebase
                                saveUserInformation(userInformation)
                            }
                        }
                    }, delay)
                }

                // Any change not caused by the screen's own fill makes the delete icon visible,
                // including a change that leaves the field empty.
                if (!isInitialEditTextTrigger) {
                    notesDeleteImageView.visibility = View.VISIBLE
                }

                // Reset isInitialEditTextTrigger
                isInitialEditTextTrigger = false
            }
        })

        notesDeleteImageView = view.findViewById(R.id.notes_delete)
        notesDeleteImageView.setOnClickListener {
            // Clearing the field also goes through the text watcher. The empty entry is also
            // stored directly below, without waiting for the pause.
            notesEditText.setText("")
            // Update internal data storage
            val userInformation = SharedPrefsUserInfoRepository.instance().get()
            userInformation.actionsNotes[actionInformation.id.toString()] = ""
            // Save user information
            saveUserInformation(userInformation)
        }

        // If there is text for this action, show delete image view for notes
        if (!userInformation.actionsNotes[actionInformation.id.toString()].isNullOrEmpty()) {
            notesDeleteImageView.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE, so the icon keeps its space and the notes row does not
            // shift when it appears.
            notesDeleteImageView.visibility = View.INVISIBLE
        }

        // Tapping either tool tip fades it out, and hideToolTip removes it a second later.
        toolTipAddActionLayout.setOnClickListener {
            hideToolTip(toolTipAddActionLayout, toolTipAddActionTriangle)
        }

        toolTipShareLayout.setOnClickListener {
            hideToolTip(toolTipShareLayout, toolTipShareTriangle)
        }

        // Tool tip should only be shown at certain visits
        showToolTipCheck()

        // subscribe to collective impact information
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle runs the block each time the view lifecycle reaches STARTED and
            // cancels it when the lifecycle drops below that. So community data is collected only
            // while the screen is visible, and the whole loop ends with this view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Fill the community section on the action detail screen
                collectCommunityImpact()
            }
        }
    }

    /**
     * Looks the notes field up through the view on each call. It returns the same view bound to
     * notesEditText and throws once the view is gone.
     */
    private fun getNotes(): EditText {
        return requireView().findViewById(R.id.notes)
    }

    /**
     * Writes to shared preferences first, then asks FirestoreTasks to store the current user's
     * information. The Firestore call takes no argument, so the parameter reaches only the local
     * save.
     */
    internal fun saveUserInformation(userInformation: UserInformation) {
        // Save information to shared preferences
        SharedPrefsUserInfoRepository.instance().save(userInformation)

        // Save information to Firebase
        FirestoreTasks.saveCurrentUserInformation()
    }

    /**
     * Reveals the community heading and body, which stay hidden until data arrives. The body shows
     * the formatted count only at 100 or more completions of this action. A count of 250 fills the
     * actions_community_body string, while 99 or a missing entry keeps the alternate text.
     */
    internal fun setCommunitySection(collectiveImpactInfo: CollectiveImpactInformation) {

        // Turn on section header -- make the textView visible.
        // The text is set in the layout.
        val headingView = requireView().findViewById<TextView>(R.id.community_title)
        headingView.visibility = View.VISIBLE

        val actionIdAsString = actionInformation.id.toString()
        // A null result means no count is recorded under this action's id.
        val numberOfCompletedActions =
            collectiveImpactInfo.eachCompletedActionsCount.get(key = actionIdAsString)

        // Turn on section body -- make the textView visible.
        // Set value for the textView
        val bodyView = requireView().findViewById<TextView>(R.id.community_body)
        bodyView.visibility = View.VISIBLE
        var impactText: CharSequence = getString(R.string.actions_community_body_alternate)

        // Completed counts are keyed by the action id as a String.
        if (numberOfCompletedActions != null && numberOfCompletedActions >= 100) {
            val body = getString(
                R.string.actions_community_body,
                numberOfCompletedActions
            )
            // FROM_HTML_MODE_LEGACY turns markup in the formatted string into styled text. That is
            // why impactText is a CharSequence rather than a String.
            impactText = HtmlCompat.fromHtml(
                body, HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
        bodyView.setText(impactText)
    }

    /**
     * Draws the screen from the stored user information at once. It then redraws on each emission
     * of the repository's observe() stream until onStop clears the subscription.
     */
    override fun onStart() {
        super.onStart()

        refreshState(
            userInformation = SharedPrefsUserInfoRepository.instance().get()
        )

        // refreshState touches views, so emissions are moved to the main thread before it is
        // called.
        SharedPrefsUserInfoRepository.instance().observe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { userInformation: UserInformation ->
                refreshState(
                    userInformation = userInformation
                )
            }.also { disposable: Disposable -> startStopDisposables += disposable }
    }

    override fun onStop() {
        super.onStop()

        // Clear the subscriptions
        startStopDisposables.clear()
    }

    /**
     * Derives the state, refreshes the parts shown in every state, sets the four button slots and
     * the in-progress module for that state, then updates the badge and the notes. Each branch
     * sets the visibility of most views explicitly, because the action can change state while this
     * screen stays visible.
     */
    private fun refreshState(userInformation: UserInformation) {

        val state = getState(userInformation)

        // Populate the categories text view
        setCategoriesTextView()

        // Check to see if bottom button is needed and set
        checkIfBottomButtonNeeded()

        // The slots are reused: the first button adds a goal in NOT_STARTED but marks it achieved
        // in IN_PROGRESS. The tap handlers map each slot back to its meaning using the same state.
        when (state) {
            State.NOT_STARTED -> {
                toolBarTextView.text = getString(R.string.actions_list_action)

                reminderTextViewTitle.visibility = View.GONE
                reminderTextViewBadge.visibility = View.GONE
                reminderTextViewSubTitle.visibility = View.GONE

                firstCTALayout.visibility = View.VISIBLE
                firstCTAButton.setImageResource(R.drawable.ic_add_goal_icon)
                // Actions with a refine question label the first button as customizing the goal,
                // and others as adding one. Both labels lead to onAddGoal.
                if (actionInformation.refineQuestion != null) {
                    firstCTATextView.text = getString(R.string.actions_customize_goal)
                } else {
                    firstCTATextView.text = getString(R.string.actions_add_goal)
                }
                secondCTALayout.visibility = View.GONE
                // The heart is shown only here and hidden in NOT_FOR_ME. IN_PROGRESS and COMPLETED
                // leave its visibility as it was.
                saveActionImage.visibility = View.VISIBLE

                if (userInformation.actionsSaved.contains(actionInformation.id)) {
                    saveActionImage.setImageResource(R.drawable.icon_filled_heart)
                } else {
                    saveActionImage.setImageResource(R.drawable.icon_unfilled_heart)
                }

                // The first two branches set the same views, so the third button shows exactly
                // when refineQuestion is null, whatever oneTimeAction is.
                if (actionInformation.oneTimeAction && actionInformation.refineQuestion == null) {
                    // If action is one-time action and not refining question, update UI
                    thirdCTALayout.visibility = View.VISIBLE
                    thirdCTAButton.setImageResource(R.drawable.ic_achieved_icon)
                    thirdCTATextView.text = getString(R.string.actions_already_do_this_alert_title)
                } else if (!actionInformation.oneTimeAction && actionInformation.refineQuestion == null) {
                    // If action is not a one-time action and does not have a refine question update UI
                    thirdCTALayout.visibility = View.VISIBLE
                    thirdCTAButton.setImageResource(R.drawable.ic_achieved_icon)
                    thirdCTATextView.text = getString(R.string.actions_already_do_this_alert_title)
                } else {
                    thirdCTALayout.visibility = View.GONE
                }
                fourthCTALayout.visibility = View.VISIBLE
                fourthCTAButton.setImageResource(R.drawable.ic_not_for_me)
                fourthCTATextView.text = getString(R.string.actions_not_for_me)
                inProgressStatusModule.visibility = View.GONE
            }
            State.IN_PROGRESS -> {
                toolBarTextView.text = getString(R.string.in_progress_title)

                // The reminder header views are toggled only in this branch. Every other state
                // hides them.
                refreshRemindersModule()

                firstCTALayout.visibility = View.VISIBLE
                firstCTAButton.setImageResource(R.drawable.ic_achieved_icon)
                firstCTATextView.text = getString(R.string.actions_goal_achieved_button)
                secondCTALayout.visibility = View.VISIBLE
                secondCTAButton.setImageResource(R.drawable.ic_change_reminder_icon)
                secondCTATextView.text = getString(R.string.action_finalize_reminder_button)
                thirdCTALayout.visibility = View.VISIBLE
                thirdCTAButton.setImageResource(R.drawable.ic_cancel_icon)
                thirdCTATextView.text = getString(R.string.cancel)
                fourthCTALayout.visibility = View.GONE

                setInProgressModule()

                inProgressStatusModule.visibility = View.VISIBLE

                // Show "edit" button if the state is in progress & id matches ones listed below
                if (listOf(8, 9, 40, 56, 161).contains(actionInformation.id)) {
                    // These are the same ids setGoalText builds custom goal text for. For them,
                    // the edit button leads back to the refine sheet through onAddGoal.
                    inProgressEdit.visibility = View.VISIBLE
                } else {
                    inProgressEdit.visibility = View.GONE
                }

                // Reset on every in-progress redraw. The date and time pickers write into it, and
                // its time of day at this moment becomes the time picker's starting value.
                calendar = Calendar.getInstance()
            }
            State.COMPLETED -> {
                toolBarTextView.text = getString(R.string.actions_detailed_completed)

                reminderTextViewTitle.visibility = View.GONE
                reminderTextViewBadge.visibility = View.GONE
                reminderTextViewSubTitle.visibility = View.GONE

                firstCTALayout.visibility = View.GONE
                secondCTALayout.visibility = View.VISIBLE
                secondCTAButton.setImageResource(R.drawable.reset_action_icon)
                secondCTATextView.text = getString(R.string.actions_reset)
                thirdCTALayout.visibility = View.GONE
                fourthCTALayout.visibility = View.GONE
                inProgressStatusModule.visibility = View.GONE
            }
            State.NOT_FOR_ME -> {
                toolBarTextView.text = getString(R.string.actions_not_for_me)

                reminderTextViewTitle.visibility = View.GONE
                reminderTextViewBadge.visibility = View.GONE
                reminderTextViewSubTitle.visibility = View.GONE

                firstCTALayout.visibility = View.GONE
                secondCTALayout.visibility = View.VISIBLE
                secondCTAButton.setImageResource(R.drawable.reset_action_icon)
                secondCTATextView.text = getString(R.string.actions_reset)
                thirdCTALayout.visibility = View.GONE
                fourthCTALayout.visibility = View.GONE
                saveActionImage.visibility = View.GONE
                inProgressStatusModule.visibility = View.GONE
            }
        }

        // The badge follows the same state, using the same strings as the toolbar title for
        // IN_PROGRESS and COMPLETED.
        setBadgeProgress(state)

        // Check to see if the text view has text before setting
        if (getNotes().text.toString().isEmpty()) {
            // Only an empty field is filled, so a redraw never replaces text the user is typing.
            // The flag makes the watcher ignore this programmatic change, so it is neither saved
            // back nor treated as an edit.
            isInitialEditTextTrigger = true
            getNotes().setText(userInformation.actionsNotes[actionInformation.id.toString()])
        }
    }

    /**
     * Joins the localized names of the action's categories with bullets. With several categories
     * each name is appended as " • name", so [FOOD, ENERGY] builds " • Food • Energy" before the
     * leading separator is cut. A single category gives just its name, and an empty list leaves
     * the text empty.
     */
    private fun setCategoriesTextView() {
        var categories = ""

        for (category in actionInformation.categories) {
            when (category) {
                ActionCategory.TRANSPORT_AND_TRAVEL -> {
                    categories = if (actionInformation.categories.size == 1) {
                        getString(R.string.category_transport_travel)
                    } else {
                        "$categories • ${getString(R.string.category_transport_travel)}"
                    }
                }
                ActionCategory.FOOD -> {
                    categories = if (actionInformation.categories.size == 1) {
                        getString(R.string.category_food)
                    } else {
                        "$categories • ${getString(R.string.category_food)}"
                    }
                }
                ActionCategory.ENERGY -> {
                    categories = if (actionInformation.categories.size == 1) {
                        getString(R.string.category_energy)
                    } else {
                        "$categories • ${getString(R.string.category_energy)}"
                    }
                }
                ActionCategory.HOME_AND_WORK -> {
                    categories = if (actionInformation.categories.size == 1) {
                        getString(R.string.category_home_work)
                    } else {
                        "$categories • ${getString(R.string.category_home_work)}"
                    }
                }
                ActionCategory.STUFF -> {
                    categories = if (actionInformation.categories.size == 1) {
                        getString(R.string.category_stuff)
                    } else {
                        "$categories • ${getString(R.string.category_stuff)}"
                    }
                }
                ActionCategory.OUTSIDE -> {
                    categories = if (actionInformation.categories.size == 1) {
                        getString(R.string.category_outside)
                    } else {
                        "$categories • ${getString(R.string.category_outside)}"
                    }
                }
                ActionCategory.FAMILY_AND_COMMUNITY -> {
                    categories = if (actionInformation.categories.size == 1) {
                        getString(R.string.category_family_community)
                    } else {
                        "$categories • ${getString(R.string.category_family_community)}"
                    }
                }
                ActionCategory.ADVOCACY_AND_CHOICE -> {
                    categories = if (actionInformation.categories.size == 1) {
                        getString(R.string.category_advocacy_choice)
                    } else {
                        "$categories • ${getString(R.string.category_advocacy_choice)}"
                    }
                }
                ActionCategory.RESILIENCE -> {
                    categories = if (actionInformation.categories.size == 1) {
                        getString(R.string.category_resilience)
                    } else {
                        "$categories • ${getString(R.string.category_resilience)}"
                    }
                }
                else -> {
                    // A category without a listed name adds only a separator when there are
                    // several categories, and gives empty text when it is the only one.
                    categories = if (actionInformation.categories.size == 1) {
                        ""
                    } else {
                        "$categories • "
                    }
                }
            }
        }

        // The three characters are the space, bullet and space of the first " • ". Single-category
        // text never gets that prefix, which is why the cut applies only above one category.
        if (actionInformation.categories.size > 1) {
            // Removing the bullet and space from the very first category
            categories = categories.removeRange(0, 3)
        }

        categoriesTextView.text = categories

    }

    /**
     * The bottom button shows only for action 233 and is hidden for every other id.
     * bottomButtonTapped checks the same id again.
     */
    private fun checkIfBottomButtonNeeded() {
        val actionId = actionInformation.id

        if (actionId == 233) {
            bottomButton.visibility = View.VISIBLE
        } else {
            bottomButton.visibility = View.GONE
        }

    }

    /**
     * For id 233 this navigates to the browse_climate_groups destination with the action id. Any
     * other id only logs an error, since the button is hidden for those ids.
     */
    private fun bottomButtonTapped() {
        // Only perform actions if the ID matches
        if (actionInformation.id == 233) {
            Log.i("ActionDetailFragment", "Bottom button tapped.")

            // Pass action id to "browse_climate_groups" screen
            val args = bundleOf("actionId" to actionInformation.id)
            findNavController().navigate(
                resId = R.id.action_detail_fragment_to_browse_climate_groups,
                args = args
            )
        } else {
            Log.e("ActionDetailFragment", "Error with bottom button tap. No action taken.")
        }
    }

    /**
     * Only IN_PROGRESS and COMPLETED show the badge. The other two states hide it.
     */
    private fun setBadgeProgress(state: State) {
        when (state) {
            State.NOT_STARTED -> {
                actionBadgeText.visibility = View.GONE
            }
            State.IN_PROGRESS -> {
                actionBadgeText.text = getString(R.string.in_progress_title)
                actionBadgeText.visibility = View.VISIBLE
            }
            State.COMPLETED -> {
                actionBadgeText.text = getString(R.string.actions_detailed_completed)
                actionBadgeText.visibility = View.VISIBLE
            }
            State.NOT_FOR_ME -> {
                actionBadgeText.visibility = View.GONE
            }
        }
    }

    /**
     * The lists are checked in a fixed order and the first match wins. An id in both
     * actionsCompleted and actionsInProgress counts as COMPLETED, and an id in none of the three
     * is NOT_STARTED.
     */
    private fun getState(userInformation: UserInformation): State {
        val actionId = actionInformation.id
        return when {
            userInformation.actionsCompleted.contains(actionId) -> State.COMPLETED
            userInformation.actionsInProgress.contains(actionId) -> State.IN_PROGRESS
            userInformation.actionsNotForMe.contains(actionId) -> State.NOT_FOR_ME
            else -> State.NOT_STARTED
        }
    }

    /**
     * Shows the reminder header only when this action's id is among the fired reminders. It also
     * mirrors the total number of fired reminders on the dashboard tab's badge. The list is the
     * first value of the Pair returned by getListOfActionsNotificationsFired, called on a new
     * HomeFragment instance.
     */
    private fun refreshRemindersModule() {
        val homeFragmentInterface = HomeFragment()

        val listOfFiredReminders = homeFragmentInterface
            .getListOfActionsNotificationsFired(requireContext())
            .first
        val actionIdBoolean = listOfFiredReminders.contains(actionInformation.id)

        if (actionIdBoolean) {
            reminderTextViewTitle.visibility = View.VISIBLE
            reminderTextViewBadge.visibility = View.VISIBLE
            reminderTextViewSubTitle.visibility = View.VISIBLE
        } else {
            reminderTextViewTitle.visibility = View.GONE
            reminderTextViewBadge.visibility = View.GONE
            reminderTextViewSubTitle.visibility = View.GONE
        }

        /* Set badge for reminders */
        val badgeDrawable = bottomNavigation.getOrCreateBadge(R.id.dashboard_fragment)
        val badge = bottomNavigation.getBadge(R.id.dashboard_fragment)
        // getOrCreateBadge has just added the badge if it was missing, so getBadge returns it.
        // With three fired reminders the badge shows 3. With none it is hidden and its number
        // cleared.
        if (listOfFiredReminders.isNotEmpty()) {
            if (badge != null) {
                badge.isVisible = true
                badgeDrawable.number = listOfFiredReminders.size
            }
        } else {
            if (badge != null) {
                badge.isVisible = false
                badge.clearNumber()
            }
        }
    }


    /**
     * Fills the in-progress module: goal text first, then the scheduled reminder time for this
     * action from the "Notifications" preferences. When there is no reminder or no permission, it
     * shows a message instead.
     */
    private fun setInProgressModule() {

        setGoalText()

        val sharedPref = requireContext().getSharedPreferences(
            "Notifications",
            Context.MODE_PRIVATE
        )

        // Check if user has granted notifications permission.
        val notificationPermission: Boolean

        // Get active reminder times data
        val allEntries: Map<String, *> = sharedPref.all
        // Collects every key in the file, then keeps the keys that parse as Int, each mapped to
        // its Long value. A key "12" becomes entry 12, while a key "abc" is dropped.
        val keysList: MutableList<String> = ArrayList(allEntries.size)
        for (entry in allEntries.entries) {
            keysList.add(entry.key)
        }

        // Create a map with keys as int (notification ID) and values as Long (reminder time).
        val reminderHashMap = mutableMapOf<Int, Long>()
        for (key in keysList) {
            val time = sharedPref.getLong(key, 0)
            val keyByInt = key.toIntOrNull()
            if (keyByInt != null) {
                reminderHashMap[keyByInt] = time
            }
        }

        // Reminders count as allowed if the Android 13+ notification permission is granted
        // or notifications are enabled.
        notificationPermission = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED) ||
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

        // If permission is granted and notifications exist, do something.
        if (notificationPermission) {
            // The lookup uses the action id as the key, so a time is shown only when it is stored
            // under this action's id.
            val containsValue = reminderHashMap.containsKey(actionInformation.id)
            if (containsValue) {
                inProgressReminderTitleTextView.text =
                    this.getText(R.string.actions_in_progress_reminder_sub_heading)
                // Create date/time format based on users default locale settings based on action ID.
                val value = reminderHashMap.getValue(actionInformation.id)
                // The stored Long is read as epoch milliseconds. DateFormat with LONG date and
                // SHORT time in the default locale writes the date in full, followed by hour and
                // minute.
                val date = Date(value)
                val timeFormat = DateFormat.getDateTimeInstance(
                    DateFormat.LONG,
                    DateFormat.SHORT,
                    Locale.getDefault()
                )
                val scheduledFor = timeFormat.format(date)
                inProgressReminderTextView.text = scheduledFor
            } else {
                inProgressReminderTitleTextView.text =
                    this.getText(R.string.actions_in_progress_no_reminder_sub_heading)
                inProgressReminderTextView.text = ""
            }
            // Permissions not granted
        } else {
            // Only the reminder text changes in this branch. The title view keeps whatever text it
            // had.
            val text = resources.getString(R.string.action_finalize_reminder_permission_denied)
            inProgressReminderTextView.text = text
        }
    }


    /**
     * Runs addGoal once the notification permission question is settled. It runs at once if
     * permission is granted, or if true is stored under "NotificationUI" in the file of the same
     * name. Otherwise it runs after the permission dialog closes. Callers reach this only on
     * Android 13 or later.
     */
    private fun checkPermissions(addGoal: () -> Unit) {
        // Get contexts and preference file.
        val context = requireContext()
        // Get the SharedPreferences file with the given name.
        val sharedPrefs = context.getSharedPreferences("NotificationUI", Context.MODE_PRIVATE)
        // Get boolean value for dialog if user has clicked "Not now" on dialog.
        // false is default value.
        val notificationDialogBoolean = sharedPrefs.getBoolean("NotificationUI", false)

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // Permissions are ready, go to action
            addGoal()
        } else {
            if (notificationDialogBoolean == false) {
                // Ask Permissions, open material dialog.
                val dialog = AskNotificationPermissionDialogFragment()
                // The goal is added when the dialog is dismissed, so the flow goes on whether or
                // not permission was granted.
                dialog.setOnDismissFunction { addGoal() }
                dialog.show(childFragmentManager, dialog.tag)
            } else {
                // Permission not granted but user clicked not now.
                addGoal()
            }
        }
    }


    /**
     * Reads the state fresh from the repository, so the tap matches stored data even when the lazy
     * userInformation is stale. In NOT_STARTED it adds a goal, through checkPermissions on Android
     * 13 or later. In IN_PROGRESS it marks the goal achieved. The other states hide this slot and
     * only print.
     */
    private fun firstCTAButtonTapped() {
        // Value is required for same reason as getState().
        val userInformation = SharedPrefsUserInfoRepository.instance().get()

        val state = getState(userInformation = userInformation)
        when (state) {
            State.NOT_STARTED -> {
                // Check permissions if device OS is Android 13+.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    checkPermissions(AddGoalAction { onAddGoal() })
                    // Otherwise just add action.
                }
                else {
                    onAddGoal()
                }
            }
            State.IN_PROGRESS -> onGoalAchieved()
            State.COMPLETED -> print("ActionDetailedFragment: Error with Action state")
            State.NOT_FOR_ME -> print("ActionDetailedFragment: Error with Action state")
        }
    }

    /**
     * Handles the second slot and the heart icon. It toggles saving in NOT_STARTED, changes the
     * reminder in IN_PROGRESS, and opens the matching reset confirmation in COMPLETED or
     * NOT_FOR_ME.
     */
    private fun secondCTAButtonTapped() {
        // Value is required for same reason as getState().
        val userInformation = SharedPrefsUserInfoRepository.instance().get()

        val state = getState(userInformation = userInformation)
        when (state) {
            State.NOT_STARTED -> onSaveButtonTapped()
            State.IN_PROGRESS -> onChangeReminder()
            State.COMPLETED -> onReset()
            State.NOT_FOR_ME -> onNotForMeReset()
        }
    }

    /**
     * NOT_STARTED opens the already-do-this dialog, and IN_PROGRESS opens the cancel confirmation.
     * The slot is hidden in the other states.
     */
    private fun thirdCTAButtonTapped() {
        // Value is required for same reason as getState().
        val userInformation = SharedPrefsUserInfoRepository.instance().get()

        val state = getState(userInformation = userInformation)
        when (state) {
            State.NOT_STARTED -> onAlreadyDoThis()
            State.IN_PROGRESS -> onCancel()
            State.COMPLETED -> print("ActionDetailedFragment: Error with Action state")
            State.NOT_FOR_ME -> print("ActionDetailedFragment: Error with Action state")
        }
    }

    /**
     * Only NOT_STARTED shows the fourth slot, and there it opens the not-for-me dialog.
     */
    private fun fourthCTAButtonTapped() {
        // Value is required for same reason as getState().
        val userInformation = SharedPrefsUserInfoRepository.instance().get()

        val state = getState(userInformation = userInformation)
        when (state) {
            State.NOT_STARTED -> onNotForMe()
            State.IN_PROGRESS -> print("ActionDetailedFragment: Error with Action state")
            State.COMPLETED -> print("ActionDetailedFragment: Error with Action state")
            State.NOT_FOR_ME -> print("ActionDetailedFragment: Error with Action state")
        }
    }

    /**
     * The edit button is visible only in IN_PROGRESS, for the ids listed in refreshState. It goes
     * straight to onAddGoal and the refine sheet, with no permission check.
     */
    private fun editCTAButtonTapped() {
        // Value is required for same reason as getState().
        val userInformation = SharedPrefsUserInfoRepository.instance().get()

        val state = getState(userInformation = userInformation)
        when (state) {
            State.NOT_STARTED -> {
            }
            State.IN_PROGRESS -> onAddGoal()
            State.COMPLETED -> {
            }
            State.NOT_FOR_ME -> {
            }
        }
    }

    /**
     * Starts adding the action as a goal. It vibrates if haptics are enabled, logs an analytics
     * event with the localized title, sets the add-goal checklist flag, then navigates to the
     * refine bottom sheet with the action id. isFromActions is passed on only when this screen
     * received it as true.
     */
    private fun onAddGoal() {

        val userInformation = SharedPrefsUserInfoRepository.instance().get()

        // Starts Vibrator
        if (userInformation.hapticEnabled) {
            context?.let { Vibrator.vibrate(it) }
        }

        // Log action title to add_action_as_goal event
        val params = Bundle()
        params.putString(
            "action_title",
            requireContext().getString(actionInformation.title)
        )
        firebaseAnalytics.logEvent("add_action_as_goal", params)

        // Loading before setting the flag keeps the other stored checklist flags, because
        // saveFeaturesToTryState writes the whole object back.
        loadFeaturesToTryChecklist()
        featuresToTryInformation.isAddGoalCheckOn = true
        saveFeaturesToTryState()

        // Check if user navigated here from the Actions page.
        if (requireArguments().getBoolean("isFromActions")) {
            Log.i("ActionDetailFragment", "User navigated from Actions.")

            // Pass action id and boolean value to "action_refine_bottom_sheet_dialog_fragment"
            // screen from "action_detail_fragment" with arguments
            val args = bundleOf("actionId" to actionInformation.id)
            args.putBoolean("isFromActions", true)
            findNavController().navigate(
                resId = R.id.action_action_detail_fragment_to_action_refine_bottom_sheet_dialog_fragment,
                args = args
            )
        } else {
            // Pass action ID to "action_refine_bottom_sheet_dialog_fragment" screen from "action_detail_fragment" with arguments
            val args = bundleOf("actionId" to actionInformation.id)
            findNavController().navigate(
                resId = R.id.action_action_detail_fragment_to_action_refine_bottom_sheet_dialog_fragment,
                args = args
            )
        }

    }

    /**
     * Opens the completion screen for this action. Like onAddGoal, it forwards isFromActions only
     * when that argument is true.
     */
    private fun onGoalAchieved() {
        // Check to see if user came from Actions page
        if (requireArguments().getBoolean("isFromActions")) {
            Log.i("ActionDetailFragment", "User navigated from Actions.")

            // Pass action id and boolean value to "action_complete_fragment"
            // screen from "action_detail_fragment" with arguments
            val args = bundleOf("actionId" to actionInformation.id)
            args.putBoolean("isFromActions", true)
            findNavController().navigate(
                resId = R.id.action_action_detail_fragment_to_action_complete_fragment,
                args = args
            )
        } else {
            // else just navigate to "action_complete_fragment"
            val args = bundleOf("actionId" to actionInformation.id)
            findNavController().navigate(
                resId = R.id.action_action_detail_fragment_to_action_complete_fragment,
                args = args
            )
        }
    }

    /**
     * Toggles this action's id in actionsSaved and confirms with a toast. The analytics event is
     * logged only when saving, not when removing. Without a context no toast is built, but the
     * data is still saved. The heart image is redrawn by refreshState, not here.
     */
    private fun onSaveButtonTapped() {
        // Custom Save action toast layout
        val customToast = context?.let { CustomToast(it) }

        // Value is required for same reason as getState().
        val userInformation = SharedPrefsUserInfoRepository.instance().get()

        if (userInformation.actionsSaved.contains(actionInformation.id)) {
            // Remove action ID from saved actions
            userInformation.actionsSaved -= actionInformation.id

            // Update UI
            customToast?.showToast(
                this.getString(R.string.toast_remove_saved_action),
                R.drawable.icon_empty_heart
            )

        } else {
            // Log action title to saved_actions event
            val params = Bundle()
            params.putString(
                "action_title",
                requireContext().getString(actionInformation.title)
            )
            firebaseAnalytics.logEvent("saved_action", params)

            // Add action ID to saved action
            userInformation.actionsSaved += actionInformation.id

            // Update UI
            customToast?.showToast(
                this.getString(R.string.toast_saved_action),
                R.drawable.icon_fillhear
            )

        }
        // Saving data to shared prefs and firestore
        SharedPrefsUserInfoRepository.instance().save(userInformation)
        // Same order as saveUserInformation: preferences first, then Firestore.
        FirestoreTasks.saveCurrentUserInformation()
    }

    /**
     * Shows the title by default, or a sentence per id built from the stored sliding-scale value.
     * For 8, 9 and 161, a value above 1 uses the plural string, so 3 reads as plural while 1 or 0
     * read as singular. For 40 the number shown is 7 minus the value: 5 gives 2 (plural) and 6
     * gives 1 (singular). 56 has a single string.
     */
    private fun setGoalText() {

        // Get goal text to display in the in-progress module
        inProgressGoalTextView.setText(actionInformation.title)

        val resources = resources

        // Only the stored sliding-scale entry for this action sets refineScaleDataVal and the
        // text. Without such an entry the title set above stays, and goalText is never assigned
        // here.
        SharedPrefsUserInfoRepository.instance().get().refineActionsSlidingScaleData[actionInformation.id]?.let { value ->
            refineScaleDataVal = value

            // Setting the title for the descriptive in-progress module title.
            when (actionInformation.id) {
                8 -> {
                    goalText = when {
                        refineScaleDataVal > 1 -> resources.getString(
                            R.string.actions_8_in_progress_summary_title, refineScaleDataVal
                        )
                        else -> resources.getString(
                            R.string.actions_8_in_progress_summary_title_singular, refineScaleDataVal
                        )
                    }
                    inProgressGoalTextView.text = goalText

                }
                9 -> {
                    goalText = when {
                        refineScaleDataVal > 1 -> resources.getString(
                            R.string.actions_9_in_progress_summary_title, refineScaleDataVal
                        )
                        else -> resources.getString(
                            R.string.actions_9_in_progress_summary_title_singular,
                            refineScaleDataVal
                        )
                    }
                    inProgressGoalTextView.text = goalText

                }
                40 -> {
                    // A value of 7 or more gives 0 or less here, which falls to the singular
                    // string.
                    val remainingDays = 7 - refineScaleDataVal

                    goalText = when {
                        remainingDays > 1 -> resources.getString(
                            R.string.actions_40_in_progress_summary_title, remainingDays
                        )
                        else -> resources.getString(
                            R.string.actions_40_in_progress_summary_title_singular,
                            remainingDays
                        )
                    }
                    inProgressGoalTextView.text = goalText

                }
                56 -> {
                    goalText = resources.getString(
                        R.string.actions_56_in_progress_summary_title, refineScaleDataVal
                    )
                    inProgressGoalTextView.text = goalText

                }
                161 -> {
                    goalText = when {
                        refineScaleDataVal > 1 -> resources.getString(
                            R.string.actions_161_in_progress_summary_title, refineScaleDataVal,
                        )
                        else -> resources.getString(
                            R.string.actions_161_in_progress_summary_title_singular,
                            refineScaleDataVal
                        )
                    }
                    inProgressGoalTextView.text = goalText

                }

                // If the action does not have customizable in-progress text
                // set the action summary to the action title text
                else -> {
                    // Repeats the title set at the start, so an id with a stored value but no case
                    // here still shows its title.
                    inProgressGoalTextView.setText(actionInformation.title)
                }
            }

        }

    }

    /**
     * Shows the already-do-this dialog with a styled title. Actions in
     * NoDirectEmissionsReducingActions or EmissionsImpactAutomaticallyModeledActions get a single
     * confirm button that puts the action in progress and moves on to the completion screen. Other
     * actions can choose update, which takes the same path, or not update, which marks the action
     * completed directly and reopens this screen.
     */
    private fun onAlreadyDoThis() {
        var alertDialog: AlertDialog? = null

        activity?.let {
            val title: TextView = TextView(this.requireContext())
            // You Can Customise your Title here
            title.text = this.getText(R.string.actions_already_do_this_alert_title)
            title.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.colorEarthBase)
            )

            // Set padding in Dialog
            title.setPadding(100, 20, 100, 20)
            title.gravity = Gravity.CENTER
            title.setTextColor(Color.WHITE)
            val textSize = resources.getDimension(R.dimen.standard_display_font_size_small)
            // Padding above is in pixels. getDimension returns pixels while the textSize setter
            // takes sp, so dividing by density converts back. A 20dp dimension at density 2 is 40
            // px, and 40 / 2 sets 20.
            title.textSize = textSize / resources.displayMetrics.density

            // Actions without direct emissions or with automatically modeled emissions get no "update" option
            if (NoDirectEmissionsReducingActions.noEmissionsActions.contains(actionInformation.id) ||
                EmissionsImpactAutomaticallyModeledActions.emissionsAutomaticallyModeledActions.contains(actionInformation.id)
            ) {
                val builder = AlertDialog.Builder(it)
                    .setCustomTitle(title)
                    .setMessage(getString(R.string.actions_already_do_this_message))

                builder.setPositiveButton(getString(R.string.actions_goal_achieved_button)) { dialog, _ ->
                    hideView()

                    // hideView blanks the screen first. A fresh copy is read so the in-progress
                    // list grows from current data, then onGoalAchieved opens the completion
                    // screen.
                    val userInformation = SharedPrefsUserInfoRepository.instance().get()

                    // Add action into in-progress state
                    userInformation.actionsInProgress += actionInformation.id

                    // Saving data to shared prefs
                    SharedPrefsUserInfoRepository.instance().save(userInformation)

                    // Log action title to achieved_action_already event
                    val params = Bundle()
                    params.putString(
                        "action_title",
                        builder.context.getString(actionInformation.title)
                    )
                    firebaseAnalytics.logEvent("achieved_action_already", params)

                    loadFeaturesToTryChecklist()
                    featuresToTryInformation.isAlreadyDoCheckOn = true
                    saveFeaturesToTryState()

                    // Navigate user to "action_complete_fragment" from "action_detail_fragment"
                    onGoalAchieved()
                }

                // The neutral button has no work of its own. Pressing it just closes the dialog.
                builder.setNeutralButton(R.string.cancel) { dialog, _ ->

                }
                alertDialog = builder.create()

            } else {
                val builder = AlertDialog.Builder(it)
                    .setCustomTitle(title)
                    .setMessage(getString(R.string.actions_already_do_this_alert_message))

                // The update path matches the single-button path above: the action is put in
                // progress and the completion screen opens next.
                builder.setPositiveButton(getString(R.string.actions_already_do_this_update)) { dialog, _ ->
                    hideView()

                    val userInformation = SharedPrefsUserInfoRepository.instance().get()
                    // Add action into in-progress state
                    userInformation.actionsInProgress += actionInformation.id

                    // Saving data to shared prefs
                    SharedPrefsUserInfoRepository.instance().save(userInformation)

                    // Log action title to achieved_action_already event
                    val params = Bundle()
                    params.putString(
                        "action_title",
                        builder.context.getString(actionInformation.title)
                    )
                    firebaseAnalytics.logEvent("achieved_action_already", params)

                    loadFeaturesToTryChecklist()
                    featuresToTryInformation.isAlreadyDoCheckOn = true
                    saveFeaturesToTryState()

                    onGoalAchieved()
                }

                builder.setNegativeButton(getString(R.string.actions_already_do_this_do_not_update)) { dialog, _ ->
                    // Add action to completed state
                    val userInformation = SharedPrefsUserInfoRepository.instance().get()
                    // This path skips the in-progress list and the completion screen. The id goes
                    // straight to actionsCompleted and both events are logged. This detail screen
                    // then opens again for the same id and reads the COMPLETED state. The new args
                    // carry no isFromActions.
                    userInformation.actionsCompleted += actionInformation.id

                    // Saving data to shared prefs and firestore
                    saveUserInformation(userInformation)

                    // Log action title to achieved_action_already event
                    val params = Bundle()
                    params.putString(
                        "action_title",
                        builder.context.getString(actionInformation.title)
                    )
                    firebaseAnalytics.logEvent("achieved_action_already", params)

                    // Log action title to achieved_action event
                    firebaseAnalytics.logEvent("achieved_action", params)

                    loadFeaturesToTryChecklist()
                    featuresToTryInformation.isAlreadyDoCheckOn = true
                    saveFeaturesToTryState()

                    // Navigate user to "action_detail_fragment" from "action_detail_fragment"
                    val args = bundleOf("actionId" to actionInformation.id)
                    findNavController().navigate(
                        resId = R.id.action_action_detail_fragment_to_action_detail_fragment,
                        args = args
                    )
                }

                builder.setNeutralButton(R.string.cancel) { dialog, _ ->

                }
                alertDialog = builder.create()
            }
        }

        // alertDialog is assigned in both branches inside the activity block above, before show()
        // is called.
        alertDialog!!.show()

    }

    /**
     * Confirms hiding the action. On Hide, the screen is blanked, the id is added to
     * actionsNotForMe and saved locally and to Firestore, and the event is logged. The back stack
     * is then popped to Browse All or the dashboard, depending on isFromActions. Cancel only
     * closes the dialog.
     */
    private fun onNotForMe() {
        var alertDialog: AlertDialog? = null

        activity?.let {
            val title = TextView(this.requireContext())
            // You Can Customise your Title here
            title.text = this.getText(R.string.actions_not_for_me)
            title.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.colorEarthBase)
            )

            // Set padding in Dialog
            title.setPadding(100, 20, 100, 20)
            title.gravity = Gravity.CENTER
            title.setTextColor(Color.WHITE)
            val textSize = resources.getDimension(R.dimen.standard_display_font_size_small)
            title.textSize = textSize / resources.displayMetrics.density

            val builder = AlertDialog.Builder(it)
                .setCustomTitle(title)
                .setMessage(getString(R.string.actions_not_for_me_message))

            builder.setPositiveButton(getString(R.string.actions_not_for_me_hide)) { _, _ ->
                hideView()

                // Add action into NOT_FOR_ME state
                val userInformation = SharedPrefsUserInfoRepository.instance().get()
                userInformation.actionsNotForMe += actionInformation.id

                // Saving data to shared prefs and firestore
                saveUserInformation(userInformation)

                // Log action title to not_for_me_action event
                val actionName =
                    ActionObjects.ALL_ACTIONS.filter { it.id == actionInformation.id }
                val params = Bundle()
                // The filter matches the same id as actionInformation, so the first element's
                // title is this action's title. The getter would already have thrown for an
                // unknown id.
                params.putString("action_title", getString(actionName[0].title))
                firebaseAnalytics.logEvent("not_for_me_action", params)

                // Check to see if user navigated to detailed action from Browse Detailed Action
                if (requireArguments().getBoolean("isFromActions")) {
                    // If user hit "Not for me" then pop back to "Browse All Actions" from "action_detail_fragment"
                    findNavController().popBackStack(R.id.browse_all_fragment, false)

                } else {

                    // If user hit "Not for me" then pop back to "Dashboard" from "action_detail_fragment"
                    findNavController().popBackStack(R.id.dashboard_fragment, false)
                }
            }

            builder.setNeutralButton(R.string.cancel) { _, _ ->

            }
            alertDialog = builder.create()
        }
        alertDialog!!.show()
    }

    /**
     * Lists the default reminder's options by label. The fourth item, index 3, opens the date and
     * time pickers. Any other choice saves a reminder built from that option's label, the second
     * reminder's label, the chosen index and no explicit time.
     */
    private fun onChangeReminder() {
        val finalizeReminderOptions =
            actionInformation.defaultReminder.reminderOptions().map { getString(it.labelRes) }
                .toTypedArray()
        val title = getString(R.string.action_finalize_reminder_button)

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setItems(finalizeReminderOptions) { _, which ->
            if (which == 3) {
                // Launch datePicker dialog, time picker dialog, then save data and set notification
                showDatePickerDialog()
            } else {
                val actionReminderOptionLabel =
                    actionInformation.defaultReminder.reminderOptions()[which].labelRes
                val reminderLabelSecond = actionInformation.secondReminder.labelRes
                val secondActionReminder = ActionReminder(
                    actionInformation.id,
                    actionInformation.title,
                    actionReminderOptionLabel,
                    reminderLabelSecond,
                    which,
                    null
                )
                // To redraw afterwards, onStart() is called again. That refreshes from stored user
                // information and adds another repository subscription, which the next onStop
                // clears along with the rest.
                reminderRepository.saveActionNotification(secondActionReminder)
                // Refresh page data
                onStart()

                // Log event set_new_reminder
                val params = Bundle()
                params.putString("action_title", getString(actionInformation.title))
                firebaseAnalytics.logEvent("set_new_reminder", params)
            }
        }
        builder.show()
    }

    /**
     * Opens a date picker starting on the date a reminder for option 1 would fire. An
     * ActionReminder is built with option 1's label, index 3 and no time, only to read its
     * reminderTime, which must be non-null here.
     */
    private fun showDatePickerDialog() {

        val actionReminderOptionLabel =
            actionInformation.defaultReminder.reminderOptions()[1].labelRes
        val reminder = ActionReminder(
            actionInformation.id,
            actionInformation.title,
            actionReminderOptionLabel,
            actionReminderOptionLabel,
            3,
            null
        )
        val timeNow = reminder.reminderTime

        val newCalendar = Calendar.getInstance()
        // threetenbp months run from 1 to 12 while Calendar months start at 0, so March
        // (monthValue 3) becomes Calendar month 2.
        newCalendar.set(timeNow!!.year, timeNow.monthValue - 1, timeNow.dayOfMonth)

        val year = newCalendar.get(Calendar.YEAR)
        val month = newCalendar.get(Calendar.MONTH)
        val day = newCalendar.get(Calendar.DAY_OF_MONTH)

        // The picked day goes into the calendar field set by refreshState, keeping that field's
        // time of day. The lambda's year, month and day parameters shadow the outer values used
        // for the initial selection.
        val datePickerDialog = DatePickerDialog(
            requireContext(), { _, year, monthOfYear, dayOfMonth ->
                // Set the selected date to the calendar object
                calendar.set(year, monthOfYear, dayOfMonth)

                // Launch TimePicker dialog
                showTimePickerDialog()
            }, year, month, day
        )

        // Disable previous dates
        datePickerDialog.datePicker.minDate = System.currentTimeMillis()

        // Show the DatePicker dialog
        datePickerDialog.show()

    }

    /**
     * Asks for a time, starting from the calendar field's hour and minute, in 12- or 24-hour form
     * as the device is set. On confirm, the calendar takes that hour and minute and is converted
     * to a LocalDateTime in the system zone.
     */
    private fun showTimePickerDialog() {

        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        val timePickerDialog = MaterialTimePicker.Builder()
            .setTimeFormat(if (android.text.format.DateFormat.is24HourFormat(context)) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            .setHour(hour)
            .setMinute(minute)
            .build()

        timePickerDialog.addOnPositiveButtonClickListener {
            // Set the selected time to the calendar object
            calendar.set(Calendar.HOUR_OF_DAY, timePickerDialog.hour)
            calendar.set(Calendar.MINUTE, timePickerDialog.minute)

            // Seconds and milliseconds stay as they were when refreshState created the calendar.
            // Only the date, hour and minute come from the pickers.
            val localDateTime = LocalDateTime.ofInstant(
                DateTimeUtils.toInstant(calendar), ZoneId.systemDefault()
            )

            // Perform actions with the selected date and time
            // Save the data to Shared Prefs
            // Set the alarm with the selected date and time
            val reminderLabel1 = R.string.action_finalize_reminder_length_2_weeks

            @StringRes val reminderLabelSecond =
                actionInformation.secondReminder.labelRes

            // The custom reminder uses the two-weeks label first, then the second reminder's
            // label, index 3 like the option that opened the pickers, and the picked time.
            val reminder = ActionReminder(
                actionInformation.id,
                actionInformation.title,
                reminderLabel1,
                reminderLabelSecond,
                3,
                localDateTime
            )
            // Unlike onChangeReminder, this redraws through refreshState directly, so no extra
            // subscription is added.
            reminderRepository.saveActionNotification(reminder)
            // Refresh page data
            refreshState(userInformation = SharedPrefsUserInfoRepository.instance().get())

            // Log event set_new_reminder
            val params = Bundle()
            params.putString("action_title", getString(actionInformation.title))
            firebaseAnalytics.logEvent("set_new_reminder", params)
        }
        timePickerDialog.show(childFragmentManager, "timePicker")
    }

    /**
     * Reached from the third slot in IN_PROGRESS. Like the two reset methods below, it opens a
     * confirmation destination with only the action id, and the state change happens there.
     */
    private fun onCancel() {
        // Pass action id "confirm_cancel_action_dialog_fragment" screen from "action_detail_fragment" with arguments
        val args = bundleOf("actionId" to actionInformation.id)
        findNavController().navigate(
            resId = R.id.action_action_detail_fragment_to_confirm_cancel_action_dialog_fragment,
            args = args
        )
    }

    /**
     * Reached from the second slot in COMPLETED.
     */
    private fun onReset() {
        // Pass action id "confirm_reset_action_dialog_fragment" screen from "action_detail_fragment" with arguments
        val args = bundleOf("actionId" to actionInformation.id)
        findNavController().navigate(
            resId = R.id.action_action_detail_fragment_to_confirm_reset_action_dialog_fragment,
            args = args
        )
    }

    /**
     * Reached from the second slot in NOT_FOR_ME.
     */
    private fun onNotForMeReset() {
        // Pass action id "confirm_not_for_me_reset_action_dialog_fragment" screen from "action_detail_fragment" with arguments
        val args = bundleOf("actionId" to actionInformation.id)
        findNavController().navigate(
            resId = R.id.action_action_detail_fragment_to_confirm_not_for_me_reset_action_dialog_fragment,
            args = args
        )
    }

    /**
     * Determines if a tutorial should be shown based on the number of fragment visits and displays
     * the tutorial text and animation accordingly.
     */
    private fun showToolTipCheck() {

        // Get the Shared Pref file
        val sharedPref =
            requireContext().getSharedPreferences(prefNameNumberVisits, Context.MODE_PRIVATE)

        // Track number of visits to fragment in order to show the tutorial at certain visits
        // int pref_key or else use default 0
        var numberVisits = sharedPref.getInt(prefNameNumberVisits, 0)

        // The count read here is the number of earlier visits. The first view (0) fades in the
        // add-action tip. The 10th, 51st and 201st views (9, 50, 200) fade in the share tip. Every
        // other visit hides both. Each tip appears 500 ms after setup.
        when (numberVisits) {
            9, 50, 200 -> {
                // Show a tip for sharing actions
                handler.postDelayed({
                    showToolTip(toolTipShareLayout, toolTipShareTriangle)
                }, 500)

                // Hide tool tip for adding actions
                toolTipAddActionLayout.visibility = View.GONE
                toolTipAddActionTriangle.visibility = View.GONE
            }
            // Show a tool tip for adding an action as a goal
            0 -> {
                handler.postDelayed({
                    showToolTip(toolTipAddActionLayout, toolTipAddActionTriangle)
                }, 500)

                // Hide tool tip for sharing actions
                toolTipShareLayout.visibility = View.GONE
                toolTipShareTriangle.visibility = View.GONE

            }
            else -> {
                // Hide both tutorial tips
                toolTipAddActionLayout.visibility = View.GONE
                toolTipAddActionTriangle.visibility = View.GONE
                toolTipShareLayout.visibility = View.GONE
                toolTipShareTriangle.visibility = View.GONE
            }
        }

        // Increment number of visits. Updating shared pref data for persistent storage
        numberVisits += 1

        // apply() writes in the background. The counter goes up on every view creation, including
        // returns that recreate the view.
        val editor = sharedPref.edit()
        editor.putInt(prefNameNumberVisits, numberVisits)
        editor.apply()

    }

    /**
     * Only alpha is animated, over 1000 ms, so a tip already set GONE stays hidden.
     */
    private fun showToolTip(layout: View, triangle: View) {
        // layout toolTipLayout
        layout.animate().alpha(1f).setDuration(1000)

        // triangle toolTipTriangle
        triangle.animate().alpha(1f).setDuration(1000)

    }

    /**
     * Fades both views to transparent over 1000 ms. After the same 1000 ms they are set GONE, so
     * they no longer take space or taps.
     */
    private fun hideToolTip(layout: View, triangle: View) {
        // Execute code after one second
        handler.postDelayed({
            // layout toolTipLayout
            layout.visibility = View.GONE

            // triangle toolTipTriangle
            triangle.visibility = View.GONE
        }, 1000)

        // Hide with animation the tool tip layout and pointed arrow
        // layout toolTipLayout
        layout.animate().alpha(0f).setDuration(1000)

        // Hide the tool tip pointed arrow
        // triangle toolTipTriangle
        triangle.animate().alpha(0f).setDuration(1000)
    }

    /**
     * Makes the scroll content and the toolbar transparent without removing them. It is called
     * just before state changes that lead to navigation or a back-stack pop.
     */
    private fun hideView() {
        requireView().findViewById<View>(R.id.scroll_view).alpha = 0.0f
        requireView().findViewById<View>(R.id.toolbar).alpha = 0.0f
    }

    /**
     * Replaces featuresToTryInformation with the JSON stored under "featuresToTryInformation" in
     * the file of the same name. When nothing is stored, or the string is empty, the current
     * object is kept.
     */
    private fun loadFeaturesToTryChecklist() {
        // Get the SharedPreferences file with the given name.
        val context = requireContext()
        val sharedPrefs =
            context.getSharedPreferences("featuresToTryInformation", Context.MODE_PRIVATE)
        // Populate value from sharedPreferences
        val category = sharedPrefs.getString("featuresToTryInformation", "")
        if (!category.isNullOrEmpty()) {
            featuresToTryInformation = gson.fromJson(
                category,
                FeaturesToTryInformation::class.java
            )
        }
    }

    /**
     * Writes the whole object back as JSON under the same file and key the loader reads. It must
     * follow a load, or earlier flags are lost.
     */
    private fun saveFeaturesToTryState() {
        // Get the SharedPreferences file with the given name.
        val context = requireContext()
        val sharedPrefs =
            context.getSharedPreferences("featuresToTryInformation", Context.MODE_PRIVATE)
        val editor = sharedPrefs.edit()
        editor.putString("featuresToTryInformation", gson.toJson(featuresToTryInformation))
        editor.apply()
    }

    /**
     * The four values getState can return. The first list that contains the id in getState decides
     * which one applies.
     */
    enum class State {
        NOT_STARTED, IN_PROGRESS, COMPLETED, NOT_FOR_ME
    }
}
