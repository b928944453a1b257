package com.lanridor.earthhero.ui.community

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommunityJobsTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** A signed-in user with a stored profile, on the main screen's Community tab. */
    private fun openCommunity(user: UserInformation): FragmentMyProgressActivity {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ada@example.org", "secret-1")
        idle()
        SharedPrefsUserInfoRepository.instance().save(user)
        val activity = Robolectric.buildActivity(FragmentMyProgressActivity::class.java).setup().get()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.community_fragment
        idle()
        return activity
    }

    private fun FragmentMyProgressActivity.nav(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun RecyclerView.tapItem(position: Int) {
        measure(0, 0); layout(0, 0, 2000, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun climateGroupsForTheCountryLeadToADetailWithItsWebsite() {
        val activity = openCommunity(UserInformation(userCountryCode = "GB"))
        val list = activity.findViewById<RecyclerView>(R.id.climate_groups_recycler_view)
        assertTrue(list.adapter!!.itemCount > 0)

        activity.findViewById<View>(R.id.see_all_climate_groups).performClick()
        idle()
        assertEquals(R.id.climate_group_finder_fragment, activity.nav().currentDestination!!.id)
        activity.findViewById<RecyclerView>(R.id.browse_climate_groups_recycler_view).tapItem(0)
        assertEquals(R.id.climate_group_detail_fragment, activity.nav().currentDestination!!.id)

        activity.findViewById<View>(R.id.website_button).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
    }

}
