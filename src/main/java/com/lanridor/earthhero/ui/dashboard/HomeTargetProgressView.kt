/*
 * Card showing progress toward the user's emissions target. init inflates view_target_progress,
 * caches its child views and makes the edit link navigate through the nearest NavController.
 * bind() recomputes progress from stored user info on each call; its target argument only feeds
 * the label.
 */
package com.lanridor.earthhero.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.navigation.findNavController
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.calculator.EmissionsCalculator
import kotlin.math.roundToInt

class HomeTargetProgressView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {
    private val emissionsTargetTextView: TextView
    private val progressPercentageTextView: TextView
    private val editTargetTextView: TextView
    private val targetProgressBar: ProgressBar

    init {
        LayoutInflater.from(context).inflate(R.layout.view_target_progress, this, true)
        radius = resources.getDimension(R.dimen.standard_corner_radius)
        emissionsTargetTextView = findViewById(R.id.emissions_target)
        progressPercentageTextView = findViewById(R.id.emissions_target_progress_percentage)
        editTargetTextView = findViewById(R.id.emissions_target_edit_textview)
        targetProgressBar = findViewById(R.id.emissions_target_progress_bar)
        editTargetTextView.setOnClickListener { onClickButton() }
    }

    private fun onClickButton() {
        findNavController().navigate(R.id.action_dashboard_fragment_to_set_target_fragment)
    }

    fun bind(target: Double) {
        val userInfo = SharedPrefsUserInfoRepository.instance().get()
        val currentEmissionsLevel = EmissionsCalculator.userEmissions(userInfo.sanitize()).totalEmissions()
        // Recovers the starting emissions from the stored target and reduction. For example, a
        // target of 8 with a reduction of 0.2 gives 8 / 0.8 = 10.
        val baselineCO2e = userInfo.targetCO2e / (1 - userInfo.targetPercentReduction)
        // This is the share of the planned cut already made. With that baseline, current 9 gives
        // (10 - 9) / (10 - 8) * 100 = 50, current 7 gives 150 and current 11 gives -50.
        val progressPercentage =
            (baselineCO2e - currentEmissionsLevel) / (baselineCO2e - userInfo.targetCO2e) * 100
        // toInt truncates while the text below rounds, so a value of 49.6 sets the bar to 49 but
        // shows 50%.
        targetProgressBar.progress = progressPercentage.toInt()
        emissionsTargetTextView.text = context.getString(
            R.string.reduce_by_percent,
            (target * 100).roundToInt()
        )
        if (progressPercentage < 0) {
            progressPercentageTextView.text = "0%"
        } else {
            progressPercentageTextView.text = "${progressPercentage.roundToInt()}%"
        }
    }
}
