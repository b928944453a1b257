package com.lanridor.earthhero.ui.refine

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lanridor.earthhero.R

/**
 * Each numbered info question pairs a collapsible body with a plus/minus button; the three toggle
 * methods keep that pairing in step, so changing one pair's behaviour means changing all three.
 */
class RefineFoodActivity : AppCompatActivity() {
    private lateinit var infoQuestion10Body: TextView
    private lateinit var infoQuestion11Body: TextView
    private lateinit var infoQuestion12Body: TextView

    private lateinit var infoPlusButton10: ImageButton
    private lateinit var infoPlusButton11: ImageButton
    private lateinit var infoPlusButton12: ImageButton

    private fun infoButton10Tapped() {
        // Only VISIBLE counts as open: a body that is INVISIBLE is treated as closed and becomes
        // VISIBLE on tap.
        if (infoQuestion10Body.visibility == View.VISIBLE) {
            // GONE rather than INVISIBLE so the collapsed body takes no layout space; the icon
            // flips to plus to show it can expand.
            infoQuestion10Body.visibility = View.GONE
            infoPlusButton10.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion10Body.visibility = View.VISIBLE
            infoPlusButton10.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton11Tapped() {
        if (infoQuestion11Body.visibility == View.VISIBLE) {
            infoQuestion11Body.visibility = View.GONE
            infoPlusButton11.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion11Body.visibility = View.VISIBLE
            infoPlusButton11.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    private fun infoButton12Tapped() {
        if (infoQuestion12Body.visibility == View.VISIBLE) {
            infoQuestion12Body.visibility = View.GONE
            infoPlusButton12.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion12Body.visibility = View.VISIBLE
            infoPlusButton12.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }
}
