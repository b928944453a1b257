/*
 * Pairs each measurement system with the string resource for its distance unit.
 */
package com.lanridor.earthhero.data.model

import androidx.annotation.StringRes
import com.lanridor.earthhero.R

enum class MeasurementSystem (@StringRes val distanceMetric: Int) {
    IMPERIAL(R.string.miles),
    METRIC(R.string.kilometers)
}
