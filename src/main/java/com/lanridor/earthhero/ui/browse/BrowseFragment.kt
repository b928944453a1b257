/*
 * Shows the list of actions the user can browse, narrowed and ordered by a filter/sort card whose
 * selections live in an ActionFilterCardInformation object. That object is edited in memory while
 * the user taps the card and saved as Gson JSON in SharedPreferences. reloadRecyclerView rereads
 * the saved copy and runs the full catalogue through status filtering and personalization, then
 * either a collection or a search query, then category filtering and sorting, and hands the result
 * to BrowseAdapter. onCreateView must run first to assign the lateinit views, onViewCreated paints
 * the card from the saved state, and onStart rebuilds the list. The screen also has a
 * seven-question info pop-up and a one-time target-progress tooltip, both animated over the list.
 */
package com.lanridor.earthhero.ui.browse

import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mmin18.widget.RealtimeBlurView
import com.google.gson.Gson
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ActionCollectionObjects
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.model.ActionCategory
import com.lanridor.earthhero.data.model.ActionFilterCardInformation
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.databinding.FragmentBrowseActionsBinding
import com.lanridor.earthhero.feature.action.ActionFilterByStatus
import com.lanridor.earthhero.feature.action.ActionPersonalizationModel
import com.lanridor.earthhero.ui.common.ActionViewHolder
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewSevenQuestions
import com.lanridor.earthhero.ui.intro.MainActivity
import java.text.CollationKey
import java.text.Collator
import java.util.Locale
import timber.log.Timber

/**
 * Fragment listing browsable actions with a filter/sort card and a seven-question info pop-up;
 * each lateinit view is assigned in onCreateView and must not be read before it, or access throws.
 */
class BrowseFragment: Fragment() {

    /**
     * Backing reference for the view binding; set in onCreateView and cleared in onDestroyView, so
     * it is non-null only while the fragment has a view.
     */
    private var _binding: FragmentBrowseActionsBinding? = null
    /**
     * Non-null view of _binding; the !! throws NullPointerException if it is read before
     * onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var mainConstraintLayout: ConstraintLayout
    private lateinit var toolbar: Toolbar
    private lateinit var recyclerView: RecyclerView
    private lateinit var numberActionsSubTitleTextView: TextView
    private lateinit var toolTipTargetProgressLayout: View
    /**
     * Created once with the fragment rather than per view, so it outlives each view hierarchy;
     * onCreateView attaches it to the new RecyclerView, onDestroyView detaches it, and
     * reloadRecyclerView feeds it through setData.
     */
    private val adapter = BrowseAdapter(ActionViewHolder.Size.FULL, true)

    private lateinit var filterSortView: FilterSortView
    private lateinit var sortGroup: ConstraintLayout
    private lateinit var sortByChip: FilterChipView
    private lateinit var titleTextViewSortFilter: TextView
    private lateinit var filterSortBackground: ShadedBackgroundView
    private lateinit var filterSortBlurredBackground: RealtimeBlurView
    private lateinit var resetButton: TextView
    private lateinit var doneButton: TextView

    private lateinit var categoryGroup: ConstraintLayout
    private lateinit var categoryChip: FilterChipView
    private lateinit var foodTextView: TextView
    private lateinit var familyTextView: TextView
    private lateinit var outsideTextView: TextView
    private lateinit var travelTextView: TextView
    private lateinit var energyTextView: TextView
    private lateinit var homeTextView: TextView
    private lateinit var stuffTextView: TextView
    private lateinit var resilienceTextView: TextView
    /**
     * True while the filter/sort card is shown; filterButtonTapped reads it to choose between
     * opening and closing, and hideFilterCard resets it to false before its animation starts.
     */
    private var isFilterCardOpen: Boolean = false
    /**
     * In-memory filter and sort selections. Card taps edit this object directly, but only
     * saveFilterCardState persists it; loadFilterCardState and reloadRecyclerView replace it with
     * the saved copy whenever one exists, which drops edits that were never saved.
     */
    private var actionFilterCardInformation = ActionFilterCardInformation()
    /**
     * Used both as the SharedPreferences file name and as the key of the single JSON string stored
     * in that file.
     */
    private val prefName = "ActionFilterCardInformation"
    /**
     * Serializes actionFilterCardInformation to JSON when saving and parses it back into a new
     * object when loading.
     */
    private val gson = Gson()

    private lateinit var checkFoodImageView: ImageView
    private lateinit var checkFamilyImageView: ImageView
    private lateinit var checkOutsideImageView: ImageView
    private lateinit var checkTransportImageView: ImageView
    private lateinit var checkEnergyImageView: ImageView
    private lateinit var checkHomeImageView: ImageView
    private lateinit var checkStuffImageView: ImageView
    private lateinit var checkResilienceImageView: ImageView
    private lateinit var advocacyTextView: TextView

    private lateinit var checkAdvocacyImageView: ImageView
    private lateinit var nameImageView: ImageView
    private lateinit var nameCheckImageView: ImageView
    private lateinit var nameTextView: TextView
    private lateinit var easeImageView: ImageView
    private lateinit var easeCheckImageView: ImageView
    private lateinit var easeTextView: TextView
    private lateinit var impactCheckImageView: ImageView
    private lateinit var impactImageView: ImageView
    private lateinit var impactTextView: TextView
    private lateinit var healthTextView: TextView
    private lateinit var healthCheckImageView: ImageView
    private lateinit var healthImageView: ImageView
    private lateinit var moneySavedTextView: TextView
    private lateinit var moneySavedImageView: ImageView
    private lateinit var moneySavedCheckImageView: ImageView
    private lateinit var timeSavedTextView: TextView
    private lateinit var timeSavedImageView: ImageView
    private lateinit var timeSavedCheckImageView: ImageView

    private lateinit var recentTextView: TextView
    private lateinit var recentImageView: ImageView
    private lateinit var recentCheckImageView: ImageView
    private lateinit var impactEaseTextView: TextView
    private lateinit var impactEaseImageView: ImageView
    private lateinit var impactEaseCheckImageView: ImageView
    private lateinit var catSubtitleTextView: TextView

    private lateinit var infoShadedBackground: ShadedBackgroundView
    private lateinit var infoButton: Button
    private lateinit var infoPlusButton1: ImageButton
    private lateinit var infoPlusButton2: ImageButton
    private lateinit var infoPlusButton3: ImageButton
    private lateinit var infoPlusButton4: ImageButton
    private lateinit var infoPlusButton5: ImageButton
    private lateinit var infoPlusButton6: ImageButton
    private lateinit var infoPlusButton7: ImageButton
    private lateinit var infoPopUpViewLayout: ConstraintLayout
    private lateinit var infoPopUpView: InfoPopUpViewSevenQuestions
    private lateinit var infoBlurredBackground: RealtimeBlurView
    private lateinit var infoCloseButton: Button

    private lateinit var infoQuestion1Title: TextView
    private lateinit var infoQuestion1Body: TextView

    private lateinit var infoQuestion2Title: TextView
    private lateinit var infoQuestion2Body: TextView

    private lateinit var infoQuestion3Title: TextView
    private lateinit var infoQuestion3Body: TextView

    private lateinit var infoQuestion4Title: TextView
    private lateinit var infoQuestion4Body: TextView

    private lateinit var infoQuestion5Title: TextView
    private lateinit var infoQuestion5Body: TextView

    private lateinit var infoQuestion6Title: TextView
    private lateinit var infoQuestion6Body: TextView

    private lateinit var infoQuestion7Title: TextView
    private lateinit var infoQuestion7Body: TextView

    /**
     * Size of the last list handed to the adapter; written by reloadRecyclerView just before
     * showClearFilterButton reads it to build the count subtitle.
     */
    var numberActions: Int = 0

    /**
     * Set to true by applyButtonTapped, clearFilterButtonTapped and the search path of
     * handleActionsQuery; reloadRecyclerView consumes it to scroll the list back to the top once,
     * then resets it to false.
     */
    var isFilterChange: Boolean = false

    /**
     * Names both the SharedPreferences file and the Boolean key inside it that records whether the
     * target-progress tooltip has already been scheduled.
     */
    private val prefNameTargetProgressToolTip = "BrowseFragmentTargetProgressToolTip"

    /**
     * Inflates the layout, looks up every view into the lateinit fields and wires the listeners.
     * The order matters: setupInfoPopUp, the Japanese check and setListeners each touch fields
     * that must already be assigned above them, or the lateinit access throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // Inflate the layout via the binding
        _binding =
            FragmentBrowseActionsBinding.inflate(inflater, container, false)
        // The binding root is a FrameLayout; every later lookup searches within it by id.
        val view: FrameLayout = binding.root

        // The scroll listeners added while a card or pop-up is open repaint this layout's
        // background.
        mainConstraintLayout = view.findViewById(R.id.main_constraint_layout)

        recyclerView = view.findViewById(R.id.browse_actions_recycler_view)
        // A vertical LinearLayoutManager; onViewCreated adds the divider decoration and
        // reloadRecyclerView supplies the items.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Assign widgets to variables
        toolbar = view.findViewById(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        // The back arrow delegates to the activity's back handling instead of popping the fragment
        // itself; if the fragment is detached, activity is null and the tap does nothing.
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }


        infoPopUpView = view.findViewById(R.id.info_pop_up_view)

        infoShadedBackground = view.findViewById(R.id.shaded_info_background_view)
        infoBlurredBackground = view.findViewById(R.id.blurred_info_background_view)
        infoPopUpViewLayout = view.findViewById(R.id.info_pop_up_module_constraint_layout)
        infoButton = view.findViewById(R.id.infoButtonActionBrowse)
        infoCloseButton = view.findViewById(R.id.closeButton)
        infoPlusButton1 = view.findViewById(R.id.plus_button1)
        infoPlusButton2 = view.findViewById(R.id.plus_button2)
        infoPlusButton3 = view.findViewById(R.id.plus_button3)
        infoPlusButton4 = view.findViewById(R.id.plus_button4)
        infoPlusButton5 = view.findViewById(R.id.actions_list_plus_button5)
        infoPlusButton6 = view.findViewById(R.id.actions_list_plus_button6)
        infoPlusButton7 = view.findViewById(R.id.actions_list_plus_button7)
        infoQuestion1Title = view.findViewById(R.id.info_question1)
        infoQuestion2Title = view.findViewById(R.id.info_question2)
        infoQuestion3Title = view.findViewById(R.id.info_question3)
        infoQuestion4Title = view.findViewById(R.id.info_question4)
        infoQuestion5Title = view.findViewById(R.id.actions_list_question5)
        infoQuestion6Title = view.findViewById(R.id.actions_list_question6)
        infoQuestion7Title = view.findViewById(R.id.actions_list_question7)
        infoQuestion1Body = view.findViewById(R.id.actions_list_body1)
        infoQuestion2Body = view.findViewById(R.id.actions_list_body2)
        infoQuestion3Body = view.findViewById(R.id.actions_list_body3)
        infoQuestion4Body = view.findViewById(R.id.actions_list_body4)
        infoQuestion5Body = view.findViewById(R.id.actions_list_body5)
        infoQuestion6Body = view.findViewById(R.id.actions_list_body6)
        infoQuestion7Body = view.findViewById(R.id.actions_list_body7)
        // Must follow the lookups above, because it sets click listeners on the info button, the
        // close button, the shaded background and all seven plus buttons and titles.
        setupInfoPopUp()


        // The card, its shade and its blur are shown and hidden together by filterButtonTapped and
        // hideFilterCard.
        filterSortView = view.findViewById(R.id.filter_sort_view)
        filterSortBackground = view.findViewById(R.id.filter_sort_background_view)
        filterSortBlurredBackground = view.findViewById(R.id.blurred_filter_sort_background_view)

        catSubtitleTextView = view.findViewById(R.id.catSubTitleTextView)
        numberActionsSubTitleTextView = view.findViewById(R.id.textViewFragmentBrowseSubTitle)
        moneySavedImageView = view.findViewById(R.id.moneySavedImageView)
        timeSavedImageView = view.findViewById(R.id.timeSavedImageView)
        nameImageView = view.findViewById(R.id.nameImageView)
        impactImageView = view.findViewById(R.id.impactImageView)
        easeImageView = view.findViewById(R.id.easeImageView)
        impactEaseImageView = view.findViewById(R.id.impactEaseImageView)
        recentImageView = view.findViewById(R.id.recentImageView)
        healthImageView = view.findViewById(R.id.healthImageView)
        moneySavedTextView = view.findViewById(R.id.moneySavedTextView)
        timeSavedTextView = view.findViewById(R.id.timeSavedTextView)
        nameTextView = view.findViewById(R.id.nameTextView)
        impactTextView = view.findViewById(R.id.impactTextView)
        easeTextView = view.findViewById(R.id.easeTextView)
        impactEaseTextView = view.findViewById(R.id.impactEaseTextView)
        recentTextView = view.findViewById(R.id.recentTextView)
        healthTextView = view.findViewById(R.id.healthTextView)
        moneySavedCheckImageView = view.findViewById(R.id.moneySavedCheckImageView)
        timeSavedCheckImageView = view.findViewById(R.id.timeSavedCheckImageView)
        nameCheckImageView = view.findViewById(R.id.nameCheckImageView)
        impactCheckImageView = view.findViewById(R.id.impactCheckImageView)
        easeCheckImageView = view.findViewById(R.id.easeCheckImageView)
        impactEaseCheckImageView = view.findViewById(R.id.impactEaseCheckImageView)
        recentCheckImageView = view.findViewById(R.id.recentCheckImageView)
        healthCheckImageView = view.findViewById(R.id.healthCheckImageView)

        // Hide the sort-by-name option for Japanese
        if (Locale.getDefault().language == "ja"){
            // Hiding the image, label and check together removes the whole name option from the
            // sort card; filterSortActions still has a Japanese collator for a "name" value
            // already stored in the card state.
            nameImageView.visibility = View.GONE
            nameTextView.visibility = View.GONE
            nameCheckImageView.visibility = View.GONE
        }

        travelTextView = view.findViewById(R.id.transportTextView)
        foodTextView = view.findViewById(R.id.foodTextView)
        energyTextView = view.findViewById(R.id.energyTextView)
        homeTextView = view.findViewById(R.id.homeTextView)
        stuffTextView = view.findViewById(R.id.stuffTextView)
        outsideTextView = view.findViewById(R.id.outsideTextView)
        familyTextView = view.findViewById(R.id.familyTextView)
        advocacyTextView = view.findViewById(R.id.advocacyTextView)
        resilienceTextView = view.findViewById(R.id.resilienceTextView)
        doneButton = view.findViewById(R.id.doneButton)
        checkTransportImageView = view.findViewById(R.id.checkTransportImageView)
        checkFoodImageView = view.findViewById(R.id.checkFoodImageView)
        checkEnergyImageView = view.findViewById(R.id.checkEnergyImageView)
        checkHomeImageView = view.findViewById(R.id.checkHomeImageView)
        checkStuffImageView = view.findViewById(R.id.checkStuffImageView)
        checkOutsideImageView = view.findViewById(R.id.checkOutsideImageView)
        checkFamilyImageView = view.findViewById(R.id.checkFamilyImageView)
        checkAdvocacyImageView = view.findViewById(R.id.checkAdvocacyImageView)
        checkResilienceImageView = view.findViewById(R.id.checkResilienceImageView)
        titleTextViewSortFilter = view.findViewById(R.id.titleTextViewSortFilter)
        resetButton = view.findViewById(R.id.resetButton)
        sortGroup = view.findViewById(R.id.sort_group)
        categoryGroup = view.findViewById(R.id.category_group)

        sortByChip = view.findViewById(R.id.sortByChip)
        categoryChip = view.findViewById(R.id.categoryChip)



        // Called only after every filter, sort and chip view is assigned, because it attaches a
        // click listener to each of them.
        setListeners()

        toolTipTargetProgressLayout = view.findViewById(R.id.tool_tip_target_progress_layout)
        // Tapping the tooltip starts its fade-out; hideTargetProgressToolTip removes it from the
        // layout a second later.
        toolTipTargetProgressLayout.setOnClickListener {
            hideTargetProgressToolTip()
        }

         // The tooltip is only a candidate when the user has a positive targetCO2e. With zero or a
         // negative value it is removed from the layout and the once-only flag is never written,
         // so it can still appear later once a target exists.
         if (SharedPrefsUserInfoRepository.instance().get().targetCO2e > 0){
             showTargetProgressToolTipCheck()
         }else{
             toolTipTargetProgressLayout.visibility = View.GONE
         }



        // Returns the binding root, so the fragment shows the same hierarchy whose children were
        // stored above.
        return view
    }


    /**
     * Runs after onCreateView has filled every lateinit view, which loadFilterCardState needs in
     * order to paint checks, sort highlights and chips from the saved card state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadFilterCardState()

        // A divider between rows. Each new view brings a fresh RecyclerView, so the decoration is
        // added once per view rather than piling up.
        val itemDecoration = DividerItemDecoration(this.requireContext(), DividerItemDecoration.VERTICAL)
        recyclerView.addItemDecoration(itemDecoration)
    }
    /**
     * Rebuilds the list every time the fragment starts, so it reflects the saved filter and the
     * current user info each time the fragment becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        // Show all the actions available
        reloadRecyclerView()
    }

    /**
     * Recomputes the displayed list from scratch: reloads the saved card state, narrows
     * ActionObjects.getAllAction() by user status and personalization, applies either the
     * collection or the search path, runs filterSortActions, and finally updates the count
     * subtitle and the adapter.
     */
    private fun reloadRecyclerView() {
        // reload config
        val sharedPrefs = requireContext().getSharedPreferences(prefName, 0)
        val json = sharedPrefs.getString(prefName, "")
        // With no saved JSON, as on first run, the current object is kept; it starts with the
        // defaults of ActionFilterCardInformation().
        if (!json.isNullOrEmpty()) {
            actionFilterCardInformation =
                gson.fromJson(json, ActionFilterCardInformation::class.java)
        }

        var tmpActions: List<ActionInformation> = emptyList()
        val userInfo = SharedPrefsUserInfoRepository.instance().get()

        // Collection mode takes priority over a search query; queryExists is only consulted in the
        // else branch.
        if (actionFilterCardInformation.collectionSelected) {
            // The three include flags are passed as true here, whereas the non-collection path
            // below relies on the call's default arguments.
            val uncompletedActions = ActionFilterByStatus.filter(
                ActionObjects.getAllAction(), userInfo,
                includeCompleted = true, includeInProgress = true, includeSaved = true
            )
            val modActions = ActionPersonalizationModel.filter(uncompletedActions, userInfo)
            // Appends specific completed actions for some collections; an appended action survives
            // the next step only if the collection's own id list contains it.
            val adjustedActions = adjustCollectionForCompleted(
                modActions,
                actionFilterCardInformation.collectionId
            )
            // Keeps only actions whose id is listed in the chosen collection; an unknown
            // collectionId leaves the list unchanged.
            val filteredCollectionActions = filterCollectionActions(
                actionFilterCardInformation.collectionId, adjustedActions
            )
            // Collection mode still applies the category flags and the sort order from the card.
            tmpActions = filterSortActions(filteredCollectionActions)
        } else {
            // Reads the user info from the repository again instead of reusing a local value.
            val uncompletedActions = ActionFilterByStatus.filter(
                ActionObjects.getAllAction(),
                SharedPrefsUserInfoRepository.instance().get()
            )
            var modActions = ActionPersonalizationModel.filter(
                uncompletedActions,
                SharedPrefsUserInfoRepository.instance().get()
            )
            // A search replaces the list with its matches before category filtering.
            // handleActionsQuery may also switch every category on and save that, so an earlier
            // category choice does not hide the matches.
            if (actionFilterCardInformation.queryExists) {
                modActions =
                    handleActionsQuery(actionFilterCardInformation.query, modActions)
                tmpActions = filterSortActions(modActions)
            } else {
                tmpActions = filterSortActions(modActions)
            }

        }

        // Counted after all filtering, so the subtitle matches exactly what the adapter shows.
        numberActions = tmpActions.size
        showClearFilterButton()
        adapter.setData(tmpActions)
        // Only explicit filter changes jump to the top; ordinary reloads from onStart keep the
        // current scroll position.
        if (isFilterChange) {
            recyclerView.smoothScrollToPosition(0)
            isFilterChange = false
        }
    }

    /** Sometimes the actions in collections need to be adjusted based on if they have been
     * completed or not. If the user has completed certain actions, the following function
     * adds them back to the collection in case they were hidden due to the completion.
     * */
    fun adjustCollectionForCompleted(
        actionsList: List<ActionInformation>, collectionID: Int
    ): List<ActionInformation> {
        // Works on a mutable copy, so the caller's list is not modified. Matches are appended at
        // the end, and distinct() removes duplicates of actions already present when the method
        // returns, using ActionInformation's equals.
        val tempList: MutableList<ActionInformation> = actionsList.toMutableList()
        // Looked up from the full catalogue rather than from actionsList, because the completed
        // actions being restored may already have been filtered out of actionsList.
        val allActions = ActionObjects.getAllAction()
        val userInfo = SharedPrefsUserInfoRepository.instance().get()

        // Handle Composting
        val compostID = 9
        val uncompostID = 8
        // Collection 1 restores the compost, refuse, refill-bottle and buy-used/repair/sustain
        // actions the user has completed. Each lookup with filter { }[0] requires that id to exist
        // in getAllAction(), otherwise it throws IndexOutOfBoundsException.
        if (collectionID == 1) {
            // Uncompost -> Compost
            if (userInfo.actionsCompleted.contains(uncompostID)) {
                // Example: if actionsCompleted contains 8, the single catalogue entry with id 8 is
                // appended whether or not actionsList already holds it; distinct() later removes a
                // second copy.
                val adjustedCompostAction = allActions.filter { it.id == uncompostID }[0]
                tempList.add(adjustedCompostAction)
            }

            // Compost
            if (userInfo.actionsCompleted.contains(compostID)) {
                val adjustedCompostAction = allActions.filter { it.id == compostID }[0]
                tempList.add(adjustedCompostAction)
            }
            // Refuse
            val refuseActionID = 40
            if (userInfo.actionsCompleted.contains(refuseActionID)) {
                val refuseAction = allActions.filter { it.id == refuseActionID }[0]
                tempList.add(refuseAction)
            }
            // Refill bottles
            val refillBottlesActionID = 78
            if (userInfo.actionsCompleted.contains(refillBottlesActionID)) {
                val refillBottlesAction =
                    allActions.filter { it.id == refillBottlesActionID }[0]
                tempList.add(refillBottlesAction)
            }

            // Buy Used --> Repair --> Sustain
            val buyUsedProductsID = 234
            if (userInfo.actionsCompleted.contains(buyUsedProductsID)) {
                val buyUsedProductsAction =
                    allActions.filter { it.id == buyUsedProductsID }[0]
                tempList.add(buyUsedProductsAction)
            }

            val repairFixItActionID = 235
            if (userInfo.actionsCompleted.contains(repairFixItActionID)) {
                val repairFixItAction = allActions.filter { it.id == repairFixItActionID }[0]
                tempList.add(repairFixItAction)
            }
            val sustainConsumptionActionID = 241
            if (userInfo.actionsCompleted.contains(sustainConsumptionActionID)) {
                val sustainConsumptionAction =
                    allActions.filter { it.id == sustainConsumptionActionID }[0]
                tempList.add(sustainConsumptionAction)
            }
        }

        // Handle Solar
        if (collectionID == 4) {
            // Solar
            val solarActionID = 696
            // Collection 4 restores the solar, solar water heater and wind turbine actions;
            // collection 5 below restores only solar, using the same lookup.
            if (userInfo.actionsCompleted.contains(solarActionID)) {
                val solarAction = allActions.filter { it.id == solarActionID }[0]
                tempList.add(solarAction)
            }
            // solar water heater
            val solarWaterHeaterID = 569
            if (userInfo.actionsCompleted.contains(solarWaterHeaterID)) {
                val solarWaterHeaterAction =
                    allActions.filter { it.id == solarWaterHeaterID }[0]
                tempList.add(solarWaterHeaterAction)
            }
            // Wind turbine
            val windTurbineID = 622
            if (userInfo.actionsCompleted.contains(windTurbineID)) {
                val windTurbineAction = allActions.filter { it.id == windTurbineID }[0]
                tempList.add(windTurbineAction)
            }
        }
        // These are separate if blocks rather than else-if, but because collectionID holds a
        // single value, only one block runs.
        if (collectionID == 5) {
            // Solar
            val solarActionID = 696
            if (userInfo.actionsCompleted.contains(solarActionID)) {
                val solarAction = allActions.filter { it.id == solarActionID }[0]
                tempList.add(solarAction)
            }
        }
        // Handle compost and recycling
        if (collectionID == 8) {
            // Uncompost -> Compost
            if (userInfo.actionsCompleted.contains(uncompostID)) {
                // Collection 8 repeats the compost pair from collection 1 and adds the recycling
                // and paper-free receipt actions.
                val adjustedCompostAction = allActions.filter { it.id == uncompostID }[0]
                tempList.add(adjustedCompostAction)
            }

            // Compost
            if (userInfo.actionsCompleted.contains(compostID)) {
                val adjustedCompostAction = allActions.filter { it.id == compostID }[0]
                tempList.add(adjustedCompostAction)
            }
            // Conventional Recycling
            val conventionalRecyclingAction = 157
            if (userInfo.actionsCompleted.contains(conventionalRecyclingAction)) {
                val conventionalRecycling =
                    allActions.filter { it.id == conventionalRecyclingAction }[0]
                tempList.add(conventionalRecycling)
            }
            // aluminum can recycling
            val aluminumCansRecycling = 114
            if (userInfo.actionsCompleted.contains(aluminumCansRecycling)) {
                val aluminumCansRecyclingAction =
                    allActions.filter { it.id == aluminumCansRecycling }[0]
                tempList.add(aluminumCansRecyclingAction)
            }
            // Paper-free receipts
            val paperFreeReceiptsID = 153
            if (userInfo.actionsCompleted.contains(paperFreeReceiptsID)) {
                val paperFreeReceiptsAction =
                    allActions.filter { it.id == paperFreeReceiptsID }[0]
                tempList.add(paperFreeReceiptsAction)
            }
        }

        // Collections 9 and 10 both restore action 74; collection 10 also restores action 240.
        if (collectionID == 9) {
            // Restructure purchases
            val restructureActionID = 74
            if (userInfo.actionsCompleted.contains(restructureActionID)) {
                val restructureAction =
                    allActions.filter { it.id == restructureActionID }[0]
                tempList.add(restructureAction)
            }
        }

        if (collectionID == 10) {
            // Restructure purchases
            val restructureActionID = 74
            if (userInfo.actionsCompleted.contains(restructureActionID)) {
                val restructureAction =
                    allActions.filter { it.id == restructureActionID }[0]
                tempList.add(restructureAction)
            }
            // Eat locally
            val eatLocalActionID = 240
            if (userInfo.actionsCompleted.contains(eatLocalActionID)) {
                val eatLocalAction =
                    allActions.filter { it.id == eatLocalActionID }[0]
                tempList.add(eatLocalAction)
            }
        }
        // Return unique actions - just in case we have any overlap
        return tempList.distinct().toList()
    }

    /** Returns the actions whose titles match the query from the Search View.
     * */
    private fun handleActionsQuery(
        query: String, actionsList: List<ActionInformation>
    ): List<ActionInformation> {
        // Collects matches from five passes into one list. An action matched by several passes is
        // added several times and deduplicated at the end, so the pass order does not decide the
        // final order; filterSortActions sets that order in reloadRecyclerView.
        var searchMatchActions = mutableListOf<ActionInformation>()
        //
        // Apply 5 Checks in Order to Each Action to See If the Query is Found
        //

        // Check (1) Exact match
        val exactMatch = actionsList.filter { action ->
            val textTitle = getString(action.title)
            // Titles are string resource ids, so each comparison resolves the title in the current
            // locale through getString. The query is matched against the displayed text.
            textTitle.equals(query, ignoreCase = true)
        }
        searchMatchActions.addAll(exactMatch)

        // Check (2) Query with spaces in front and end each word
        query.split(" ").forEach { word ->
            if (word.length > 2) {
                // Example: the query "solar panels" yields " solar " and " panels ". "Install
                // solar panels" matches " solar ", but "Solar heater" does not, since the word
                // needs a space on both sides. Words of one or two characters are skipped.
                val wordSpace = " $word "
                val spaceWordAll = actionsList.filter { action ->
                    val textTitle = getString(action.title)
                    textTitle.contains(wordSpace, ignoreCase = true)
                }
                searchMatchActions.addAll(spaceWordAll)
            }
        }

        // Check (3) Query at the beginning of the title
        val startsWithAction = actionsList.filter { action ->
            val textTitle = getString(action.title)
            // Example: the query "eat" matches a title that begins "Eat less meat", regardless of
            // case.
            textTitle.startsWith(query, ignoreCase = true)
        }
        searchMatchActions.addAll(startsWithAction)

        // Check (4) Query matches exactly anywhere in action title
        val containsActions = actionsList.filter { action ->
            val textTitle = getString(action.title)
            // Any title containing the whole query as a substring, even inside a longer word,
            // matches here; this also covers every match from the startsWith pass.
            textTitle.contains(query, ignoreCase = true)
        }
        searchMatchActions.addAll(containsActions)

        // Check (5) Any words longer than 2 letters anywhere in action title
        query.split(" ").forEach { word ->
            if (word.length > 2) {
                val containsWordAll = actionsList.filter { action ->
                    val textTitle = getString(action.title)
                    // Each word longer than two characters is matched as a plain substring, so a
                    // title matches if it contains any one of the query's longer words.
                    textTitle.contains("$word", ignoreCase = true)
                }
                searchMatchActions.addAll(containsWordAll)
            }
        }

        // A search covers every category, so turn all categories on

        if (!checkIfAllCategoriesSelected()) {
            // Update card state
            actionFilterCardInformation.isTransportTravelButtonOn = true
            // Switching the categories on changes the shared card state, not just this search, and
            // the saveFilterCardState call below persists it, so the filter stays fully open after
            // the search.
            actionFilterCardInformation.isFoodButtonOn = true
            actionFilterCardInformation.isEnergyButtonOn = true
            actionFilterCardInformation.isHomeWorkButtonOn = true
            actionFilterCardInformation.isStuffButtonOn = true
            actionFilterCardInformation.isOutsideButtonOn = true
            actionFilterCardInformation.isFamilyCommunityButtonOn = true
            actionFilterCardInformation.isAdvocacyChoiceButtonOn = true
            actionFilterCardInformation.isResilienceButtonOn = true

            // And visually update radio buttons and saved configuration for the card
            checkOrUncheck(checkTransportImageView, true)
            checkOrUncheck(checkFoodImageView, true)
            checkOrUncheck(checkEnergyImageView, true)
            checkOrUncheck(checkHomeImageView, true)
            checkOrUncheck(checkStuffImageView, true)
            checkOrUncheck(checkOutsideImageView, true)
            checkOrUncheck(checkFamilyImageView, true)
            checkOrUncheck(checkAdvocacyImageView, true)
            checkOrUncheck(checkResilienceImageView, true)

            setCategoriesSubTitle()
            updateCategoryChip()
            // Persisted at once. The next reloadRecyclerView rereads the saved state at its start,
            // so it keeps all categories on.
            saveFilterCardState()
            // Makes reloadRecyclerView scroll the list to the top, since the category set just
            // changed.
            isFilterChange = true
        }

        // Return hash list of all results
        val mergedHashList = searchMatchActions.toHashSet().toMutableList()
        return mergedHashList
    }

    /**
     * Looks up the collection by id. Zero matches or more than one leave actionsList as it is;
     * exactly one match keeps only the actions whose id appears in that collection's action list,
     * in actionsList's order.
     */
    private fun filterCollectionActions(
        collectionId: Int, actionsList: List<ActionInformation>
    ): List<ActionInformation> {
        val selectedCollection = ActionCollectionObjects.collections.filter { collection ->
            collection.id == collectionId
        }
        return if (selectedCollection.size == 1) {
            actionsList.filter { action ->
                selectedCollection[0].actions.contains(action.id)
            }
        } else {
            actionsList
        }
    }

    /**
     * Keeps actions in at least one selected category, then sorts by the card's sortOptionSelected
     * and sortDirection. An unknown option or direction skips sorting and leaves the HashSet
     * order.
     */
    private fun filterSortActions(actionsList: List<ActionInformation>) : List<ActionInformation>{
        var filteredAndSortedActions: MutableList<ActionInformation> = mutableListOf<ActionInformation>()

        // Filtering

        if (actionFilterCardInformation.isTransportTravelButtonOn) {
            // Each enabled category scans the whole input, so the result is the union of the
            // enabled categories; with every category off, the result is empty.
            for (action in actionsList) {
                if (action.categories.contains(ActionCategory.TRANSPORT_AND_TRAVEL)) {
                    filteredAndSortedActions.add(action)
                }
            }
        }

        if (actionFilterCardInformation.isFoodButtonOn) {
            for (action in actionsList) {
                if (action.categories.contains(ActionCategory.FOOD)) {
                    filteredAndSortedActions.add(action)
                }
            }
        }

        if (actionFilterCardInformation.isEnergyButtonOn) {
            for (action in actionsList) {
                if (action.categories.contains(ActionCategory.ENERGY)) {
                    filteredAndSortedActions.add(action)
                }
            }
        }

        if (actionFilterCardInformation.isHomeWorkButtonOn) {
            for (action in actionsList) {
                if (action.categories.contains(ActionCategory.HOME_AND_WORK)) {
                    filteredAndSortedActions.add(action)
                }
            }
        }

        if (actionFilterCardInformation.isStuffButtonOn) {
            for (action in actionsList) {
                if (action.categories.contains(ActionCategory.STUFF)) {
                    filteredAndSortedActions.add(action)
                }
            }
        }

        if (actionFilterCardInformation.isOutsideButtonOn) {
            for (action in actionsList) {
                if (action.categories.contains(ActionCategory.OUTSIDE)) {
                    filteredAndSortedActions.add(action)
                }
            }
        }

        if (actionFilterCardInformation.isFamilyCommunityButtonOn) {
            for (action in actionsList) {
                if (action.categories.contains(ActionCategory.FAMILY_AND_COMMUNITY)) {
                    filteredAndSortedActions.add(action)
                }
            }
        }

        if (actionFilterCardInformation.isAdvocacyChoiceButtonOn) {
            for (action in actionsList) {
                if (action.categories.contains(ActionCategory.ADVOCACY_AND_CHOICE)) {
                    filteredAndSortedActions.add(action)
                }
            }
        }

        if (actionFilterCardInformation.isResilienceButtonOn) {
            for (action in actionsList) {
                if (action.categories.contains(ActionCategory.RESILIENCE)) {
                    filteredAndSortedActions.add(action)
                }
            }
        }

        // Actions in several selected categories were added more than once
        filteredAndSortedActions = filteredAndSortedActions.toHashSet().toMutableList()

        // Sort keys are compared as plain strings, so the value stored by the sort handlers must
        // match these literals exactly, for example "money saved" with its space.
        if (actionFilterCardInformation.sortOptionSelected == "money saved") {
            if (actionFilterCardInformation.sortDirection == "descending") {
                // A list of zero or one element is already in order, so sorting is skipped.
                if (filteredAndSortedActions.size > 1) {
                    // compareByDescending on savingAmount puts the largest saving first. Equal
                    // savings keep their earlier relative order.
                    filteredAndSortedActions.sortWith(compareByDescending { it.savingAmount })
                }
            }
            else if (actionFilterCardInformation.sortDirection == "ascending") {
                if (filteredAndSortedActions.size > 1) {
                    filteredAndSortedActions.sortWith(compareBy { it.savingAmount })
                }
            }
        }
        else if (actionFilterCardInformation.sortOptionSelected == "time saved") {
            if (actionFilterCardInformation.sortDirection == "descending") {
                if (filteredAndSortedActions.size > 1) {
                    // Larger timeSavingAmount values come first, so the actions that save the
                    // most minutes lead the list.
                    filteredAndSortedActions.sortWith(compareByDescending { it.timeSavingAmount })
                }
            }
            else if (actionFilterCardInformation.sortDirection == "ascending") {
                if (filteredAndSortedActions.size > 1) {
                    filteredAndSortedActions.sortWith(compareBy { it.timeSavingAmount })
                }
            }
        }
        else if (actionFilterCardInformation.sortOptionSelected == "impact + ease") {
            if (actionFilterCardInformation.sortDirection == "descending") {
                if (filteredAndSortedActions.size > 1) {
                    // Sorts by the sum of the two ratings. Example: impact 3 with ease 2 gives 5
                    // and comes before impact 4 with ease 0, which gives 4.
                    filteredAndSortedActions.sortWith(compareByDescending { it.impactRating + it.easeIntRating })
                }
            }
            else if (actionFilterCardInformation.sortDirection == "ascending") {
                if (filteredAndSortedActions.size > 1) {
                    filteredAndSortedActions.sortWith(compareBy { it.impactRating + it.easeIntRating })
                }
            }
        }
        else if (actionFilterCardInformation.sortOptionSelected == "impact") {
            if (actionFilterCardInformation.sortDirection == "descending") {
                if (filteredAndSortedActions.size > 1) {
                    filteredAndSortedActions.sortWith(compareByDescending { it.impactRating })
                }
            }
            else if (actionFilterCardInformation.sortDirection == "ascending") {
                if (filteredAndSortedActions.size > 1) {
                    filteredAndSortedActions.sortWith(compareBy { it.impactRating })
                }
            }
        }
        else if (actionFilterCardInformation.sortOptionSelected == "ease") {
            if (actionFilterCardInformation.sortDirection == "descending") {
                if (filteredAndSortedActions.size > 1) {
                    filteredAndSortedActions.sortWith(compareByDescending { it.easeIntRating })
                }
            }
            else if (actionFilterCardInformation.sortDirection == "ascending") {
                if (filteredAndSortedActions.size > 1) {
                    filteredAndSortedActions.sortWith(compareBy { it.easeIntRating })
                }
            }
        }
        else if (actionFilterCardInformation.sortOptionSelected == "name") {
            if (actionFilterCardInformation.sortDirection == "descending") {

                // Builds the descending comparator around the chosen collator; collation keys give
                // a locale-aware order of the displayed titles rather than raw code-point order.
                fun descendingNameCompare(collator: Collator): (ActionInformation, ActionInformation) -> Int {
                    return fun (firstAction: ActionInformation, secondAction: ActionInformation): Int {
                        // The title used for ordering is the action's title string in the
                        // app's current language.
                        val collationKeyActionA: CollationKey = collator.getCollationKey(getString(firstAction.title))

                        val collationKeyActionB: CollationKey = collator.getCollationKey(getString(secondAction.title))

                        val resultOfCollationCompare: Int = collationKeyActionA.compareTo(collationKeyActionB)
                        // Negating the collator result reverses the order, so titles run from last
                        // to first in the collator's ordering.
                        return 0 - resultOfCollationCompare
                    }
                }

                // Only Japanese, French, Italian and German get their own collator; Spanish,
                // Portuguese, the "in" language code and every other language use English
                // collation rules.
                val collator: Collator = when (Locale.getDefault().language) {
                    "es" -> Collator.getInstance(Locale.ENGLISH)
                    "ja" -> Collator.getInstance(Locale.JAPANESE)
                    "fr" -> Collator.getInstance(Locale.FRENCH)
                    "it" -> Collator.getInstance(Locale.ITALIAN)
                    "de" -> Collator.getInstance(Locale.GERMAN)
                    "pt" -> Collator.getInstance(Locale.ENGLISH)
                    "in" -> Collator.getInstance(Locale.ENGLISH)
                    else -> Collator.getInstance(Locale.ENGLISH)
                }



                // The name sort runs for any non-empty list, while the numeric options require
                // more than one element; a single element ends up in the same place either way.
                if (filteredAndSortedActions.isNotEmpty()) {
                    filteredAndSortedActions.sortWith(descendingNameCompare(collator))
                }
            }
            else if (actionFilterCardInformation.sortDirection == "ascending") {

                fun ascendingNameCompare(collator: Collator): (ActionInformation, ActionInformation) -> Int {
                    return fun (firstAction: ActionInformation, secondAction: ActionInformation): Int {
                        // Both keys are rebuilt on every comparison, so each comparison resolves
                        // both titles through getString again.
                        val collationKeyActionA: CollationKey = collator.getCollationKey(getString(firstAction.title))

                        val collationKeyActionB: CollationKey = collator.getCollationKey(getString(secondAction.title))

                        return collationKeyActionA.compareTo(collationKeyActionB)
                    }
                }

                // Same mapping as the descending case, without the explicit "in" entry; that code
                // falls to the English default anyway.
                val collator: Collator = when (Locale.getDefault().language) {
                    "es" -> Collator.getInstance(Locale.ENGLISH)
                    "ja" -> Collator.getInstance(Locale.JAPANESE)
                    "fr" -> Collator.getInstance(Locale.FRENCH)
                    "it" -> Collator.getInstance(Locale.ITALIAN)
                    "de" -> Collator.getInstance(Locale.GERMAN)
                    "pt" -> Collator.getInstance(Locale.ENGLISH)
                    else -> Collator.getInstance(Locale.ENGLISH)
                }

                if (filteredAndSortedActions.isNotEmpty()) {
                    filteredAndSortedActions.sortWith(ascendingNameCompare(collator))
                }
            }
        }
        else if (actionFilterCardInformation.sortOptionSelected == "recent") {
            if (actionFilterCardInformation.sortDirection == "descending") {
                if (filteredAndSortedActions.size > 1) {
                    // The order comes from the natural ordering of addedDate, so "descending" puts
                    // the most recently added actions first.
                    filteredAndSortedActions.sortWith(compareByDescending { it.addedDate })
                }
            }
            else if (actionFilterCardInformation.sortDirection == "ascending") {
                if (filteredAndSortedActions.size > 1) {
                    // Uses the natural ordering of addedDate's type, so the earliest addedDate
                    // comes first.
                    filteredAndSortedActions.sortWith(compareBy { it.addedDate })
                }
            }
        }
        else if (actionFilterCardInformation.sortOptionSelected == "health impact") {
            if (actionFilterCardInformation.sortDirection == "descending") {
                if (filteredAndSortedActions.size > 1) {
                    // Higher healthAmount values come first when the direction is descending.
                    filteredAndSortedActions.sortWith(compareByDescending { it.healthAmount })
                }
            }
            else if (actionFilterCardInformation.sortDirection == "ascending") {
                if (filteredAndSortedActions.size > 1) {
                    filteredAndSortedActions.sortWith(compareBy { it.healthAmount })
                }
            }
        }

        // Returns the deduplicated and possibly reordered list; the caller's actionsList is never
        // changed.
        return filteredAndSortedActions
    }



    
    /**
     * Each question can be toggled from either its plus button or its title, and both the close
     * button and a tap on the shaded background close the pop-up.
     */
    private fun setupInfoPopUp() {
        infoButton.setOnClickListener{
            infoButtonTapped()
        }

        infoCloseButton.setOnClickListener {
            infoCloseButtonTapped()
        }

        infoShadedBackground.setOnClickListener {
            infoCloseButtonTapped()
        }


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


        infoPlusButton4.setOnClickListener {
            infoButton4Tapped()
        }

        infoQuestion4Title.setOnClickListener {
            infoButton4Tapped()
        }


        infoPlusButton5.setOnClickListener {
            infoButton5Tapped()
        }

        infoQuestion5Title.setOnClickListener {
            infoButton5Tapped()
        }


        infoPlusButton6.setOnClickListener {
            infoButton6Tapped()
        }

        infoQuestion6Title.setOnClickListener {
            infoButton6Tapped()
        }


        infoPlusButton7.setOnClickListener {
            infoButton7Tapped()
        }

        infoQuestion7Title.setOnClickListener {
            infoButton7Tapped()
        }
    }


    /**
     * Opens the info pop-up: adds a scroll listener, fades in the shade, shows the blur, and
     * slides the pop-up up from the bottom of the screen.
     */
    private fun infoButtonTapped() {

        // Repaints the background while the list scrolls behind the pop-up
        class CustomScrollListener: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Both directions do the same thing, and the second setBackgroundColor call
                // replaces the first, so after any vertical scroll the layout background is white.
                // A horizontal-only scroll, with dy of 0, changes nothing.
                if (dy > 0) {
                    mainConstraintLayout.setBackgroundColor(0xFFF9FA)
                    mainConstraintLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))

                } else if (dy < 0) {
                    mainConstraintLayout.setBackgroundColor(0xFFF9FA)
                    mainConstraintLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
                }

            }
        }

        // A new listener is added on every opening. infoCloseButtonTapped and hideFilterCard
        // remove listeners with clearOnScrollListeners, which drops every listener on the
        // RecyclerView, including one added by the filter card.
        recyclerView.addOnScrollListener(CustomScrollListener())

        infoShadedBackground.setVisibility(View.VISIBLE)
        // Fades the shade to 70% opacity over 300 ms; the shade is already clickable for closing
        // from this moment.
        infoShadedBackground.animate().alpha(0.7f).setDuration(300)
        infoBlurredBackground.setVisibility(View.VISIBLE)

        // The pop-up starts fully transparent, so the first animation, which moves it down off
        // screen, is not seen.
        infoPopUpView.setAlpha(0f)
        infoPopUpView.setVisibility(View.VISIBLE)

        // The offsets come from MainActivity.screenHeight, read when the animation is built, and
        // are relative to the view's own layout position.
        val animate = TranslateAnimation (
            0f,
            0f,
            0f,
            MainActivity.screenHeight.toFloat()
        )
        // fillAfter keeps the view at the off-screen end position until the second animation
        // starts from there.
        animate.setFillAfter(true)
        animate.setDuration(300)

        animate.setAnimationListener(object : Animation.AnimationListener {
            // After the hidden slide down, the pop-up is made opaque and slides from the screen
            // height back to its layout position, so it appears to rise from the bottom over 300
            // ms; the whole opening takes about 600 ms.
            override fun onAnimationEnd(animation: Animation?) {

                infoPopUpView.setAlpha(1f)

                val animate2 = TranslateAnimation (
                    0f,
                    0f,
                    MainActivity.screenHeight.toFloat(),
                    0f
                )
                animate2.setFillAfter(true)
                animate2.setDuration(300)
                infoPopUpView.startAnimation(animate2)
            }

            override fun onAnimationStart(animation:Animation?) {

            }
            override fun onAnimationRepeat(animation:Animation?) {

            }
        })
        infoPopUpView.startAnimation(animate)

    }

    /**
     * Closes the pop-up in reverse: fades the shade, removes the blur at once, and slides the
     * pop-up down by the screen height before hiding it.
     */
    private fun infoCloseButtonTapped() {
        infoShadedBackground.animate().alpha(0f).setDuration(300)
        infoBlurredBackground.setVisibility(View.GONE)
        // Removes every scroll listener on the list, not only the one added by infoButtonTapped.
        recyclerView.clearOnScrollListeners()

        val animate = TranslateAnimation (
            0f,
            0f,
            0f,
            MainActivity.screenHeight.toFloat()
        )
        // There is no fillAfter here, so the view would return to its position at the end, but
        // onAnimationEnd sets it to GONE at that same moment.
        animate.setDuration(300)

        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                // The shaded background is hidden only after the slide ends, by which time its 300
                // ms fade has also run.
                infoPopUpView.setAlpha(0f)
                infoPopUpView.setVisibility(View.GONE)
                infoShadedBackground.setVisibility(View.GONE)

            }

            override fun onAnimationStart(animation: Animation?) {

            }
            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        infoPopUpView.startAnimation(animate)
    }

    /**
     * Toggles question one: a visible body is hidden and the icon becomes a plus; otherwise the
     * body is shown with a minus icon. Questions two to seven follow the same pattern with their
     * own views.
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

    private fun infoButton2Tapped() {
        if (infoQuestion2Body.visibility == View.VISIBLE) {
            infoQuestion2Body.visibility = View.GONE
            infoPlusButton2.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion2Body.visibility = View.VISIBLE
            infoPlusButton2.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton3Tapped() {
        if (infoQuestion3Body.visibility == View.VISIBLE) {
            infoQuestion3Body.visibility = View.GONE
            infoPlusButton3.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion3Body.visibility = View.VISIBLE
            infoPlusButton3.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton4Tapped() {
        if (infoQuestion4Body.visibility == View.VISIBLE) {
            infoQuestion4Body.visibility = View.GONE
            infoPlusButton4.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion4Body.visibility = View.VISIBLE
            infoPlusButton4.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton5Tapped() {
        if (infoQuestion5Body.visibility == View.VISIBLE) {
            infoQuestion5Body.visibility = View.GONE
            infoPlusButton5.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion5Body.visibility = View.VISIBLE
            infoPlusButton5.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton6Tapped() {
        if (infoQuestion6Body.visibility == View.VISIBLE) {
            infoQuestion6Body.visibility = View.GONE
            infoPlusButton6.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion6Body.visibility = View.VISIBLE
            infoPlusButton6.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton7Tapped() {
        if (infoQuestion7Body.visibility == View.VISIBLE) {
            infoQuestion7Body.visibility = View.GONE
            infoPlusButton7.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion7Body.visibility = View.VISIBLE
            infoPlusButton7.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Setting the adapter to null detaches the fragment-scoped adapter from the old RecyclerView;
     * clearing _binding makes any later binding access throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        recyclerView.adapter = null
        _binding = null
    }


    // Routes taps on the filter and sort controls to their matching handlers.
    private fun setListeners() {
        // Each sort option responds to both its icon and its label, and each category responds to
        // both its label and its check image.
        moneySavedImageView.setOnClickListener {
            moneySavedSortTapped()
        }
        timeSavedImageView.setOnClickListener {
            timeSavedSortTapped()
        }
        nameImageView.setOnClickListener {
            nameSortTapped()
        }
        easeImageView.setOnClickListener {
            easeSortTapped()
        }
        impactImageView.setOnClickListener {
            impactSortTapped()
        }
        impactEaseImageView.setOnClickListener {
            impactEaseSortTapped()
        }
        recentImageView.setOnClickListener {
            recentSortTapped()
        }
        healthImageView.setOnClickListener {
            healthSortTapped()
        }
        moneySavedTextView.setOnClickListener {
            moneySavedSortTapped()
        }
        timeSavedTextView.setOnClickListener {
            timeSavedSortTapped()
        }
        nameTextView.setOnClickListener {
            nameSortTapped()
        }
        easeTextView.setOnClickListener {
            easeSortTapped()
        }
        impactTextView.setOnClickListener {
            impactSortTapped()
        }
        impactEaseTextView.setOnClickListener {
            impactEaseSortTapped()
        }
        recentTextView.setOnClickListener {
            recentSortTapped()
        }
        healthTextView.setOnClickListener {
            healthSortTapped()
        }
        travelTextView.setOnClickListener {
            travelTransportButtonTapped()
        }
        foodTextView.setOnClickListener {
            foodButtonTapped()
        }
        energyTextView.setOnClickListener {
            energyButtonTapped()
        }
        homeTextView.setOnClickListener {
            homeWorkButtonTapped()
        }
        stuffTextView.setOnClickListener {
            stuffButtonTapped()
        }
        outsideTextView.setOnClickListener {
            outsideButtonTapped()
        }
        familyTextView.setOnClickListener {
            familyCommunityButtonTapped()
        }
        advocacyTextView.setOnClickListener {
            advocacyChoiceButtonTapped()
        }
        resilienceTextView.setOnClickListener {
            resilienceButtonTapped()
        }
        // Done saves and applies the sort and category selections together.
        doneButton.setOnClickListener {
            applyButtonTapped()
        }
        checkTransportImageView.setOnClickListener {
            travelTransportButtonTapped()
        }
        checkFoodImageView.setOnClickListener {
            foodButtonTapped()
        }
        checkEnergyImageView.setOnClickListener {
            energyButtonTapped()
        }
        checkHomeImageView.setOnClickListener {
            homeWorkButtonTapped()
        }
        checkStuffImageView.setOnClickListener {
            stuffButtonTapped()
        }
        checkOutsideImageView.setOnClickListener {
            outsideButtonTapped()
        }
        checkFamilyImageView.setOnClickListener {
            familyCommunityButtonTapped()
        }
        checkAdvocacyImageView.setOnClickListener {
            advocacyChoiceButtonTapped()
        }
        checkResilienceImageView.setOnClickListener {
            resilienceButtonTapped()
        }
        resetButton.setOnClickListener {clearFilterButtonTapped()}
        // A tap on the shade or blur outside the card calls filterButtonTapped, which closes the
        // card because it is open; unsaved edits stay in memory until the next load reads the
        // saved copy.
        filterSortBackground.setOnClickListener {
            filterButtonTapped()
        }
        filterSortBlurredBackground.setOnClickListener {
            filterButtonTapped()
        }
        // Switches the card to its sort page and then toggles it, so tapping the chip while the
        // card is open closes the card instead.
        sortByChip.setOnClickListener {
            sortGroup.visibility = View.VISIBLE
            categoryGroup.visibility = View.GONE
            resetButton.visibility = View.GONE
            catSubtitleTextView.visibility = View.GONE
            titleTextViewSortFilter.text = resources.getString(R.string.actions_sort_by)
            filterButtonTapped()
        }
        categoryChip.setOnClickListener {
            categoryGroup.visibility = View.VISIBLE
            sortGroup.visibility = View.GONE
            // The reset button and the selected-count subtitle belong to the category page only.
            resetButton.visibility = View.VISIBLE
            catSubtitleTextView.visibility = View.VISIBLE
            titleTextViewSortFilter.text = resources.getString(R.string.actions_filters)
            filterButtonTapped()
        }
    }

    /**
     * Toggles the filter/sort card. Opening reloads the saved state first, so the card always
     * opens showing the last saved selections.
     */
    private fun filterButtonTapped() {
        if (isFilterCardOpen) {
            hideFilterCard()
            Timber.d("Filter Card Hidden")
        } else {
            Timber.d("Filter Card Shown")
            // Codeblock to present Filter Card
            isFilterCardOpen = true
            // Load Filter Card State
            loadFilterCardState()

            class CustomScrollListener : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0) {
                        // User has scrolled down
                        mainConstraintLayout.setBackgroundColor(0xFFFAFA)
                        mainConstraintLayout.setBackgroundColor(Color.WHITE)
                    } else if (dy < 0) {
                        // User has scrolled up
                        mainConstraintLayout.setBackgroundColor(0xFFFAFA)
                        mainConstraintLayout.setBackgroundColor(Color.WHITE)
                    }
                }
            }
            // Same background-repainting scroll listener as the info pop-up; one is added on each
            // opening and all are removed by hideFilterCard.
            recyclerView.addOnScrollListener(CustomScrollListener())

            // Show the shaded background behind the card
            filterSortBackground.visibility = View.VISIBLE
            // Fade in background
            filterSortBackground.animate().alpha(0.7f).setDuration(300)
            filterSortBlurredBackground.visibility = View.VISIBLE
            filterSortView.alpha = 0f
            filterSortView.visibility = View.VISIBLE
            // animate to pull card down
            val translationAnim =
                TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight.toFloat())
            translationAnim.fillAfter = true
            translationAnim.duration = 300
            translationAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    filterSortView.alpha = 1f
                    val shortTranslationAnim = TranslateAnimation(
                        0f,
                        0f,
                        MainActivity.screenHeight.toFloat(),
                        0f
                    )
                    shortTranslationAnim.fillAfter = true
                    shortTranslationAnim.duration = 300
                    filterSortView.startAnimation(shortTranslationAnim)
                }
            })
            filterSortView.startAnimation(translationAnim)
        }
    }

    /** Load the filter selections from memory. */
    private fun loadFilterCardState() {
        //  Load from memory.
        val sharedPref = requireContext().getSharedPreferences(prefName, 0)
        // An absent or empty JSON string leaves the in-memory object unchanged; otherwise Gson
        // replaces it, along with any unsaved edits.
        val jsonString = sharedPref.getString(prefName, "")
        jsonString?.let {
            if (it.isNotEmpty()) {
                actionFilterCardInformation = gson.fromJson(it, ActionFilterCardInformation::class.java)
            }
        }

        // Set the initial state of the filter card based on the information from shared preferences.
        if (actionFilterCardInformation.sortDirection == "ascending") {
            updateSortButton(true)
        } else if (actionFilterCardInformation.sortDirection == "descending") {
            updateSortButton(false)
        }
        if (actionFilterCardInformation.isTransportTravelButtonOn) {
            checkOrUncheck(checkTransportImageView, true)
        } else {
            checkOrUncheck(checkTransportImageView, false)
        }
        if (actionFilterCardInformation.isFoodButtonOn) {
            checkOrUncheck(checkFoodImageView, true)
        } else {
            checkOrUncheck(checkFoodImageView, false)
        }
        if (actionFilterCardInformation.isEnergyButtonOn) {
            checkOrUncheck(checkEnergyImageView, true)
        } else {
            checkOrUncheck(checkEnergyImageView, false)
        }
        if (actionFilterCardInformation.isHomeWorkButtonOn) {
            checkOrUncheck(checkHomeImageView, true)
        } else {
            checkOrUncheck(checkHomeImageView, false)
        }
        if (actionFilterCardInformation.isStuffButtonOn) {
            checkOrUncheck(checkStuffImageView, true)
        } else {
            checkOrUncheck(checkStuffImageView, false)
        }
        if (actionFilterCardInformation.isOutsideButtonOn) {
            checkOrUncheck(checkOutsideImageView, true)
        } else {
            checkOrUncheck(checkOutsideImageView, false)
        }
        if (actionFilterCardInformation.isFamilyCommunityButtonOn) {
            checkOrUncheck(checkFamilyImageView, true)
        } else {
            checkOrUncheck(checkFamilyImageView, false)
        }
        if (actionFilterCardInformation.isAdvocacyChoiceButtonOn) {
            checkOrUncheck(checkAdvocacyImageView, true)
        } else {
            checkOrUncheck(checkAdvocacyImageView, false)
        }
        if (actionFilterCardInformation.isResilienceButtonOn) {
            checkOrUncheck(checkResilienceImageView, true)
        } else {
            checkOrUncheck(checkResilienceImageView, false)
        }
        // The subtitle and category chip are derived from the flags just read, so they must follow
        // the assignments above.
        setCategoriesSubTitle()
        updateCategoryChip()

        // Sort
        clearAllSort()
        // clearAllSort has reset every option, so exactly one option is highlighted here. The else
        // branch highlights Recent, both for "recent" and for any value not listed.
        when (actionFilterCardInformation.sortOptionSelected) {
            "impact" -> {
                // A highlighted option has its icon tinted and its label coloured colorEarthDark,
                // with its check made visible; clearAllSort undoes exactly these three changes.
                ImageViewCompat.setImageTintList(impactImageView, ColorStateList
                        .valueOf(
                                resources.getColor(
                                        R.color.colorEarthDark
                                )
                        ))
                impactTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
                impactCheckImageView.visibility = View.VISIBLE
            }
            "time saved" -> {
                ImageViewCompat.setImageTintList(timeSavedImageView, ColorStateList
                        .valueOf(
                                resources.getColor(
                                        R.color.colorEarthDark
                                )
                        ))
                timeSavedTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
                timeSavedCheckImageView.visibility = View.VISIBLE
            }
            "ease" -> {
                ImageViewCompat.setImageTintList(easeImageView, ColorStateList
                        .valueOf(
                                resources.getColor(
                                        R.color.colorEarthDark
                                )
                        ))
                easeTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
                easeCheckImageView.visibility = View.VISIBLE
            }
            "name" -> {
                ImageViewCompat.setImageTintList(nameImageView, ColorStateList
                        .valueOf(
                                resources.getColor(
                                        R.color.colorEarthDark
                                )
                        ))
                nameTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
                nameCheckImageView.visibility = View.VISIBLE
            }
            "impact + ease" -> {
                ImageViewCompat.setImageTintList(impactEaseImageView, ColorStateList
                        .valueOf(
                                resources.getColor(
                                        R.color.colorEarthDark
                                )
                        ))
                impactEaseTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
                impactEaseCheckImageView.visibility = View.VISIBLE
            }
            "health impact" -> {
                ImageViewCompat.setImageTintList(healthImageView, ColorStateList
                        .valueOf(
                                resources.getColor(
                                        R.color.colorEarthDark
                                )
                        ))
                healthTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
                healthCheckImageView.visibility = View.VISIBLE
            }
            "money saved" -> {
                ImageViewCompat.setImageTintList(moneySavedImageView, ColorStateList
                        .valueOf(
                                resources.getColor(
                                        R.color.colorEarthDark
                                )
                        ))
                moneySavedTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
                moneySavedCheckImageView.visibility = View.VISIBLE
            }
            else -> {
                ImageViewCompat.setImageTintList(recentImageView, ColorStateList
                        .valueOf(
                                resources.getColor(
                                        R.color.colorEarthDark
                                )
                        ))
                recentTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
                recentCheckImageView.visibility = View.VISIBLE
            }
        }
        // setupSortButton applies the stored direction again after the highlight; updateSortChip
        // then refreshes the chip label from the loaded option.
        setupSortButton()
        updateSortChip()
    }

    /** Show the requested state of CheckFilledGreen or CheckUnfilled. */
    private fun checkOrUncheck(imageViewIn: ImageView, check: Boolean) {
        // The state is drawn as the view's background drawable, not as its image.
        if (check) {
            imageViewIn.setBackgroundResource(R.drawable.ic_check_filled_green)
        } else {
            imageViewIn.setBackgroundResource(R.drawable.ic_check_unfilled)
        }
    }

    /** Save the current filter selections to memory. */
    private fun saveFilterCardState() {
        // Writes the whole card state as one JSON string. apply commits to memory at once and to
        // disk in the background, so a reload right afterwards sees the new value.
        val sharedPref = requireContext().getSharedPreferences(prefName, 0)
        val editor = sharedPref.edit()
        editor.putString(prefName, gson.toJson(actionFilterCardInformation))
        editor.apply()
    }

    /** Set the number under categories. */
    private fun setCategoriesSubTitle() {
        // Example: with Food and Energy on, the count is 2 and is formatted into
        // R.string.actions_selected.
        val catSelectedInt = countSelectedCategories()
        catSubtitleTextView.text = getString(R.string.actions_selected, catSelectedInt)
    }

    /** Update the chip text and state of the chip based on the category selection. */
    private fun updateCategoryChip() {
        // There are four outcomes. All nine on shows Category: Any and unchecks the chip; exactly
        // one shows that category's name; two to eight show the count in parentheses, such as
        // Category (3); with none on, no branch runs and the chip keeps its previous text.
        val catSelectedInt = countSelectedCategories()
        val catsSize = categoryArray().size

        if (catSelectedInt == catsSize) {
            categoryChip.text = getString(R.string.category) + ": " + getString(R.string.category_any)
            categoryChip.isChecked = false
        } else if (catSelectedInt == 1) {
            //  One single category is selected so list its name in the chip.
            val catString = when {
                // The first true flag in this order names the chip; with exactly one flag set,
                // that is the only one.
                actionFilterCardInformation.isTransportTravelButtonOn -> getString(
                        R.string.category_transport_travel
                )
                actionFilterCardInformation.isFoodButtonOn -> getString(R.string.category_food)
                actionFilterCardInformation.isEnergyButtonOn -> getString(R.string.category_energy)
                actionFilterCardInformation.isHomeWorkButtonOn -> getString(
                        R.string.category_home_work
                )
                actionFilterCardInformation.isStuffButtonOn -> getString(R.string.category_stuff)
                actionFilterCardInformation.isOutsideButtonOn -> getString(R.string.category_outside)
                actionFilterCardInformation.isFamilyCommunityButtonOn -> getString(
                        R.string.category_family_community
                )
                actionFilterCardInformation.isAdvocacyChoiceButtonOn -> getString(
                        R.string.category_advocacy_choice
                )
                actionFilterCardInformation.isResilienceButtonOn -> getString(
                        R.string.category_resilience
                )
                else -> {
                    //  Just go with any. Though we should never get here.
                    Log.e("BrowseFragment", "Was an invalid category selected?")
                    getString(R.string.category_any)
                }
            }
            categoryChip.text = getString(R.string.category) + ": " + catString
            categoryChip.isChecked = true
        } else if (catSelectedInt > 1) {
            categoryChip.text = getString(R.string.category) + " (" + catSelectedInt + ")"
            categoryChip.isChecked = true
        }
    }

    /**
     * Returns the number of selected categories in the action filter card.
     */
    private fun countSelectedCategories(): Int {
        // Counts the true entries, so the result is between 0 and 9.
        val catButtons = categoryArray()
        val trueCat = catButtons.filter { t -> t }
        return trueCat.size
    }

    /** Returns a boolean array representing the selected categories. */
    private fun categoryArray(): BooleanArray {
        val card = actionFilterCardInformation
        // Nine flags in a fixed order; updateCategoryChip compares the count with this size to
        // detect that every category is on.
        return booleanArrayOf(
            card.isTransportTravelButtonOn,
            card.isFoodButtonOn,
            card.isEnergyButtonOn,
            card.isHomeWorkButtonOn,
            card.isStuffButtonOn,
            card.isOutsideButtonOn,
            card.isFamilyCommunityButtonOn,
            card.isAdvocacyChoiceButtonOn,
            card.isResilienceButtonOn
        )
    }

    /** Animates and hides the action filter card with its background shade. */
    private fun hideFilterCard() {
        // Cleared before the animation, so an immediate second tap opens the card again instead of
        // closing it twice.
        isFilterCardOpen = false

        // TranslateAnimation from 0,0 down by the screen height
        val anim = TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight.toFloat()).apply {
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                // Define the AnimationListener.
                override fun onAnimationEnd(animation: Animation) {
                    // set opacity to zero for retained card view
                    filterSortView.alpha = 0f

                    filterSortView.visibility = View.GONE

                    // On animation end this hides the info pop-up's shade view; the filter card's
                    // own shade is hidden by the timer below.
                    infoShadedBackground.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationStart(animation: Animation) {}

            })

        }

        // The slide has no fillAfter; the view is hidden in onAnimationEnd and again by the timer.
        filterSortView.startAnimation(anim)
        filterSortBackground.animate().alpha(0f).setDuration(300)
        // hide blurred background
        filterSortBlurredBackground.visibility = View.GONE
        // Removes every scroll listener, including any left by the info pop-up.
        recyclerView.clearOnScrollListeners()


        // A one-shot timer of 300 ms, the length of the slide and the fade; onFinish hides the
        // card and its shade view once both have played.
        object : CountDownTimer(300, 1000) {
            override fun onTick(p0: Long) {}

            override fun onFinish() {
                filterSortView.visibility = View.GONE
                filterSortBackground.visibility = View.GONE
            }

        }.start()
    }

    /**
     * Updates the sort chip label to reflect the current sort option selected.
     */
    private fun updateSortChip() {
        // Change chip text based on sort selection
        val chipStringID: Int = when (actionFilterCardInformation.sortOptionSelected) {
            "name" -> R.string.name
            "impact" -> R.string.home_progress_summary_earth_points_title
            "impact + ease" ->  R.string.impact_ease
            "health impact" -> R.string.health_impact
            "money saved" -> R.string.money_saved
            "time saved" -> R.string.time_saved
            "ease" -> R.string.ease
            "recent" -> R.string.recently_added
            else -> {
                // Any unrecognized value is logged and labelled with the impact + ease string, so
                // the chip still gets a label.
                Log.e("BrowseFragment", "Invalid sort option"); R.string.impact_ease
            }
        }

        // Example: with "ease" selected, the chip reads the sort-by string, a colon and the ease
        // string; the chip is always left checked.
        val chipString = getString(R.string.actions_sort_by) + ": " + getString(chipStringID)
        sortByChip.text = chipString
        sortByChip.isChecked = true
    }

    /**
     * Sort handlers change only the in-memory card state and the highlight; the choice is saved
     * and applied when Done is tapped.
     */
    private fun moneySavedSortTapped() {
        clearAllSort()
        // clearAllSort has just set every check image to GONE, so this test passes and the tap
        // always selects money saved, even when it was already selected.
        if (moneySavedCheckImageView.visibility == View.GONE) {
            actionFilterCardInformation.sortOptionSelected = "money saved"
            ImageViewCompat.setImageTintList(moneySavedImageView,
                ColorStateList.valueOf(resources.getColor(R.color.colorEarthDark)))
            moneySavedTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
            moneySavedCheckImageView.visibility = View.VISIBLE
        }
        // This call sits outside the if, so money saved always resets the direction to descending,
        // largest saving first.
        updateSortButton(false)
    }

    private fun timeSavedSortTapped() {
        clearAllSort()
        if (timeSavedCheckImageView.visibility == View.GONE) {
            actionFilterCardInformation.sortOptionSelected = "time saved"
            ImageViewCompat.setImageTintList(timeSavedImageView,
                ColorStateList.valueOf(resources.getColor(R.color.colorEarthDark)))
            timeSavedTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
            timeSavedCheckImageView.visibility = View.VISIBLE
        }
        updateSortButton(false)
    }

    private fun nameSortTapped() {
        clearAllSort()
        if (nameCheckImageView.visibility == View.GONE) {
            actionFilterCardInformation.sortOptionSelected = "name"
            ImageViewCompat.setImageTintList(nameImageView,
                ColorStateList.valueOf(resources.getColor(R.color.colorEarthDark)))
            nameTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
            nameCheckImageView.visibility = View.VISIBLE
            // Name is the only option that switches to ascending, giving A to Z order under the
            // collator.
            updateSortButton(true)
        }
    }

    private fun impactSortTapped() {
        clearAllSort()
        if (impactCheckImageView.visibility == View.GONE) {
            actionFilterCardInformation.sortOptionSelected = "impact"
            ImageViewCompat.setImageTintList(impactImageView,
                ColorStateList.valueOf(resources.getColor(R.color.colorEarthDark)))
            impactTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
            impactCheckImageView.visibility = View.VISIBLE
            // Each of the remaining options resets the direction to descending.
            updateSortButton(false)
        }
    }

    private fun easeSortTapped() {
        clearAllSort()
        if (easeCheckImageView.visibility == View.GONE) {
            actionFilterCardInformation.sortOptionSelected = "ease"
            ImageViewCompat.setImageTintList(easeImageView,
                ColorStateList.valueOf(resources.getColor(R.color.colorEarthDark)))
            easeTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
            easeCheckImageView.visibility = View.VISIBLE
            updateSortButton(false)
        }
    }

    private fun impactEaseSortTapped() {
        clearAllSort()
        if (impactEaseCheckImageView.visibility == View.GONE) {
            actionFilterCardInformation.sortOptionSelected = "impact + ease"
            ImageViewCompat.setImageTintList(impactEaseImageView,
                ColorStateList.valueOf(resources.getColor(R.color.colorEarthDark)))
            impactEaseTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
            impactEaseCheckImageView.visibility = View.VISIBLE
            updateSortButton(false)
        }
    }

    private fun recentSortTapped() {
        clearAllSort()
        if (recentCheckImageView.visibility == View.GONE) {
            actionFilterCardInformation.sortOptionSelected = "recent"
            ImageViewCompat.setImageTintList(recentImageView,
                ColorStateList.valueOf(resources.getColor(R.color.colorEarthDark)))
            recentTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
            recentCheckImageView.visibility = View.VISIBLE
            updateSortButton(false)
        }
    }

    private fun healthSortTapped() {
        clearAllSort()
        if (healthCheckImageView.visibility == View.GONE) {
            actionFilterCardInformation.sortOptionSelected = "health impact"
            ImageViewCompat.setImageTintList(healthImageView,
                ColorStateList.valueOf(resources.getColor(R.color.colorEarthDark)))
            healthTextView.setTextColor(resources.getColor(R.color.colorEarthDark))
            healthCheckImageView.visibility = View.VISIBLE
            updateSortButton(false)
        }
    }


    /**
     * Resets all eight sort options to the unselected look; money saved gets an explicit
     * colorPrimaryDark tint, while the other icons have their tint removed.
     */
    private fun clearAllSort() {
        ImageViewCompat.setImageTintList(
            moneySavedImageView,
            ColorStateList.valueOf(resources.getColor(R.color.colorPrimaryDark))
        )
        moneySavedTextView.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        moneySavedCheckImageView.visibility = View.GONE

        ImageViewCompat.setImageTintList(timeSavedImageView, null)
        timeSavedTextView.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        timeSavedCheckImageView.visibility = View.GONE

        ImageViewCompat.setImageTintList(nameImageView, null)
        nameTextView.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        nameCheckImageView.visibility = View.GONE

        ImageViewCompat.setImageTintList(impactImageView, null)
        impactTextView.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        impactCheckImageView.visibility = View.GONE

        ImageViewCompat.setImageTintList(easeImageView, null)
        easeTextView.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        easeCheckImageView.visibility = View.GONE

        ImageViewCompat.setImageTintList(impactEaseImageView, null)
        impactEaseTextView.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        impactEaseCheckImageView.visibility = View.GONE

        ImageViewCompat.setImageTintList(recentImageView, null)
        recentTextView.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        recentCheckImageView.visibility = View.GONE

        ImageViewCompat.setImageTintList(healthImageView, null)
        healthTextView.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        healthCheckImageView.visibility = View.GONE
    }

    /**
     * Applies the stored direction again through updateSortButton; values other than the two
     * literals are left unchanged.
     */
    private fun setupSortButton() {
        if (actionFilterCardInformation.sortDirection == "ascending") {
            updateSortButton(true)
        } else if (actionFilterCardInformation.sortDirection == "descending") {
            updateSortButton(false)
        }
    }

    /**
     * Category taps follow three rules, the same in all nine handlers. With every category on,
     * tapping one selects only that category; tapping an on category otherwise turns it off;
     * tapping an off category turns it on. Example: all on, tap Transport, and only Transport
     * remains on.
     */
    private fun travelTransportButtonTapped() {
        if (actionFilterCardInformation.isTransportTravelButtonOn) {
            if (checkIfAllCategoriesSelected()) {
                // Clears all flags and checks before enabling this one again, so the switch from
                // all categories to one happens in a single tap.
                turnOffAllCategoryButtons()
                actionFilterCardInformation.isTransportTravelButtonOn = true
                checkOrUncheck(checkTransportImageView, true)
            } else {
                // This can leave no category on; applyButtonTapped refuses to save that state.
                actionFilterCardInformation.isTransportTravelButtonOn = false
                checkOrUncheck(checkTransportImageView, false)
            }
        } else {
            actionFilterCardInformation.isTransportTravelButtonOn = true
            checkOrUncheck(checkTransportImageView, true)
        }
        // Only the count subtitle updates on each tap; the category chip changes when Done or
        // reset is tapped.
        setCategoriesSubTitle()
    }

    private fun foodButtonTapped() {
        if (actionFilterCardInformation.isFoodButtonOn) {
            if (checkIfAllCategoriesSelected()) {
                turnOffAllCategoryButtons()
                actionFilterCardInformation.isFoodButtonOn = true
                checkOrUncheck(checkFoodImageView, true)
            } else {
                actionFilterCardInformation.isFoodButtonOn = false
                checkOrUncheck(checkFoodImageView, false)
            }
        } else {
            actionFilterCardInformation.isFoodButtonOn = true
            checkOrUncheck(checkFoodImageView, true)
        }
        setCategoriesSubTitle()
    }

    private fun energyButtonTapped() {
        if (actionFilterCardInformation.isEnergyButtonOn) {
            if (checkIfAllCategoriesSelected()) {
                turnOffAllCategoryButtons()
                actionFilterCardInformation.isEnergyButtonOn = true
                checkOrUncheck(checkEnergyImageView, true)
            } else {
                actionFilterCardInformation.isEnergyButtonOn = false
                checkOrUncheck(checkEnergyImageView, false)
            }
        } else {
            actionFilterCardInformation.isEnergyButtonOn = true
            checkOrUncheck(checkEnergyImageView, true)
        }
        setCategoriesSubTitle()
    }

    private fun homeWorkButtonTapped() {
        if (actionFilterCardInformation.isHomeWorkButtonOn) {
            if (checkIfAllCategoriesSelected()) {
                turnOffAllCategoryButtons()
                actionFilterCardInformation.isHomeWorkButtonOn = true
                checkOrUncheck(checkHomeImageView, true)
            } else {
                actionFilterCardInformation.isHomeWorkButtonOn = false
                checkOrUncheck(checkHomeImageView, false)
            }
        } else {
            actionFilterCardInformation.isHomeWorkButtonOn = true
            checkOrUncheck(checkHomeImageView, true)
        }
        setCategoriesSubTitle()
    }

    private fun stuffButtonTapped() {
        if (actionFilterCardInformation.isStuffButtonOn) {
            if (checkIfAllCategoriesSelected()) {
                turnOffAllCategoryButtons()
                actionFilterCardInformation.isStuffButtonOn = true
                checkOrUncheck(checkStuffImageView, true)
            } else {
                actionFilterCardInformation.isStuffButtonOn = false
                checkOrUncheck(checkStuffImageView, false)
            }
        } else {
            actionFilterCardInformation.isStuffButtonOn = true
            checkOrUncheck(checkStuffImageView, true)
        }
        setCategoriesSubTitle()
    }

    private fun outsideButtonTapped() {
        if (actionFilterCardInformation.isOutsideButtonOn) {
            if (checkIfAllCategoriesSelected()) {
                turnOffAllCategoryButtons()
                actionFilterCardInformation.isOutsideButtonOn = true
                checkOrUncheck(checkOutsideImageView, true)
            } else {
                actionFilterCardInformation.isOutsideButtonOn = false
                checkOrUncheck(checkOutsideImageView, false)
            }
        } else {
            actionFilterCardInformation.isOutsideButtonOn = true
            checkOrUncheck(checkOutsideImageView, true)
        }
        setCategoriesSubTitle()
    }

    private fun familyCommunityButtonTapped() {
        if (actionFilterCardInformation.isFamilyCommunityButtonOn) {
            if (checkIfAllCategoriesSelected()) {
                turnOffAllCategoryButtons()
                actionFilterCardInformation.isFamilyCommunityButtonOn = true
                checkOrUncheck(checkFamilyImageView, true)
            } else {
                actionFilterCardInformation.isFamilyCommunityButtonOn = false
                checkOrUncheck(checkFamilyImageView, false)
            }
        } else {
            actionFilterCardInformation.isFamilyCommunityButtonOn = true
            checkOrUncheck(checkFamilyImageView, true)
        }
        setCategoriesSubTitle()

    }

    private fun advocacyChoiceButtonTapped() {
        if (actionFilterCardInformation.isAdvocacyChoiceButtonOn) {
            if (checkIfAllCategoriesSelected()) {
                turnOffAllCategoryButtons()
                actionFilterCardInformation.isAdvocacyChoiceButtonOn = true
                checkOrUncheck(checkAdvocacyImageView, true)
            } else {
                actionFilterCardInformation.isAdvocacyChoiceButtonOn = false
                checkOrUncheck(checkAdvocacyImageView, false)
            }
        } else {
            actionFilterCardInformation.isAdvocacyChoiceButtonOn = true
            checkOrUncheck(checkAdvocacyImageView, true)
        }
        setCategoriesSubTitle()
    }


    private fun resilienceButtonTapped() {
        val resilienceButtonOn = actionFilterCardInformation.isResilienceButtonOn
        if (resilienceButtonOn) {
            if (checkIfAllCategoriesSelected()) {
                // with every category selected, tapping one selects only that one
                turnOffAllCategoryButtons()
                actionFilterCardInformation.isResilienceButtonOn = true
                checkOrUncheck(checkResilienceImageView, true)
            } else {
                actionFilterCardInformation.isResilienceButtonOn = false
                checkOrUncheck(checkResilienceImageView, false)
            }
        } else {
            actionFilterCardInformation.isResilienceButtonOn = true
            checkOrUncheck(checkResilienceImageView, true)
        }
        setCategoriesSubTitle()
    }

    /**
     * True only when all nine flags are on; used by the category handlers and by the search path.
     */
    private fun checkIfAllCategoriesSelected(): Boolean {
        if ((actionFilterCardInformation.isTransportTravelButtonOn) &&
                (actionFilterCardInformation.isFoodButtonOn) &&
                (actionFilterCardInformation.isEnergyButtonOn) &&
                (actionFilterCardInformation.isHomeWorkButtonOn) &&
                (actionFilterCardInformation.isStuffButtonOn) &&
                (actionFilterCardInformation.isOutsideButtonOn) &&
                (actionFilterCardInformation.isFamilyCommunityButtonOn) &&
                (actionFilterCardInformation.isAdvocacyChoiceButtonOn) &&
                (actionFilterCardInformation.isResilienceButtonOn)) {
            return true
        } else {
            return false
        }
    }

    /**
     * Turns every flag off and repaints every check; the callers immediately turn one flag back
     * on.
     */
    private fun turnOffAllCategoryButtons() {
        actionFilterCardInformation.isTransportTravelButtonOn = false
        actionFilterCardInformation.isFoodButtonOn = false
        actionFilterCardInformation.isEnergyButtonOn = false
        actionFilterCardInformation.isHomeWorkButtonOn = false
        actionFilterCardInformation.isStuffButtonOn = false
        actionFilterCardInformation.isOutsideButtonOn = false
        actionFilterCardInformation.isFamilyCommunityButtonOn = false
        actionFilterCardInformation.isAdvocacyChoiceButtonOn = false
        actionFilterCardInformation.isResilienceButtonOn = false

        checkOrUncheck(checkTransportImageView, false)
        checkOrUncheck(checkFoodImageView, false)
        checkOrUncheck(checkEnergyImageView, false)
        checkOrUncheck(checkHomeImageView, false)
        checkOrUncheck(checkStuffImageView, false)
        checkOrUncheck(checkOutsideImageView, false)
        checkOrUncheck(checkFamilyImageView, false)
        checkOrUncheck(checkAdvocacyImageView, false)
        checkOrUncheck(checkResilienceImageView, false)
    }

    /**
     * Validates, saves, closes and reloads, in that order. reloadRecyclerView rereads the saved
     * JSON, so saving must come first.
     */
    private fun applyButtonTapped() {
        var noCategorySelected = false

        if ((!actionFilterCardInformation.isTransportTravelButtonOn) &&
                (!actionFilterCardInformation.isFoodButtonOn) &&
                (!actionFilterCardInformation.isEnergyButtonOn) &&
                (!actionFilterCardInformation.isHomeWorkButtonOn) &&
                (!actionFilterCardInformation.isStuffButtonOn) &&
                (!actionFilterCardInformation.isOutsideButtonOn) &&
                (!actionFilterCardInformation.isFamilyCommunityButtonOn) &&
                (!actionFilterCardInformation.isAdvocacyChoiceButtonOn) &&
                (!actionFilterCardInformation.isResilienceButtonOn)){
            noCategorySelected = true
        }
        // With no category on, a dialog explains the problem and the method returns before saving,
        // so the card stays open and the saved state is unchanged.
        if (noCategorySelected) {
            val dialog = AlertDialog.Builder(requireContext())
            val title = TextView(requireContext())
            title.text = getText(R.string.actions_no_cat_selected)
            title.setBackgroundColor(ContextCompat.getColor(title.context, R.color.colorEarthBase))
            title.setPadding(100,20,100,20)
            title.gravity = Gravity.CENTER
            title.setTextColor(Color.WHITE)
            // getDimension returns pixels, and dividing by density gives the value in dp, which
            // textSize applies as sp. Example: 20dp at density 2 is 40 px, and 40 divided by 2
            // gives 20.
            title.textSize = title.resources.getDimension(R.dimen.standard_display_font_size_small)/title.resources.displayMetrics.density

            dialog.setCustomTitle(title)
            dialog.setMessage(getString(R.string.actions_no_cat_selected_message))
            // With a null listener, the OK button just dismisses the dialog.
            dialog.setPositiveButton(R.string.ok, null)
            dialog.show()
            return
        }
        saveFilterCardState()

        hideFilterCard()
        // The chips are refreshed here because the category handlers update only the subtitle
        // while the card is open.
        updateCategoryChip()
        updateSortChip()
        isFilterChange = true
        reloadRecyclerView()
    }

    /**
     * Builds the subtitle under the title: the action count, plus the active category when the
     * filter is narrowed. Example: 12 actions with only Food on gives the plural count string, a
     * dash and the Food name.
     */
    private fun showClearFilterButton() {
        var numActionsString: String
        // Counts of 0 and 1 both use the singular string.
        if (numberActions > 1) {
            numActionsString = requireContext().getString(R.string.actions_list_items, numberActions)
        } else {
            numActionsString = requireContext().getString(R.string.actions_list_item, numberActions)
        }
        // With every category on, only the count is shown.
        if ((actionFilterCardInformation.isTransportTravelButtonOn)&&
                (actionFilterCardInformation.isFoodButtonOn) &&
                (actionFilterCardInformation.isEnergyButtonOn) &&
                (actionFilterCardInformation.isHomeWorkButtonOn) &&
                (actionFilterCardInformation.isStuffButtonOn)&&
                (actionFilterCardInformation.isOutsideButtonOn) &&
                (actionFilterCardInformation.isFamilyCommunityButtonOn) &&
                (actionFilterCardInformation.isAdvocacyChoiceButtonOn) &&
                (actionFilterCardInformation.isResilienceButtonOn)) {
            numberActionsSubTitleTextView.text = numActionsString
        } else {
            var numFilters = 0
            var filterString = ""

            if (actionFilterCardInformation.isTransportTravelButtonOn) {
                filterString = requireContext().getString(R.string.category_transport_travel)
                numFilters += 1
            }
            if (actionFilterCardInformation.isFoodButtonOn) {
                filterString = requireContext().getString(R.string.category_food)
                numFilters += 1
            }
            if (actionFilterCardInformation.isEnergyButtonOn) {
                filterString = requireContext().getString(R.string.category_energy)
                numFilters += 1
            }
            if (actionFilterCardInformation.isHomeWorkButtonOn) {
                filterString = requireContext().getString(R.string.category_home_work)
                numFilters += 1
            }
            if (actionFilterCardInformation.isStuffButtonOn) {
                filterString = requireContext().getString(R.string.category_stuff)
                numFilters += 1
            }
            if (actionFilterCardInformation.isOutsideButtonOn) {
                filterString = requireContext().getString(R.string.category_outside)
                numFilters += 1
            }
            if (actionFilterCardInformation.isFamilyCommunityButtonOn) {
                filterString = requireContext().getString(R.string.category_family_community)
                numFilters += 1
            }
            if (actionFilterCardInformation.isAdvocacyChoiceButtonOn) {
                filterString = requireContext().getString(R.string.category_advocacy_choice)
                numFilters += 1
            }
            if (actionFilterCardInformation.isResilienceButtonOn) {
                filterString = requireContext().getString(R.string.category_resilience)
                numFilters += 1
            }
            // Two or more categories show the generic multiple-filters text instead of a category
            // name.
            if (numFilters > 1) {
                numActionsString = numActionsString + " - " + requireContext().getString(R.string.actions_multiple_filters_applied)
            } else {
                // With exactly one category on, filterString holds its name, because that was the
                // only branch that ran.
                numActionsString = numActionsString + " - " + filterString
            }
            numberActionsSubTitleTextView.text = numActionsString
        }
    }

    private fun clearFilterButtonTapped() {
        // The reset button is visible only on the category page, and this check limits the reset
        // to that page; sort settings are never reset here.
        if (categoryGroup.visibility == View.VISIBLE) {
            // select every category again
            actionFilterCardInformation.isTransportTravelButtonOn = true
            actionFilterCardInformation.isFoodButtonOn = true
            actionFilterCardInformation.isEnergyButtonOn = true
            actionFilterCardInformation.isHomeWorkButtonOn = true
            actionFilterCardInformation.isStuffButtonOn = true
            actionFilterCardInformation.isOutsideButtonOn = true
            actionFilterCardInformation.isFamilyCommunityButtonOn = true
            actionFilterCardInformation.isAdvocacyChoiceButtonOn = true
            actionFilterCardInformation.isResilienceButtonOn = true

            checkOrUncheck(checkTransportImageView, true)
            checkOrUncheck(checkFoodImageView, true)
            checkOrUncheck(checkEnergyImageView, true)
            checkOrUncheck(checkHomeImageView, true)
            checkOrUncheck(checkStuffImageView, true)
            checkOrUncheck(checkOutsideImageView, true)
            checkOrUncheck(checkFamilyImageView, true)
            checkOrUncheck(checkAdvocacyImageView, true)
            checkOrUncheck(checkResilienceImageView, true)
            setCategoriesSubTitle()
            updateCategoryChip()
            // Saved at once, unlike individual category taps, and the list reloads while the card
            // stays open.
            saveFilterCardState()

            isFilterChange = true
            reloadRecyclerView()
        }
    }

    /**
     * When the stored flag is false, the tooltip is scheduled for one second later and the flag is
     * written immediately, before the tooltip appears.
     */
    private fun showTargetProgressToolTipCheck() {
        val tooltipPref: SharedPreferences =  requireContext().getSharedPreferences(prefNameTargetProgressToolTip, 0)
        // the tooltip is shown only once; the flag records that it was shown
        if (tooltipPref.getBoolean(prefNameTargetProgressToolTip, false)) {
            toolTipTargetProgressLayout.visibility = View.GONE
        } else {
            // Handler() binds to the current thread's Looper, here the main thread, so the delayed
            // show runs on the UI thread.
            val handler = Handler()
            handler.postDelayed({
                showTargetProgressToolTip()
            }, 1000)
            val editor: SharedPreferences.Editor = tooltipPref.edit()
            // Because the flag is written before the delayed show runs, later checks skip the
            // tooltip even if it was never displayed.
            editor.putBoolean(prefNameTargetProgressToolTip, true)
            editor.apply()
        }
    }

    /**
     * Makes the layout visible and animates its alpha to 1 over one second.
     */
    private fun showTargetProgressToolTip() {
        toolTipTargetProgressLayout.visibility = View.VISIBLE
        toolTipTargetProgressLayout.animate().alpha(1.0f).setDuration(1000)
    }

    /**
     * Fades out over one second, then sets the layout to GONE after the same delay, so the view
     * stops taking taps once the fade ends.
     */
    private fun hideTargetProgressToolTip() {
        val handler = Handler()
        handler.postDelayed({
        toolTipTargetProgressLayout.visibility = View.GONE
    }, 1000)
        toolTipTargetProgressLayout.animate().alpha(0.0f).setDuration(1000)
    }

    /**
     * Only stores the direction string that filterSortActions reads; it updates no view.
     */
    private fun updateSortButton(ascending: Boolean) {

        if (ascending) {
            actionFilterCardInformation.sortDirection = "ascending"
        } else {
            actionFilterCardInformation.sortDirection = "descending"
        }
    }

}
