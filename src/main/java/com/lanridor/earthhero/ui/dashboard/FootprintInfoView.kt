/*
 * Fills a card with three formatted footprint values and hands the same comparison to an embedded
 * FootprintComparisonView. It also sets a label's text from the country derived from the user info
 * stored in SharedPrefsUserInfoRepository. Views are looked up once at construction, and bind()
 * can be called repeatedly to refresh them.
 */
package com.lanridor.earthhero.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.EmissionComparison
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.ui.common.FootprintComparisonView
import com.lanridor.earthhero.util.CountryResourcesHelper
import com.lanridor.earthhero.util.EmissionsFormatter
import com.google.android.material.card.MaterialCardView

class FootprintInfoView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
  private val yourFootprintText: TextView
  private val citizenFootprintText: TextView
  private val earthlingFootprintText: TextView
  private val citizenTextView: TextView
  private val footprintComparisonView: FootprintComparisonView

  init {
    LayoutInflater.from(context).inflate(R.layout.module_footprint_info, this, true)

    yourFootprintText = findViewById(R.id.your_footprint)
    citizenFootprintText = findViewById(R.id.citizen_footprint)
    earthlingFootprintText = findViewById(R.id.earthling_footprint)
    citizenTextView = findViewById(R.id.citizen_label)
    footprintComparisonView = findViewById(R.id.footprint_comparison)
  }

  /**
   * Every value shown comes from emissionComparison, except the citizen label, which comes from
   * stored user info.
   */
  fun bind(emissionComparison: EmissionComparison) {
    yourFootprintText.text = EmissionsFormatter.format(emissionComparison.yourFootprintTonnes)
    citizenFootprintText.text = EmissionsFormatter.format(emissionComparison.citizenFootprintTonnes)
    earthlingFootprintText.text = EmissionsFormatter.format(emissionComparison.earthlingFootprintTonnes)
    footprintComparisonView.bind(emissionComparison)
    // The country is read from storage on every bind, so a change to the stored user info shows up
    // the next time bind is called.
    setupCountryBottomText(
      CountryResourcesHelper.getCountryCode(
        SharedPrefsUserInfoRepository.instance().get()
      ), citizenTextView
    )
  }

  /**
   * The string resource is chosen by country code through CountryResourcesHelper. SPANNABLE keeps
   * any styling spans in that resource and lets them be changed later.
   */
  private fun setupCountryBottomText(countryCode: String, countryBottomTextView: TextView) {
    countryBottomTextView.setText(
      CountryResourcesHelper.getStringId(countryCode),
      TextView.BufferType.SPANNABLE
    )
  }
}
