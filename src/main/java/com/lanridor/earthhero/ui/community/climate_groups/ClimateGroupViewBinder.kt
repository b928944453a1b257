/*
 * Fills a climate-group card's image, optional title and optional description from a
 * ClimateGroupInformation, and sets each view's visibility and the image border. The title and
 * description views may be null, and then the safe calls skip their steps.
 */
package com.lanridor.earthhero.ui.community.climate_groups

import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.TextView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ClimateGroupInformation
import com.google.android.material.imageview.ShapeableImageView

class ClimateGroupViewBinder(
    val imageView: ShapeableImageView,
    val addClimateGroupTitleView: TextView? = null,
    val distilledDescriptionView: TextView? = null
) {

    fun bind(climateGroupInformation: ClimateGroupInformation, useSquareImage: Boolean = false) {
        imageView.setImageResource(
            climateGroupInformation.imageLandscape
        )
        // A null title hides the view with INVISIBLE, so it keeps its layout space; the
        // description below uses GONE instead and gives its space up.
        if (climateGroupInformation.addClimateGroupTitle != null) {
            addClimateGroupTitleView?.visibility = VISIBLE
            addClimateGroupTitleView?.setText(climateGroupInformation.addClimateGroupTitle)
        } else {
            addClimateGroupTitleView?.visibility = INVISIBLE
        }

        distilledDescriptionView?.setText(climateGroupInformation.distilledDescription)

        // getDimension returns the border width in pixels; a width of zero removes the stroke.
        if (climateGroupInformation.showBorder) {
            imageView.strokeWidth = imageView.context.resources
                .getDimension(R.dimen.standard_border_width)
        } else {
            imageView.strokeWidth = 0f
        }

        if (distilledDescriptionView?.text == "") {
            distilledDescriptionView?.visibility = GONE
        }

        if (distilledDescriptionView?.text != "") {
            distilledDescriptionView?.visibility = VISIBLE;
        }


    }
}
