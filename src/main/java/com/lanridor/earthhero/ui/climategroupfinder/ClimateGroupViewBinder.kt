/*
 * Fills an image view and a text view from a ClimateGroupInformation by reading its image and
 * string resource ids. The image view is set up once at construction to clip to a rounded
 * rectangle, so each later bind only swaps content.
 */
package com.lanridor.earthhero.ui.climategroupfinder

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ClimateGroupInformation
import com.lanridor.earthhero.ui.common.RoundRectViewOutlineProvider

class ClimateGroupViewBinder(
        val imageView: ImageView,
        val distilledDescriptionView: TextView
) {

  private val context: Context = imageView.context

  private var climateGroupInfo: ClimateGroupInformation? = null

  init {
    // getDimension returns the radius already converted to pixels for the device.
    val cornerRadius = context.resources.getDimension(R.dimen.action_image_corner_radius)
    imageView.outlineProvider = RoundRectViewOutlineProvider(cornerRadius)
    imageView.clipToOutline = true
  }

  /**
   * The landscape image is always the one shown, whatever useSquareImage is set to.
   */
  fun bind(climateGroupInformation: ClimateGroupInformation, useSquareImage: Boolean = false) {
    imageView.setImageResource(climateGroupInformation.imageLandscape)
    distilledDescriptionView.setText(climateGroupInformation.distilledDescription)
  }
}
