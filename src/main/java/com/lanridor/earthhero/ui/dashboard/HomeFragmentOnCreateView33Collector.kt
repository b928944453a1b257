/*
 * Passes each emitted collective impact value to the given HomeFragment and redraws that
 * fragment's collective progress.
 */
package com.lanridor.earthhero.ui.dashboard

import com.lanridor.earthhero.data.usermeta.CollectiveImpactInformation
import kotlinx.coroutines.flow.FlowCollector

internal class HomeFragmentOnCreateView33Collector(private val fragment: HomeFragment) :
    FlowCollector<CollectiveImpactInformation?> {
    override suspend fun emit(value: CollectiveImpactInformation?) {
        // On null the old value stays, but the redraw still runs.
        value?.let {
            fragment.collectiveImpactInformation = it
        }
        fragment.setCollectiveProgress()

    }

}
