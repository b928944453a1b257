package com.lanridor.earthhero.ui.browse

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.data.constant.ActionCollectionObjects
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.model.ActionFilterCardInformation
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.action.ActionFilterByStatus
import com.lanridor.earthhero.feature.action.ActionPersonalizationModel
import com.lanridor.earthhero.ui.common.ActionViewHolder
import com.google.gson.Gson

class BrowseFragment : Fragment() {
    private lateinit var checkAdvocacyImageView: ImageView
    private lateinit var checkEnergyImageView: ImageView
    private lateinit var checkFamilyImageView: ImageView
    private lateinit var checkFoodImageView: ImageView
    private lateinit var checkHomeImageView: ImageView
    private lateinit var checkOutsideImageView: ImageView
    private lateinit var checkResilienceImageView: ImageView
    private lateinit var checkStuffImageView: ImageView
    private lateinit var checkTransportImageView: ImageView
    private var isFilterChange = false
    private var numberActions = 0
    private lateinit var recyclerView: RecyclerView
    private val adapter = BrowseAdapter(ActionViewHolder.Size.FULL, true)
    private var actionFilterCardInformation = ActionFilterCardInformation()
    private val prefName: String
    private val gson: Gson

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The saved card state is loaded only once the view exists, since it touches the filter
        // views.
        loadFilterCardState()
    }
    override fun onStart() {
        super.onStart()
        // Show all the actions available
        reloadRecyclerView()
    }

    private fun reloadRecyclerView() {
        // reload config
        val sharedPrefs = requireContext().getSharedPreferences(prefName, 0)
        val json = sharedPrefs.getString(prefName, "")
        // If nothing is saved, the last in-memory card state is kept. On first run that is the
        // default ActionFilterCardInformation().
        if (!json.isNullOrEmpty()) {
            actionFilterCardInformation =
                gson.fromJson(json, ActionFilterCardInformation::class.java)
        }

        var tmpActions: List<ActionInformation> = emptyList()
        val userInfo = SharedPrefsUserInfoRepository.instance().get()

        // A selected collection takes precedence over any search query, which is ignored in this
        // branch. Completed, in-progress and others-completed actions are all kept, so a
        // collection can show the user's finished items.
        if (actionFilterCardInformation.collectionSelected) {
            val uncompletedActions = ActionFilterByStatus.filter(
                ActionObjects.getAllAction(), userInfo,
                showCompleted = true, showInProgress = true, showOthersCompleted = true
            )
            val modActions = ActionPersonalizationModel.filter(uncompletedActions, userInfo)
            // Completed actions were kept by the status filter above, but the personalization step
            // can still drop some of them. This call adds back the completed ones this collection
            // is meant to show.
            val adjustedActions = adjustCollectionForCompleted(
                modActions,
                actionFilterCardInformation.collectionId
            )
            val filteredCollectionActions = filterCollectionActions(
                actionFilterCardInformation.collectionId, adjustedActions
            )
            tmpActions = filterSortActions(filteredCollectionActions)
        } else {
            // Without a collection, the status filter runs with its default flags. Collection mode
            // sets all three show flags to true explicitly, and these defaults are what separate
            // the two branches.
            val uncompletedActions = ActionFilterByStatus.filter(
                ActionObjects.getAllAction(),
                SharedPrefsUserInfoRepository.instance().get()
            )
            var modActions = ActionPersonalizationModel.filter(
                uncompletedActions,
                SharedPrefsUserInfoRepository.instance().get()
            )
            // Both branches end in filterSortActions. A query only narrows the list before
            // sorting.
            if (actionFilterCardInformation.queryExists) {
                modActions =
                    handleActionsQuery(actionFilterCardInformation.query, modActions)
                tmpActions = filterSortActions(modActions)
            } else {
                tmpActions = filterSortActions(modActions)
            }

        }

        // This count is stored before showClearFilterButton, which may read it.
        numberActions = tmpActions.size
        showClearFilterButton()
        adapter.setData(tmpActions)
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
        val tempList: MutableList<ActionInformation> = actionsList.toMutableList()
        val allActions = ActionObjects.getAllAction()
        val userInfo = SharedPrefsUserInfoRepository.instance().get()

        // Handle Composting
        val compostID = 9
        val uncompostID = 8
        // Collections 1 and 8 both re-add the two compost ids 8 and 9. Any id may already be in
        // actionsList, so duplicates are possible until distinct() at the end.
        if (collectionID == 1) {
            // Uncompost -> Compost
            if (userInfo.actionsCompleted.contains(uncompostID)) {
                // Indexing [0] assumes the id is present in ActionObjects.getAllAction(). If it is
                // missing, the empty filter result makes this throw IndexOutOfBoundsException. The
                // same holds for every lookup below.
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
        // Matches pile up in check order, so one action can be added up to five times or more.
        // They are merged into a set only at the end, so ranking by check order does not survive.
        var searchMatchActions = mutableListOf<ActionInformation>()
        //
        // Apply 5 Checks in Order to Each Action to See If the Query is Found
        //

        // Check (1) Exact match
        val exactMatch = actionsList.filter { action ->
            val textTitle = getString(action.title)
            textTitle.equals(query, ignoreCase = true)
        }
        searchMatchActions.addAll(exactMatch)

        // Check (2) Query with spaces in front and end each word
        query.split(" ").forEach { word ->
            if (word.length > 2) {
                // Padding the word with spaces on both sides means a word at the very start or end
                // of a title never matches here. Those are left to checks 3 to 5.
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
            textTitle.startsWith(query, ignoreCase = true)
        }
        searchMatchActions.addAll(startsWithAction)

        // Check (4) Query matches exactly anywhere in action title
        val containsActions = actionsList.filter { action ->
            val textTitle = getString(action.title)
            textTitle.contains(query, ignoreCase = true)
        }
        searchMatchActions.addAll(containsActions)

        // Check (5) Any words longer than 2 letters anywhere in action title
        query.split(" ").forEach { word ->
            if (word.length > 2) {
                val containsWordAll = actionsList.filter { action ->
                    val textTitle = getString(action.title)
                    // This is a plain substring test with no word boundaries, so "car" also
                    // matches inside longer words such as "scarf".
                    textTitle.contains("$word", ignoreCase = true)
                }
                searchMatchActions.addAll(containsWordAll)
            }
        }

        // A search covers every category, so turn all categories on

        if (!checkIfAllCategoriesSelected()) {
            // Update card state
            actionFilterCardInformation.transportTravelButtonOn = true
            actionFilterCardInformation.foodButtonOn = true
            actionFilterCardInformation.energyButtonOn = true
            actionFilterCardInformation.homeWorkButtonOn = true
            actionFilterCardInformation.stuffButtonOn = true
            actionFilterCardInformation.outsideButtonOn = true
            actionFilterCardInformation.familyCommunityButtonOn = true
            actionFilterCardInformation.advocacyChoiceButtonOn = true
            actionFilterCardInformation.resilienceButtonOn = true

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
            saveFilterCardState()
            // reloadRecyclerView reads this after adapter.setData. It scrolls to position 0 once
            // and then clears the flag, so the next reload keeps the user's scroll position.
            isFilterChange = true
        }

        // Return hash list of all results
        val mergedHashList = searchMatchActions.toHashSet().toMutableList()
        return mergedHashList
    }

    private fun filterCollectionActions(
        collectionId: Int, actionsList: List<ActionInformation>
    ): List<ActionInformation> {
        val selectedCollection = ActionCollectionObjects.getCollections().filter { collection ->
            collection.id == collectionId
        }
        // If the collection id is unknown, or matches more than one collection, no filtering
        // happens and the whole list is returned.
        return if (selectedCollection.size == 1) {
            actionsList.filter { action ->
                selectedCollection[0].actions.contains(action.id)
            }
        } else {
            actionsList
        }
    }
}
