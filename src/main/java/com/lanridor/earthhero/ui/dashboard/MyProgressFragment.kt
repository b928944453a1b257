/*
 * Hosts a two-page ViewPager2, showing emissions first and actions second, with a TabLayout that
 * names the pages. The adapter and the tab titles use the same position numbering. An optional
 * "tab" argument picks the page opened first.
 */
package com.lanridor.earthhero.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.lanridor.earthhero.R
import com.lanridor.earthhero.ui.dashboard.emissions.MyEmissionsFragment
import com.lanridor.earthhero.ui.myactions.MyActionsFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MyProgressFragment : Fragment() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_my_progress, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val viewPager = view.findViewById<ViewPager2>(R.id.pager)
    // Swiping is turned off, so pages change only through the tabs or setCurrentItem.
    viewPager.isUserInputEnabled = false
    viewPager.adapter = UserFragmentAdapter(this)
    val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
    // Titles must follow the adapter's order, position 0 for emissions and 1 for actions; any
    // other position throws.
    TabLayoutMediator(
      tabLayout,
      viewPager,
      TabLayoutMediator.TabConfigurationStrategy { tab, position ->
        when (position) {
          0 -> tab.setText(R.string.my_emissions)
          1 -> tab.setText(R.string.my_actions)
          else -> throw IllegalArgumentException("Unexpected position: $position")
        }
      }).attach()

    // This runs only on first creation, so a restored page is not overridden. A missing argument
    // or bundle means page 0, and "tab" set to 1 opens actions without animation.
    if (savedInstanceState == null) {
      viewPager.setCurrentItem(arguments?.getInt("tab", 0) ?: 0, false)
    }
  }

  private class UserFragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * This count must match the branches in createFragment and in the tab titles.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
      return when (position) {
        0 -> MyEmissionsFragment()
        1 -> MyActionsFragment()
        else -> throw IllegalArgumentException("Unexpected position: $position")
      }
    }
  }
}
