/*
 * Shows the climate comic screen: a toolbar whose back icon hands off to the activity's back
 * handling, credit texts with tappable links, and a button that navigates to the actions tab
 * fragment. The button is revealed by a fade, which a scroll listener starts once the reader
 * reaches the end of the scroll view's content.
 */
package com.lanridor.earthhero.ui.dashboard.whythismatters

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lanridor.earthhero.R

/**
 * Because the layout is passed to the Fragment constructor, the default onCreateView inflates it,
 * so onViewCreated can look up its views.
 */
class ClimateChangeComicFragment : Fragment(R.layout.fragment_climate_change_comic) {

    private lateinit var goToBrowseActionsButton: Button
    private lateinit var scrollView: ScrollView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        setupViews(activity)

        val topAppBar = view.findViewById<Toolbar>(R.id.toolbar)
        topAppBar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        topAppBar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        goToBrowseActionsButton = view.findViewById(R.id.climate_comic_button)
        goToBrowseActionsButton.setOnClickListener {
            val args = bundleOf("tab" to 0)
            println("args is $args")
            findNavController().navigate(R.id.actions_tap_fragment, args)
        }

        scrollView = view.findViewById(R.id.climate_comic_scroll_view)

        scrollView.viewTreeObserver.addOnScrollChangedListener {
            val scrollViewChild = scrollView.getChildAt(0)
            // This is true once the viewport's bottom edge reaches the content's bottom. For
            // example, a content bottom of 3000, a height of 1200 and a scrollY of 1800 give 3000
            // <= 3000.
            if (scrollViewChild.bottom <= scrollView.height + scrollView.scrollY) {
                Handler(Looper.getMainLooper()).postDelayed({
                    goToBrowseActionsButton.animate().alpha(1f).setDuration(1000)
                }, 300)
            }
        }
    }

    /**
     * LinkMovementMethod makes the link spans in the two credit texts respond to taps.
     */
    private fun setupViews(activity: Activity) {
        activity.findViewById<TextView>(R.id.text_art_by).movementMethod =
            LinkMovementMethod.getInstance()
        activity.findViewById<TextView>(R.id.text_written_by).movementMethod =
            LinkMovementMethod.getInstance()
    }

}
