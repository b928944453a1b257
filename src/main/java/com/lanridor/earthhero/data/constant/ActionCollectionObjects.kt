/*
 * Defines the fixed set of browsable action collections. Each collection pairs a collection id, a
 * name string resource, a cover drawable and an array of integer action ids. Nothing here resolves
 * those action ids, so consumers get the list as built and must look up entries themselves. The
 * list is built once, when the object is first accessed, and it is not ordered by collection id.
 */
package com.lanridor.earthhero.data.constant

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ActionCollection

/**
 * As a Kotlin object, this is created on first access to ActionCollectionObjects, and every caller
 * then shares that one instance of collections for the life of the process.
 */
object ActionCollectionObjects {

    /**
     * Entries appear in the order 4, 5, 8, 9, 10, 1, 2, 6, 7, 3, so collections[0] is the
     * collection with id 4, not id 1, and code that needs a particular collection should match on
     * id rather than position. No id-keyed map exists here, so a lookup such as collections.first
     * { it.id == 6 } scans the list. One action id can sit in several collections: 110 appears
     * under Holiday, High Impact and Plastic Pollution, and 637 under Holiday and Valentines.
     */
    val collections: List<ActionCollection> = listOf(
        // Holiday
        ActionCollection(
            id = 4,
            name = R.string.collection_4_name,
            image = R.drawable.browse_collection_holidays,
            actions = intArrayOf(
                643,
                637,
                642,
                640,
                641,
                636,
                566,
                392,
                13,
                46,
                110,
                138,
                145,
                168,
                265,
                516,
                649,
                650,
                696,
                569,
                622,
                581,
            )
        ),

        // Valentines
        ActionCollection(
            id = 5,
            name = R.string.collection_5_name,
            image = R.drawable.browse_collection_valentines,
            actions = intArrayOf(
                678,
                637,
                641,
                566,
                392,
                145,
                696,
            )
        ),

        // Summer
        ActionCollection(
            id = 8,
            name = R.string.collection_8_name,
            image = R.drawable.browse_collection_summer,
            actions = intArrayOf(
                19,
                86,
                114,
                405,
                226,
                8,
                9,
                153,
                455,
                243,
                157,
                552,
                474,
                711,
                763,
            )
        ),

        // Autumn
        ActionCollection(
            id = 9,
            name = R.string.collection_9_name,
            image = R.drawable.browse_collection_autumn,
            actions = intArrayOf(
                584,
                161,
                194,
                152,
                74,
                264,
                147,
                426,
                395,
                140,
                152,
            )
        ),

        // Winter
        ActionCollection(
            id = 10,
            name = R.string.collection_10_name,
            image = R.drawable.browse_collection_winter,
            actions = intArrayOf(
                557,
                750,
                728,
                597,
                584,
                480,
                481,
                426,
                343,
                264,
                158,
                240,
                93,
                74,
            )
        ),

        // High Impact
        ActionCollection(
            id = 1,
            name = R.string.collection_1_name,
            image = R.drawable.browse_collection_high_impact,
            actions = intArrayOf(
                78,
                379,
                235,
                241,
                234,
                40,
                110,
                8,
                9,
                6,
            )
        ),

        // To learn
        ActionCollection(
            id = 2,
            name = R.string.collection_2_name,
            image = R.drawable.browse_collection_learn_solutions,
            actions = intArrayOf(
                453,
                418,
                308,
                558,
                509,
                468,
                910,
            )
        ),

        // Money and Investments
        ActionCollection(
            id = 6,
            name = R.string.collection_6_name,
            image = R.drawable.browse_collection_money_and_investments,
            actions = intArrayOf(
                477,
                495,
                202,
                280,
                281,
                198,
                199,
            )
        ),

        // Plastic Pollution
        ActionCollection(
            id = 7,
            name = R.string.collection_7_name,
            image = R.drawable.browse_collection_plastic_pollution,
            actions = intArrayOf(
                49,
                110,
                122,
                140,
                147,
                262,
                265,
                279,
                285,
                315,
                397,
                422,
                429,
                452,
                454,
                466,
                482,
                499,
                503,
                504,
                507,
                515,
                516,
                561,
                566,
                746,
                762,
            )
        ),

        // Digital World
        ActionCollection(
            id = 3,
            name = R.string.collection_3_name,
            image = R.drawable.browse_collection_digital_world,
            actions = intArrayOf(
                214,
                212,
                238,
                3,
                227,
                254,
                392,
                449,
                498,
            )
        ),
    )
}
