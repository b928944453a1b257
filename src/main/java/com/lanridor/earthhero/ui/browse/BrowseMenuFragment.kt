/*
 * Builds the browse menu screen: it restores the saved action filter state from SharedPreferences
 * as Gson JSON (or saves the defaults when nothing is stored), computes the user's personalized
 * action list, and fills three horizontal lists (category cards with per-category counts,
 * collections, and recommendations). actionsPersonalized is shared state: it must be assigned
 * before any count is computed, because numCalculation and the category data set read it.
 * Recommendations are reloaded on every onStart, while counts and titles are computed once per
 * view creation. A tool-tip is shown or hidden on a schedule driven by a visit counter kept in its
 * own preferences file.
 */
package com.lanridor.earthhero.ui.browse

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ActionCollectionObjects
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.model.ActionCategory
import com.lanridor.earthhero.data.model.ActionFilterCardInformation
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.action.ActionFilterByStatus
import com.lanridor.earthhero.feature.action.ActionPersonalizationModel
import com.lanridor.earthhero.feature.action.ActionRecommender
import com.lanridor.earthhero.ui.common.ActionAdapter
import com.lanridor.earthhero.ui.common.ActionViewHolder
import com.lanridor.earthhero.ui.common.RoundRectViewOutlineProvider
import com.lanridor.earthhero.ui.dashboard.MediumRecommendedSpacingItemDecoration
import com.google.gson.Gson
import java.text.DecimalFormat

class BrowseMenuFragment : Fragment() {
    private lateinit var toolTipLayout: ConstraintLayout
    private lateinit var browseAllImg: ImageView
    private lateinit var browseByCategoryTextView: TextView
    private lateinit var browseByCollectionTextView: TextView
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var collectionRecyclerView: RecyclerView
    private lateinit var categoryRecyclerView: RecyclerView
    private lateinit var numberActionsSubTitleTextView: TextView
    /**
     * Assigned near the top of onCreateView and read by numCalculation, so any count computed
     * before that assignment would throw because the property is still uninitialized.
     */
    private lateinit var actionsPersonalized: List<ActionInformation>
    private lateinit var searchView: ImageView

    /**
     * Name of the preferences file that holds the tool-tip visit counter and the two "was
     * disabled" flags below.
     */
    private val prefGroupHolidayCollectionToolTip = "HolidayCollectionToolTip"
    private val prefNameVisits = "VisitsCounter"
    private val prefNameHolidayCollectionWasDisabled =
        "HolidayCollectionWasDisabled"
    /**
     * Together with the holiday flag, this records whether each collection was hidden on the
     * previous visit, so a change from hidden to shown can be detected.
     */
    private val prefNameValentinesCollectionWasDisabled =
        "ValentinesCollectionWasDisabled"

    /**
     * Number of personalized actions under the "All" key, shown as the subtitle of the browse-all
     * image.
     */
    var numberAllActions = 0

    /**
     * Starts as a default instance and is replaced by the stored copy when valid JSON exists;
     * launchBrowseAll changes it and saveFilterCardState writes it back.
     */
    private var actionFilterCardInformation: ActionFilterCardInformation =
        ActionFilterCardInformation()

    /**
     * Used as both the preferences file name and the key of the single JSON string inside it.
     */
    private val prefName = "ActionFilterCardInformation"

    private val gson = Gson()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root =
            inflater.inflate(R.layout.fragment_browse_actions_menu, container, false)

        val sharedPreferences =
            requireContext().getSharedPreferences(prefName, Context.MODE_PRIVATE)

        val json = sharedPreferences.getString(prefName, "")

        // A missing value, an empty string or the literal text "null" (what Gson writes for a null
        // object) all count as no saved state; in that case the current defaults are written so
        // the next read finds valid JSON.
        if (json != null && json != "null" && json.isNotEmpty())
            actionFilterCardInformation =
                gson.fromJson(json, ActionFilterCardInformation::class.java)
        else
            saveFilterCardState()

        // The "All" key keeps every personalized action; the result passes through a hash set, so
        // duplicates are removed and the original order is not kept.
        actionsPersonalized = filterSortActions("All", getActionsPersonalized())

        browseAllImg = root.findViewById(R.id.imgBtnBrowseAll)

        searchView = root.findViewById(R.id.icon_search)

        searchView.setOnClickListener {
            findNavController().navigate(R.id.action_browse_fragment_to_searchFragment)
        }

        browseByCategoryTextView = root.findViewById(R.id.textViewBrowseByCategoryTitle)

        val context = root.context
        val cornerRadius = context.resources.getDimension(
            R.dimen.action_image_corner_radius
        )

        // Clips the browse-all image to a rounded rectangle using the corner radius from
        // resources; clipToOutline must also be true, otherwise the outline is not applied to the
        // drawn content.
        val outline = RoundRectViewOutlineProvider(cornerRadius)

        browseAllImg.outlineProvider = outline
        browseAllImg.clipToOutline = true
        browseAllImg.setOnClickListener {
            launchBrowseAll()
        }
        // Must run after actionsPersonalized is assigned, because numCalculation filters that
        // list.
        numberAllActions = numCalculation("All")
        numberActionsSubTitleTextView = root.findViewById(R.id.textViewNumOfItem)
        numberActionsSubTitleTextView.text =
            this.requireContext()
                .getString(R.string.action_category_items, numberAllActions)

        // Setup the recycler view for browse by catagory

        categoryRecyclerView = root.findViewById(R.id.RecyclerViewBrowseByCategory)

        val categoryLayoutManager = LinearLayoutManager(
            this.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        categoryRecyclerView.layoutManager = categoryLayoutManager

        categoryAdapter = CategoryAdapter()
        categoryRecyclerView.adapter = categoryAdapter

        // Must follow the adapter assignment and the lookup of browseByCategoryTextView, because
        // building the data set also writes the category title into that view.
        addBrowseByCategoryDataSet()

        // Setup for recycler view for collections

        collectionRecyclerView = root.findViewById(R.id.browse_by_collection_recyclerview)

        val collectionLayoutManager = LinearLayoutManager(
            this.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        collectionRecyclerView.layoutManager = collectionLayoutManager

        val collectionAdapter = CollectionAdapter()
        collectionRecyclerView.adapter = collectionAdapter
        browseByCollectionTextView = root.findViewById(R.id.collection_title_textview)

        // Set collections title
        var disabledCollectionCount = 0
        // Each hidden collection is subtracted from the total for the title; for example, if the
        // collection list held 6 entries and the holiday and valentines collections were hidden,
        // the title would end in "(4)".
        if (collectionAdapter.isHolidayActionsHidden())
            disabledCollectionCount++
        if (collectionAdapter.isValentinesActionsHidden())
            disabledCollectionCount++
        if (collectionAdapter.isSummerActionsHidden())
            disabledCollectionCount++
        if (collectionAdapter.isAutumnActionsHidden())
            disabledCollectionCount++
        if (collectionAdapter.isWinterActionsHidden())
            disabledCollectionCount++

        val numberOfCollections = ActionCollectionObjects.collections.size
        val collectionCount = numberOfCollections - disabledCollectionCount

        browseByCollectionTextView.text =
            this.context?.getString(R.string.browse_by_collection_title) +
                " ($collectionCount)"

        // Setup recommended for you actions

        recommendedActionsContainer = root.findViewById(R.id.recommended_actions_container)
        recommendedActionsTitleTextView = root.findViewById(R.id.recommended_for_you_text_view)

        val recommendedActionsRecyclerView: RecyclerView =
            root.findViewById(R.id.recommended_actions_recycler_view)

        val recommendedActionLayoutManager = LinearLayoutManager(
            this.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        recommendedActionsRecyclerView.layoutManager = recommendedActionLayoutManager

        val recommendedItemSpacing = resources.getDimensionPixelSize(R.dimen.recommended_item_spacing)
        // Adds fixed pixel spacing between recommended cards; the adapter itself is created with
        // the fragment and only receives data in onStart.
        recommendedActionsRecyclerView.addItemDecoration(MediumRecommendedSpacingItemDecoration(recommendedItemSpacing))

        recommendedActionsRecyclerView.adapter = recommendedActionsAdapter

        toolTipLayout = root.findViewById(R.id.tool_tip_layout)
        // toolTipLayout has to be assigned first, because the setup sets its click listener and
        // visibility.
        setupHolidayCollectionToolTip()

        return root
    }

    /**
     * Runs every time the fragment becomes visible again, so recommendations follow the latest
     * stored user info, not only the state at view creation.
     */
    override fun onStart() {
        super.onStart()
        refreshDynamicData()
    }

    private fun refreshDynamicData() {
        refreshRecommendedActions()
    }

    private lateinit var recommendedActionsContainer: ViewGroup
    private lateinit var recommendedActionsTitleTextView: TextView
    private val recommendedActionsAdapter = ActionAdapter(
        ActionViewHolder.Size.MEDIUM,
        isFromActions = false
    )

    /**
     * Hides the whole recommended section when the recommender returns nothing; otherwise it loads
     * the list into the adapter and shows its size in the title, for example "(3)" for three
     * actions.
     */
    private fun refreshRecommendedActions() {
        val currentUser = SharedPrefsUserInfoRepository.instance().get()
        val recommendedActions = ActionRecommender.recommend(currentUser)
        if (recommendedActions.isEmpty()) {
            recommendedActionsContainer.visibility = View.GONE
        } else {
            recommendedActionsContainer.visibility = View.VISIBLE
            recommendedActionsAdapter.setData(recommendedActions)
            recommendedActionsTitleTextView.text =
                "${resources.getString(R.string.recommended_for_you)} (${recommendedActions.size})"
        }
    }

    /**
     * Ranks actions against a query in tiers: exact title match, whole-word match per keyword,
     * title prefix, title substring, then any keyword as a substring. Each tier's results are
     * appended in turn, and distinct keeps only the first occurrence, so an action keeps its
     * highest tier. For a query with MIN_QUERY_LENGTH characters or fewer, or a null query, it
     * returns an empty list. Example: for the query "save water" and the title "Save water at
     * home", the exact tier fails, " water " is not found because "water" is followed by " at",
     * and the prefix tier matches.
     */
    private fun suggestActions(
        actionsList: List<ActionInformation>,
        query: String?
    ): List<ActionInformation> {
        query?.let {
            if (query.length > MIN_QUERY_LENGTH) {
                val matchedActions = arrayListOf<ActionInformation>()

                // aa is a scratch buffer that is cleared before each tier and then appended to
                // matchedActions, so one list is reused across all tiers.
                val aa = arrayListOf<ActionInformation>()

                // Find exact match
                aa.clear()
                actionsList.forEach {
                    val actionTitle = getString(it.title)
                    if (actionTitle.equals(query, ignoreCase = true)) aa.add(it)
                }
                matchedActions.addAll(aa)

                // Find words match
                val keywords: List<String> = query.split(" ")
                keywords.forEach { keyword ->
                    if(keyword.length > MIN_QUERY_LENGTH){
                        aa.clear()
                        actionsList.forEach {
                            val actionTitle = getString(it.title)
                            // Spaces around the keyword so that it matches whole words only
                            val keywordSpaces = " ${keyword} "
                            if (actionTitle.contains(keywordSpaces, ignoreCase = true)) aa.add(it)
                        }
                        matchedActions.addAll(aa)
                    }
                }

                // Find partial match start
                aa.clear()
                actionsList.forEach {
                    val actionTitle = getString(it.title)
                    if (actionTitle.startsWith(query, ignoreCase = true)) aa.add(it)
                }
                matchedActions.addAll(aa)

                // Find partial match
                aa.clear()
                actionsList.forEach {
                    val actionTitle = getString(it.title)
                    if (actionTitle.contains(query, ignoreCase = true)) aa.add(it)
                }
                matchedActions.addAll(aa)

                // Match at least one of the words
                keywords.forEach { keyword ->
                    if(keyword.length > MIN_QUERY_LENGTH){
                        aa.clear()
                        actionsList.forEach {
                            val actionTitle = getString(it.title)
                            if (actionTitle.contains(keyword, ignoreCase = true)) aa.add(it)
                        }
                        matchedActions.addAll(aa)
                    }
                }
                // distinct keeps first occurrences in order, so the tier order above becomes the
                // ranking.
                return matchedActions.distinct()
            }
        }
        return emptyList()
    }

    /**
     * Applies two passes with the current user: first filtering by action status, then by the
     * personalization model. The stored user is read once for each pass.
     */
    private fun getActionsPersonalized(): List<ActionInformation> {
        val currentUser = SharedPrefsUserInfoRepository.instance().get()
        var actionsPersonalized: List<ActionInformation> =
            ActionFilterByStatus.filter(
                ActionObjects.getAllAction(),
                currentUser
            )
        actionsPersonalized = ActionPersonalizationModel.filter(
            actionsPersonalized,
            SharedPrefsUserInfoRepository.instance().get()
        )
        return actionsPersonalized
    }

    /**
     * Re-filters the whole personalized list on every call; the category data set calls it once
     * for each of its nine cards.
     */
    private fun numCalculation(categoryType: String): Int {
        val actions = filterSortActions(categoryType, actionsPersonalized)
        return actions.size
    }

    /**
     * Maps a fixed category key string to an ActionCategory and keeps the actions tagged with it;
     * an action tagged with several categories is counted in each. A key with no branch matches
     * nothing and yields an empty list, so the count would be 0.
     */
    private fun filterSortActions(
        categoryType: String,
        actionsList: List<ActionInformation>
    ): List<ActionInformation> {
        val actions = ArrayList<ActionInformation>()
        when (categoryType) {
            "All" -> {
                for (action in actionsList)
                    actions.add(action)
            }
            "Advocacy" -> {
                for (action in actionsList) {
                    if (action.categories.contains(
                            ActionCategory.ADVOCACY_AND_CHOICE
                        )
                    )
                        actions.add(action)
                }
            }
            "Energy" -> {
                for (action in actionsList) {
                    if (action.categories.contains(
                            ActionCategory.ENERGY
                        )
                    )
                        actions.add(action)
                }
            }
            "Family" -> {
                for (action in actionsList) {
                    if (action.categories.contains(
                            ActionCategory.FAMILY_AND_COMMUNITY
                        )
                    )
                        actions.add(action)
                }
            }
            "Food" -> {
                for (action in actionsList) {
                    if (action.categories.contains(
                            ActionCategory.FOOD
                        )
                    )
                        actions.add(action)
                }
            }
            "Outside" -> {
                for (action in actionsList) {
                    if (action.categories.contains(
                            ActionCategory.OUTSIDE
                        )
                    )
                        actions.add(action)
                }
            }
            "Home" -> {
                for (action in actionsList) {
                    if (action.categories.contains(
                            ActionCategory.HOME_AND_WORK
                        )
                    )
                        actions.add(action)
                }
            }
            "Resilience" -> {
                for (action in actionsList) {
                    if (action.categories.contains(
                            ActionCategory.RESILIENCE
                        )
                    )
                        actions.add(action)
                }
            }
            "Stuff" -> {
                for (action in actionsList) {
                    if (action.categories.contains(
                            ActionCategory.STUFF
                        )
                    )
                        actions.add(action)
                }
            }
            "Transport" -> {
                for (action in actionsList) {
                    if (action.categories.contains(
                            ActionCategory.TRANSPORT_AND_TRAVEL
                        )
                    )
                        actions.add(action)
                }
            }
        }
        // Deduplicates using ActionInformation's equals and hashCode; iteration order of the hash
        // set decides the order of the returned list.
        return actions.toHashSet().toMutableList()
    }

    /**
     * Builds the nine category cards in a fixed display order, each with its drawable, localized
     * name and a count string from numCalculation. As a side effect, it also writes the category
     * section title.
     */
    private fun createBrowseByCategoryDataSet(): ArrayList<CategoryItem> {
        val categories = ArrayList<CategoryItem>()
        categories.add(
            CategoryItem(
                R.drawable.browse_advocacy_card,
                this.requireContext().getString(R.string.category_advocacy_choice),
                this.requireContext().getString(
                    R.string.action_category_items,
                    numCalculation("Advocacy")
                )
            )
        )
        categories.add(
            CategoryItem(
                R.drawable.browse_family_community_card,
                this.requireContext().getString(R.string.category_family_community),
                this.requireContext().getString(
                    R.string.action_category_items,
                    numCalculation("Family")
                )
            )
        )
        categories.add(
            CategoryItem(
                R.drawable.browse_home_and_work_card,
                this.requireContext().getString(R.string.category_home_work),
                this.requireContext().getString(
                    R.string.action_category_items,
                    numCalculation("Home")
                )
            )
        )
        categories.add(
            CategoryItem(
                R.drawable.browse_energy_card,
                this.requireContext().getString(R.string.category_energy),
                this.requireContext().getString(
                    R.string.action_category_items,
                    numCalculation("Energy")
                )
            )
        )
        categories.add(
            CategoryItem(
                R.drawable.browse_food_card,
                this.requireContext().getString(R.string.category_food),
                this.requireContext().getString(
                    R.string.action_category_items,
                    numCalculation("Food")
                )
            )
        )
        categories.add(
            CategoryItem(
                R.drawable.browse_transport_travel_card,
                this.requireContext().getString(R.string.category_transport_travel),
                this.requireContext().getString(
                    R.string.action_category_items,
                    numCalculation("Transport")
                )
            )
        )
        categories.add(
            CategoryItem(
                R.drawable.browse_stuff_card,
                this.requireContext().getString(R.string.category_stuff),
                this.requireContext().getString(
                    R.string.action_category_items,
                    numCalculation("Stuff")
                )
            )
        )
        categories.add(
            CategoryItem(
                R.drawable.browse_outside_card,
                this.requireContext().getString(R.string.category_outside),
                this.requireContext().getString(
                    R.string.action_category_items,
                    numCalculation("Outside")
                )
            )
        )
        categories.add(
            CategoryItem(
                R.drawable.browse_resilient_card,
                this.requireContext().getString(R.string.category_resilience),
                this.requireContext().getString(
                    R.string.action_category_items,
                    numCalculation("Resilience")
                )
            )
        )

        // Set categories count
        val formatter = DecimalFormat()
        // categories.size is 9 here, so the title ends in " (9)"; DecimalFormat formats the number
        // with the default locale's digits and grouping.
        browseByCategoryTextView.text =
            this.requireContext().getString(R.string.browse_by_category) + " (" +
                formatter.format(categories.size) + ")"

        return categories
    }

    private fun addBrowseByCategoryDataSet() {
        val data = createBrowseByCategoryDataSet()
        categoryAdapter.submitList(data)
    }

    /**
     * Switches on all nine category filters and clears the query and collection flags, so the next
     * screen starts unfiltered. The state is saved before navigating, so the stored JSON already
     * holds these values when the navigation happens.
     */
    private fun launchBrowseAll() {
        actionFilterCardInformation.isEnergyButtonOn = true
        actionFilterCardInformation.isAdvocacyChoiceButtonOn = true
        actionFilterCardInformation.isFamilyCommunityButtonOn = true
        actionFilterCardInformation.isFoodButtonOn = true
        actionFilterCardInformation.isHomeWorkButtonOn = true
        actionFilterCardInformation.isOutsideButtonOn = true
        actionFilterCardInformation.isStuffButtonOn = true
        actionFilterCardInformation.isTransportTravelButtonOn = true
        actionFilterCardInformation.isResilienceButtonOn = true
        actionFilterCardInformation.queryExists = false
        actionFilterCardInformation.collectionSelected = false

        saveFilterCardState()
        findNavController()
            .navigate(R.id.action_browse_fragment_to_action_all_fragment)
    }

    // Save the information about Actions filter selections into SharedPreferences
    fun saveFilterCardState() {
        val sharedPreferences =
            requireContext().getSharedPreferences(prefName, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val json = gson.toJson(actionFilterCardInformation)
        editor.putString(prefName, json)
        editor.apply()
    }

    /**
     * Fades the tool-tip to transparent over 300 ms and, on a separate delayed post of the same
     * length, sets it to GONE so it stops taking space and clicks once the fade ends.
     */
    private fun hideToolTip() {
        Handler().postDelayed({
            toolTipLayout.visibility = View.GONE
        }, 300L)
        toolTipLayout.animate().alpha(0f).setDuration(300);
    }

    /**
     * Keeps a visit counter that decides when the tool-tip appears, and resets that counter
     * whenever the holiday or valentines collection becomes shown after being hidden. A separate
     * CollectionAdapter instance is created here only to query which collections are hidden.
     */
    private fun setupHolidayCollectionToolTip() {
        toolTipLayout.setOnClickListener {
            hideToolTip()
        }

        // Update visits count and show the tool-tip according to the updated value
        val collectionAdapter = CollectionAdapter()
        val isCurHolidayCollectionDisabled = collectionAdapter.isHolidayActionsHidden()
        val isCurValentinesCollectionDisabled = collectionAdapter.isValentinesActionsHidden()

        val holidayCollectionToolTipSharedPref =
            requireContext().getSharedPreferences(
                prefGroupHolidayCollectionToolTip,
                Context.MODE_PRIVATE
            )
        // Both flags default to true, so on the first run a collection that is currently shown
        // counts as newly enabled and the counter starts from zero.
        val isHolidayCollectionWasDisabled =
            holidayCollectionToolTipSharedPref.getBoolean(
                prefNameHolidayCollectionWasDisabled,
                true
            )

        val isValentinesCollectionWasDisabled =
            holidayCollectionToolTipSharedPref.getBoolean(
                prefNameValentinesCollectionWasDisabled,
                true
            )

        // When both collections are disabled, only remember them as disabled
        // and leave the tool-tip as it is
        if (isCurHolidayCollectionDisabled && isCurValentinesCollectionDisabled) {
            holidayCollectionToolTipSharedPref.edit()
                .putBoolean(prefNameHolidayCollectionWasDisabled, true)
                .putBoolean(prefNameValentinesCollectionWasDisabled, true)
                .apply()
        } else {
            // When any of the collections got enabled after being disabled, reset visits count
            val anyOfTheCollectionsWereEnabledAfterBeingDisabled =
                (isHolidayCollectionWasDisabled && !isCurHolidayCollectionDisabled) ||
                    (
                        isValentinesCollectionWasDisabled &&
                            !isCurValentinesCollectionDisabled
                        )
            if (anyOfTheCollectionsWereEnabledAfterBeingDisabled) {
                holidayCollectionToolTipSharedPref.edit().putInt(prefNameVisits, 0).apply()
            }

            // The counter is read after any reset, so a reset visit counts as visit 1.
            val visits = holidayCollectionToolTipSharedPref.getInt(prefNameVisits, 0) + 1

            // Shows the tool-tip on odd visits below 10 (1, 3, 5, 7, 9), then on every multiple of
            // 5 up to 100 (10, 15, …, 100), and never after visit 100. For example, visit 6 is
            // even and not a multiple of 5, so it is hidden; visit 20 is shown.
            if (visits < 10 && visits % 2 == 1) {
                toolTipLayout.visibility = View.VISIBLE
            } else if (visits <= 100 && visits % 5 == 0) {
                toolTipLayout.visibility = View.VISIBLE
            } else {
                toolTipLayout.visibility = View.GONE
            }
            // Stores the new count and the current hidden state of both collections, so the next
            // visit compares against this one.
            holidayCollectionToolTipSharedPref.edit()
                .putInt(prefNameVisits, visits)
                .putBoolean(
                    prefNameHolidayCollectionWasDisabled,
                    isCurHolidayCollectionDisabled
                )
                .putBoolean(
                    prefNameValentinesCollectionWasDisabled,
                    isCurValentinesCollectionDisabled
                )
                .apply()
        }
    }

    companion object {
        /**
         * The checks use a strict greater-than, so a query or keyword needs at least three
         * characters to be used.
         */
        private const val MIN_QUERY_LENGTH = 2
    }
}
