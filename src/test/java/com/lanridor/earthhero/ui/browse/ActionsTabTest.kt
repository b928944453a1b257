/*
 * Drives the Actions tab of the main activity through its browse menu, a category list, search
 * with its Room-backed history, and opening a card. Each test saves a profile, builds the
 * activity, switches to the tab and then reads RecyclerView adapters or the rows currently laid
 * out. Expected lists are recomputed with the same filters and recommender the screens use. The
 * tall screen qualifier matters because titles() reads only rows attached as child views.
 */
package com.lanridor.earthhero.ui.browse

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.model.ActionCategory
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.store.search.getDatabase
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.action.ActionFilterByStatus
import com.lanridor.earthhero.feature.action.ActionPersonalizationModel
import com.lanridor.earthhero.feature.action.ActionRecommender
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Actions tab of the main screen: browse menu, one category's list, search with history, and
 * a tapped card opening the action's detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class ActionsTabTest {

    private lateinit var activity: FragmentMyProgressActivity

    /**
     * The profile is saved before the activity is built, and the tab is opened by clicking its
     * view.
     */
    private fun openActionsTab(user: UserInformation) {
        SharedPrefsUserInfoRepository.instance().save(user)
        activity = Robolectric.buildActivity(FragmentMyProgressActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.actions_tap_fragment).performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun navController(): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun recycler(id: Int): RecyclerView = activity.findViewById(id)

    /**
     * Reads only the rows currently laid out, not the whole adapter, so rows scrolled off screen
     * are missing.
     */
    private fun titles(recyclerView: RecyclerView): List<String> =
        (0 until recyclerView.childCount).map {
            recyclerView.getChildAt(it).findViewById<TextView>(R.id.title).text.toString()
        }

    @Test
    fun browseMenuShowsCategoriesCollectionsAndRecommendationsForTheProfile() {
        // Two of the recommended actions are saved, so the status filter keeps them out.
        openActionsTab(UserInformation(actionsSaved = listOf(92, 78)))

        assertEquals(R.id.actions_tap_fragment, navController().currentDestination!!.id)
        // The menu has nine categories, and its heading shows that count in parentheses.
        assertEquals(9, recycler(R.id.RecyclerViewBrowseByCategory).adapter!!.itemCount)
        assertTrue(activity.findViewById<TextView>(R.id.textViewBrowseByCategoryTitle).text.endsWith("(9)"))
        assertEquals(10, recycler(R.id.browse_by_collection_recyclerview).adapter!!.itemCount)
        val recommended = recycler(R.id.recommended_actions_recycler_view)
        // The expected count comes from running the recommender on the stored profile.
        val expected = ActionRecommender.recommend(SharedPrefsUserInfoRepository.instance().get()).size
        assertEquals(expected, recommended.adapter!!.itemCount)
        assertTrue(activity.findViewById<TextView>(R.id.recommended_for_you_text_view).text.endsWith("($expected)"))
        val savedTitles = listOf(92, 78).map { activity.getString(ActionObjects.getActionById(it)!!.title) }
        assertTrue(titles(recommended).none { it in savedTitles })
    }

    @Test
    fun aCategoryCardOpensAllActionsFilteredToThatCategory() {
        val user = UserInformation()
        openActionsTab(user)
        val categories = recycler(R.id.RecyclerViewBrowseByCategory)
        // Scrolling to position 4 brings the food card into the laid-out rows, so it can be found
        // by its text.
        categories.scrollToPosition(4)
        idle()
        val foodCard = (0 until categories.childCount).map { categories.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textCategory).text == activity.getString(R.string.category_food) }
        foodCard.performClick()
        idle()

        assertEquals(R.id.browse_all_fragment, navController().currentDestination!!.id)
        // The category list applies the status filter first, then the personalization filter, then
        // keeps actions tagged FOOD.
        val expected = ActionPersonalizationModel.filter(
            ActionFilterByStatus.filter(ActionObjects.getAllAction(), user), user
        ).filter { it.categories.contains(ActionCategory.FOOD) }
        val list = recycler(R.id.browse_actions_recycler_view)
        assertEquals(expected.size, list.adapter!!.itemCount)
        val foodTitles = expected.map { activity.getString(it.title) }
        // Only the laid-out rows are checked, and each must be one of the expected food titles.
        assertTrue(titles(list).isNotEmpty() && titles(list).all { it in foodTitles })
    }

    @Test
    fun searchShowsMatchesAndKeepsTheTappedResultInTheHistory() {
        openActionsTab(UserInformation())
        activity.findViewById<View>(R.id.icon_search).performClick()
        idle()
        assertEquals(R.id.searchFragment, navController().currentDestination!!.id)

        val action = ActionObjects.getActionById(92)!!
        val title = activity.getString(action.title)
        // Typing the action's full title should bring it up among the results.
        activity.findViewById<TextView>(R.id.text_input).text = title
        idle()
        val results = recycler(R.id.recycler_search)
        assertTrue(results.adapter!!.itemCount >= 1)
        // The row clicked is the one whose title matches, found among the laid-out rows.
        results.getChildAt(titles(results).indexOf(title)).performClick()
        idle()
        assertEquals(R.id.action_detail_fragment, navController().currentDestination!!.id)

        // The history is written and read by Room off the main thread: the search screen is opened
        // again once the tapped title is stored (a screen restored with its typed text hides the
        // history when that text comes back).
        runBlocking {
            // Waits up to 15 seconds for the search table to return a non-empty list before
            // reopening search.
            withTimeout(15000) { getDatabase(activity).searchDao.getAllUsers().first { it.isNotEmpty() } }
        }
        // Returns to the Actions tab, so the search screen is created fresh rather than restored
        // with its typed text.
        navController().popBackStack(R.id.actions_tap_fragment, false)
        idle()
        activity.findViewById<View>(R.id.icon_search).performClick()
        idle()
        assertEquals(R.id.searchFragment, navController().currentDestination!!.id)
        val recent = { activity.findViewById<RecyclerView>(R.id.recent_search) }
        // Polls for up to 15 seconds, idling the looper, until the history list is visible with
        // exactly one entry.
        val deadline = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < deadline &&
            (recent().visibility != View.VISIBLE || recent().adapter?.itemCount != 1)) {
            Thread.sleep(20)
            idle()
        }
        assertEquals(View.VISIBLE, recent().visibility)
        assertEquals(1, recent().adapter!!.itemCount)
        // The history holds just the tapped title.
        assertEquals(listOf(title), titles(recent()))
    }

    @Test
    fun tappingAnActionCardOpensItsDetail() {
        openActionsTab(UserInformation())
        activity.findViewById<View>(R.id.imgBtnBrowseAll).performClick()
        idle()
        val list = recycler(R.id.browse_actions_recycler_view)
        val title = titles(list).first()
        // The first laid-out row is tapped, and its title is compared with the action the detail
        // receives.
        list.getChildAt(0).performClick()
        idle()

        val entry = navController().currentBackStackEntry!!
        assertEquals(R.id.action_detail_fragment, entry.destination.id)
        // The detail receives the action through its "actionId" argument.
        val actionId = entry.arguments!!.getInt("actionId")
        assertEquals(title, activity.getString(ActionObjects.getActionById(actionId)!!.title))
        // Cards opened from the Actions tab also pass isFromActions as true.
        assertTrue(entry.arguments!!.getBoolean("isFromActions"))
    }
}
