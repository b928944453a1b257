/*
 * Drives the full app under Robolectric to check the browse list's filter and sort card, in a tall
 * 411×1500 dp window. Each test saves a stored user, starts the main activity, and reaches the
 * browse list by tapping views through `tap`, which idles the main looper so that navigation and
 * list updates settle before the next step. Results are read back in two ways: from the cards
 * actually bound in the RecyclerView, mapped back to actions by their displayed title, and from
 * the JSON that the card saves to shared preferences. The expected default list is computed by
 * running the same status and personalization filters on the same user.
 */
package com.lanridor.earthhero.ui.browse

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ActionCollectionObjects
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.model.ActionCategory
import com.lanridor.earthhero.data.model.ActionFilterCardInformation
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.action.ActionFilterByStatus
import com.lanridor.earthhero.feature.action.ActionPersonalizationModel
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.text.Collator
import java.util.Locale

/**
 * The filter / sort card of the list of all actions: categories, sort options, the empty choice,
 * collections, and the choice kept for the next visit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class BrowseFilterSortTest {

    private lateinit var activity: FragmentMyProgressActivity
    /**
     * The user has completed action 78, so the default filtered list leaves it out, while the
     * collection test expects it to appear.
     */
    private val user = UserInformation(actionsCompleted = listOf(78))

    /**
     * Runs every task queued on the main looper, including fragment transactions, navigation and
     * adapter updates, without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun navController(): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Clicks and then idles, so each later step sees the screen the click produced rather than the
     * one before it.
     */
    private fun tap(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** From the main screen: the Actions tab, then "Browse all". */
    private fun openAllActions() {
        // Saves the user before the activity is built, so the screens read this profile when they
        // are created.
        SharedPrefsUserInfoRepository.instance().save(user)
        // setup() drives the activity through create, start and resume, so its layout and nav host
        // exist on return.
        activity = Robolectric.buildActivity(FragmentMyProgressActivity::class.java).setup().get()
        tap(R.id.actions_tap_fragment)
        tap(R.id.imgBtnBrowseAll)
    }

    private fun list(): RecyclerView = activity.findViewById(R.id.browse_actions_recycler_view)

    /** The actions of the list's first [limit] cards, scrolled into view one by one. */
    private fun shownActions(limit: Int = Int.MAX_VALUE): List<ActionInformation> {
        // Maps each displayed title back to its action; if two actions share a title, the later
        // one wins.
        val byTitle = ActionObjects.getAllAction().associateBy { activity.getString(it.title) }
        val list = list()
        // Cards are bound only once they are near the viewport, so each position is scrolled to
        // and laid out before it is read. For example, a limit of 12 over 40 items checks
        // positions 0 to 11.
        return (0 until minOf(limit, list.adapter!!.itemCount)).map { position ->
            list.scrollToPosition(position)
            idle()
            val title = list.findViewHolderForAdapterPosition(position)!!.itemView
                .findViewById<TextView>(R.id.title).text.toString()
            // getValue throws if a card's title matches no known action, which fails the test
            // instead of silently skipping the card.
            byTitle.getValue(title)
        }
    }

    /**
     * The list the screen shows with no filter chosen: actions filtered first by the user's
     * status, then by personalization.
     */
    private fun personalized(): List<ActionInformation> = ActionPersonalizationModel.filter(
        ActionFilterByStatus.filter(ActionObjects.getAllAction(), user), user
    )

    /**
     * Reads back the JSON that the card stores under its own preferences file and key, so tests
     * can check what will be restored later.
     */
    private fun savedCard(): ActionFilterCardInformation = Gson().fromJson(
        activity.getSharedPreferences("ActionFilterCardInformation", Context.MODE_PRIVATE)
            .getString("ActionFilterCardInformation", ""),
        ActionFilterCardInformation::class.java
    )

    @Test
    fun selectedCategoriesWidenTheListAndEachActionShowsOnce() {
        openAllActions()
        tap(R.id.categoryChip)
        // With every category on, a tap narrows the filter to that category; a second one adds.
        tap(R.id.foodTextView)
        tap(R.id.energyTextView)
        tap(R.id.doneButton)

        val expected = personalized().filter {
            it.categories.contains(ActionCategory.FOOD) || it.categories.contains(ActionCategory.ENERGY)
        }
        val shown = shownActions()
        // Compared as id sets, so only membership is checked here, not order.
        assertEquals(expected.map { it.id }.toSet(), shown.map { it.id }.toSet())
        // Every card resolves to the single instance kept in byTitle, so a duplicated card yields
        // the same object twice and shrinks the distinct count.
        assertEquals(shown.size, shown.distinct().size)
        // Only the two chosen categories are saved as on; stuff stands in for every other category
        // having been turned off.
        assertTrue(savedCard().isFoodButtonOn && savedCard().isEnergyButtonOn && !savedCard().isStuffButtonOn)
    }

    @Test
    fun eachSortOptionOrdersTheListByItsField() {
        openAllActions()
        // Pairs each sort option's view id with the field it should order by; all of these sort
        // from highest to lowest.
        val fields = listOf<Pair<Int, (ActionInformation) -> Int>>(
            R.id.impactTextView to { it.impactRating },
            R.id.easeTextView to { it.easeIntRating },
            R.id.impactEaseTextView to { it.impactRating + it.easeIntRating },
            R.id.moneySavedTextView to { it.savingAmount },
            R.id.timeSavedTextView to { it.timeSavingAmount },
            R.id.healthTextView to { it.healthAmount }
        )
        for ((option, field) in fields) {
            tap(R.id.sortByChip)
            tap(option)
            tap(R.id.doneButton)
            // Only the first 12 cards are checked, which is enough to see the order.
            val values = shownActions(12).map(field)
            assertEquals(values.sortedDescending(), values)
        }
        tap(R.id.sortByChip)
        tap(R.id.recentTextView)
        tap(R.id.doneButton)
        val dates = shownActions(12).map { it.addedDate }
        assertEquals(dates.sortedDescending(), dates)

        // Name is the one option sorted from A to Z.
        tap(R.id.sortByChip)
        tap(R.id.nameTextView)
        tap(R.id.doneButton)
        val names = shownActions(12).map { activity.getString(it.title) }
        // A Collator compares by English rules rather than by raw character codes, so case and
        // accents do not break the order.
        assertEquals(names.sortedWith(Collator.getInstance(Locale.ENGLISH)), names)
        assertEquals("ascending", savedCard().sortDirection)
    }

    @Test
    fun aChoiceWithoutCategoriesIsRefusedAndNothingChanges() {
        openAllActions()
        // The count is taken before the card opens so the refused choice can be shown to leave the
        // list alone.
        val before = list().adapter!!.itemCount
        tap(R.id.categoryChip)
        tap(R.id.foodTextView)
        // Food was the only category left on: turning it off leaves none.
        tap(R.id.foodTextView)
        tap(R.id.doneButton)

        // The refusal appears as a dialog, and the card stays open behind it.
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(before, list().adapter!!.itemCount)
        // The saved card still has every category on, so the refused choice was never stored.
        assertTrue(savedCard().isFoodButtonOn && savedCard().isStuffButtonOn)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.filter_sort_view).visibility)
    }

    @Test
    fun aCollectionListsItsActionsIncludingCompletedOnes() {
        SharedPrefsUserInfoRepository.instance().save(user)
        activity = Robolectric.buildActivity(FragmentMyProgressActivity::class.java).setup().get()
        tap(R.id.actions_tap_fragment)
        val collections = activity.findViewById<RecyclerView>(R.id.browse_by_collection_recyclerview)
        // Position 5 is the high-impact collection (id 1); it holds action 78, which the user completed.
        collections.scrollToPosition(5)
        idle()
        collections.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        idle()

        // A collection opens the same browse-all destination, which then lists only that
        // collection's actions.
        assertEquals(R.id.browse_all_fragment, navController().currentDestination!!.id)
        val members = ActionCollectionObjects.collections.first { it.id == 1 }.actions
        val shown = shownActions().map { it.id }
        assertTrue(shown.isNotEmpty() && shown.all { it in members })
        assertTrue(78 in shown)
        // Action 78 is missing from the default list because the user completed it, which shows
        // that a collection skips the status filter.
        assertFalse(personalized().any { it.id == 78 })
    }

    @Test
    fun theChosenSortIsKeptForTheNextVisit() {
        openAllActions()
        tap(R.id.sortByChip)
        tap(R.id.moneySavedTextView)
        tap(R.id.doneButton)
        // The app started again: the Actions tab, then "Browse all" again.
        openAllActions()

        // The option is stored as a plain label string, which is what restores it on the next
        // visit.
        assertEquals("money saved", savedCard().sortOptionSelected)
        val chip = activity.findViewById<TextView>(R.id.sortByChip).text.toString()
        // The chip's text ends with the chosen option's label, so the restored choice is visible
        // on the card.
        assertTrue(chip.endsWith(activity.getString(R.string.money_saved)))
        val savings = shownActions(12).map { it.savingAmount }
        assertEquals(savings.sortedDescending(), savings)
    }
}
