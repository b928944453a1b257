/*
 * A card that inflates its own layout and, when its button is tapped, follows a navigation action
 * to the climate group finder screen.
 */
package com.lanridor.earthhero.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button

import androidx.cardview.widget.CardView
import androidx.navigation.findNavController

import com.lanridor.earthhero.R

class ClimateActionGroupFinderView(context: Context, attrs: AttributeSet) : CardView(context, attrs) {
  private val buttonView: Button

  init {
    // Passing true attaches the inflated children directly under this card.
    LayoutInflater.from(context).inflate(R.layout.view_climate_group_finder, this, true)
    setRadius(resources.getDimension(R.dimen.standard_corner_radius))

    buttonView = findViewById(R.id.button)
    buttonView.setOnClickListener { onClickButton() }
  }

  private fun onClickButton() {
    // The action id is resolved against the current destination, so the card only works while
    // shown on the screen that defines this action.
    findNavController().navigate(R.id.home_fragment_to_climate_group_finder_fragment)
  }
}
