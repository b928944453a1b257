/*
 * Mutable filter settings for an action list, covering the chosen collection, the text query, the
 * sort choice and per-category toggles.
 */
package com.lanridor.earthhero.data.model

class ActionFilterCardInformation {
    var collectionId = 0
    var collectionSelected = false
    var queryExists = false
    var sortOptionSelected = "impact + ease"
    var sortDirection = "descending"
    /**
     * Every category toggle starts on, and there is one flag for each ActionCategory constant.
     */
    var isTransportTravelButtonOn = true
    var isFoodButtonOn = true
    var isEnergyButtonOn = true
    var isHomeWorkButtonOn = true
    var isStuffButtonOn = true
    var isOutsideButtonOn = true
    var isFamilyCommunityButtonOn = true
    var isAdvocacyChoiceButtonOn = true
    var isResilienceButtonOn = true
    var query = ""
}
