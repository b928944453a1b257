/*
 * Shows three bars side by side: your footprint, a citizen's footprint and an earthling's
 * footprint. The colours are set once during construction, and bind() later sets each bar's height
 * in proportion to its tonnage. The bars are found by id in the inflated layout, so the layout
 * must contain StackedBarViews under those ids.
 */
package com.lanridor.earthhero.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.EmissionComparison
import com.lanridor.earthhero.ui.graph.StackedBarSegment
import com.lanridor.earthhero.ui.graph.StackedBarView
import com.lanridor.earthhero.util.setMatchConstraintPercentHeight

class FootprintChartView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
  private val yourFootprintView: StackedBarView
  private val citizenFootprintView: StackedBarView
  private val earthlingFootprintView: StackedBarView

  init {
    LayoutInflater.from(context).inflate(R.layout.module_footprint_chart, this, true)

    yourFootprintView = findViewById(R.id.you_label)
    citizenFootprintView = findViewById(R.id.citizen_label)
    earthlingFootprintView = findViewById(R.id.earthling_label)

    // Each bar gets one segment with weight 1.0 and its own colour, so the bar is a single solid
    // block and only its height carries meaning.
    yourFootprintView.bind(
      listOf(
        StackedBarSegment.createFromResource(
          context,
          R.color.colorWaterDark,
          1.0
        )
      )
    )
    citizenFootprintView.bind(
      listOf(
        StackedBarSegment.createFromResource(
          context,
          R.color.colorEarthDark,
          1.0
        )
      )
    )
    earthlingFootprintView.bind(
      listOf(
        StackedBarSegment.createFromResource(
          context,
          R.color.colorAirDark,
          1.0
        )
      )
    )
  }

  /**
   * Heights are fractions of the largest footprint plus 0.1 tonnes, so the tallest bar never fills
   * the chart. For example, with a max of 10 and yours at 5, maxValue is 10.1 and your bar gets
   * about 0.495. If every footprint is 0, maxValue is 0.1 and every height is 0, so there is no
   * division by zero.
   */
  fun bind(emissionComparison: EmissionComparison) {
    // give a little padding at the top for aesthetic reasons.
    val maxValue = emissionComparison.maxFootprint + BOTTOM_PADDING_TONNES
    yourFootprintView.setMatchConstraintPercentHeight(
      (emissionComparison.yourFootprintTonnes / maxValue)
    )
    citizenFootprintView.setMatchConstraintPercentHeight(
      (emissionComparison.citizenFootprintTonnes / maxValue)
    )
    earthlingFootprintView.setMatchConstraintPercentHeight(
      (emissionComparison.earthlingFootprintTonnes / maxValue)
    )
  }

  companion object {
    // give a little padding at the top for aesthetic reasons.
    private const val BOTTOM_PADDING_TONNES = 0.1f
  }
}
