/*
 * Holds the immutable state of the emissions dashboard: intro flag, optional comparison,
 * per-category emission series and the selected period. The defaults describe an empty all-time
 * view.
 */
package com.lanridor.earthhero.ui.dashboard.emissions

import com.lanridor.earthhero.data.model.EmissionComparison
import java.util.Calendar

data class MyEmissionsViewState(
    val showIntro: Boolean = false,
    val emissionComparison: EmissionComparison? = null,
    val emissionsData: EmissionsData = EmissionsData.NoData,
    val emissionsPeriod: EmissionsPeriod = EmissionsPeriod.ALL_TIME,
) {
    /**
     * NoData means there are no series to draw, while Data carries one dated series per category.
     */
    sealed interface EmissionsData {
        object NoData : EmissionsData
        /**
         * The validity check counts only the six spending categories, so target2030 and userTarget
         * entries alone never make the data valid.
         */
        data class Data(
            val vehicle: List<EmissionsEntry>,
            val air: List<EmissionsEntry>,
            val food: List<EmissionsEntry>,
            val energy: List<EmissionsEntry>,
            val stuff: List<EmissionsEntry>,
            val waste: List<EmissionsEntry>,
            val target2030: List<EmissionsEntry>,
            val userTarget: List<EmissionsEntry>,
        ) : EmissionsData {
            // At least one category needs two entries to draw a line.
            val valid: Boolean
                get() = vehicle.size >= 2 ||
                    air.size >= 2 ||
                    food.size >= 2 ||
                    energy.size >= 2 ||
                    stuff.size >= 2 ||
                    waste.size >= 2
        }
    }

    data class EmissionsEntry(
        val date: EmissionsDate,
        val amount: Double,
    )

    data class EmissionsDate(
        val dayOfYear: Int,
        val year: Int,
    ) {
        /**
         * Starts from the current instant and replaces only the day of year and the year, so the
         * time of day comes from the moment of reading and two reads differ.
         */
        val timestamp: Long
            get() = Calendar.getInstance()
                .apply {
                    set(Calendar.DAY_OF_YEAR, dayOfYear)
                    set(Calendar.YEAR, year)
                }.timeInMillis
    }

    enum class EmissionsPeriod {
        MONTH,
        YEAR,
        ALL_TIME,
    }
}
