package com.lanridor.earthhero.ui.browse

import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanridor.earthhero.data.model.ActionCategory
import com.lanridor.earthhero.data.model.ActionFilterCardInformation
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import java.text.CollationKey
import java.text.Collator
import java.util.Locale

// This screen lets the user browse earth hero actions, apply filters,
// and choose how to sort the action list. Sorting options include recency, money saved, time saved,
// level of impact, level of ease, impact plus ease, name, and level of health impact.

class BrowseFragment : Fragment() {

    /**
     * These lateinit properties must be assigned before they are first read. Reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedActionsViewModel: SharedActionsViewModel
    private lateinit var actionsViewModel: ActionsViewModel
    private lateinit var userViewModel: UserViewModel

    /**
     * All info pop-up views are lateinit. They must be bound before setupInfoPopUp runs, because
     * that method reads every one of them.
     */
    private lateinit var infoButton: Button
    private lateinit var infoPlusButton1: ImageButton
    private lateinit var infoPlusButton2: ImageButton
    private lateinit var infoPlusButton3: ImageButton
    private lateinit var infoPlusButton4: ImageButton
    private lateinit var infoPlusButton5: ImageButton
    private lateinit var infoPlusButton6: ImageButton
    private lateinit var infoPlusButton7: ImageButton
    private lateinit var infoCloseButton: Button
    private lateinit var infoShadedBackground: ShadedBackgroundView

    private lateinit var infoQuestion1Title: TextView
    private lateinit var infoQuestion2Title: TextView
    private lateinit var infoQuestion3Title: TextView
    private lateinit var infoQuestion4Title: TextView
    private lateinit var infoQuestion5Title: TextView
    private lateinit var infoQuestion6Title: TextView
    private lateinit var infoQuestion7Title: TextView

    /**
     * The adapter is lateinit and must be created before any filtered list is handed to it.
     */
    private lateinit var actionsAdapter: ActionsBrowseVerticalRecyclerAdapter

    /**
     * The filter and sort state starts from the defaults of ActionFilterCardInformation. The
     * filter and sort step reads it on every call, so a change to it takes effect the next time
     * the list is rebuilt.
     */
    private var actionFilterCardInformation: ActionFilterCardInformation = ActionFilterCardInformation()





    /**
     * Builds the list shown on the browse screen. An action is kept if it belongs to any category
     * whose filter button is on, so several buttons widen the list rather than narrow it. With no
     * button on the result is empty whatever the sort settings are. The input list is never
     * modified.
     */
    private fun filterSortActions(actionsList: List<ActionInformation>) : List<ActionInformation>{
        var filteredAndSortedActions: MutableList<ActionInformation> = mutableListOf<ActionInformation>()

        // Filtering

        if (actionFilterCardInformation.isTransportTravelButtonOn) {
            for (action in actionsList) {
                // An action in several selected categories is added once per matching category
                // here. Those repeats are merged after all the category passes.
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

        // After the hash-set step the order of the list is not defined. Any sort below that runs
        // is stable, so actions with equal keys keep that undefined order. If the sort option or
        // the direction matches none of the exact strings checked here, the list is returned in
        // hash-set order.
        if (actionFilterCardInformation.sortOptionSelected == "money saved") {
            if (actionFilterCardInformation.sortDirection == "descending") {
                // Sorting zero or one element changes nothing, so the sort is skipped.
                if (filteredAndSortedActions.size > 1) {
                    // compareByDescending on dollarSavings puts the largest saving first. Equal
                    // savings keep their earlier relative order.
                    filteredAndSortedActions.sortWith(compareByDescending { it.dollarSavings })
                }
            }
            else if (actionFilterCardInformation.sortDirection == "ascending") {
                if (filteredAndSortedActions.size > 1) {
                    filteredAndSortedActions.sortWith(compareBy { it.dollarSavings })
                }
            }
        }
        else if (actionFilterCardInformation.sortOptionSelected == "time saved") {
            if (actionFilterCardInformation.sortDirection == "descending") {
                if (filteredAndSortedActions.size > 1) {
                    // Larger timeSavingsMinutes values come first, so the actions that save the
                    // most minutes lead the list.
                    filteredAndSortedActions.sortWith(compareByDescending { it.timeSavingsMinutes })
                }
            }
            else if (actionFilterCardInformation.sortDirection == "ascending") {
                if (filteredAndSortedActions.size > 1) {
                    filteredAndSortedActions.sortWith(compareBy { it.timeSavingsMinutes })
                }
            }
        }
        else if (actionFilterCardInformation.sortOptionSelected == "impact + ease") {
            if (actionFilterCardInformation.sortDirection == "descending") {
                if (filteredAndSortedActions.size > 1) {
                    // Ranks by the sum of the two scores. For example, impact 3 with ease 2 gives
                    // 5, which ties with impact 4 and ease 1. Tied actions keep their earlier
                    // relative order.
                    filteredAndSortedActions.sortWith(compareByDescending { it.impact + it.ease })
                }
            }
            else if (actionFilterCardInformation.sortDirection == "ascending") {
                if (filteredAndSortedActions.size > 1) {
                    filteredAndSortedActions.sortWith(compareBy { it.impact + it.ease })
                }
            }
        }
        else if (actionFilterCardInformation.sortOptionSelected == "impact") {
            if (actionFilterCardInformation.sortDirection == "descending") {
                if (filteredAndSortedActions.size > 1) {
                    filteredAndSortedActions.sortWith(compareByDescending { it.impact })
                }
            }
            else if (actionFilterCardInformation.sortDirection == "ascending") {
                if (filteredAndSortedActions.size > 1) {
                    filteredAndSortedActions.sortWith(compareBy { it.impact })
                }
            }
        }
        else if (actionFilterCardInformation.sortOptionSelected == "ease") {
            if (actionFilterCardInformation.sortDirection == "descending") {
                if (filteredAndSortedActions.size > 1) {
                    filteredAndSortedActions.sortWith(compareByDescending { it.ease })
                }
            }
            else if (actionFilterCardInformation.sortDirection == "ascending") {
                if (filteredAndSortedActions.size > 1) {
                    filteredAndSortedActions.sortWith(compareBy { it.ease })
                }
            }
        }
        else if (actionFilterCardInformation.sortOptionSelected == "name") {
            if (actionFilterCardInformation.sortDirection == "descending") {

                // A collation key is built for both titles on every comparison, so a sort of n
                // actions builds keys on the order of n log n times.
                fun descendingNameCompare(collator: Collator): (ActionInformation, ActionInformation) -> Int {
                    return fun (firstAction: ActionInformation, secondAction: ActionInformation): Int {
                        // The title used for ordering follows the device's default language at the
                        // moment of each comparison. Languages without their own title here fall
                        // back to the English title.
                        val collationKeyActionA: CollationKey = collator.getCollationKey(when (Locale.getDefault().language) {
                            "en" -> firstAction.titleEnglish
                            "ja" -> firstAction.titleJapanese
                            "fr" -> firstAction.titleFrench
                            "it" -> firstAction.titleItalian
                            "de" -> firstAction.titleGerman
                            else -> firstAction.titleEnglish
                        })

                        val collationKeyActionB: CollationKey = collator.getCollationKey(when (Locale.getDefault().language) {
                            "en" -> secondAction.titleEnglish
                            "ja" -> secondAction.titleJapanese
                            "fr" -> secondAction.titleFrench
                            "it" -> secondAction.titleItalian
                            "de" -> secondAction.titleGerman
                            else -> secondAction.titleEnglish
                        })

                        val resultOfCollationCompare: Int = collationKeyActionA.compareTo(collationKeyActionB)
                        // Subtracting from zero flips the sign of the collation result, which
                        // reverses the order for the descending sort. Only the sign of the result
                        // matters to sortWith.
                        return 0 - resultOfCollationCompare
                    }
                }

                // Collation rules come from the device language. Any language not listed uses
                // English rules, so the titles are ordered the way an English speaker expects. The
                // collator is built once per sort and shared by every comparison in it.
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



                // An empty list has nothing to sort. A single element still goes through sortWith,
                // which leaves it unchanged.
                if (filteredAndSortedActions.isNotEmpty()) {
                    filteredAndSortedActions.sortWith(descendingNameCompare(collator))
                }
            }
            else if (actionFilterCardInformation.sortDirection == "ascending") {

                // Same as the descending comparator but returns the collation result unchanged,
                // giving A-to-Z order under the chosen collator.
                fun ascendingNameCompare(collator: Collator): (ActionInformation, ActionInformation) -> Int {
                    return fun (firstAction: ActionInformation, secondAction: ActionInformation): Int {
                        val collationKeyActionA: CollationKey = collator.getCollationKey(when (Locale.getDefault().language) {
                            "en" -> firstAction.titleEnglish
                            "ja" -> firstAction.titleJapanese
                            "fr" -> firstAction.titleFrench
                            "it" -> firstAction.titleItalian
                            "de" -> firstAction.titleGerman
                            else -> firstAction.titleEnglish
                        })

                        val collationKeyActionB: CollationKey = collator.getCollationKey(when (Locale.getDefault().language) {
                            "en" -> secondAction.titleEnglish
                            "ja" -> secondAction.titleJapanese
                            "fr" -> secondAction.titleFrench
                            "it" -> secondAction.titleItalian
                            "de" -> secondAction.titleGerman
                            else -> secondAction.titleEnglish
                        })

                        return collationKeyActionA.compareTo(collationKeyActionB)
                    }
                }

                // Same locale-to-collator mapping as the descending branch. Languages not listed
                // fall back to English rules.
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
                    // The order comes from the natural ordering of dateAdded, so "descending" puts
                    // the most recently added actions first.
                    filteredAndSortedActions.sortWith(compareByDescending { it.dateAdded })
                }
            }
            else if (actionFilterCardInformation.sortDirection == "ascending") {
                if (filteredAndSortedActions.size > 1) {
                    filteredAndSortedActions.sortWith(compareBy { it.dateAdded })
                }
            }
        }
        else if (actionFilterCardInformation.sortOptionSelected == "health impact") {
            if (actionFilterCardInformation.sortDirection == "descending") {
                if (filteredAndSortedActions.size > 1) {
                    // Higher impactHealth values come first when the direction is descending.
                    filteredAndSortedActions.sortWith(compareByDescending { it.impactHealth })
                }
            }
            else if (actionFilterCardInformation.sortDirection == "ascending") {
                if (filteredAndSortedActions.size > 1) {
                    filteredAndSortedActions.sortWith(compareBy { it.impactHealth })
                }
            }
        }

        return filteredAndSortedActions
    }



    
    /**
     * Wires the info pop-up. Each question can be opened from either its plus button or its title,
     * and both routes call the same handler. Tapping the shaded background closes the pop-up just
     * as the close button does. This must run after the views are bound, and running it again
     * simply replaces the listeners.
     */
    private fun setupInfoPopUp() {
        infoButton.setOnClickListener{
            infoButtonTapped()
        }

        infoCloseButton.setOnClickListener {
            infoCloseButtonTapped()
        }

        // Tapping outside the pop-up content dismisses it through the same path as the close
        // button, so both routes leave the pop-up in the same state.
        infoShadedBackground.setOnClickListener {
            infoCloseButtonTapped()
        }


        // The plus button and the title of a question share one handler, so opening a question
        // looks the same whichever one was tapped.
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

}
