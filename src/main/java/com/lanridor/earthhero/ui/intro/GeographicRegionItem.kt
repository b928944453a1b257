package com.lanridor.earthhero.ui.intro

/**
 * One row of a country or province/state list: the code stored in the profile and the name shown.
 */
data class GeographicRegionItem(val code: String, val name: String)
