/*
 * Lists home cooking energy sources, each carrying a string resource id for its label; unlike the
 * heating and cooling enums, it has no NONE entry.
 */
package com.lanridor.earthhero.data.model

import androidx.annotation.StringRes
import com.lanridor.earthhero.R

enum class HomeCookingMethod(@StringRes val text: Int) {
    ELECTRICITY(R.string.refine_electricity),
    NATURAL_GAS(R.string.refine_natural_gas),
    PROPANE(R.string.refine_propane_title),
    WOOD_PELLET(R.string.refine_woodpellets_title),
    WOOD_LOGS(R.string.refine_woodlogs_title),
    BIO_GAS(R.string.refine_biogas_title),
    SOLAR(R.string.refine_solar_title),
}
