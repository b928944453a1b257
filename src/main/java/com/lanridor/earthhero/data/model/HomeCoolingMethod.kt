/*
 * Lists home cooling energy options, each carrying a label string resource id; NONE is declared
 * first, so it has ordinal 0.
 */
package com.lanridor.earthhero.data.model

import androidx.annotation.StringRes
import com.lanridor.earthhero.R

enum class HomeCoolingMethod(@StringRes val text: Int) {
    NONE(R.string.none),
    ELECTRICITY(R.string.refine_electricity),
    NATURAL_GAS(R.string.refine_natural_gas),
    PROPANE(R.string.refine_propane_title),
    BIO_GAS(R.string.refine_biogas_title),
    SOLAR(R.string.refine_solar_title)
}
