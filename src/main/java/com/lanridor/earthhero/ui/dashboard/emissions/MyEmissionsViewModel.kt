/*
 * Keeps the emissions screen state in a MutableStateFlow and exposes it read-only. Displaying the
 * view starts two IO coroutines: one computes chart data for the stored period, the other builds
 * an emission comparison, both from the stored user info. The intro flag is set right away. Each
 * update copies only its own field, so results from parallel coroutines don't erase each other.
 * Applying a filter stores the new period and then recomputes.
 */
package com.lanridor.earthhero.ui.dashboard.emissions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanridor.earthhero.data.model.EmissionComparison
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.ui.dashboard.emissions.MyEmissionsViewState.EmissionsData.NoData
import com.lanridor.earthhero.ui.dashboard.emissions.MyEmissionsViewState.EmissionsPeriod
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MyEmissionsViewModel @Inject constructor(
    private val userInfoRepository: SharedPrefsUserInfoRepository,
    private val emissionsChartEntriesCalculator: EmissionsChartEntriesCalculator
) : ViewModel() {

    private val _state = MutableStateFlow(MyEmissionsViewState())
    /**
     * Delegating to _state exposes the flow as a plain Flow, so observers can't set its value
     * through this type.
     */
    internal val state: Flow<MyEmissionsViewState> by this::_state

    fun onViewDisplayed(isIntro: Boolean) {
        // This recomputes for the period already in state, which keeps a filter chosen earlier.
        calculateEmissions(_state.value.emissionsPeriod)
        updateEmissionComparison()
        // showIntro is set immediately, possibly before either background result arrives.
        _state.update { it.copy(showIntro = isIntro) }
    }

    private fun updateEmissionComparison() {
        // The coroutine runs on Dispatchers.IO because it reads the user info repository.
        viewModelScope.launch(Dispatchers.IO) {
            val comparison = EmissionComparison.forUser(userInfoRepository.get())
            _state.update { it.copy(emissionComparison = comparison) }
        }
    }

    private fun calculateEmissions(period: EmissionsPeriod) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = emissionsChartEntriesCalculator.calculate(userInfoRepository.get(), period)
            if (data.valid) {
                _state.update { it.copy(emissionsData = data) }
            } else {
                // Invalid results become NoData, so the view shows its empty state instead of the
                // chart.
                _state.update { it.copy(emissionsData = NoData) }
            }
        }
    }

    fun onEmissionsFilterApplied(period: EmissionsPeriod) {
        // The period is stored first, so a later onViewDisplayed reuses this filter.
        _state.update { it.copy(emissionsPeriod = period) }
        calculateEmissions(period)
    }
}
