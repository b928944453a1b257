/*
 * Supplies per-person emission figures in kgCO2e, split into seven categories (air travel, vehicle
 * travel, food, electricity, new stuff, other energy and waste), keyed by two-letter code. One
 * public constant gives world-average figures, and a private map holds each code's entry. Callers
 * pass a code to getEmissions, which looks it up by exact match and falls back to the US figures
 * on a miss. The "US" key and the fallback share the same private US_EMISSIONS instance, so both
 * paths return identical figures. Everything is built once, the first time the object is touched.
 */
package com.lanridor.earthhero.data.constant

import com.lanridor.earthhero.data.model.Emissions
import kotlin.jvm.JvmStatic

/**
 * As a Kotlin object this is a single shared instance. Its map and constants are created once, on
 * first access, and every caller reads the same Emissions objects. Nothing here copies an entry
 * before handing it out, so a caller receives the table's own instance rather than a private copy.
 * The map is built with mapOf, which keeps its entries in the order written. The table's keys
 * include "EU" as well as single-country codes, so a lookup with "EU" finds its own entry and does
 * not fall back.
 */
object EmissionsData {

    /**
     * Average amount of emissions per average citizen of the planet
     */
    val EARTHLING_EMISSIONS = Emissions(airTravelkgCO2e = 100.0, vehicleTravelkgCO2e = 1100.0, foodkgCO2e = 1500.0, electricitykgCO2e = 900.0, newStuffkgCO2e = 800.0, otherEnergykgCO2e = 300.0, wastekgCO2e = 400.0)

    /**
     * Average amount of emissions per average US citizen
     */
    private val US_EMISSIONS = Emissions(airTravelkgCO2e = 1100.0, vehicleTravelkgCO2e = 4900.0, foodkgCO2e = 3000.0, electricitykgCO2e = 4000.0, newStuffkgCO2e = 3000.0, otherEnergykgCO2e = 2100.0, wastekgCO2e = 1500.0)

    /**
     * Per capita emissions by country code
     */
    private val DATA = mapOf(
            "AE" to Emissions(airTravelkgCO2e = 2798.0, vehicleTravelkgCO2e = 3572.0, foodkgCO2e = 981.0, electricitykgCO2e = 5931.0, newStuffkgCO2e = 9771.0, otherEnergykgCO2e = 312.0, wastekgCO2e = 1057.0),
            "AL" to Emissions(airTravelkgCO2e = 22.0, vehicleTravelkgCO2e = 843.0, foodkgCO2e = 1128.0, electricitykgCO2e = 35.0, newStuffkgCO2e = 795.0, otherEnergykgCO2e = 6.0, wastekgCO2e = 299.0),
            "AM" to Emissions(airTravelkgCO2e = 27.0, vehicleTravelkgCO2e = 545.0, foodkgCO2e = 803.0, electricitykgCO2e = 345.0, newStuffkgCO2e = 629.0, otherEnergykgCO2e = 181.0, wastekgCO2e = 439.0),
            "AO" to Emissions(airTravelkgCO2e = 37.0, vehicleTravelkgCO2e = 1259.0, foodkgCO2e = 2171.0, electricitykgCO2e = 129.0, newStuffkgCO2e = 1158.0, otherEnergykgCO2e = 7.0, wastekgCO2e = 1102.0),
            "AR" to Emissions(airTravelkgCO2e = 189.0, vehicleTravelkgCO2e = 1036.0, foodkgCO2e = 3135.0, electricitykgCO2e = 1421.0, newStuffkgCO2e = 1390.0, otherEnergykgCO2e = 245.0, wastekgCO2e = 696.0),
            "AT" to Emissions(airTravelkgCO2e = 579.0, vehicleTravelkgCO2e = 2080.0, foodkgCO2e = 1275.0, electricitykgCO2e = 1481.0, newStuffkgCO2e = 2129.0, otherEnergykgCO2e = 777.0, wastekgCO2e = 477.0),
            "AU" to Emissions(airTravelkgCO2e = 596.0, vehicleTravelkgCO2e = 3095.0, foodkgCO2e = 3055.0, electricitykgCO2e = 5148.0, newStuffkgCO2e = 2093.0, otherEnergykgCO2e = 271.0, wastekgCO2e = 743.0),
            "AZ" to Emissions(airTravelkgCO2e = 75.0, vehicleTravelkgCO2e = 1570.0, foodkgCO2e = 1822.0, electricitykgCO2e = 1250.0, newStuffkgCO2e = 1470.0, otherEnergykgCO2e = 216.0, wastekgCO2e = 1211.0),
            "BB" to Emissions(airTravelkgCO2e = 845.0, vehicleTravelkgCO2e = 1844.0, foodkgCO2e = 2856.0, electricitykgCO2e = 6456.0, newStuffkgCO2e = 3049.0, otherEnergykgCO2e = 445.0, wastekgCO2e = 1505.0),
            "BA" to Emissions(airTravelkgCO2e = 10.0, vehicleTravelkgCO2e = 934.0, foodkgCO2e = 1014.0, electricitykgCO2e = 3656.0, newStuffkgCO2e = 1192.0, otherEnergykgCO2e = 631.0, wastekgCO2e = 598.0),
            "BD" to Emissions(airTravelkgCO2e = 5.0, vehicleTravelkgCO2e = 54.0, foodkgCO2e = 505.0, electricitykgCO2e = 194.0, newStuffkgCO2e = 146.0, otherEnergykgCO2e = 10.0, wastekgCO2e = 137.0),
            "BE" to Emissions(airTravelkgCO2e = 535.0, vehicleTravelkgCO2e = 2129.0, foodkgCO2e = 1536.0, electricitykgCO2e = 1102.0, newStuffkgCO2e = 3198.0, otherEnergykgCO2e = 579.0, wastekgCO2e = 512.0),
            "BG" to Emissions(airTravelkgCO2e = 64.0, vehicleTravelkgCO2e = 1184.0, foodkgCO2e = 964.0, electricitykgCO2e = 3389.0, newStuffkgCO2e = 1053.0, otherEnergykgCO2e = 585.0, wastekgCO2e = 763.0),
            "BH" to Emissions(airTravelkgCO2e = 982.0, vehicleTravelkgCO2e = 2176.0, foodkgCO2e = 318.0, electricitykgCO2e = 16290.0, newStuffkgCO2e = 3049.0, otherEnergykgCO2e = 857.0, wastekgCO2e = 2559.0),
            "BJ" to Emissions(airTravelkgCO2e = 31.0, vehicleTravelkgCO2e = 357.0, foodkgCO2e = 567.0, electricitykgCO2e = 11.0, newStuffkgCO2e = 191.0, otherEnergykgCO2e = 1.0, wastekgCO2e = 79.0),
            "BN" to Emissions(airTravelkgCO2e = 1121.0, vehicleTravelkgCO2e = 9689.0, foodkgCO2e = 7635.0, electricitykgCO2e = 10890.0, newStuffkgCO2e = 9211.0, otherEnergykgCO2e = 573.0, wastekgCO2e = 7536.0),
            "BO" to Emissions(airTravelkgCO2e = 16.0, vehicleTravelkgCO2e = 757.0, foodkgCO2e = 2473.0, electricitykgCO2e = 363.0, newStuffkgCO2e = 551.0, otherEnergykgCO2e = 63.0, wastekgCO2e = 366.0),
            "BR" to Emissions(airTravelkgCO2e = 144.0, vehicleTravelkgCO2e = 938.0, foodkgCO2e = 2285.0, electricitykgCO2e = 573.0, newStuffkgCO2e = 873.0, otherEnergykgCO2e = 30.0, wastekgCO2e = 304.0),
            "BW" to Emissions(airTravelkgCO2e = 17.0, vehicleTravelkgCO2e = 1043.0, foodkgCO2e = 2870.0, electricitykgCO2e = 1639.0, newStuffkgCO2e = 585.0, otherEnergykgCO2e = 86.0, wastekgCO2e = 298.0),
            "BY" to Emissions(airTravelkgCO2e = 30.0, vehicleTravelkgCO2e = 1270.0, foodkgCO2e = 2565.0, electricitykgCO2e = 2264.0, newStuffkgCO2e = 1175.0, otherEnergykgCO2e = 1188.0, wastekgCO2e = 964.0),
            "CA" to Emissions(airTravelkgCO2e = 727.0, vehicleTravelkgCO2e = 3922.0, foodkgCO2e = 2881.0, electricitykgCO2e = 2012.0, newStuffkgCO2e = 2937.0, otherEnergykgCO2e = 2081.0, wastekgCO2e = 1439.0),
            "CD" to Emissions(airTravelkgCO2e = 5.0, vehicleTravelkgCO2e = 63.0, foodkgCO2e = 289.0, electricitykgCO2e = 0.0, newStuffkgCO2e = 32.0, otherEnergykgCO2e = 0.0, wastekgCO2e = 171.0),
            "CG" to Emissions(airTravelkgCO2e = 17.0, vehicleTravelkgCO2e = 472.0, foodkgCO2e = 478.0, electricitykgCO2e = 88.0, newStuffkgCO2e = 167.0, otherEnergykgCO2e = 5.0, wastekgCO2e = 209.0),
            "CH" to Emissions(airTravelkgCO2e = 1459.0, vehicleTravelkgCO2e = 2706.0, foodkgCO2e = 3085.0, electricitykgCO2e = 615.0, newStuffkgCO2e = 3005.0, otherEnergykgCO2e = 2123.0, wastekgCO2e = 1011.0),
            "CI" to Emissions(airTravelkgCO2e = 9.0, vehicleTravelkgCO2e = 156.0, foodkgCO2e = 803.0, electricitykgCO2e = 164.0, newStuffkgCO2e = 202.0, otherEnergykgCO2e = 9.0, wastekgCO2e = 155.0),
            "CL" to Emissions(airTravelkgCO2e = 198.0, vehicleTravelkgCO2e = 1204.0, foodkgCO2e = 795.0, electricitykgCO2e = 1182.0, newStuffkgCO2e = 1218.0, otherEnergykgCO2e = 621.0, wastekgCO2e = 298.0),
            "CM" to Emissions(airTravelkgCO2e = 11.0, vehicleTravelkgCO2e = 658.0, foodkgCO2e = 1604.0, electricitykgCO2e = 84.0, newStuffkgCO2e = 1205.0, otherEnergykgCO2e = 4.0, wastekgCO2e = 172.0),
            "CN" to Emissions(airTravelkgCO2e = 22.0, vehicleTravelkgCO2e = 623.0, foodkgCO2e = 872.0, electricitykgCO2e = 2274.0, newStuffkgCO2e = 3394.0, otherEnergykgCO2e = 1194.0, wastekgCO2e = 352.0),
            "CO" to Emissions(airTravelkgCO2e = 67.0, vehicleTravelkgCO2e = 668.0, foodkgCO2e = 1273.0, electricitykgCO2e = 374.0, newStuffkgCO2e = 628.0, otherEnergykgCO2e = 20.0, wastekgCO2e = 378.0),
            "CR" to Emissions(airTravelkgCO2e = 60.0, vehicleTravelkgCO2e = 989.0, foodkgCO2e = 794.0, electricitykgCO2e = 149.0, newStuffkgCO2e = 561.0, otherEnergykgCO2e = 8.0, wastekgCO2e = 358.0),
            "CU" to Emissions(airTravelkgCO2e = 111.0, vehicleTravelkgCO2e = 133.0, foodkgCO2e = 1086.0, electricitykgCO2e = 1222.0, newStuffkgCO2e = 1162.0, otherEnergykgCO2e = 64.0, wastekgCO2e = 315.0),
            "CY" to Emissions(airTravelkgCO2e = 640.0, vehicleTravelkgCO2e = 1138.0, foodkgCO2e = 437.0, electricitykgCO2e = 1970.0, newStuffkgCO2e = 1461.0, otherEnergykgCO2e = 104.0, wastekgCO2e = 350.0),
            "CZ" to Emissions(airTravelkgCO2e = 325.0, vehicleTravelkgCO2e = 1380.0, foodkgCO2e = 1263.0, electricitykgCO2e = 3498.0, newStuffkgCO2e = 2096.0, otherEnergykgCO2e = 1837.0, wastekgCO2e = 695.0),
            "DE" to Emissions(airTravelkgCO2e = 524.0, vehicleTravelkgCO2e = 1539.0, foodkgCO2e = 1578.0, electricitykgCO2e = 2738.0, newStuffkgCO2e = 2179.0, otherEnergykgCO2e = 1437.0, wastekgCO2e = 550.0),
            "DK" to Emissions(airTravelkgCO2e = 737.0, vehicleTravelkgCO2e = 1500.0, foodkgCO2e = 1932.0, electricitykgCO2e = 1644.0, newStuffkgCO2e = 1543.0, otherEnergykgCO2e = 863.0, wastekgCO2e = 425.0),
            "DO" to Emissions(airTravelkgCO2e = 72.0, vehicleTravelkgCO2e = 463.0, foodkgCO2e = 847.0, electricitykgCO2e = 903.0, newStuffkgCO2e = 593.0, otherEnergykgCO2e = 48.0, wastekgCO2e = 255.0),
            "DZ" to Emissions(airTravelkgCO2e = 38.0, vehicleTravelkgCO2e = 1340.0, foodkgCO2e = 856.0, electricitykgCO2e = 1147.0, newStuffkgCO2e = 1077.0, otherEnergykgCO2e = 60.0, wastekgCO2e = 648.0),
            "EC" to Emissions(airTravelkgCO2e = 87.0, vehicleTravelkgCO2e = 992.0, foodkgCO2e = 1062.0, electricitykgCO2e = 587.0, newStuffkgCO2e = 770.0, otherEnergykgCO2e = 31.0, wastekgCO2e = 283.0),
            "EE" to Emissions(airTravelkgCO2e = 571.0, vehicleTravelkgCO2e = 1592.0, foodkgCO2e = 2374.0, electricitykgCO2e = 6486.0, newStuffkgCO2e = 1529.0, otherEnergykgCO2e = 3405.0, wastekgCO2e = 808.0),
            "EG" to Emissions(airTravelkgCO2e = 43.0, vehicleTravelkgCO2e = 454.0, foodkgCO2e = 487.0, electricitykgCO2e = 879.0, newStuffkgCO2e = 713.0, otherEnergykgCO2e = 46.0, wastekgCO2e = 348.0),
            "ES" to Emissions(airTravelkgCO2e = 634.0, vehicleTravelkgCO2e = 1296.0, foodkgCO2e = 1043.0, electricitykgCO2e = 1425.0, newStuffkgCO2e = 1449.0, otherEnergykgCO2e = 246.0, wastekgCO2e = 487.0),
            "ET" to Emissions(airTravelkgCO2e = 7.0, vehicleTravelkgCO2e = 43.0, foodkgCO2e = 1075.0, electricitykgCO2e = 0.0, newStuffkgCO2e = 114.0, otherEnergykgCO2e = 0.0, wastekgCO2e = 88.0),
            "EU" to Emissions(airTravelkgCO2e = 544.0, vehicleTravelkgCO2e = 1356.0, foodkgCO2e = 1397.0, electricitykgCO2e = 2090.0, newStuffkgCO2e = 1712.0, otherEnergykgCO2e = 361.0, wastekgCO2e = 584.0),
            "FI" to Emissions(airTravelkgCO2e = 541.0, vehicleTravelkgCO2e = 1561.0, foodkgCO2e = 1468.0, electricitykgCO2e = 2655.0, newStuffkgCO2e = 2656.0, otherEnergykgCO2e = 1394.0, wastekgCO2e = 624.0),
            "FR" to Emissions(airTravelkgCO2e = 400.0, vehicleTravelkgCO2e = 2200.0, foodkgCO2e = 2400.0, electricitykgCO2e = 800.0, newStuffkgCO2e = 2550.0, otherEnergykgCO2e = 400.0, wastekgCO2e = 1150.0),
            "GA" to Emissions(airTravelkgCO2e = 192.0, vehicleTravelkgCO2e = 680.0, foodkgCO2e = 663.0, electricitykgCO2e = 521.0, newStuffkgCO2e = 1167.0, otherEnergykgCO2e = 27.0, wastekgCO2e = 630.0),
            "GB" to Emissions(airTravelkgCO2e = 588.0, vehicleTravelkgCO2e = 1391.0, foodkgCO2e = 1307.0, electricitykgCO2e = 1610.0, newStuffkgCO2e = 1454.0, otherEnergykgCO2e = 845.0, wastekgCO2e = 637.0),
            "GE" to Emissions(airTravelkgCO2e = 42.0, vehicleTravelkgCO2e = 928.0, foodkgCO2e = 1014.0, electricitykgCO2e = 196.0, newStuffkgCO2e = 1193.0, otherEnergykgCO2e = 103.0, wastekgCO2e = 921.0),
            "GH" to Emissions(airTravelkgCO2e = 10.0, vehicleTravelkgCO2e = 267.0, foodkgCO2e = 419.0, electricitykgCO2e = 111.0, newStuffkgCO2e = 171.0, otherEnergykgCO2e = 6.0, wastekgCO2e = 139.0),
            "GN" to Emissions(airTravelkgCO2e = 0.0, vehicleTravelkgCO2e = 100.0, foodkgCO2e = 308.0, electricitykgCO2e = 100.0, newStuffkgCO2e = 100.0, otherEnergykgCO2e = 0.0, wastekgCO2e = 100.0),
            "GR" to Emissions(airTravelkgCO2e = 598.0, vehicleTravelkgCO2e = 1145.0, foodkgCO2e = 1002.0, electricitykgCO2e = 2727.0, newStuffkgCO2e = 1364.0, otherEnergykgCO2e = 470.0, wastekgCO2e = 415.0),
            "GT" to Emissions(airTravelkgCO2e = 37.0, vehicleTravelkgCO2e = 387.0, foodkgCO2e = 616.0, electricitykgCO2e = 196.0, newStuffkgCO2e = 558.0, otherEnergykgCO2e = 10.0, wastekgCO2e = 133.0),
            "HN" to Emissions(airTravelkgCO2e = 16.0, vehicleTravelkgCO2e = 385.0, foodkgCO2e = 785.0, electricitykgCO2e = 382.0, newStuffkgCO2e = 276.0, otherEnergykgCO2e = 20.0, wastekgCO2e = 573.0),
            "HR" to Emissions(airTravelkgCO2e = 165.0, vehicleTravelkgCO2e = 1224.0, foodkgCO2e = 982.0, electricitykgCO2e = 953.0, newStuffkgCO2e = 1411.0, otherEnergykgCO2e = 164.0, wastekgCO2e = 453.0),
            "HT" to Emissions(airTravelkgCO2e = 6.0, vehicleTravelkgCO2e = 108.0, foodkgCO2e = 418.0, electricitykgCO2e = 72.0, newStuffkgCO2e = 130.0, otherEnergykgCO2e = 4.0, wastekgCO2e = 83.0),
            "HU" to Emissions(airTravelkgCO2e = 133.0, vehicleTravelkgCO2e = 1036.0, foodkgCO2e = 1315.0, electricitykgCO2e = 1074.0, newStuffkgCO2e = 1319.0, otherEnergykgCO2e = 185.0, wastekgCO2e = 689.0),
            "HK" to Emissions(airTravelkgCO2e = 408.0, vehicleTravelkgCO2e = 1817.0, foodkgCO2e = 2569.0, electricitykgCO2e = 5138.0, newStuffkgCO2e = 2875.0, otherEnergykgCO2e = 1279.0, wastekgCO2e = 915.0),
            "ID" to Emissions(airTravelkgCO2e = 12.0, vehicleTravelkgCO2e = 571.0, foodkgCO2e = 827.0, electricitykgCO2e = 716.0, newStuffkgCO2e = 559.0, otherEnergykgCO2e = 38.0, wastekgCO2e = 372.0),
            "IE" to Emissions(airTravelkgCO2e = 680.0, vehicleTravelkgCO2e = 2347.0, foodkgCO2e = 3142.0, electricitykgCO2e = 2054.0, newStuffkgCO2e = 2301.0, otherEnergykgCO2e = 816.0, wastekgCO2e = 1374.0),
            "IL" to Emissions(airTravelkgCO2e = 581.0, vehicleTravelkgCO2e = 1628.0, foodkgCO2e = 255.0, electricitykgCO2e = 4876.0, newStuffkgCO2e = 2204.0, otherEnergykgCO2e = 257.0, wastekgCO2e = 848.0),
            "IN" to Emissions(airTravelkgCO2e = 8.0, vehicleTravelkgCO2e = 184.0, foodkgCO2e = 609.0, electricitykgCO2e = 791.0, newStuffkgCO2e = 632.0, otherEnergykgCO2e = 42.0, wastekgCO2e = 114.0),
            "IQ" to Emissions(airTravelkgCO2e = 40.0, vehicleTravelkgCO2e = 1733.0, foodkgCO2e = 1291.0, electricitykgCO2e = 2470.0, newStuffkgCO2e = 1518.0, otherEnergykgCO2e = 130.0, wastekgCO2e = 1241.0),
            "IR" to Emissions(airTravelkgCO2e = 114.0, vehicleTravelkgCO2e = 1951.0, foodkgCO2e = 1554.0, electricitykgCO2e = 2035.0, newStuffkgCO2e = 2394.0, otherEnergykgCO2e = 351.0, wastekgCO2e = 957.0),
            "IS" to Emissions(airTravelkgCO2e = 450.0, vehicleTravelkgCO2e = 2392.0, foodkgCO2e = 2030.0, electricitykgCO2e = 200.0, newStuffkgCO2e = 2854.0, otherEnergykgCO2e = 0.0, wastekgCO2e = 997.0),
            "IT" to Emissions(airTravelkgCO2e = 428.0, vehicleTravelkgCO2e = 1386.0, foodkgCO2e = 1066.0, electricitykgCO2e = 1536.0, newStuffkgCO2e = 1395.0, otherEnergykgCO2e = 265.0, wastekgCO2e = 555.0),
            "JM" to Emissions(airTravelkgCO2e = 194.0, vehicleTravelkgCO2e = 533.0, foodkgCO2e = 972.0, electricitykgCO2e = 746.0, newStuffkgCO2e = 615.0, otherEnergykgCO2e = 39.0, wastekgCO2e = 182.0),
            "JO" to Emissions(airTravelkgCO2e = 64.0, vehicleTravelkgCO2e = 772.0, foodkgCO2e = 257.0, electricitykgCO2e = 1321.0, newStuffkgCO2e = 717.0, otherEnergykgCO2e = 70.0, wastekgCO2e = 477.0),
            "JP" to Emissions(airTravelkgCO2e = 200.0, vehicleTravelkgCO2e = 700.0, foodkgCO2e = 2100.0, electricitykgCO2e = 1500.0, newStuffkgCO2e = 2000.0, otherEnergykgCO2e = 500.0, wastekgCO2e = 400.0),
            "KE" to Emissions(airTravelkgCO2e = 20.0, vehicleTravelkgCO2e = 137.0, foodkgCO2e = 871.0, electricitykgCO2e = 33.0, newStuffkgCO2e = 189.0, otherEnergykgCO2e = 2.0, wastekgCO2e = 63.0),
            "KG" to Emissions(airTravelkgCO2e = 5.0, vehicleTravelkgCO2e = 408.0, foodkgCO2e = 1006.0, electricitykgCO2e = 243.0, newStuffkgCO2e = 560.0, otherEnergykgCO2e = 127.0, wastekgCO2e = 250.0),
            "KH" to Emissions(airTravelkgCO2e = 10.0, vehicleTravelkgCO2e = 250.0, foodkgCO2e = 1355.0, electricitykgCO2e = 75.0, newStuffkgCO2e = 121.0, otherEnergykgCO2e = 4.0, wastekgCO2e = 74.0),
            "KP" to Emissions(airTravelkgCO2e = 1.0, vehicleTravelkgCO2e = 171.0, foodkgCO2e = 1270.0, electricitykgCO2e = 160.0, newStuffkgCO2e = 720.0, otherEnergykgCO2e = 84.0, wastekgCO2e = 330.0),
            "KR" to Emissions(airTravelkgCO2e = 688.0, vehicleTravelkgCO2e = 1448.0, foodkgCO2e = 1810.0, electricitykgCO2e = 5446.0, newStuffkgCO2e = 2378.0, otherEnergykgCO2e = 940.0, wastekgCO2e = 516.0),
            "KW" to Emissions(airTravelkgCO2e = 1367.0, vehicleTravelkgCO2e = 9634.0, foodkgCO2e = 7056.0, electricitykgCO2e = 14155.0, newStuffkgCO2e = 12483.0, otherEnergykgCO2e = 745.0, wastekgCO2e = 7166.0),
            "KZ" to Emissions(airTravelkgCO2e = 96.0, vehicleTravelkgCO2e = 1230.0, foodkgCO2e = 2526.0, electricitykgCO2e = 5355.0, newStuffkgCO2e = 3651.0, otherEnergykgCO2e = 2811.0, wastekgCO2e = 1198.0),
            "LB" to Emissions(airTravelkgCO2e = 81.0, vehicleTravelkgCO2e = 937.0, foodkgCO2e = 402.0, electricitykgCO2e = 1893.0, newStuffkgCO2e = 997.0, otherEnergykgCO2e = 327.0, wastekgCO2e = 465.0),
            "LK" to Emissions(airTravelkgCO2e = 67.0, vehicleTravelkgCO2e = 356.0, foodkgCO2e = 375.0, electricitykgCO2e = 292.0, newStuffkgCO2e = 223.0, otherEnergykgCO2e = 15.0, wastekgCO2e = 632.0),
            "LT" to Emissions(airTravelkgCO2e = 199.0, vehicleTravelkgCO2e = 1463.0, foodkgCO2e = 1868.0, electricitykgCO2e = 704.0, newStuffkgCO2e = 1266.0, otherEnergykgCO2e = 369.0, wastekgCO2e = 626.0),
            "LU" to Emissions(airTravelkgCO2e = 2310.0, vehicleTravelkgCO2e = 7680.0, foodkgCO2e = 2333.0, electricitykgCO2e = 1216.0, newStuffkgCO2e = 4102.0, otherEnergykgCO2e = 529.0, wastekgCO2e = 1264.0),
            "LV" to Emissions(airTravelkgCO2e = 374.0, vehicleTravelkgCO2e = 1224.0, foodkgCO2e = 1858.0, electricitykgCO2e = 543.0, newStuffkgCO2e = 1485.0, otherEnergykgCO2e = 285.0, wastekgCO2e = 597.0),
            "MA" to Emissions(airTravelkgCO2e = 39.0, vehicleTravelkgCO2e = 435.0, foodkgCO2e = 551.0, electricitykgCO2e = 520.0, newStuffkgCO2e = 555.0, otherEnergykgCO2e = 90.0, wastekgCO2e = 190.0),
            "MD" to Emissions(airTravelkgCO2e = 16.0, vehicleTravelkgCO2e = 561.0, foodkgCO2e = 713.0, electricitykgCO2e = 599.0, newStuffkgCO2e = 701.0, otherEnergykgCO2e = 314.0, wastekgCO2e = 552.0),
            "ME" to Emissions(airTravelkgCO2e = 48.0, vehicleTravelkgCO2e = 827.0, foodkgCO2e = 682.0, electricitykgCO2e = 1548.0, newStuffkgCO2e = 1193.0, otherEnergykgCO2e = 813.0, wastekgCO2e = 311.0),
            "MG" to Emissions(airTravelkgCO2e = 0.0, vehicleTravelkgCO2e = 0.0, foodkgCO2e = 954.0, electricitykgCO2e = 0.0, newStuffkgCO2e = 19.0, otherEnergykgCO2e = 0.0, wastekgCO2e = 39.0),
            "MK" to Emissions(airTravelkgCO2e = 15.0, vehicleTravelkgCO2e = 779.0, foodkgCO2e = 692.0, electricitykgCO2e = 1401.0, newStuffkgCO2e = 1486.0, otherEnergykgCO2e = 736.0, wastekgCO2e = 526.0),
            "ML" to Emissions(airTravelkgCO2e = 0.0, vehicleTravelkgCO2e = 0.0, foodkgCO2e = 1753.0, electricitykgCO2e = 0.0, newStuffkgCO2e = 2.0, otherEnergykgCO2e = 0.0, wastekgCO2e = 21.0),
            "MM" to Emissions(airTravelkgCO2e = 3.0, vehicleTravelkgCO2e = 164.0, foodkgCO2e = 1364.0, electricitykgCO2e = 87.0, newStuffkgCO2e = 163.0, otherEnergykgCO2e = 5.0, wastekgCO2e = 284.0),
            "MN" to Emissions(airTravelkgCO2e = 21.0, vehicleTravelkgCO2e = 701.0, foodkgCO2e = 7859.0, electricitykgCO2e = 2594.0, newStuffkgCO2e = 1098.0, otherEnergykgCO2e = 1362.0, wastekgCO2e = 337.0),
            "MR" to Emissions(airTravelkgCO2e = 0.0, vehicleTravelkgCO2e = 37.0, foodkgCO2e = 1937.0, electricitykgCO2e = 0.0, newStuffkgCO2e = 140.0, otherEnergykgCO2e = 0.0, wastekgCO2e = 71.0),
            "MT" to Emissions(airTravelkgCO2e = 636.0, vehicleTravelkgCO2e = 1426.0, foodkgCO2e = 1183.0, electricitykgCO2e = 1317.0, newStuffkgCO2e = 1896.0, otherEnergykgCO2e = 227.0, wastekgCO2e = 261.0),
            "MU" to Emissions(airTravelkgCO2e = 521.0, vehicleTravelkgCO2e = 617.0, foodkgCO2e = 163.0, electricitykgCO2e = 1424.0, newStuffkgCO2e = 925.0, otherEnergykgCO2e = 75.0, wastekgCO2e = 908.0),
            "MW" to Emissions(airTravelkgCO2e = 0.0, vehicleTravelkgCO2e = 0.0, foodkgCO2e = 404.0, electricitykgCO2e = 0.0, newStuffkgCO2e = 67.0, otherEnergykgCO2e = 0.0, wastekgCO2e = 65.0),
            "MX" to Emissions(airTravelkgCO2e = 61.0, vehicleTravelkgCO2e = 1257.0, foodkgCO2e = 928.0, electricitykgCO2e = 1428.0, newStuffkgCO2e = 1013.0, otherEnergykgCO2e = 75.0, wastekgCO2e = 1048.0),
            "MY" to Emissions(airTravelkgCO2e = 337.0, vehicleTravelkgCO2e = 2090.0, foodkgCO2e = 806.0, electricitykgCO2e = 3650.0, newStuffkgCO2e = 1885.0, otherEnergykgCO2e = 192.0, wastekgCO2e = 1524.0),
            "MZ" to Emissions(airTravelkgCO2e = 8.0, vehicleTravelkgCO2e = 85.0, foodkgCO2e = 697.0, electricitykgCO2e = 27.0, newStuffkgCO2e = 98.0, otherEnergykgCO2e = 1.0, wastekgCO2e = 129.0),
            "NA" to Emissions(airTravelkgCO2e = 39.0, vehicleTravelkgCO2e = 819.0, foodkgCO2e = 2844.0, electricitykgCO2e = 4.0, newStuffkgCO2e = 492.0, otherEnergykgCO2e = 0.0, wastekgCO2e = 323.0),
            "NE" to Emissions(airTravelkgCO2e = 3.0, vehicleTravelkgCO2e = 60.0, foodkgCO2e = 1228.0, electricitykgCO2e = 23.0, newStuffkgCO2e = 32.0, otherEnergykgCO2e = 1.0, wastekgCO2e = 113.0),
            "NG" to Emissions(airTravelkgCO2e = 7.0, vehicleTravelkgCO2e = 192.0, foodkgCO2e = 594.0, electricitykgCO2e = 126.0, newStuffkgCO2e = 258.0, otherEnergykgCO2e = 7.0, wastekgCO2e = 540.0),
            "NI" to Emissions(airTravelkgCO2e = 9.0, vehicleTravelkgCO2e = 310.0, foodkgCO2e = 1397.0, electricitykgCO2e = 245.0, newStuffkgCO2e = 238.0, otherEnergykgCO2e = 13.0, wastekgCO2e = 203.0),
            "NL" to Emissions(airTravelkgCO2e = 535.0, vehicleTravelkgCO2e = 2091.0, foodkgCO2e = 1571.0, electricitykgCO2e = 2057.0, newStuffkgCO2e = 2819.0, otherEnergykgCO2e = 1080.0, wastekgCO2e = 601.0),
            "NO" to Emissions(airTravelkgCO2e = 665.0, vehicleTravelkgCO2e = 2192.0, foodkgCO2e = 1238.0, electricitykgCO2e = 1578.0, newStuffkgCO2e = 2200.0, otherEnergykgCO2e = 828.0, wastekgCO2e = 430.0),
            "NP" to Emissions(airTravelkgCO2e = 7.0, vehicleTravelkgCO2e = 90.0, foodkgCO2e = 918.0, electricitykgCO2e = 3.0, newStuffkgCO2e = 203.0, otherEnergykgCO2e = 1.0, wastekgCO2e = 102.0),
            "NZ" to Emissions(airTravelkgCO2e = 445.0, vehicleTravelkgCO2e = 1219.0, foodkgCO2e = 2713.0, electricitykgCO2e = 1503.0, newStuffkgCO2e = 1524.0, otherEnergykgCO2e = 264.0, wastekgCO2e = 531.0),
            "OM" to Emissions(airTravelkgCO2e = 926.0, vehicleTravelkgCO2e = 5151.0, foodkgCO2e = 3064.0, electricitykgCO2e = 5273.0, newStuffkgCO2e = 9350.0, otherEnergykgCO2e = 278.0, wastekgCO2e = 2795.0),
            "PA" to Emissions(airTravelkgCO2e = 968.0, vehicleTravelkgCO2e = 536.0, foodkgCO2e = 596.0, electricitykgCO2e = 477.0, newStuffkgCO2e = 1556.0, otherEnergykgCO2e = 25.0, wastekgCO2e = 391.0),
            "PE" to Emissions(airTravelkgCO2e = 45.0, vehicleTravelkgCO2e = 608.0, foodkgCO2e = 824.0, electricitykgCO2e = 491.0, newStuffkgCO2e = 552.0, otherEnergykgCO2e = 26.0, wastekgCO2e = 350.0),
            "PH" to Emissions(airTravelkgCO2e = 19.0, vehicleTravelkgCO2e = 261.0, foodkgCO2e = 586.0, electricitykgCO2e = 447.0, newStuffkgCO2e = 340.0, otherEnergykgCO2e = 24.0, wastekgCO2e = 139.0),
            "PK" to Emissions(airTravelkgCO2e = 5.0, vehicleTravelkgCO2e = 229.0, foodkgCO2e = 899.0, electricitykgCO2e = 236.0, newStuffkgCO2e = 326.0, otherEnergykgCO2e = 12.0, wastekgCO2e = 90.0),
            "PL" to Emissions(airTravelkgCO2e = 139.0, vehicleTravelkgCO2e = 1111.0, foodkgCO2e = 1716.0, electricitykgCO2e = 2660.0, newStuffkgCO2e = 1581.0, otherEnergykgCO2e = 1397.0, wastekgCO2e = 678.0),
            "PR" to Emissions(airTravelkgCO2e = 72.0, vehicleTravelkgCO2e = 663.0, foodkgCO2e = 1347.0, electricitykgCO2e = 1403.0, newStuffkgCO2e = 1093.0, otherEnergykgCO2e = 46.0, wastekgCO2e = 555.0),
            "PT" to Emissions(airTravelkgCO2e = 475.0, vehicleTravelkgCO2e = 1147.0, foodkgCO2e = 792.0, electricitykgCO2e = 1337.0, newStuffkgCO2e = 1146.0, otherEnergykgCO2e = 231.0, wastekgCO2e = 793.0),
            "PY" to Emissions(airTravelkgCO2e = 16.0, vehicleTravelkgCO2e = 728.0, foodkgCO2e = 4276.0, electricitykgCO2e = 0.0, newStuffkgCO2e = 174.0, otherEnergykgCO2e = 0.0, wastekgCO2e = 898.0),
            "QA" to Emissions(airTravelkgCO2e = 1852.0, vehicleTravelkgCO2e = 5002.0, foodkgCO2e = 1190.0, electricitykgCO2e = 18872.0, newStuffkgCO2e = 8418.0, otherEnergykgCO2e = 993.0, wastekgCO2e = 783.0),
            "RO" to Emissions(airTravelkgCO2e = 28.0, vehicleTravelkgCO2e = 901.0, foodkgCO2e = 1119.0, electricitykgCO2e = 1016.0, newStuffkgCO2e = 1342.0, otherEnergykgCO2e = 533.0, wastekgCO2e = 526.0),
            "RS" to Emissions(airTravelkgCO2e = 26.0, vehicleTravelkgCO2e = 855.0, foodkgCO2e = 1139.0, electricitykgCO2e = 3149.0, newStuffkgCO2e = 938.0, otherEnergykgCO2e = 543.0, wastekgCO2e = 560.0),
            "RU" to Emissions(airTravelkgCO2e = 372.0, vehicleTravelkgCO2e = 2162.0, foodkgCO2e = 1873.0, electricitykgCO2e = 3970.0, newStuffkgCO2e = 2941.0, otherEnergykgCO2e = 2084.0, wastekgCO2e = 1462.0),
            "SA" to Emissions(airTravelkgCO2e = 1033.0, vehicleTravelkgCO2e = 3448.0, foodkgCO2e = 2378.0, electricitykgCO2e = 7465.0, newStuffkgCO2e = 3322.0, otherEnergykgCO2e = 393.0, wastekgCO2e = 915.0),
            "SB" to Emissions(airTravelkgCO2e = 0.0, vehicleTravelkgCO2e = 100.0, foodkgCO2e = 600.0, electricitykgCO2e = 200.0, newStuffkgCO2e = 0.0, otherEnergykgCO2e = 0.0, wastekgCO2e = 100.0),
            "SC" to Emissions(airTravelkgCO2e = 500.0, vehicleTravelkgCO2e = 500.0, foodkgCO2e = 1849.0, electricitykgCO2e = 1700.0, newStuffkgCO2e = 1117.0, otherEnergykgCO2e = 100.0, wastekgCO2e = 672.0),
            "SD" to Emissions(airTravelkgCO2e = 13.0, vehicleTravelkgCO2e = 329.0, foodkgCO2e = 2147.0, electricitykgCO2e = 55.0, newStuffkgCO2e = 258.0, otherEnergykgCO2e = 3.0, wastekgCO2e = 221.0),
            "SE" to Emissions(airTravelkgCO2e = 670.0, vehicleTravelkgCO2e = 1461.0, foodkgCO2e = 763.0, electricitykgCO2e = 533.0, newStuffkgCO2e = 1300.0, otherEnergykgCO2e = 280.0, wastekgCO2e = 238.0),
            "SG" to Emissions(airTravelkgCO2e = 629.0, vehicleTravelkgCO2e = 1272.0, foodkgCO2e = 2535.0, electricitykgCO2e = 2174.0, newStuffkgCO2e = 2311.0, otherEnergykgCO2e = 62.0, wastekgCO2e = 594.0),
            "SI" to Emissions(airTravelkgCO2e = 526.0, vehicleTravelkgCO2e = 2103.0, foodkgCO2e = 1099.0, electricitykgCO2e = 1425.0, newStuffkgCO2e = 1708.0, otherEnergykgCO2e = 748.0, wastekgCO2e = 500.0),
            "SK" to Emissions(airTravelkgCO2e = 117.0, vehicleTravelkgCO2e = 1057.0, foodkgCO2e = 993.0, electricitykgCO2e = 1369.0, newStuffkgCO2e = 2043.0, otherEnergykgCO2e = 719.0, wastekgCO2e = 740.0),
            "SN" to Emissions(airTravelkgCO2e = 36.0, vehicleTravelkgCO2e = 160.0, foodkgCO2e = 805.0, electricitykgCO2e = 146.0, newStuffkgCO2e = 331.0, otherEnergykgCO2e = 8.0, wastekgCO2e = 254.0),
            "SO" to Emissions(airTravelkgCO2e = 0.0, vehicleTravelkgCO2e = 100.0, foodkgCO2e = 1200.0, electricitykgCO2e = 100.0, newStuffkgCO2e = 200.0, otherEnergykgCO2e = 0.0, wastekgCO2e = 100.0),
            "SR" to Emissions(airTravelkgCO2e = 143.0, vehicleTravelkgCO2e = 1362.0, foodkgCO2e = 1889.0, electricitykgCO2e = 1379.0, newStuffkgCO2e = 842.0, otherEnergykgCO2e = 73.0, wastekgCO2e = 538.0),
            "SV" to Emissions(airTravelkgCO2e = 41.0, vehicleTravelkgCO2e = 429.0, foodkgCO2e = 552.0, electricitykgCO2e = 240.0, newStuffkgCO2e = 370.0, otherEnergykgCO2e = 13.0, wastekgCO2e = 236.0),
            "SY" to Emissions(airTravelkgCO2e = 24.0, vehicleTravelkgCO2e = 587.0, foodkgCO2e = 700.0, electricitykgCO2e = 599.0, newStuffkgCO2e = 732.0, otherEnergykgCO2e = 32.0, wastekgCO2e = 628.0),
            "SZ" to Emissions(airTravelkgCO2e = 0.0, vehicleTravelkgCO2e = 140.0, foodkgCO2e = 1303.0, electricitykgCO2e = 200.0, newStuffkgCO2e = 174.0, otherEnergykgCO2e = 0.0, wastekgCO2e = 446.0),
            "TG" to Emissions(airTravelkgCO2e = 22.0, vehicleTravelkgCO2e = 175.0, foodkgCO2e = 423.0, electricitykgCO2e = 3.0, newStuffkgCO2e = 198.0, otherEnergykgCO2e = 0.0, wastekgCO2e = 147.0),
            "TH" to Emissions(airTravelkgCO2e = 113.0, vehicleTravelkgCO2e = 867.0, foodkgCO2e = 1110.0, electricitykgCO2e = 1513.0, newStuffkgCO2e = 1285.0, otherEnergykgCO2e = 80.0, wastekgCO2e = 271.0),
            "TJ" to Emissions(airTravelkgCO2e = 13.0, vehicleTravelkgCO2e = 187.0, foodkgCO2e = 829.0, electricitykgCO2e = 15.0, newStuffkgCO2e = 211.0, otherEnergykgCO2e = 8.0, wastekgCO2e = 165.0),
            "TM" to Emissions(airTravelkgCO2e = 152.0, vehicleTravelkgCO2e = 3745.0, foodkgCO2e = 5722.0, electricitykgCO2e = 3698.0, newStuffkgCO2e = 3917.0, otherEnergykgCO2e = 638.0, wastekgCO2e = 3163.0),
            "TN" to Emissions(airTravelkgCO2e = 44.0, vehicleTravelkgCO2e = 573.0, foodkgCO2e = 611.0, electricitykgCO2e = 808.0, newStuffkgCO2e = 1103.0, otherEnergykgCO2e = 43.0, wastekgCO2e = 244.0),
            "TR" to Emissions(airTravelkgCO2e = 144.0, vehicleTravelkgCO2e = 708.0, foodkgCO2e = 951.0, electricitykgCO2e = 1548.0, newStuffkgCO2e = 1330.0, otherEnergykgCO2e = 267.0, wastekgCO2e = 654.0),
            "TT" to Emissions(airTravelkgCO2e = 845.0, vehicleTravelkgCO2e = 1844.0, foodkgCO2e = 2856.0, electricitykgCO2e = 6456.0, newStuffkgCO2e = 3049.0, otherEnergykgCO2e = 445.0, wastekgCO2e = 1505.0),
            "TW" to Emissions(airTravelkgCO2e = 246.0, vehicleTravelkgCO2e = 1094.0, foodkgCO2e = 1774.0, electricitykgCO2e = 4016.0, newStuffkgCO2e = 2144.0, otherEnergykgCO2e = 853.0, wastekgCO2e = 873.0),
            "TZ" to Emissions(airTravelkgCO2e = 7.0, vehicleTravelkgCO2e = 112.0, foodkgCO2e = 1060.0, electricitykgCO2e = 44.0, newStuffkgCO2e = 124.0, otherEnergykgCO2e = 2.0, wastekgCO2e = 146.0),
            "UA" to Emissions(airTravelkgCO2e = 10.0, vehicleTravelkgCO2e = 888.0, foodkgCO2e = 1406.0, electricitykgCO2e = 1710.0, newStuffkgCO2e = 2046.0, otherEnergykgCO2e = 898.0, wastekgCO2e = 719.0),
            "UG" to Emissions(airTravelkgCO2e = 0.0, vehicleTravelkgCO2e = 100.0, foodkgCO2e = 674.0, electricitykgCO2e = 0.0, newStuffkgCO2e = 56.0, otherEnergykgCO2e = 0.0, wastekgCO2e = 41.0),
            "US" to US_EMISSIONS,
            "UY" to Emissions(airTravelkgCO2e = 226.0, vehicleTravelkgCO2e = 893.0, foodkgCO2e = 4061.0, electricitykgCO2e = 2535.0, newStuffkgCO2e = 743.0, otherEnergykgCO2e = 241.0, wastekgCO2e = 1013.0),
            "UZ" to Emissions(airTravelkgCO2e = 2.0, vehicleTravelkgCO2e = 977.0, foodkgCO2e = 2272.0, electricitykgCO2e = 1152.0, newStuffkgCO2e = 1686.0, otherEnergykgCO2e = 199.0, wastekgCO2e = 1225.0),
            "VE" to Emissions(airTravelkgCO2e = 233.0, vehicleTravelkgCO2e = 1926.0, foodkgCO2e = 1754.0, electricitykgCO2e = 1672.0, newStuffkgCO2e = 2349.0, otherEnergykgCO2e = 88.0, wastekgCO2e = 798.0),
            "VN" to Emissions(airTravelkgCO2e = 19.0, vehicleTravelkgCO2e = 380.0, foodkgCO2e = 849.0, electricitykgCO2e = 518.0, newStuffkgCO2e = 984.0, otherEnergykgCO2e = 27.0, wastekgCO2e = 203.0),
            "VU" to Emissions(airTravelkgCO2e = 0.0, vehicleTravelkgCO2e = 0.0, foodkgCO2e = 1690.0, electricitykgCO2e = 0.0, newStuffkgCO2e = 50.0, otherEnergykgCO2e = 0.0, wastekgCO2e = 482.0),
            "YE" to Emissions(airTravelkgCO2e = 13.0, vehicleTravelkgCO2e = 289.0, foodkgCO2e = 380.0, electricitykgCO2e = 239.0, newStuffkgCO2e = 248.0, otherEnergykgCO2e = 13.0, wastekgCO2e = 114.0),
            "ZA" to Emissions(airTravelkgCO2e = 107.0, vehicleTravelkgCO2e = 984.0, foodkgCO2e = 1960.0, electricitykgCO2e = 3555.0, newStuffkgCO2e = 1727.0, otherEnergykgCO2e = 786.0, wastekgCO2e = 574.0),
            "ZM" to Emissions(airTravelkgCO2e = 5.0, vehicleTravelkgCO2e = 71.0, foodkgCO2e = 2169.0, electricitykgCO2e = 19.0, newStuffkgCO2e = 526.0, otherEnergykgCO2e = 1.0, wastekgCO2e = 488.0),
            "ZW" to Emissions(airTravelkgCO2e = 3.0, vehicleTravelkgCO2e = 168.0, foodkgCO2e = 815.0, electricitykgCO2e = 421.0, newStuffkgCO2e = 249.0, otherEnergykgCO2e = 22.0, wastekgCO2e = 120.0)
    )

    /**
     * Falls back to the US figures for country codes missing from the table.
     */
    @JvmStatic
    fun getEmissions(userCountryCode: String): Emissions {
        // The key must match exactly, including case. "FR" returns the FR entry, but "fr", "",
        // "XX" or a code with trailing spaces all miss and get US_EMISSIONS, the same instance
        // stored under "US". The fallback lambda runs only on a miss. The parameter is a non-null
        // String, so Kotlin callers cannot pass null; Java callers reach this through the static
        // method that @JvmStatic generates, and Kotlin's parameter null check throws if they pass
        // null. A result never tells the caller whether the code was found, so a misspelt code
        // silently yields US figures.
        return DATA.getOrElse(userCountryCode, { US_EMISSIONS })
    }
}
