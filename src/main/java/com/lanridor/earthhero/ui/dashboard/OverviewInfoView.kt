/*
 * Shows a user's yearly emissions beside their target as two vertical bars with text. The
 * constructor inflates the layout, looks up the bars and labels, and gives each bar a
 * single-colour segment. bind then computes total emissions through EmissionsCalculator, scales
 * both bar heights against the larger of the two values and describes the gap. Both branches of
 * bind set visibility, so calling it again with new data updates the view correctly.
 */
package com.lanridor.earthhero.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.feature.calculator.EmissionsCalculator
import com.lanridor.earthhero.ui.graph.StackedBarSegment
import com.lanridor.earthhero.ui.graph.StackedBarView
import com.lanridor.earthhero.util.inflate
import com.lanridor.earthhero.util.setMatchConstraintPercentHeight
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToLong

/**
 * An overview information view.
 *
 * This view includes two vertical bar graphs,
 * one with a total carbon emissions value and a target one.
 */
class OverviewInfoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val yourFootprintBarView: StackedBarView
    private val targetFootprintBarView: StackedBarView
    private val yourFootprintTextView: TextView
    private val targetComparisonTextView: TextView

    fun bind(userInformation: UserInformation) {
        val totalEmissions = EmissionsCalculator.userEmissions(userInformation).totalEmissions()
        yourFootprintTextView.text = context.getString(
            R.string.your_footprint_this_year,
            totalEmissions / 1000.0
        )

        // An exact zero reduction counts as no target. The target bar and comparison text are
        // hidden, and your bar fills almost all of the available height.
        if (userInformation.targetPercentReduction == 0.0) {
            targetFootprintBarView.visibility = View.GONE
            targetComparisonTextView.visibility = View.GONE
            yourFootprintBarView.setMatchConstraintPercentHeight(.999)
        } else {
            targetFootprintBarView.visibility = View.VISIBLE
            targetComparisonTextView.visibility = View.VISIBLE
            val targetCO2e = userInformation.targetCO2e
            // Both heights are fractions of the larger value plus 0.1. This keeps each fraction
            // below 1 and avoids dividing by zero when both values are zero. For example, total
            // 5000 and target 3000 give about 0.99998 and 0.59999.
            val max = max(totalEmissions, targetCO2e) + 0.1f
            yourFootprintBarView.setMatchConstraintPercentHeight(totalEmissions / max)
            targetFootprintBarView.setMatchConstraintPercentHeight(targetCO2e / max)

            // Difference in hundreds, shown below with one decimal place
            val emissionsDiffTons = (totalEmissions - targetCO2e).roundToLong() / 100
            if (emissionsDiffTons > 0) {
                targetComparisonTextView.text = context.getString(
                    R.string.footprint_above_target,
                    abs(emissionsDiffTons / 10.0)
                )
            } else if (emissionsDiffTons < 0) {
                targetComparisonTextView.text = context.getString(
                    R.string.footprint_below_target,
                    abs(emissionsDiffTons / 10.0)
                )
            } else {
                // Gaps smaller than 100 in either direction truncate to 0 and end up here.
                targetComparisonTextView.setText(R.string.footprint_at_target)
            }
        }
    }

    init {
        context.inflate(R.layout.view_overview_info, this, true)
        yourFootprintBarView = findViewById(R.id.your_footprint_bar)
        targetFootprintBarView = findViewById(R.id.target_footprint_bar)
        yourFootprintTextView = findViewById(R.id.your_footprint_this_year)
        targetComparisonTextView = findViewById(R.id.target_comparison_text)

        // Each bar gets one segment of weight 1.0 in a fixed colour; only its height changes
        // later, in bind.
        yourFootprintBarView.bind(
            listOf(
                StackedBarSegment.createFromResource(
                    context,
                    R.color.colorWaterBase,
                    1.0
                )
            )
        )

        targetFootprintBarView.bind(
            listOf(
                StackedBarSegment.createFromResource(
                    context,
                    R.color.colorEarthLight,
                    1.0
                )
            )
        )
    }
}
