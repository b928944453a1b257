/*
 * Shows one Earth Points level as a row with its number, icon, label and point threshold, all
 * taken from a LevelInfo. The layout is inflated into this view once and its children are cached.
 * setData then uses a full-color icon and the achieved background for reached levels, or a
 * desaturated icon and the unachieved background otherwise.
 */
package com.lanridor.earthhero.ui.common

import android.content.Context
import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.lanridor.earthhero.R
import com.lanridor.earthhero.ui.common.earthpoints.LevelInfo

class EarthPointsLevelView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

  private val levelNumber: TextView
  private val levelIcon: ImageView
  private val levelLabel: TextView
  private val levelPoints: TextView

  init {
    LayoutInflater.from(context).inflate(R.layout.view_earth_points_level, this, true)

    levelNumber = findViewById(R.id.levelNumber)
    levelIcon = findViewById(R.id.levelIcon)
    levelLabel = findViewById(R.id.levelLabel)
    levelPoints = findViewById(R.id.levelPoints)
  }

  /**
   * Each call rewrites all four child views, so a reused view keeps nothing from the level it
   * showed before.
   */
  fun setData(info: LevelInfo, achieved: Boolean) {
    levelNumber.text =
      resources.getString(R.string.earth_points_progress_level, info.levelNumber)

    if (achieved) {
      levelIcon.setImageResource(info.icon)
      levelPoints.setBackgroundResource(R.drawable.bg_level_points)
    } else {
      // The drawable is loaded fresh from the resource id and already desaturated by
      // getGrayscaleDrawable before being set.
      levelIcon.setImageDrawable(toGrayscale(getGrayscaleDrawable(resources, info.icon)))
      levelPoints.setBackgroundResource(R.drawable.bg_level_points_unachieved)
    }

    levelLabel.setText(info.levelLabel)
    levelPoints.text = resources.getString(
      R.string.earth_points_progress_points,
      info.levelThreshold
    )
  }

  private fun getGrayscaleDrawable(
    resources: Resources,
    drawableId: Int,
    theme: Resources.Theme? = null
  ): Drawable {
    val drawable = ResourcesCompat.getDrawable(resources, drawableId, theme)
    // The !! throws NullPointerException when the id resolves to no drawable.
    return toGrayscale(drawable!!)
  }

  private fun toGrayscale(drawable: Drawable): Drawable {
    // mutate() gives this drawable its own state, so the color filter does not tint other places
    // that load the same resource.
    val grayScaled = drawable.mutate()
    val saturation = ColorMatrix()
    // A saturation of 0 maps each pixel to its luminance and leaves alpha unchanged.
    saturation.setSaturation(0f)
    grayScaled.colorFilter = ColorMatrixColorFilter(saturation)
    return grayScaled
  }
}
