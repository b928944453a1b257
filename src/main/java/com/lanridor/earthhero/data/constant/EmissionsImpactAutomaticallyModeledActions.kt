/*
 * Lists, as a flat integer array, the IDs of actions whose emissions impact the app models on its
 * own.
 */
package com.lanridor.earthhero.data.constant

// List of actions whose emissions impact is modeled automatically
object EmissionsImpactAutomaticallyModeledActions {
    /**
     * The IDs are not in strict ascending order (429 comes before 422), so a membership check must
     * scan the array rather than binary-search it.
     */
    val emissionsAutomaticallyModeledActions = intArrayOf(
        11,
        41,
        46,
        47,
        49,
        57,
        111,
        114,
        122,
        138,
        147,
        152,
        153,
        157,
        226,
        254,
        255,
        262,
        279,
        284,
        344,
        360,
        395,
        397,
        398,
        412,
        417,
        429,
        422,
        430,
        433,
        452,
        466,
        482,
        498,
        504,
        515,
        566,
        569,
        581,
        636,
        637,
        696,
        711,
        724,
        762,
        780
    )
}
