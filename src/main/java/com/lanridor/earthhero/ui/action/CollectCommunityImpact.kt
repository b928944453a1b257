/*
 * Collects every allUsers flow emission into this fragment through CollectiveImpactCollector.
 */
package com.lanridor.earthhero.ui.action

internal suspend fun ActionDetailFragment.collectCommunityImpact() {
  allUsersRepository.allUsers
    .collect(CollectiveImpactCollector(this))
}
