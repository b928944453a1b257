/*
 * Home module with two tappable groups: the first opens the climate story screen and the second
 * opens the climate comic screen, each through a navigation action defined from the home fragment.
 */
package com.lanridor.earthhero.ui.dashboard.whythismatters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lanridor.earthhero.R

class WhyThisMattersFragment : Fragment(R.layout.module_why_this_matters) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val group1 = view.findViewById<View>(R.id.group_1)
        group1.setOnClickListener { findNavController().navigate(R.id.home_fragment_to_climate_change_story_fragment) }

        val group2 = view.findViewById<View>(R.id.group_2)
        group2.setOnClickListener { findNavController().navigate(R.id.home_fragment_to_climate_change_comic_fragment) }
    }

}
