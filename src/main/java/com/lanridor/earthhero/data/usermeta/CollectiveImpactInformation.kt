/*
 * Holds collective impact figures; every count starts at a fixed nonzero default, and the read
 * time starts at zero.
 */
package com.lanridor.earthhero.data.usermeta

class CollectiveImpactInformation {
    var lastReadEpochTimeMilliseconds = 0L
    var userCount = 30_620L
    var completedActionsCount = 131_933L
    var totalEmissionsSaved = 30_957_598.0
    var eachCompletedActionsCount: Map<String, Long> = emptyMap()
}
