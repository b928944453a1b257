/*
 * Summarizes the user's Earth Points standing: current level icon, number and label, points still
 * needed, points against the level threshold, and a bar for progress within the current level.
 * setData derives all of it from the gender and point total through
 * ActionImpactProgressLevelModel. The bar measures from the previous level's threshold rather than
 * from zero. setOnIconClickListener only forwards a listener to the icon.
 */
package com.lanridor.earthhero.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.lanridor.earthhero.R
import com.lanridor.earthhero.feature.action.ActionImpactProgressLevelModel
import java.text.NumberFormat

class EarthPointsProgressView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

  private val iconImageView: ImageView
  private val titleTextView: TextView
  private val subtitleTextView: TextView
  private val nextLevelPointsTextView: TextView
  private val collectPointsTextView: TextView
  private val nextLevelProgressBar: ProgressBar

  init {
    LayoutInflater.from(context).inflate(R.layout.module_earth_points_progress_summary, this, true)

    iconImageView = findViewById(R.id.home_summary_earth_points_icon)
    titleTextView = findViewById(R.id.impact_progress_title)
    subtitleTextView = findViewById(R.id.impact_progress_subtitle)
    nextLevelPointsTextView = findViewById(R.id.impact_progress_next_level_points)
    collectPointsTextView = findViewById(R.id.impact_progress_collect_points)
    nextLevelProgressBar = findViewById(R.id.impact_next_level_progress_bar)
  }

  fun setData(userGender: String, userEarthPoints: Int) {
    val userLevel = ActionImpactProgressLevelModel.getUserLevel(userEarthPoints)

    //Previous level threshold
    val start = if (userLevel == 1) {
      0
    } else {
      val previousLevelInfo = ActionImpactProgressLevelModel
        .getUserLevelInfo(userGender, userLevel - 1)
      previousLevelInfo.levelThreshold
    }

    //User level info
    val levelInfo = ActionImpactProgressLevelModel.getUserLevelInfo(userGender, userLevel)
    // Destructuring is positional: it takes LevelInfo's second to fourth components, so reordering
    // LevelInfo's properties would swap these values without a compile error.
    val (_, levelLabel, icon, levelThreshold) = levelInfo

    iconImageView.setImageResource(icon)
    titleTextView.text = context.getString(R.string.earth_points_progress_level, userLevel)
    subtitleTextView.setText(levelLabel)
    // The string is parsed as HTML and receives the points still missing, e.g. a 300 threshold
    // with 150 points passes 150.
    collectPointsTextView.text = HtmlCompat.fromHtml(
      context.getString(
        R.string.earth_points_progress_collect_points,
        (levelThreshold - userEarthPoints)
      ),
      HtmlCompat.FROM_HTML_MODE_LEGACY
    )

    //User Level Progress
    val numberFormat = NumberFormat.getInstance()
    // NumberFormat.getInstance follows the default locale with grouping, e.g. 1250 and 2000 show
    // as "1,250/2,000" in an English locale.
    numberFormat.maximumFractionDigits = 0
    val formattedLevel =
      "${numberFormat.format(userEarthPoints)}/${numberFormat.format(levelThreshold)}"
    nextLevelPointsTextView.text = formattedLevel

    //Progress bar
    val percentage = ((userEarthPoints - start) / (levelThreshold - start).toDouble()) * 100
    val isZero = percentage == 0.0
    if (isZero) {
      nextLevelProgressBar.progress = 0
    } else if (percentage > 0 && percentage <= 10) {
      nextLevelProgressBar.progress = 10
    } else {
      // toInt truncates, so 99.9 is shown as 99.
      nextLevelProgressBar.progress = percentage.toInt()
    }
  }

  fun setOnIconClickListener(listener: View.OnClickListener) {
    iconImageView.setOnClickListener(listener)
  }
}
