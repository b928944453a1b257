/*
 * Shows the user's actions in four horizontal grids (saved, in progress, completed, not for me),
 * with an earth points progress header above them and an info pop-up that has three expandable
 * questions. onViewCreated adds the progress header to the layout and sets up every grid and click
 * handler. Each grid's row count is chosen once, from list sizes read at that moment. onStart then
 * reloads all sections from SharedPrefsUserInfoRepository, so the screen reflects changes made on
 * other screens each time it becomes visible. The see-all buttons all navigate to one destination,
 * and each passes a different status code in the bundle.
 */
package com.lanridor.earthhero.ui.myactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.databinding.FragmentMyActionsBinding
import com.lanridor.earthhero.feature.action.ActionImpactProgressLevelModel
import com.lanridor.earthhero.ui.common.ActionAdapter
import com.lanridor.earthhero.ui.common.ActionViewHolder
import com.lanridor.earthhero.ui.common.EarthPointsProgressView
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import com.lanridor.earthhero.ui.common.earthpoints.AchievedLevelsBottomSheetDialogFragment
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewThreeQuestions
import com.lanridor.earthhero.ui.dashboard.CompactProgressSpacingItemDecoration
import com.lanridor.earthhero.ui.intro.MainActivity
import com.github.mmin18.widget.RealtimeBlurView

class MyActionsFragment : Fragment() {

    /**
     * Assigned in onCreateView; every read goes through binding below.
     */
    private var _binding: FragmentMyActionsBinding? = null

    /**
     * Non-null view of _binding; the !! throws if it is read before onCreateView has run. In this
     * class it is only read by refreshNotForMeActions.
     */
    private val binding get() = _binding!!
    /**
     * Created in onViewCreated rather than inflated from the layout; refreshImpactProgress needs
     * it, which holds because onStart runs after onViewCreated.
     */
    private lateinit var earthPointsProgressView: EarthPointsProgressView
    /**
     * The four adapters are created once per fragment instance and only get content through
     * setData in the refresh methods, so a hidden section can keep its last list.
     */
    private val savedActionsAdapter = ActionAdapter(ActionViewHolder.Size.COMPACT, false, false)
    private val inProgressActionsAdapter = ActionAdapter(ActionViewHolder.Size.COMPACT, false, false)
    private val completedActionsAdapter = ActionAdapter(ActionViewHolder.Size.COMPACT, false, false)
    private val notForMeActionsAdapter = ActionAdapter(ActionViewHolder.Size.COMPACT, false, false)
    /**
     * Views for each section are found in onViewCreated and stay fixed while the fragment's view
     * exists.
     */
    private lateinit var savedCountTextView: TextView
    private lateinit var savedSubTitleTextView: TextView
    private lateinit var savedActionsView: RecyclerView
    private lateinit var savedActionsSeeAllButton: Button
    private lateinit var inProgressCountTextView: TextView
    private lateinit var inProgressSubTitleTextView: TextView
    private lateinit var inProgressActionsView: RecyclerView
    private lateinit var inProgressActionsSeeAllButton: Button
    private lateinit var completedCountTextView: TextView
    private lateinit var completedSubTitleTextView: TextView
    private lateinit var completedActionsView: RecyclerView
    private lateinit var completedActionsSeeAllButton: Button
    private lateinit var notForMeCountTextView: TextView
    private lateinit var notForMeSubTitleTextView: TextView
    private lateinit var notForMeActionsView: RecyclerView
    private lateinit var notForMeActionsSeeAllButton: Button

    /**
     * Pop-up views, all assigned in setupInfoPopUp.
     */
    private lateinit var infoPopUpView: InfoPopUpViewThreeQuestions
    private lateinit var infoShadedBackground: ShadedBackgroundView
    private lateinit var infoBlurredBackground: RealtimeBlurView
    private lateinit var infoPopUpViewLayout: ConstraintLayout
    private lateinit var infoButton: Button
    private lateinit var infoCloseButton: Button
    private lateinit var infoPlusButton1: ImageButton
    private lateinit var infoPlusButton2: ImageButton
    private lateinit var infoPlusButton3: ImageButton
    private lateinit var infoQuestion1Title: TextView
    private lateinit var infoQuestion2Title: TextView
    private lateinit var infoQuestion3Title: TextView
    private lateinit var infoQuestion1Body: TextView
    private lateinit var infoQuestion2Body: TextView
    private lateinit var infoQuestion3Body: TextView

    /**
     * Values stored under ACTION_STATUS in the see-all navigation bundle; the destination tells
     * the lists apart only by this number. LIKED is sent for the saved section and DISLIKED for
     * not for me.
     */
    companion object {
        private const val ACTION_STATUS = "actionStatus"
        private const val IN_PROGRESS = 1
        private const val COMPLETED = 2
        private const val LIKED = 3
        private const val DISLIKED = 4
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMyActionsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Snapshot read once, only to choose the grid span counts. Later refreshes in onStart do
        // not change those spans until the view is created again.
        val userInfo = SharedPrefsUserInfoRepository.instance().get()
        val horizontalSpacer = resources.getDimensionPixelSize(R.dimen.standard_horizontal_spacer)
        val verticalSpacerHalf =
            resources.getDimensionPixelSize(R.dimen.standard_vertical_spacer_half)
        // Full width, with horizontal spacer margins on both sides, half a vertical spacer on top
        // and no bottom margin.
        val impactProgressLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(horizontalSpacer, verticalSpacerHalf, horizontalSpacer, 0)
        }
        earthPointsProgressView = EarthPointsProgressView(view.context)
        earthPointsProgressView.layoutParams = impactProgressLayoutParams
        // Index 0 places the progress header above all other children of linear_layout.
        view.findViewById<LinearLayout>(R.id.linear_layout).addView(earthPointsProgressView, 0)

        val spacing = resources.getDimensionPixelSize(R.dimen.progress_grid_spacing)
        savedCountTextView = view.findViewById(R.id.title_count_saved)
        savedSubTitleTextView = view.findViewById(R.id.subtitle_saved_actions)
        savedActionsSeeAllButton = view.findViewById(R.id.see_all_actions_saved)
        savedActionsSeeAllButton.setOnClickListener { seeAllSavedClick() }
        // In a horizontal GridLayoutManager the span count is the number of rows. One item gets a
        // single row, while 0 or 2 or more get two rows. For example, 3 saved actions fill column
        // one with items 0 and 1, then item 2 starts column two.
        val savedSpan = if (userInfo.actionsSaved.size == 1) 1 else 2
        savedActionsView = view.findViewById(R.id.saved_recycler_view)
        savedActionsView.layoutManager =
            GridLayoutManager(context, savedSpan, RecyclerView.HORIZONTAL, false)
        // The decoration gets the same span count as the layout manager, so its spacing matches
        // the row layout.
        savedActionsView.addItemDecoration(CompactProgressSpacingItemDecoration(savedSpan, spacing))
        savedActionsView.adapter = savedActionsAdapter

        inProgressCountTextView = view.findViewById(R.id.title_count)
        inProgressSubTitleTextView = view.findViewById(R.id.subtitle_in_progress_actions)
        inProgressActionsSeeAllButton = view.findViewById(R.id.see_all_actions_in_progress)
        inProgressActionsSeeAllButton.setOnClickListener { seeAllInProgressClick() }
        // Same one-or-two-row rule as the saved grid, applied to the in-progress list.
        val inProgressSpan = if (userInfo.actionsInProgress.size == 1) 1 else 2
        inProgressActionsView = view.findViewById(R.id.progress_recycler_view)
        inProgressActionsView.layoutManager =
            GridLayoutManager(context, inProgressSpan, RecyclerView.HORIZONTAL, false)
        inProgressActionsView.addItemDecoration(
            CompactProgressSpacingItemDecoration(
                inProgressSpan,
                spacing
            )
        )
        inProgressActionsView.adapter = inProgressActionsAdapter

        completedCountTextView = view.findViewById(R.id.title_count_completed)
        completedSubTitleTextView = view.findViewById(R.id.subtitle_completed_actions)
        completedActionsSeeAllButton = view.findViewById(R.id.see_all_actions_completed)
        completedActionsSeeAllButton.setOnClickListener { seeAllCompletedClick() }
        // Same span rule, applied to the completed list.
        val completedSpan = if (userInfo.actionsCompleted.size == 1) 1 else 2
        completedActionsView = view.findViewById(R.id.completed_recycler_view)
        completedActionsView.layoutManager =
            GridLayoutManager(context, completedSpan, RecyclerView.HORIZONTAL, false)
        completedActionsView.addItemDecoration(
            CompactProgressSpacingItemDecoration(
                completedSpan,
                spacing
            )
        )
        completedActionsView.adapter = completedActionsAdapter

        notForMeCountTextView = view.findViewById(R.id.title_count_not_for_me)
        notForMeSubTitleTextView = view.findViewById(R.id.subtitle_not_for_me_actions)
        notForMeActionsSeeAllButton = view.findViewById(R.id.see_all_actions_not_for_me)
        notForMeActionsSeeAllButton.setOnClickListener { seeAllNotForMeClick() }
        // Same span rule, applied to the not-for-me list.
        val notForMeSpan = if (userInfo.actionsNotForMe.size == 1) 1 else 2
        notForMeActionsView = view.findViewById(R.id.not_for_me_recycler_view)
        notForMeActionsView.layoutManager =
            GridLayoutManager(context, notForMeSpan, RecyclerView.HORIZONTAL, false)
        notForMeActionsView.addItemDecoration(
            CompactProgressSpacingItemDecoration(
                notForMeSpan,
                spacing
            )
        )
        notForMeActionsView.adapter = notForMeActionsAdapter
        // Runs last, after the view exists, because setupInfoPopUp looks up views through
        // requireView().
        setupInfoPopUp()
    }

    /**
     * Refreshing here, not in onViewCreated, also updates the sections when the user comes back
     * from a see-all screen or another tab.
     */
    override fun onStart() {
        super.onStart()
        refreshDynamicData()
    }

    /**
     * Each refresh method reads the repository again on its own, so every section shows the stored
     * state at the time of its call.
     */
    private fun refreshDynamicData() {
        refreshImpactProgress()
        refreshSavedActions()
        refreshInProgressActions()
        refreshCompletedActions()
        refreshNotForMeActions()
    }

    private fun refreshImpactProgress() {
        // Stored ids of completed actions; mapNotNull drops any id for which
        // ActionObjects.getActionById returns null.
        val achievedActionIds = SharedPrefsUserInfoRepository.instance().get().actionsCompleted

        val achievedActions = achievedActionIds.mapNotNull { ActionObjects.getActionById(it) }

        // The level model is derived only from the completed actions that could be resolved.
        val impactProgressLevelModel =
            ActionImpactProgressLevelModel.calculateImpactProgress(achievedActions)

        earthPointsProgressView.setData(
            SharedPrefsUserInfoRepository.instance().get().userGender,
            impactProgressLevelModel
        )

        // The listener is set again on every refresh, so the bottom sheet always receives the
        // model computed in the latest refresh.
        earthPointsProgressView.setOnIconClickListener {
            AchievedLevelsBottomSheetDialogFragment.show(
                childFragmentManager,
                impactProgressLevelModel
            )
        }
    }

    private fun refreshSavedActions() {
        val userInfo = SharedPrefsUserInfoRepository.instance().get()
        // When the list is empty the count text is cleared, the "none" subtitle is shown and the
        // grid is hidden; the adapter keeps its earlier data.
        if (userInfo.actionsSaved.isEmpty()) {
            savedCountTextView.text = ""
            savedSubTitleTextView.text = resources.getString(R.string.actions_saved_none_sub_title)
            savedActionsView.visibility = View.GONE
        } else {
            // Ids with no matching action are dropped from the cards.
            savedActionsAdapter.setData(
                userInfo.actionsSaved.mapNotNull { ActionObjects.getActionById(it) })
            // The count comes from the stored id list, so it can be larger than the number of
            // cards after unknown ids are dropped. For example, 3 ids with 1 unknown show " (3)"
            // above 2 cards. The leading space separates the count from the title text.
            savedCountTextView.text = " (${userInfo.actionsSaved.size})"
            savedSubTitleTextView.text = resources.getString(R.string.actions_saved_sub_title)
            savedActionsView.visibility = View.VISIBLE
        }
    }

    private fun refreshInProgressActions() {
        val userInfo = SharedPrefsUserInfoRepository.instance().get()
        // Same empty and non-empty handling as the saved section, with in-progress strings.
        if (userInfo.actionsInProgress.isEmpty()) {
            inProgressCountTextView.text = ""
            inProgressSubTitleTextView.text =
                resources.getString(R.string.action_in_progress_none)
            inProgressActionsView.visibility = View.GONE
        } else {
            inProgressActionsAdapter.setData(
                userInfo.actionsInProgress.mapNotNull { ActionObjects.getActionById(it) })
            inProgressCountTextView.text = " (${userInfo.actionsInProgress.size})"
            inProgressSubTitleTextView.text = resources.getString(R.string.home_in_progress_sub_title)
            inProgressActionsView.visibility = View.VISIBLE
        }
    }

    private fun refreshCompletedActions() {
        val userInfo = SharedPrefsUserInfoRepository.instance().get()
        // Same empty and non-empty handling, with the completed strings.
        if (userInfo.actionsCompleted.isEmpty()) {
            completedCountTextView.text = ""
            completedSubTitleTextView.text = resources.getString(R.string.action_complete_none)
            completedActionsView.visibility = View.GONE
        } else {
            completedActionsAdapter.setData(
                userInfo.actionsCompleted.mapNotNull { ActionObjects.getActionById(it) })
            completedCountTextView.text = " (${userInfo.actionsCompleted.size})"
            completedSubTitleTextView.text = resources.getString(R.string.action_complete_sub_title)
            completedActionsView.visibility = View.VISIBLE
        }
    }

    private fun refreshNotForMeActions() {
        val userInfo = SharedPrefsUserInfoRepository.instance().get()
        // Unlike the other sections, an empty list hides the whole section container, header
        // included, and leaves the count and subtitle unchanged.
        if (userInfo.actionsNotForMe.isEmpty()) {
            binding.notForMeActionsContainer.root.visibility = View.GONE
        } else {
            // The container has to be made visible again here, because an earlier refresh may have
            // hidden it.
            binding.notForMeActionsContainer.root.visibility = View.VISIBLE
            notForMeActionsAdapter.setData(
                userInfo.actionsNotForMe.mapNotNull { ActionObjects.getActionById(it) })
            notForMeCountTextView.text = " (${userInfo.actionsNotForMe.size})"
            notForMeSubTitleTextView.text =
                resources.getString(R.string.actions_not_for_me_sub_title)
            notForMeActionsView.visibility = View.VISIBLE
        }
    }

    /**
     * Saved actions are sent to the shared see-all destination with the LIKED status.
     */
    private fun seeAllSavedClick() {
        val bundle = bundleOf(ACTION_STATUS to LIKED)
        // All four see-all handlers use this same navigation action and differ only in the status
        // value.
        findNavController().navigate(R.id.action_my_actions_fragment_to_see_all_actions_fragment, bundle)
    }

    private fun seeAllInProgressClick() {
        val bundle = bundleOf(ACTION_STATUS to IN_PROGRESS)
        findNavController().navigate(R.id.action_my_actions_fragment_to_see_all_actions_fragment, bundle)
    }

    private fun seeAllCompletedClick() {
        val bundle = bundleOf(ACTION_STATUS to COMPLETED)
        findNavController().navigate(R.id.action_my_actions_fragment_to_see_all_actions_fragment, bundle)
    }

    private fun seeAllNotForMeClick() {
        val bundle = bundleOf(ACTION_STATUS to DISLIKED)
        findNavController().navigate(R.id.action_my_actions_fragment_to_see_all_actions_fragment, bundle)
    }

    /**
     * Must be called after the fragment's view exists, because requireView() throws otherwise.
     */
    private fun setupInfoPopUp() {
        infoPopUpView = requireView().findViewById(R.id.info_pop_up_view)
        infoShadedBackground = requireView().findViewById(R.id.shaded_info_background_view)
        infoBlurredBackground = requireView().findViewById(R.id.blurred_info_background_view)
        infoPopUpViewLayout =
            requireView().findViewById(R.id.info_pop_up_module_constraint_layout)


        // The info button opens the pop-up. The close button and both background overlays all lead
        // to the same close routine.
        infoButton = requireView().findViewById(R.id.info_button_impact_progress)
        infoCloseButton = requireView().findViewById(R.id.closeButton)

        infoPlusButton1 = requireView().findViewById(R.id.plus_button1)
        infoPlusButton2 = requireView().findViewById(R.id.plus_button2)
        infoPlusButton3 = requireView().findViewById(R.id.plus_button3)

        infoQuestion1Title = requireView().findViewById(R.id.info_question1)
        infoQuestion2Title = requireView().findViewById(R.id.info_question2)
        infoQuestion3Title = requireView().findViewById(R.id.info_question3)

        infoQuestion1Body = requireView().findViewById(R.id.actions_list_body1)
        infoQuestion2Body = requireView().findViewById(R.id.actions_list_body2)
        infoQuestion3Body = requireView().findViewById(R.id.actions_list_body3)

        infoButton.setOnClickListener {
            infoButtonTapped()
        }

        infoCloseButton.setOnClickListener {
            infoCloseButtonTapped()
        }

        infoShadedBackground.setOnClickListener {
            infoCloseButtonTapped()
        }

        infoBlurredBackground.setOnClickListener {
            infoCloseButtonTapped()
        }

        // The plus button and the question title both toggle the same answer body.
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

        infoPlusButton3.setOnClickListener {
            infoButton3Tapped()
        }

        infoQuestion3Title.setOnClickListener {
            infoButton3Tapped()
        }
    }

    /**
     * Fades both overlays in to 0.7 alpha over 300 ms. The pop-up is transparent while it runs a
     * first 300 ms slide down by one screen height, where fillAfter keeps it. On that slide's end
     * it becomes opaque and slides back up to its place, so the user sees only the upward slide,
     * about 600 ms after the tap.
     */
    private fun infoButtonTapped() {
        infoShadedBackground.visibility = View.VISIBLE
        // animate() starts the property animation on its own on a following frame, so setting the
        // duration here still takes effect.
        infoShadedBackground.animate().alpha(0.7F).setDuration(300);

        infoBlurredBackground.visibility = View.VISIBLE
        infoBlurredBackground.animate().alpha(0.7F).setDuration(300);

        // Resets alpha because a previous close leaves the pop-up transparent and GONE.
        infoPopUpView.alpha = 0F
        infoPopUpView.visibility = View.VISIBLE

        val slideUp =
            TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight)
        slideUp.fillAfter = true
        slideUp.duration = 300
        slideUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            // The second slide moves from screenHeight back to offset 0, ending at the pop-up's
            // laid-out position.
            override fun onAnimationEnd(animation: Animation) {
                infoPopUpView.alpha = 1F
                val slideDown = TranslateAnimation(
                    0f, 0f, MainActivity.screenHeight, 0f
                )
                slideDown.fillAfter = true
                slideDown.duration = 300
                infoPopUpView.startAnimation(slideDown)

            }
        })
        infoPopUpView.startAnimation(slideUp)
    }

    /**
     * The shaded overlay fades to 0 and stays visible until the slide ends. The blurred overlay
     * starts a fade but is set to GONE at once. The pop-up slides down one screen height over 300
     * ms.
     */
    private fun infoCloseButtonTapped() {
        infoShadedBackground.animate().alpha(0F).setDuration(300);

        infoBlurredBackground.animate().alpha(0F).setDuration(300);
        infoBlurredBackground.visibility = View.GONE

        // There is no fillAfter here, so the pop-up would jump back at the end; setting it
        // transparent and GONE in onAnimationEnd hides that jump.
        val slideDown = TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight)
        slideDown.duration = 300
        slideDown.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            // Leaves the pop-up transparent and GONE, the state infoButtonTapped expects before
            // opening again.
            override fun onAnimationEnd(animation: Animation) {
                infoPopUpView.alpha = 0F
                infoPopUpView.visibility = View.GONE
                infoShadedBackground.visibility = View.GONE
            }
        })
        infoPopUpView.startAnimation(slideDown)

    }

    /**
     * If the answer is VISIBLE it is hidden and the plus icon is shown. From any other state, GONE
     * or INVISIBLE, it is shown and the minus icon is set.
     */
    private fun infoButton1Tapped() {
        if (infoQuestion1Body.visibility == View.VISIBLE) {
            infoQuestion1Body.visibility = View.GONE
            infoPlusButton1.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion1Body.visibility = View.VISIBLE
            infoPlusButton1.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Same toggle, applied to the second question.
     */
    private fun infoButton2Tapped() {
        if (infoQuestion2Body.visibility == View.VISIBLE) {
            infoQuestion2Body.visibility = View.GONE
            infoPlusButton2.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion2Body.visibility = View.VISIBLE
            infoPlusButton2.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Same toggle, applied to the third question.
     */
    private fun infoButton3Tapped() {
        if (infoQuestion3Body.visibility == View.VISIBLE) {
            infoQuestion3Body.visibility = View.GONE
            infoPlusButton3.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion3Body.visibility = View.VISIBLE
            infoPlusButton3.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

}
