/*
 * Opens My actions, the second page of the Actions tab, for a stored user with fixed action ids.
 * It checks each section's title count, list size and visibility, the Earth points line, and the
 * "see all" page reached from a section. openMyActions must run first in every test because it
 * saves user before the activity is built, so the screens read that profile. JUnit builds a new
 * instance per test, so a test that changes user affects only its own run.
 */
package com.lanridor.earthhero.ui.myactions

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.action.ActionImpactProgressLevelModel
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.NumberFormat
import java.time.Duration

/**
 * My actions, the second page of the Actions tab: the four sections and "see all".
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class MyActionsTest {

    private lateinit var activity: FragmentMyProgressActivity
    /**
     * One action in progress, two saved and three completed, which the first test expects as "
     * (1)", " (2)" and " (3)"; not-for-me is not set here.
     */
    private val user = UserInformation(
        actionsInProgress = listOf(8),
        actionsSaved = listOf(92, 78),
        actionsCompleted = listOf(46, 9, 453)
    )

    /**
     * Runs the tasks that are due now without moving the clock, unlike the timed advance used for
     * the pager.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Looked up anew at each call because every openMyActions replaces activity.
     */
    private fun navController(): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun openMyActions() {
        SharedPrefsUserInfoRepository.instance().save(user)
        activity = Robolectric.buildActivity(FragmentMyProgressActivity::class.java).setup().get()
        // Switches the bottom bar to the Actions tab. The idle lets its fragment and tabs be
        // created before getTabAt, whose !! fails otherwise.
        activity.findViewById<View>(R.id.actions_tap_fragment).performClick()
        idle()
        // Tab index 1 is the second page, My actions.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
        // The pager scrolls to the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun myActionsShowsEachSectionWithCountsAndEarthPointsAndSeeAllListsOneInFull() {
        openMyActions()

        assertEquals(" (1)", text(R.id.title_count))
        assertEquals(" (2)", text(R.id.title_count_saved))
        assertEquals(" (3)", text(R.id.title_count_completed))
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.progress_recycler_view).adapter!!.itemCount)
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.completed_recycler_view).adapter!!.itemCount)
        // With no not-for-me actions that whole section is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.not_for_me_actions_container).visibility)
        // The expected points come from the same model applied to the completed actions;
        // mapNotNull drops any id that getActionById does not know.
        val points = ActionImpactProgressLevelModel.calculateImpactProgress(
            user.actionsCompleted.mapNotNull { ActionObjects.getActionById(it) }
        )
        // Only the part up to "/" is checked, formatted in the default locale, so 1234 points
        // would read "1,234/"; the figure after the slash is not asserted.
        assertTrue(text(R.id.impact_progress_next_level_points).startsWith(NumberFormat.getInstance().format(points) + "/"))

        // See all on Saved moves the nav graph to the see-all destination, titled Saved, listing
        // both saved actions with the plural subtitle for 2.
        activity.findViewById<View>(R.id.see_all_actions_saved).performClick()
        idle()
        assertEquals(R.id.see_all_actions_fragment, navController().currentDestination!!.id)
        assertEquals(activity.getString(R.string.saved), text(R.id.toolbar_title))
        val list = activity.findViewById<RecyclerView>(R.id.browse_all_actions_recycler_view)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.actions_list_items, 2), text(R.id.textViewFragmentBrowseSubTitle))
    }

    @Test
    fun emptySectionsSayNoneAndNotForMeShowsOnceUsed() {
        // Clearing saved brings up that section's empty state, and a single not-for-me action
        // makes its section appear with a count.
        user.actionsSaved = emptyList()
        user.actionsNotForMe = listOf(92)
        openMyActions()

        // An empty section shows no count at all, rather than " (0)".
        assertEquals("", text(R.id.title_count_saved))
        assertEquals(activity.getString(R.string.actions_saved_none_sub_title), text(R.id.subtitle_saved_actions))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.saved_recycler_view).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.not_for_me_actions_container).visibility)
        assertEquals(" (1)", text(R.id.title_count_not_for_me))

        activity.findViewById<View>(R.id.see_all_actions_not_for_me).performClick()
        idle()
        assertEquals(activity.getString(R.string.actions_not_for_me), text(R.id.toolbar_title))
        // One action takes the singular string actions_list_item, where two took
        // actions_list_items.
        assertEquals(activity.getString(R.string.actions_list_item, 1), text(R.id.textViewFragmentBrowseSubTitle))
    }

    /**
     * The test passes only if an IllegalArgumentException escapes; 5 is an actionStatus the
     * see-all page does not accept.
     */
    @Test(expected = IllegalArgumentException::class)
    fun seeAllRefusesAStatusItDoesNotKnow() {
        openMyActions()
        navController().navigate(R.id.see_all_actions_fragment, bundleOf("actionStatus" to 5))
        // The destination's fragment is created when the looper runs, so the exception can come
        // from this idle rather than from navigate.
        idle()
    }
}
