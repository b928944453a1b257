/*
 * Shows the list of climate groups the user can browse. onCreateView inflates the screen, makes
 * the toolbar's back arrow trigger the activity's back press, and attaches a vertical list with a
 * FULL-size adapter. It then fills that list once from loadClimateGroupRecyclerViewData. The
 * loader starts from every known group, drops region-only groups according to the stored country
 * code, and appends group 51 last with a locale-dependent image.
 */
package com.lanridor.earthhero.ui.community.climate_groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ClimateGroupObjects
import com.lanridor.earthhero.data.model.ClimateGroupInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import java.util.Locale

class BrowseClimateGroupsFragment : Fragment() {

  private lateinit var recyclerView: RecyclerView

  private val adapter = BrowseClimateGroupsAdapter(ClimateGroupViewHolder.Size.FULL)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val rootView = inflater.inflate(R.layout.fragment_browse_climate_groups, container, false)

    val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
    toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
    toolbar.setNavigationOnClickListener {
      lifecycleActivity!!.onBackPressed()
    }

    recyclerView = rootView.findViewById(R.id.browse_climate_groups_recycler_view)
    recyclerView.layoutManager = LinearLayoutManager(context)
    recyclerView.adapter = adapter

    // The data is loaded synchronously on each view creation, so the country code and locale are
    // read again whenever the view is rebuilt.
    adapter.setData(loadClimateGroupRecyclerViewData())

    return rootView
  }

  fun loadClimateGroupRecyclerViewData(): List<ClimateGroupInformation> {

    var climateGroups = ClimateGroupObjects.getAllClimateGroups()
    // The stored country code is compared by exact, case-sensitive string equality against the
    // two-letter codes below.
    val userCountryCode = SharedPrefsUserInfoRepository.instance().get().userCountryCode

    // Remove US specific climate groups if not in US
    if (userCountryCode !in mutableListOf("US")) {
      // Example: for "GB" this drops groups 5, 9, 11 and 13, then keeps group 12 and also keeps
      // group 77, because "GB" appears in the European list.
      climateGroups = climateGroups.filterNot { it.id == 5 || it.id == 9 || it.id == 11 || it.id == 13 }
    }

    // Remove UK specific climate groups if not in UK
    if (userCountryCode !in mutableListOf("GB")) {
      climateGroups = climateGroups.filterNot { it.id == 12 }
    }

    // Remove European specific climate groups if not in Europe
    if (userCountryCode !in mutableListOf("US", "AL", "AD", "AM", "AT", "AZ", "BY", "BE", "BA", "BG", "HR", "CY", "CZ",
                    "DK", "EE", "FI", "FR", "GE", "DE", "GR", "HU", "IS", "IE", "IT", "LV", "LI", "LT", "LU", "MT", "MD",
                    "MC", "ME", "NL", "MK", "NO", "PL", "PT", "RO", "RU", "SM", "RS", "SK", "SI", "ES", "SE", "CH", "TR",
                    "UA", "GB", "VA")) {
      // That list also contains "US", so a US user keeps group 77 as well.
      climateGroups = climateGroups.filterNot { it.id == 77 }
    }

    // Remove climate group 51
    climateGroups = climateGroups.filterNot { it.id == 51 }

    // Add climate group 51 back, using the French image for a French locale.
    var climateGroup51 = ClimateGroupInformation (
        id = 51,
        imageLandscape = R.drawable.climate_group_51_landscape,
        title = R.string.climate_group_51_title,
        distilledDescription = R.string.climate_group_51_distilled_description,
        description = R.string.climate_group_51_description,
        websiteUrl = R.string.climate_group_51_website, showBorder = true)

    // Only the image differs for French: any locale whose language is "fr" gets the French image,
    // whatever its country, and every other language keeps the default landscape image.
    if (Locale.getDefault().language.equals("fr")) {
      climateGroup51.imageLandscape = R.drawable.climate_group_51_landscape_french
    }

    // The filtered result is copied to a mutable list so group 51 can be appended before returning
    // it.
    val newClimateGroups = climateGroups.toMutableList()
    // filterNot keeps the original order, so the result is the filtered groups in catalogue order
    // with group 51 always last.
    newClimateGroups.add(climateGroup51)
    return newClimateGroups
  }
}
