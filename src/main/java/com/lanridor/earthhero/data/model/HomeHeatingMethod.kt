/*
 * Lists home heating energy options, each with a label string resource id. NONE has ordinal 0, and
 * several labels, such as electricity and propane, reuse the same resources as the other home
 * enums.
 */
package com.lanridor.earthhero.data.model

import androidx.annotation.StringRes
import com.lanridor.earthhero.R

enum class HomeHeatingMethod(@StringRes val text: Int) {
    NONE(R.string.none),
    ELECTRICITY(R.string.refine_electricity),
    NATURAL_GAS(R.string.refine_natural_gas),
    HEATING_OIL(R.string.refine_heatingoil_title),
    PROPANE(R.string.refine_propane_title),
    WOOD_PELLETS(R.string.refine_woodpellets_title),
    WOOD_LOGS(R.string.refine_woodlogs_title),
    BIO_GAS(R.string.refine_biogas_title),
    SOLAR(R.string.refine_solar_title),
    HEAT_PUMP(R.string.refine_heatpump_title),
    DISTRICT_HEATING(R.string.refine_district_heating_title)
}
