package com.lanridor.earthhero.ui.dashboard

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import androidx.appcompat.app.AppCompatActivity
import com.lanridor.earthhero.R
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class FragmentMyProgressActivity : Hilt_FragmentMyProgressActivity() {

    private lateinit var bottomNavigationView: BottomNavigationView
    private lateinit var bottomNavigationMenuView: BottomNavigationMenuView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain nav_host_fragment as a NavHostFragment, or the cast below fails.
        setContentView(R.layout.activity_fragment_dashboard)

        bottomNavigationView = findViewById(R.id.bottom_navigation_view)

        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Ties bottom navigation selection to the nav graph destinations.
        bottomNavigationView.setupWithNavController(navController)
        // Home, the start, pops back to itself (the other tabs keep their saved stacks): restoring what
        // was saved under it would bring back a tab that was opened on top of Home without the bar.
        bottomNavigationView.setOnItemSelectedListener { item ->
            if (item.itemId == R.id.dashboard_fragment) navController.popBackStack(item.itemId, false, true)
            else NavigationUI.onNavDestinationSelected(item, navController)
        }

        // Assumes the menu view is the first child of BottomNavigationView.
        bottomNavigationMenuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        // Turning off clipping lets menu item children draw outside their own bounds.
        bottomNavigationMenuView.clipChildren = false

        // Read once: on a restore the back stack already holds where these extras led.
        if (savedInstanceState == null) {
            // A tapped action reminder opens that action.
            val actionReminderId = intent.getIntExtra("actionReminderID", -1)
            if (actionReminderId != -1) {
                navController.navigate(
                    R.id.global_action_to_action_detail_fragment,
                    bundleOf("actionId" to actionReminderId)
                )
            }
            // "goals" opens My progress on its actions tab.
            if (intent.getStringExtra("destination") == "goals") {
                navController.navigate(R.id.user_fragment, bundleOf("tab" to 1))
            }
        }
    }
}
