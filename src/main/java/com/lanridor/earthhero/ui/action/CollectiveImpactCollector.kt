/*
 * Flow collector that pushes each non-null collective impact value into the detail fragment's
 * community section and ignores nulls.
 */
package com.lanridor.earthhero.ui.action

import com.lanridor.earthhero.data.usermeta.CollectiveImpactInformation

import kotlinx.coroutines.flow.FlowCollector

class CollectiveImpactCollector(
  private val fragment: ActionDetailFragment
) : FlowCollector<CollectiveImpactInformation?> {
  override suspend fun emit(information: CollectiveImpactInformation?) {
    information?.let { fragment.setCommunitySection(it) }
  }
}
