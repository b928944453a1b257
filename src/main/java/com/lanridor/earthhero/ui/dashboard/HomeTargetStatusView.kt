/*
 * Renders a rounded card from the view_target_status layout; tapping its get-started text
 * navigates from the dashboard to the target-setting destination.
 */
package com.lanridor.earthhero.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.navigation.findNavController
import com.lanridor.earthhero.R

/**
 * A view which provides access to the target setter.
 */
class HomeTargetStatusView(context: Context, attrs: AttributeSet) : CardView(context, attrs) {

    private val getStartedTextView: TextView

    /**
     * findNavController needs this view to sit inside a navigation host, and the action must be
     * valid from the current destination; otherwise navigation throws.
     */
    private fun onClickButton() {
        findNavController().navigate(R.id.action_dashboard_fragment_to_set_target_fragment)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_target_status, this as ViewGroup, true)

        radius = resources.getDimension(R.dimen.standard_corner_radius)

        getStartedTextView = findViewById(R.id.get_started_textview)

        getStartedTextView.setOnClickListener {
            onClickButton()
        }

    }

}
