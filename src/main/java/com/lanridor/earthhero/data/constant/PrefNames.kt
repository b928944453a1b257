/*
 * Gives fixed names, one per feature, for the app's separate shared preference files.
 */
package com.lanridor.earthhero.data.constant

object PrefNames {

    // Feature-specific shared preference files
    const val prefNameFeaturesToTry = "featuresToTryInformation"
    const val prefNameNotifications = "Notifications"
    const val prefNameCollectiveImpact = "collectiveImpactData"


}
