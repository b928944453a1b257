/*
 * Home tab fragment showing the saved user's progress and modules. onCreateView inflates the view
 * binding and starts collectAllUsers on the view's lifecycle scope; onViewCreated wires every
 * click, the challenge-cancel dialog result and the reminders grid once per view; onStart reloads
 * UserInformation from SharedPrefsUserInfoRepository and redraws each card, so the binding is
 * touched only between onCreateView and onDestroyView. Beyond the user record it reads three
 * SharedPreferences files: Notifications for fired reminders, featuresToTryInformation for the
 * checklist and HomeFragmentNumberVisits for the first-visit tip.
 */
package com.lanridor.earthhero.ui.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.constant.MonthChallengeObjects
import com.lanridor.earthhero.data.model.FeaturesToTryInformation
import com.lanridor.earthhero.data.model.Quote
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.store.ReminderRepository
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.data.usermeta.CollectiveImpactInformation
import com.lanridor.earthhero.data.usermeta.UserMetaRepository
import com.lanridor.earthhero.databinding.FragmentHomeBinding
import com.lanridor.earthhero.feature.action.ActionImpactProgressLevelModel
import com.lanridor.earthhero.feature.calculator.EmissionsCalculator
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.feature.user.AccountUpgradeTask
import com.lanridor.earthhero.ui.common.ActionAdapter
import com.lanridor.earthhero.ui.common.ActionViewHolder
import com.lanridor.earthhero.ui.common.SimpleDialogFragment
import com.lanridor.earthhero.ui.common.earthpoints.AchievedLevelsBottomSheetDialogFragment
import com.lanridor.earthhero.util.EmissionsFormatter
import com.lanridor.earthhero.ui.credits.CreditsDialogFragment
import com.lanridor.earthhero.ui.intro.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The Home tab: the user's progress, target, earth points, actions in progress and fired
 * reminders, the 30-day challenge, features to try and the collective impact of all users.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Filled by Hilt when the fragment attaches; cancel30DayChallenge uses it to drop the month's
     * challenge reminders.
     */
    @Inject
    lateinit var reminderRepository: ReminderRepository

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var allUsersRepository: UserMetaRepository

    /**
     * Source of the figures setCollectiveProgress shows; until something assigns it, the card gets
     * those of a default CollectiveImpactInformation.
     */
    var collectiveImpactInformation = CollectiveImpactInformation()

    /**
     * Backing field for binding; null outside the view's lifetime, which the intro animation's end
     * listener checks.
     */
    private var _binding: FragmentHomeBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Both adapters belong to the fragment and outlive its views; each new view attaches them
     * again in onViewCreated, and onStart refills them.
     */
    private val inProgressActionsAdapter = ActionAdapter(ActionViewHolder.Size.COMPACT, false)
    private val remindersActionsAdapter = ActionAdapter(ActionViewHolder.Size.COMPACT, false)

    /**
     * In-memory copy of the checklist state: setFeaturesToTry replaces it with the stored JSON
     * when there is any, and the hide button writes the whole object back.
     */
    private var featuresToTryInformation = FeaturesToTryInformation()
    private val gson = Gson()
    /**
     * Kept only in this fragment object, so the expanded checklist survives view recreation but
     * not a new fragment.
     */
    private var showAllFeaturesToTry = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        // The collection ends with the view's lifecycle, so it never touches a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            collectAllUsers()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activityIntent = requireActivity().intent
        // The extra sits on the activity's intent, which outlives this view, so removing it is
        // what keeps the intro from replaying when Home's view is created again.
        if (activityIntent.getBooleanExtra("isFirstTimeOpen", false)) {
            // The quote screen of the start carries on here once, then slides away.
            activityIntent.removeExtra("isFirstTimeOpen")
            // Shown for the animation only; the quote animation's end listener hides them again.
            binding.introQuoteView.visibility = View.VISIBLE
            binding.bottomWaveImageView.visibility = View.VISIBLE
            binding.imageView2.visibility = View.VISIBLE
            animateIntroQuoteView()
        }

        // Both the header area and the profile picture open account settings.
        binding.profileLayout.setOnClickListener { goToAccountSettings() }
        binding.profile.setOnClickListener { goToAccountSettings() }

        // Pixel gap used here for the reminders grid; setInProgressActions reads the same
        // dimension for its own grid.
        val spacing = resources.getDimensionPixelSize(R.dimen.progress_grid_spacing)
        binding.inProgressActionsContainer.progressRecyclerView.adapter = inProgressActionsAdapter
        binding.inProgressActionsContainer.seeAllActionsInProgress.setOnClickListener {
            findNavController().navigate(
                R.id.action_my_actions_fragment_to_see_all_actions_fragment,
                bundleOf("actionStatus" to 1)
            )
        }
        binding.addAction.setOnClickListener { goToActions() }

        // A one-row horizontal grid; with spanCount 1 the decoration adds only a left gap before
        // every card after the first.
        binding.remindersActionsRecyclerView.layoutManager =
            GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
        // Added once per view here, unlike the in-progress grid, whose decoration depends on its
        // span and is replaced on each start.
        binding.remindersActionsRecyclerView.addItemDecoration(
            CompactProgressSpacingItemDecoration(1, spacing)
        )
        binding.remindersActionsRecyclerView.adapter = remindersActionsAdapter

        // The dialog is shown on childFragmentManager under the same key the result listener below
        // waits on.
        binding.earthMonthChallengeModule.cancel30DayChallengeButton.setOnClickListener {
            SimpleDialogFragment.newInstance(
                CANCEL_CHALLENGE_REQUEST_KEY,
                getString(R.string.home_cancel_challenge_title),
                getString(R.string.home_cancel_challenge_message),
                getString(R.string.yes),
                getString(R.string.no)
            ).show(childFragmentManager, CANCEL_CHALLENGE_REQUEST_KEY)
        }
        // Bound to viewLifecycleOwner, the listener is dropped with the view and registered again
        // for the next one; SimpleDialogFragment.handleResult gets cancel30DayChallenge as what to
        // run for this result.
        childFragmentManager.setFragmentResultListener(
            CANCEL_CHALLENGE_REQUEST_KEY,
            viewLifecycleOwner
        ) { _, bundle ->
            SimpleDialogFragment.handleResult(bundle, ::cancel30DayChallenge)
        }

        // Both only attach listeners; the checklist's marks and visibility are set by
        // setFeaturesToTry on every start.
        setupFeaturesToTry()
        setupInfoPopUp()

        binding.miscButtonsLayout.ctaButtonTwoLayout.setOnClickListener {
            findNavController().navigate(R.id.home_fragment_to_contact_us_fragment)
        }
        binding.miscButtonsLayout.ctaButtonThreeLayout.setOnClickListener {
            CreditsDialogFragment().show(childFragmentManager, "credits")
        }

        binding.inviteAFriend.setOnClickListener { inviteAFriend() }

        // The card holding this button is visible only while the signed-in Firebase user is
        // anonymous, as set in onStart.
        binding.accountSignupClick.setOnClickListener {
            AccountUpgradeTask.upgrade(requireContext())
        }

        // Closing hides the tip for this view only; showToolTipCheck has already counted the
        // visit, so later views keep it hidden.
        binding.toolTipClose.setOnClickListener {
            binding.toolTipLayout.visibility = View.GONE
            binding.toolTipTriangle.visibility = View.GONE
        }
        showToolTipCheck()
    }

    /**
     * Refreshed on every start, so changes made on other screens show when the user comes back.
     */
    override fun onStart() {
        super.onStart()
        // A fresh read on each start; every set call below works from this one object.
        val userInformation = SharedPrefsUserInfoRepository.instance().get()

        setHeader(userInformation)
        setQuote(userInformation)
        setTarget(userInformation)
        setProgress(userInformation)
        setInProgressActions(userInformation)
        // setReminders also updates the badge on the activity's bottom navigation, so it needs the
        // activity as well as this view.
        setReminders()
        set30DayChallenge(userInformation)
        setFeaturesToTry()

        // With no signed-in user, currentUser?.isAnonymous is null, not true, so the card is
        // hidden.
        binding.anonymousAccountCard.visibility =
            if (Firebase.auth.currentUser?.isAnonymous == true) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views; any later access through binding
        // would throw, so code that can outlive the view reads _binding.
        _binding = null
    }

    private fun setHeader(userInformation: UserInformation) {
        binding.homeTitle.text = getString(R.string.home_title, userInformation.userName)

        // A TypedArray must be recycled after use; the drawable is read before recycle, so it
        // stays usable afterwards.
        val profileImagesArray = resources.obtainTypedArray(R.array.profileIcons)
        val profileImage =
            profileImagesArray.getDrawable(userInformation.userProfilePictureIndex.toInt())
        profileImagesArray.recycle()
        // If the entry yields no drawable, the picture the view already shows is kept.
        if (profileImage != null) {
            binding.profile.setImageDrawable(profileImage)
        }
    }

    private fun setQuote(userInformation: UserInformation) {
        if (userInformation.showQuoteModuleOnHome) {
            // A new random quote is drawn on every start.
            val (quote, attribution) = Quote.getRandomQuote()
            binding.quoteView.setQuote(quote)
            // An attribution of 0 means none, since 0 is never a valid resource id; it is passed
            // on as null.
            binding.quoteView.setAttribution(if (attribution == 0) null else attribution)
            binding.quoteView.visibility = View.VISIBLE
        } else {
            binding.quoteView.visibility = View.GONE
        }
    }

    /**
     * The progress card only makes sense with a target; without one the card invites to set it.
     */
    private fun setTarget(userInformation: UserInformation) {
        // Exactly 0.0 counts as no target; any other value, even a negative one, shows the
        // progress card.
        if (userInformation.targetPercentReduction != 0.0) {
            binding.targetStatus.visibility = View.GONE
            binding.targetProgress.visibility = View.VISIBLE
            binding.targetProgress.bind(userInformation.targetPercentReduction)
        } else {
            binding.targetProgress.visibility = View.GONE
            binding.targetStatus.visibility = View.VISIBLE
        }
    }

    private fun setProgress(userInformation: UserInformation) {
        // Ids missing from ActionObjects are dropped before earth points are computed, while the
        // completed count below uses the raw list size.
        val completedActions =
            userInformation.actionsCompleted.mapNotNull { ActionObjects.getActionById(it) }
        val earthPoints = ActionImpactProgressLevelModel.calculateImpactProgress(completedActions)

        val summary = binding.progressSummaryView
        summary.findViewById<TextView>(R.id.home_summary_actions_completed_title_value).text =
            EmissionsFormatter.format(userInformation.actionsCompleted.size.toDouble())
        summary.findViewById<TextView>(R.id.home_summary_earth_points_title_value).text =
            EmissionsFormatter.format(earthPoints.toDouble())
        // The total is divided by 1000 before formatting; 8500.0 is passed on as 8.5.
        summary.findViewById<TextView>(R.id.home_summary_emissions_title_value).text =
            EmissionsFormatter.format(
                EmissionsCalculator.userEmissions(userInformation.sanitize()).totalEmissions() / 1000.0
            )

        binding.earthPointsProgressView.setData(userInformation.userGender, earthPoints)
        // Set on each start, so the bottom sheet gets the earth points of the latest refresh.
        binding.earthPointsProgressView.setOnIconClickListener {
            AchievedLevelsBottomSheetDialogFragment.show(childFragmentManager, earthPoints)
        }
    }

    private fun setInProgressActions(userInformation: UserInformation) {
        val module = binding.inProgressActionsContainer
        // With nothing in progress, the grid module gives way to the add-first-action prompt.
        if (userInformation.actionsInProgress.isEmpty()) {
            module.root.visibility = View.GONE
            binding.addFirstActionContainer.visibility = View.VISIBLE
        } else {
            module.root.visibility = View.VISIBLE
            binding.addFirstActionContainer.visibility = View.GONE
            // One action fills a single row, more share two rows.
            val span = if (userInformation.actionsInProgress.size == 1) 1 else 2
            // Replaced on each start because the span depends on the current count.
            module.progressRecyclerView.layoutManager =
                GridLayoutManager(context, span, RecyclerView.HORIZONTAL, false)
            // Only one decoration is ever added to this list, so removing index 0 drops the old
            // one; without it each start would stack another and multiply the gaps.
            if (module.progressRecyclerView.itemDecorationCount > 0) {
                module.progressRecyclerView.removeItemDecorationAt(0)
            }
            module.progressRecyclerView.addItemDecoration(
                CompactProgressSpacingItemDecoration(
                    span,
                    resources.getDimensionPixelSize(R.dimen.progress_grid_spacing)
                )
            )
            // Unknown ids are skipped while the count shows the raw list: 3 ids with one unknown
            // give 2 cards and " (3)".
            inProgressActionsAdapter.setData(
                userInformation.actionsInProgress.mapNotNull { ActionObjects.getActionById(it) }
            )
            module.titleCount.text = " (${userInformation.actionsInProgress.size})"
            module.subtitleInProgressActions.text =
                resources.getString(R.string.home_in_progress_sub_title)
        }
    }

    /**
     * Lists the actions whose reminders fired and counts them on the Home tab's badge.
     */
    private fun setReminders() {
        // first holds the distinct action ids; the raw reminder ids are not needed here.
        val firedActionIds = getListOfActionsNotificationsFired(requireContext()).first
        if (firedActionIds.isEmpty()) {
            binding.remindersContainer.visibility = View.GONE
        } else {
            binding.remindersContainer.visibility = View.VISIBLE
            // The count is of actions, not reminders: reminders 12 and 10012 both fired give 1.
            binding.remindersBadgeTextView.text = firedActionIds.size.toString()
            remindersActionsAdapter.setData(firedActionIds.mapNotNull { ActionObjects.getActionById(it) })
        }

        val bottomNavigation =
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        // The badge sits on the dashboard_fragment item of the bottom navigation and is created on
        // first use.
        val badge = bottomNavigation.getOrCreateBadge(R.id.dashboard_fragment)
        if (firedActionIds.isNotEmpty()) {
            badge.isVisible = true
            badge.number = firedActionIds.size
        } else {
            badge.isVisible = false
            // clearNumber leaves the hidden badge without an old count for its next showing.
            badge.clearNumber()
        }
    }

    /**
     * Reads the reminder times kept by AlarmSchedulerManager: an action reminder whose time has
     * passed and that was not dismissed, completed or cancelled has fired. Second reminders are kept
     * under the action id plus 10000. Returns the distinct action ids and the raw reminder ids.
     */
    fun getListOfActionsNotificationsFired(context: Context): Pair<List<Int>, List<Int>> {
        // Every entry of the file is scanned, whatever wrote it; keys are reminder ids as strings
        // and values are fire times in epoch milliseconds, as compared with currentTimeMillis.
        val prefs = context.getSharedPreferences("Notifications", Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        val firedReminderIds = prefs.all.mapNotNull { (key, value) ->
            val id = key.toIntOrNull()
            // Keeps an entry only if its key parses as an Int in 0..1000 or 10000..11000 and its
            // value is a Long not later than now; {"12": past, "10012": past, "13": future, "x":
            // past} gives [12, 10012].
            if (id != null && (id in 0..1000 || id in 10000..11000) && value is Long && value <= now) id else null
        }.sorted()
        // Second reminders map back to their action, then distinct keeps first occurrences in
        // sorted order: [5, 12, 10003, 10012] becomes [5, 12, 3].
        val firedActionIds = firedReminderIds.map { if (it >= 10000) it - 10000 else it }.distinct()
        // Callers get the action ids for display and the reminder ids exactly as stored, which are
        // the preference keys.
        return Pair(firedActionIds, firedReminderIds)
    }

    /**
     * Day n of the challenge opens the action of challenge n; after day 30 the finish screen, and
     * before the start the intro.
     */
    private fun set30DayChallenge(userInformation: UserInformation) {
        // Returning here leaves the listeners of an earlier call on the hidden card.
        if (userInformation.challengeIsHidden) {
            binding.earthMonthChallengeModuleCard.visibility = View.GONE
            return
        }
        binding.earthMonthChallengeModuleCard.visibility = View.VISIBLE
        val module = binding.earthMonthChallengeModule

        // Every branch below assigns onClick once, so both clickable views share one target.
        val onClick: () -> Unit
        // A start time of 0L means no challenge is running; cancel30DayChallenge writes it back to
        // this value.
        if (userInformation.challengeStartTime == 0L) {
            module.dayNumber.visibility = View.GONE
            module.cancel30DayChallengeButton.visibility = View.GONE
            module.challengeTitle.setText(R.string.home_challenge_title)
            module.challengeDescription.setText(R.string.home_challenge_description)
            onClick = { findNavController().navigate(R.id.home_fragment_to_challenge_intro_fragment) }
        } else {
            // Whole days since the start, plus one: started 36 hours ago gives toDays 1 and day 2;
            // within the first 24 hours it is day 1.
            val day = TimeUnit.MILLISECONDS.toDays(
                System.currentTimeMillis() - userInformation.challengeStartTime
            ).toInt() + 1
            module.cancel30DayChallengeButton.visibility = View.VISIBLE
            // Past the last challenge the month counts as finished; with 30 challenges, day 31
            // lands here.
            if (day > MonthChallengeObjects.allChallenges.size) {
                module.dayNumber.visibility = View.GONE
                module.challengeTitle.setText(R.string.home_challenge_title)
                module.challengeDescription.setText(R.string.home_challenge_finished)
                onClick = { findNavController().navigate(R.id.home_fragment_to_challenge_finish_fragment) }
            } else {
                // Day n reads index n - 1 of allChallenges.
                val actionId = MonthChallengeObjects.allChallenges[day - 1].targetActionId
                module.dayNumber.visibility = View.VISIBLE
                module.dayNumber.text = getString(R.string.home_challenge_day, day)
                module.challengeTitle.setText(R.string.home_challenge_title)
                // The description takes the action's title only when the id is found in
                // ActionObjects.
                ActionObjects.getActionById(actionId)?.let { module.challengeDescription.setText(it.title) }
                onClick = {
                    findNavController().navigate(
                        R.id.global_action_to_action_detail_fragment,
                        bundleOf("actionId" to actionId)
                    )
                }
            }
        }
        module.challengeImageButton.setOnClickListener { onClick() }
        module.moduleEarthMonthChallenge.setOnClickListener { onClick() }
    }

    fun cancel30DayChallenge() {
        // Reminders are cancelled first, then the start time is reset to 0L and saved; the closing
        // set30DayChallenge call redraws the card as not started, without day number or cancel
        // button.
        reminderRepository.cancelChallengeMonthReminders()
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        userInformation.challengeStartTime = 0L
        SharedPrefsUserInfoRepository.instance().save(userInformation)
        FirestoreTasks.saveCurrentUserInformation()
        set30DayChallenge(userInformation)
    }

    /**
     * Uses the view binding, so it must run between onCreateView and onDestroyView; a
     * totalEmissionsSaved of 2500000.0 is formatted from 2500.0.
     */
    fun setCollectiveProgress() {
        val module = binding.progressCollectiveView
        module.findViewById<TextView>(R.id.home_collective_total_earth_heroes_title_value).text =
            EmissionsFormatter.format(collectiveImpactInformation.userCount.toDouble(), 0)
        module.findViewById<TextView>(R.id.home_collective_actions_completed_title_value).text =
            EmissionsFormatter.format(collectiveImpactInformation.completedActionsCount.toDouble(), 0)
        // Saved emissions are kept in kilograms and shown in tonnes.
        module.findViewById<TextView>(R.id.home_collective_emissions_title_value).text =
            EmissionsFormatter.format(collectiveImpactInformation.totalEmissionsSaved / 1000.0, 0)
    }

    private fun setupFeaturesToTry() {
        val features = binding.featuresToTryChecklistView
        features.findViewById<View>(R.id.features_to_try_1).setOnClickListener {
            findNavController().navigate(R.id.action_dashboard_fragment_to_refine_fragment)
        }
        features.findViewById<View>(R.id.features_to_try_2).setOnClickListener { goToActions() }
        features.findViewById<View>(R.id.features_to_try_3).setOnClickListener {
            findNavController().navigate(R.id.action_dashboard_fragment_to_set_target_fragment)
        }
        features.findViewById<View>(R.id.features_to_try_4).setOnClickListener { goToAccountSettings() }
        features.findViewById<View>(R.id.features_to_try_5).setOnClickListener { goToActions() }
        // The toggle flips the in-memory flag and redraws from stored state; the expanded choice
        // is never saved.
        features.findViewById<View>(R.id.features_to_try_show_more_or_less).setOnClickListener {
            showAllFeaturesToTry = !showAllFeaturesToTry
            setFeaturesToTry()
        }
        features.findViewById<View>(R.id.hide_features_to_try_button).setOnClickListener {
            // The flag is written together with the last loaded check marks, since the whole
            // object is saved back.
            featuresToTryInformation.isFeaturesToTryHidden = true
            requireContext().getSharedPreferences(FEATURES_TO_TRY, Context.MODE_PRIVATE).edit()
                .putString(FEATURES_TO_TRY, gson.toJson(featuresToTryInformation))
                .apply()
            features.visibility = View.GONE
        }
    }

    /**
     * The checklist shows the first three features until "show more" is tapped.
     */
    private fun setFeaturesToTry() {
        val storedJson = requireContext().getSharedPreferences(FEATURES_TO_TRY, Context.MODE_PRIVATE)
            .getString(FEATURES_TO_TRY, "")
        // An empty string, the default when nothing was stored, keeps the current in-memory
        // object, a default FeaturesToTryInformation on first run.
        if (!storedJson.isNullOrEmpty()) {
            featuresToTryInformation = gson.fromJson(storedJson, FeaturesToTryInformation::class.java)
        }
        val features = binding.featuresToTryChecklistView
        // Once hidden, the checklist stays gone on every later start.
        if (featuresToTryInformation.isFeaturesToTryHidden) {
            features.visibility = View.GONE
            return
        }
        features.visibility = View.VISIBLE

        val checks = listOf(
            R.id.check_circle_refine to featuresToTryInformation.isRefineCheckOn,
            R.id.check_circle_add_goal to featuresToTryInformation.isAddGoalCheckOn,
            R.id.check_circle_emissions_target to featuresToTryInformation.isSetTargetCheckOn,
            R.id.check_circle_review_settings to featuresToTryInformation.isReviewSettingsCheckOn,
            R.id.check_circle_already_do to featuresToTryInformation.isAlreadyDoCheckOn
        )
        // Each circle shows filled green when its flag is on and unfilled otherwise.
        checks.forEach { (id, isOn) ->
            features.findViewById<ImageView>(id).setImageResource(
                if (isOn) R.drawable.ic_check_filled_green else R.drawable.ic_check_unfilled
            )
        }

        val moreVisibility = if (showAllFeaturesToTry) View.VISIBLE else View.GONE
        // The review-settings and already-do rows, reached by items 4 and 5, follow the toggle,
        // which starts off.
        listOf(
            R.id.check_circle_review_settings, R.id.features_to_try_review_settings_title_text_view,
            R.id.features_to_try_4, R.id.check_circle_already_do,
            R.id.features_to_try_already_do_title_text_view, R.id.features_to_try_5
        ).forEach { features.findViewById<View>(it).visibility = moreVisibility }
        features.findViewById<TextView>(R.id.features_to_try_show_more_or_less).setText(
            if (showAllFeaturesToTry) R.string.home_features_to_try_show_less else R.string.home_features_to_try_show_more
        )
    }

    /**
     * The info button of the earth points card explains earth points in a pop-up over a shaded
     * background; each question opens and closes its answer.
     */
    private fun setupInfoPopUp() {
        val popUp = binding.infoPopUpView
        // The info button is looked up inside earthPointsProgressView, not in the pop-up.
        binding.earthPointsProgressView.findViewById<View>(R.id.info_button_impact_progress)
            .setOnClickListener { showInfoPopUp(true) }
        // The close button and either background all hide the pop-up.
        listOf<View>(popUp.findViewById(R.id.closeButton), binding.shadedInfoBackgroundView, binding.blurredInfoBackgroundView)
            .forEach { it.setOnClickListener { showInfoPopUp(false) } }
        listOf(
            Triple(R.id.plus_button1, R.id.info_question1, R.id.actions_list_body1),
            Triple(R.id.plus_button2, R.id.info_question2, R.id.actions_list_body2),
            Triple(R.id.plus_button3, R.id.info_question3, R.id.actions_list_body3)
        ).forEach { (plusId, questionId, bodyId) ->
            val plusButton = popUp.findViewById<ImageView>(plusId)
            val body = popUp.findViewById<View>(bodyId)
            // One listener on both the plus button and the question; it reads open or closed from
            // the body's visibility, so no separate state is kept.
            val toggle = View.OnClickListener {
                val open = body.visibility != View.VISIBLE
                body.visibility = if (open) View.VISIBLE else View.GONE
                plusButton.setImageResource(if (open) R.drawable.ic_minus_water_dark else R.drawable.ic_plus_water_dark)
            }
            plusButton.setOnClickListener(toggle)
            popUp.findViewById<View>(questionId).setOnClickListener(toggle)
        }
    }

    private fun showInfoPopUp(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        listOf(binding.shadedInfoBackgroundView, binding.blurredInfoBackgroundView).forEach {
            // Backgrounds are shown at 70% alpha and set fully transparent when hidden.
            it.alpha = if (show) 0.7f else 0f
            it.visibility = visibility
        }
        binding.infoPopUpView.visibility = visibility
    }

    /**
     * Shows the tip on the first visit to Home only.
     */
    private fun showToolTipCheck() {
        val prefs = requireContext().getSharedPreferences(PREF_NUMBER_VISITS, Context.MODE_PRIVATE)
        // The count is bumped on every view creation, not every start, so the tip shows only on
        // the first Home view made since the app's data was last cleared.
        val numberVisits = prefs.getInt(PREF_NUMBER_VISITS, 0)
        val visibility = if (numberVisits == 0) View.VISIBLE else View.GONE
        binding.toolTipLayout.visibility = visibility
        binding.toolTipTriangle.visibility = visibility
        prefs.edit().putInt(PREF_NUMBER_VISITS, numberVisits + 1).apply()
    }

    private fun inviteAFriend() {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            putExtra(Intent.EXTRA_TEXT, getString(R.string.home_invite_a_friend_message))
            type = "text/plain"
        }
        // createChooser with a null title asks the user each time which app sends the text.
        startActivity(Intent.createChooser(sendIntent, null))
    }

    private fun goToActions() {
        // features_to_try_2, features_to_try_5 and the add button all open this same destination
        // with tab 0.
        findNavController().navigate(R.id.actions_tap_fragment, bundleOf("tab" to 0))
    }

    private fun goToAccountSettings() {
        findNavController().navigate(R.id.action_dashboard_fragment_to_account_settings_fragment)
    }

    /**
     * The wave and header of the start's quote screen slide down while the quote fades out,
     * uncovering Home.
     */
    private fun animateIntroQuoteView() {
        // Sliding by the full screen height from MainActivity moves the wave and image out below
        // the screen.
        val screenHeight = MainActivity.screenHeight.toFloat()

        val waveAnimation = TranslateAnimation(0f, 0f, 0f, screenHeight)
        // fillAfter keeps them at their end position until the quote's end listener clears the
        // animations.
        waveAnimation.fillAfter = true
        waveAnimation.duration = 600
        waveAnimation.setAnimationListener(HomeFragmentAnimateIntroQuoteView1())
        binding.bottomWaveImageView.startAnimation(waveAnimation)

        val imageAnimation = TranslateAnimation(0f, 0f, 0f, screenHeight)
        imageAnimation.fillAfter = true
        imageAnimation.duration = 600
        imageAnimation.setAnimationListener(HomeFragmentAnimateIntroQuoteView2())
        binding.imageView2.startAnimation(imageAnimation)

        // All four animations last 600 ms and start together, so the quote's end listener fires as
        // the slides and the Home fade-in finish.
        val quoteAnimation = AlphaAnimation(1f, 0f)
        quoteAnimation.duration = 600
        quoteAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // The view may be destroyed within those 600 ms, so the listener goes through
                // _binding and does nothing when it is null.
                _binding?.let {
                    it.introQuoteView.visibility = View.GONE
                    // a GONE view is still drawn while it holds an animation (here the filled-after slide)
                    it.bottomWaveImageView.clearAnimation()
                    it.bottomWaveImageView.visibility = View.GONE
                    it.imageView2.clearAnimation()
                    it.imageView2.visibility = View.GONE
                }
            }
        })
        binding.introQuoteView.startAnimation(quoteAnimation)

        // Home fades in from transparent while the quote fades out.
        val homeAnimation = AlphaAnimation(0f, 1f)
        homeAnimation.duration = 600
        homeAnimation.setAnimationListener(HomeFragmentAnimateIntroQuoteView4())
        binding.scrollView.startAnimation(homeAnimation)
    }

    companion object {
        /**
         * Serves as both the dialog's fragment tag and the result key the listener waits on.
         */
        private const val CANCEL_CHALLENGE_REQUEST_KEY = "cancel_30_day_challenge"
        /**
         * Used as both the preferences file name and the key of its one JSON entry.
         */
        private const val FEATURES_TO_TRY = "featuresToTryInformation"
        /**
         * Same file-and-key pattern, holding the count of Home views created.
         */
        private const val PREF_NUMBER_VISITS = "HomeFragmentNumberVisits"
    }
}
