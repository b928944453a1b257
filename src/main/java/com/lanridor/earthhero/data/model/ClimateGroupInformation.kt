package com.lanridor.earthhero.data.model

/**
 * A class used for all information displayed for a specific climate group
 */
class ClimateGroupInformation(val id: Int, var imageLandscape: Int,
                              val title: Int, val distilledDescription: Int,
                              val description: Int, val websiteUrl: Int,
                              val addClimateGroupTitle: Int? = null,
                              val showBorder: Boolean)
