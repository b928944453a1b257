/*
 * Builds the climate story screen in onCreateView by inflating its layout and wiring every view
 * before returning it. It sets up a back toolbar, a page-one scroll hint that fades in after one
 * second, and an end button that navigates to the actions tab fragment. As on the comic screen,
 * the end button fades in only after a scroll listener sees that the bottom of the scrolled
 * content has been reached.
 */
package com.lanridor.earthhero.ui.dashboard.whythismatters

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lanridor.earthhero.R

class ClimateChangeStoryFragment : Fragment() {

    private lateinit var goToBrowseActionsButton: Button
    private lateinit var scrollView: ScrollView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_climate_change_story, container, false)

        val topAppBar = view.findViewById<Toolbar>(R.id.toolbar)
        topAppBar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        topAppBar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // Fade in the first page's scroll down hint after a second.
        Handler(Looper.getMainLooper()).postDelayed({
            val view2 = view.findViewById<TextView>(R.id.climate_change_story_page_1_scroll_down)
            view2.animate()
                .alpha(1f)
                .setDuration(1000)
        }, 1000)

        goToBrowseActionsButton = view.findViewById(R.id.climate_change_story_page_8_button)

        goToBrowseActionsButton.setOnClickListener {
            // The destination receives a "tab" argument of 0 under this key.
            val args = bundleOf("tab" to 0)
            println("args is $args")
            findNavController().navigate(R.id.actions_tap_fragment, args)
        }

        scrollView = view.findViewById(R.id.climate_change_story_scroll_view)

        scrollView.viewTreeObserver.addOnScrollChangedListener {
            val scrollViewChild = scrollView.getChildAt(0)
            // Each scroll change at the bottom queues another 300 ms fade. Animating to alpha 1
            // again leaves the button fully opaque.
            if(scrollViewChild.bottom <= scrollView.height + scrollView.scrollY) {
                Handler(Looper.getMainLooper()).postDelayed({
                    goToBrowseActionsButton.animate().alpha(1f).setDuration(1000)
                }, 300)
            }
        }

        return view
    }
}
