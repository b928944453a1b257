/*
 * Tracks mutable flags for which suggested features are checked or hidden, plus a count of
 * features tried; the flags start false and the count starts at zero.
 */
package com.lanridor.earthhero.data.model

class FeaturesToTryInformation () {

    var isFeaturesToTryHidden = false

    var isRefineCheckOn: Boolean = false

    var isAddGoalCheckOn: Boolean = false

    var isSetTargetCheckOn: Boolean = false

    var isReviewSettingsCheckOn: Boolean = false

    var isAlreadyDoCheckOn: Boolean = false

    var numberOfFeaturesTried = 0L
}
