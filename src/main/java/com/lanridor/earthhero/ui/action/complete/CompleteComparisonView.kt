/*
 * Shows two lines, a before stat and an after stat, each as "label: value" with the label in gray
 * and the value in black. bind looks up both labels from string resources and passes each pair
 * through format, which builds the colored text.
 */
package com.lanridor.earthhero.ui.action.complete

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.lanridor.earthhero.R

/**
 * Show a comparison of before, after stats
 */
class CompleteComparisonView(context: Context) : LinearLayout(context) {

    private val beforeStatView: TextView
    private val afterStatView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_complete_comparison, this, true)
        orientation = VERTICAL
        beforeStatView = findViewById(R.id.before_stat)
        afterStatView = findViewById(R.id.after_stat)
    }

    fun bind(
        @StringRes beforeText: Int,
        beforeStat: CharSequence,
        @StringRes afterText: Int,
        afterStat: CharSequence
    ) {
        beforeStatView.text = format(context.getText(beforeText), beforeStat)
        afterStatView.text = format(context.getText(afterText), afterStat)
    }

    private fun format(label: CharSequence, value: CharSequence): CharSequence {
        // The colors are split at label.length + 2 so the ": " separator counts as part of the
        // label. For label "Before" and value "12 kg", the text "Before: 12 kg" is gray over 0 to
        // 8 and black over 8 to 13.
        val text = SpannableString("$label: $value")
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorGrayMidtone)),
            0,
            label.length + 2,
            0
        )
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorBlack)),
            label.length + 2,
            text.length,
            0
        )
        return text
    }
}
