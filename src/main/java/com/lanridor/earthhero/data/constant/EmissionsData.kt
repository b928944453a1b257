package com.lanridor.earthhero.data.constant

import com.lanridor.earthhero.data.model.Emissions
import kotlin.jvm.JvmStatic

/**
 * Holds fixed per-capita figures and resolves a country code to one Emissions value. DATA is built
 * once, when the object is first used, and the code here never changes it afterwards. Keys are
 * exact two-letter uppercase strings, and lookups match them exactly, so "us" or " US" does not
 * hit the "US" row. "EU" is a key alongside the country codes, so passing "EU" returns its own row
 * rather than the fallback. The "US" entry is the same US_EMISSIONS instance that getEmissions
 * returns on a miss. A US user and a user with an unknown code therefore get the identical object.
 * Changing the US numbers means editing US_EMISSIONS only. Some rows hold 0.0 in several
 * categories. Any caller that divides by a category, or compares one against another, must allow
 * for zero values.
 */
object EmissionsData {

    /**
     * Average amount of emissions per average citizen of the planet
     */
    val EARTHLING_EMISSIONS = Emissions(ch4 = 100.0, co2 = 1100.0, hfc = 1500.0, wa = 900.0, n2o = 800.0, mws = 300.0, ppp = 400.0)

    /**
     * Average amount of emissions per average US citizen
     */
    private val US_EMISSIONS = Emissions(ch4 = 1100.0, co2 = 4900.0, hfc = 3000.0, wa = 4000.0, n2o = 3000.0, mws = 2100.0, ppp = 1500.0)

    /**
     * Per capita emissions by country code
     */
    private val DATA = mapOf(
            "AE" to Emissions(ch4 = 2798.0, co2 = 3572.0, hfc = 981.0, wa = 5931.0, n2o = 9771.0, mws = 312.0, ppp = 1057.0),
            "AL" to Emissions(ch4 = 22.0, co2 = 843.0, hfc = 1128.0, wa = 35.0, n2o = 795.0, mws = 6.0, ppp = 299.0),
            "AM" to Emissions(ch4 = 27.0, co2 = 545.0, hfc = 803.0, wa = 345.0, n2o = 629.0, mws = 181.0, ppp = 439.0),
            "AO" to Emissions(ch4 = 37.0, co2 = 1259.0, hfc = 2171.0, wa = 129.0, n2o = 1158.0, mws = 7.0, ppp = 1102.0),
            "AR" to Emissions(ch4 = 189.0, co2 = 1036.0, hfc = 3135.0, wa = 1421.0, n2o = 1390.0, mws = 245.0, ppp = 696.0),
            "AT" to Emissions(ch4 = 579.0, co2 = 2080.0, hfc = 1275.0, wa = 1481.0, n2o = 2129.0, mws = 777.0, ppp = 477.0),
            "AU" to Emissions(ch4 = 596.0, co2 = 3095.0, hfc = 3055.0, wa = 5148.0, n2o = 2093.0, mws = 271.0, ppp = 743.0),
            "AZ" to Emissions(ch4 = 75.0, co2 = 1570.0, hfc = 1822.0, wa = 1250.0, n2o = 1470.0, mws = 216.0, ppp = 1211.0),
            "BB" to Emissions(ch4 = 845.0, co2 = 1844.0, hfc = 2856.0, wa = 6456.0, n2o = 3049.0, mws = 445.0, ppp = 1505.0),
            "BA" to Emissions(ch4 = 10.0, co2 = 934.0, hfc = 1014.0, wa = 3656.0, n2o = 1192.0, mws = 631.0, ppp = 598.0),
            "BD" to Emissions(ch4 = 5.0, co2 = 54.0, hfc = 505.0, wa = 194.0, n2o = 146.0, mws = 10.0, ppp = 137.0),
            "BE" to Emissions(ch4 = 535.0, co2 = 2129.0, hfc = 1536.0, wa = 1102.0, n2o = 3198.0, mws = 579.0, ppp = 512.0),
            "BG" to Emissions(ch4 = 64.0, co2 = 1184.0, hfc = 964.0, wa = 3389.0, n2o = 1053.0, mws = 585.0, ppp = 763.0),
            "BH" to Emissions(ch4 = 982.0, co2 = 2176.0, hfc = 318.0, wa = 16290.0, n2o = 3049.0, mws = 857.0, ppp = 2559.0),
            "BJ" to Emissions(ch4 = 31.0, co2 = 357.0, hfc = 567.0, wa = 11.0, n2o = 191.0, mws = 1.0, ppp = 79.0),
            "BN" to Emissions(ch4 = 1121.0, co2 = 9689.0, hfc = 7635.0, wa = 10890.0, n2o = 9211.0, mws = 573.0, ppp = 7536.0),
            "BO" to Emissions(ch4 = 16.0, co2 = 757.0, hfc = 2473.0, wa = 363.0, n2o = 551.0, mws = 63.0, ppp = 366.0),
            "BR" to Emissions(ch4 = 144.0, co2 = 938.0, hfc = 2285.0, wa = 573.0, n2o = 873.0, mws = 30.0, ppp = 304.0),
            "BW" to Emissions(ch4 = 17.0, co2 = 1043.0, hfc = 2870.0, wa = 1639.0, n2o = 585.0, mws = 86.0, ppp = 298.0),
            "BY" to Emissions(ch4 = 30.0, co2 = 1270.0, hfc = 2565.0, wa = 2264.0, n2o = 1175.0, mws = 1188.0, ppp = 964.0),
            "CA" to Emissions(ch4 = 727.0, co2 = 3922.0, hfc = 2881.0, wa = 2012.0, n2o = 2937.0, mws = 2081.0, ppp = 1439.0),
            "CD" to Emissions(ch4 = 5.0, co2 = 63.0, hfc = 289.0, wa = 0.0, n2o = 32.0, mws = 0.0, ppp = 171.0),
            "CG" to Emissions(ch4 = 17.0, co2 = 472.0, hfc = 478.0, wa = 88.0, n2o = 167.0, mws = 5.0, ppp = 209.0),
            "CH" to Emissions(ch4 = 1459.0, co2 = 2706.0, hfc = 3085.0, wa = 615.0, n2o = 3005.0, mws = 2123.0, ppp = 1011.0),
            "CI" to Emissions(ch4 = 9.0, co2 = 156.0, hfc = 803.0, wa = 164.0, n2o = 202.0, mws = 9.0, ppp = 155.0),
            "CL" to Emissions(ch4 = 198.0, co2 = 1204.0, hfc = 795.0, wa = 1182.0, n2o = 1218.0, mws = 621.0, ppp = 298.0),
            "CM" to Emissions(ch4 = 11.0, co2 = 658.0, hfc = 1604.0, wa = 84.0, n2o = 1205.0, mws = 4.0, ppp = 172.0),
            "CN" to Emissions(ch4 = 22.0, co2 = 623.0, hfc = 872.0, wa = 2274.0, n2o = 3394.0, mws = 1194.0, ppp = 352.0),
            "CO" to Emissions(ch4 = 67.0, co2 = 668.0, hfc = 1273.0, wa = 374.0, n2o = 628.0, mws = 20.0, ppp = 378.0),
            "CR" to Emissions(ch4 = 60.0, co2 = 989.0, hfc = 794.0, wa = 149.0, n2o = 561.0, mws = 8.0, ppp = 358.0),
            "CU" to Emissions(ch4 = 111.0, co2 = 133.0, hfc = 1086.0, wa = 1222.0, n2o = 1162.0, mws = 64.0, ppp = 315.0),
            "CY" to Emissions(ch4 = 640.0, co2 = 1138.0, hfc = 437.0, wa = 1970.0, n2o = 1461.0, mws = 104.0, ppp = 350.0),
            "CZ" to Emissions(ch4 = 325.0, co2 = 1380.0, hfc = 1263.0, wa = 3498.0, n2o = 2096.0, mws = 1837.0, ppp = 695.0),
            "DE" to Emissions(ch4 = 524.0, co2 = 1539.0, hfc = 1578.0, wa = 2738.0, n2o = 2179.0, mws = 1437.0, ppp = 550.0),
            "DK" to Emissions(ch4 = 737.0, co2 = 1500.0, hfc = 1932.0, wa = 1644.0, n2o = 1543.0, mws = 863.0, ppp = 425.0),
            "DO" to Emissions(ch4 = 72.0, co2 = 463.0, hfc = 847.0, wa = 903.0, n2o = 593.0, mws = 48.0, ppp = 255.0),
            "DZ" to Emissions(ch4 = 38.0, co2 = 1340.0, hfc = 856.0, wa = 1147.0, n2o = 1077.0, mws = 60.0, ppp = 648.0),
            "EC" to Emissions(ch4 = 87.0, co2 = 992.0, hfc = 1062.0, wa = 587.0, n2o = 770.0, mws = 31.0, ppp = 283.0),
            "EE" to Emissions(ch4 = 571.0, co2 = 1592.0, hfc = 2374.0, wa = 6486.0, n2o = 1529.0, mws = 3405.0, ppp = 808.0),
            "EG" to Emissions(ch4 = 43.0, co2 = 454.0, hfc = 487.0, wa = 879.0, n2o = 713.0, mws = 46.0, ppp = 348.0),
            "ES" to Emissions(ch4 = 634.0, co2 = 1296.0, hfc = 1043.0, wa = 1425.0, n2o = 1449.0, mws = 246.0, ppp = 487.0),
            "ET" to Emissions(ch4 = 7.0, co2 = 43.0, hfc = 1075.0, wa = 0.0, n2o = 114.0, mws = 0.0, ppp = 88.0),
            "EU" to Emissions(ch4 = 544.0, co2 = 1356.0, hfc = 1397.0, wa = 2090.0, n2o = 1712.0, mws = 361.0, ppp = 584.0),
            "FI" to Emissions(ch4 = 541.0, co2 = 1561.0, hfc = 1468.0, wa = 2655.0, n2o = 2656.0, mws = 1394.0, ppp = 624.0),
            "FR" to Emissions(ch4 = 400.0, co2 = 2200.0, hfc = 2400.0, wa = 800.0, n2o = 2550.0, mws = 400.0, ppp = 1150.0),
            "GA" to Emissions(ch4 = 192.0, co2 = 680.0, hfc = 663.0, wa = 521.0, n2o = 1167.0, mws = 27.0, ppp = 630.0),
            "GB" to Emissions(ch4 = 588.0, co2 = 1391.0, hfc = 1307.0, wa = 1610.0, n2o = 1454.0, mws = 845.0, ppp = 637.0),
            "GE" to Emissions(ch4 = 42.0, co2 = 928.0, hfc = 1014.0, wa = 196.0, n2o = 1193.0, mws = 103.0, ppp = 921.0),
            "GH" to Emissions(ch4 = 10.0, co2 = 267.0, hfc = 419.0, wa = 111.0, n2o = 171.0, mws = 6.0, ppp = 139.0),
            "GN" to Emissions(ch4 = 0.0, co2 = 100.0, hfc = 308.0, wa = 100.0, n2o = 100.0, mws = 0.0, ppp = 100.0),
            "GR" to Emissions(ch4 = 598.0, co2 = 1145.0, hfc = 1002.0, wa = 2727.0, n2o = 1364.0, mws = 470.0, ppp = 415.0),
            "GT" to Emissions(ch4 = 37.0, co2 = 387.0, hfc = 616.0, wa = 196.0, n2o = 558.0, mws = 10.0, ppp = 133.0),
            "HN" to Emissions(ch4 = 16.0, co2 = 385.0, hfc = 785.0, wa = 382.0, n2o = 276.0, mws = 20.0, ppp = 573.0),
            "HR" to Emissions(ch4 = 165.0, co2 = 1224.0, hfc = 982.0, wa = 953.0, n2o = 1411.0, mws = 164.0, ppp = 453.0),
            "HT" to Emissions(ch4 = 6.0, co2 = 108.0, hfc = 418.0, wa = 72.0, n2o = 130.0, mws = 4.0, ppp = 83.0),
            "HU" to Emissions(ch4 = 133.0, co2 = 1036.0, hfc = 1315.0, wa = 1074.0, n2o = 1319.0, mws = 185.0, ppp = 689.0),
            "HK" to Emissions(ch4 = 408.0, co2 = 1817.0, hfc = 2569.0, wa = 5138.0, n2o = 2875.0, mws = 1279.0, ppp = 915.0),
            "ID" to Emissions(ch4 = 12.0, co2 = 571.0, hfc = 827.0, wa = 716.0, n2o = 559.0, mws = 38.0, ppp = 372.0),
            "IE" to Emissions(ch4 = 680.0, co2 = 2347.0, hfc = 3142.0, wa = 2054.0, n2o = 2301.0, mws = 816.0, ppp = 1374.0),
            "IL" to Emissions(ch4 = 581.0, co2 = 1628.0, hfc = 255.0, wa = 4876.0, n2o = 2204.0, mws = 257.0, ppp = 848.0),
            "IN" to Emissions(ch4 = 8.0, co2 = 184.0, hfc = 609.0, wa = 791.0, n2o = 632.0, mws = 42.0, ppp = 114.0),
            "IQ" to Emissions(ch4 = 40.0, co2 = 1733.0, hfc = 1291.0, wa = 2470.0, n2o = 1518.0, mws = 130.0, ppp = 1241.0),
            "IR" to Emissions(ch4 = 114.0, co2 = 1951.0, hfc = 1554.0, wa = 2035.0, n2o = 2394.0, mws = 351.0, ppp = 957.0),
            "IS" to Emissions(ch4 = 450.0, co2 = 2392.0, hfc = 2030.0, wa = 200.0, n2o = 2854.0, mws = 0.0, ppp = 997.0),
            "IT" to Emissions(ch4 = 428.0, co2 = 1386.0, hfc = 1066.0, wa = 1536.0, n2o = 1395.0, mws = 265.0, ppp = 555.0),
            "JM" to Emissions(ch4 = 194.0, co2 = 533.0, hfc = 972.0, wa = 746.0, n2o = 615.0, mws = 39.0, ppp = 182.0),
            "JO" to Emissions(ch4 = 64.0, co2 = 772.0, hfc = 257.0, wa = 1321.0, n2o = 717.0, mws = 70.0, ppp = 477.0),
            "JP" to Emissions(ch4 = 200.0, co2 = 700.0, hfc = 2100.0, wa = 1500.0, n2o = 2000.0, mws = 500.0, ppp = 400.0),
            "KE" to Emissions(ch4 = 20.0, co2 = 137.0, hfc = 871.0, wa = 33.0, n2o = 189.0, mws = 2.0, ppp = 63.0),
            "KG" to Emissions(ch4 = 5.0, co2 = 408.0, hfc = 1006.0, wa = 243.0, n2o = 560.0, mws = 127.0, ppp = 250.0),
            "KH" to Emissions(ch4 = 10.0, co2 = 250.0, hfc = 1355.0, wa = 75.0, n2o = 121.0, mws = 4.0, ppp = 74.0),
            "KP" to Emissions(ch4 = 1.0, co2 = 171.0, hfc = 1270.0, wa = 160.0, n2o = 720.0, mws = 84.0, ppp = 330.0),
            "KR" to Emissions(ch4 = 688.0, co2 = 1448.0, hfc = 1810.0, wa = 5446.0, n2o = 2378.0, mws = 940.0, ppp = 516.0),
            "KW" to Emissions(ch4 = 1367.0, co2 = 9634.0, hfc = 7056.0, wa = 14155.0, n2o = 12483.0, mws = 745.0, ppp = 7166.0),
            "KZ" to Emissions(ch4 = 96.0, co2 = 1230.0, hfc = 2526.0, wa = 5355.0, n2o = 3651.0, mws = 2811.0, ppp = 1198.0),
            "LB" to Emissions(ch4 = 81.0, co2 = 937.0, hfc = 402.0, wa = 1893.0, n2o = 997.0, mws = 327.0, ppp = 465.0),
            "LK" to Emissions(ch4 = 67.0, co2 = 356.0, hfc = 375.0, wa = 292.0, n2o = 223.0, mws = 15.0, ppp = 632.0),
            "LT" to Emissions(ch4 = 199.0, co2 = 1463.0, hfc = 1868.0, wa = 704.0, n2o = 1266.0, mws = 369.0, ppp = 626.0),
            "LU" to Emissions(ch4 = 2310.0, co2 = 7680.0, hfc = 2333.0, wa = 1216.0, n2o = 4102.0, mws = 529.0, ppp = 1264.0),
            "LV" to Emissions(ch4 = 374.0, co2 = 1224.0, hfc = 1858.0, wa = 543.0, n2o = 1485.0, mws = 285.0, ppp = 597.0),
            "MA" to Emissions(ch4 = 39.0, co2 = 435.0, hfc = 551.0, wa = 520.0, n2o = 555.0, mws = 90.0, ppp = 190.0),
            "MD" to Emissions(ch4 = 16.0, co2 = 561.0, hfc = 713.0, wa = 599.0, n2o = 701.0, mws = 314.0, ppp = 552.0),
            "ME" to Emissions(ch4 = 48.0, co2 = 827.0, hfc = 682.0, wa = 1548.0, n2o = 1193.0, mws = 813.0, ppp = 311.0),
            "MG" to Emissions(ch4 = 0.0, co2 = 0.0, hfc = 954.0, wa = 0.0, n2o = 19.0, mws = 0.0, ppp = 39.0),
            "MK" to Emissions(ch4 = 15.0, co2 = 779.0, hfc = 692.0, wa = 1401.0, n2o = 1486.0, mws = 736.0, ppp = 526.0),
            "ML" to Emissions(ch4 = 0.0, co2 = 0.0, hfc = 1753.0, wa = 0.0, n2o = 2.0, mws = 0.0, ppp = 21.0),
            "MM" to Emissions(ch4 = 3.0, co2 = 164.0, hfc = 1364.0, wa = 87.0, n2o = 163.0, mws = 5.0, ppp = 284.0),
            "MN" to Emissions(ch4 = 21.0, co2 = 701.0, hfc = 7859.0, wa = 2594.0, n2o = 1098.0, mws = 1362.0, ppp = 337.0),
            "MR" to Emissions(ch4 = 0.0, co2 = 37.0, hfc = 1937.0, wa = 0.0, n2o = 140.0, mws = 0.0, ppp = 71.0),
            "MT" to Emissions(ch4 = 636.0, co2 = 1426.0, hfc = 1183.0, wa = 1317.0, n2o = 1896.0, mws = 227.0, ppp = 261.0),
            "MU" to Emissions(ch4 = 521.0, co2 = 617.0, hfc = 163.0, wa = 1424.0, n2o = 925.0, mws = 75.0, ppp = 908.0),
            "MW" to Emissions(ch4 = 0.0, co2 = 0.0, hfc = 404.0, wa = 0.0, n2o = 67.0, mws = 0.0, ppp = 65.0),
            "MX" to Emissions(ch4 = 61.0, co2 = 1257.0, hfc = 928.0, wa = 1428.0, n2o = 1013.0, mws = 75.0, ppp = 1048.0),
            "MY" to Emissions(ch4 = 337.0, co2 = 2090.0, hfc = 806.0, wa = 3650.0, n2o = 1885.0, mws = 192.0, ppp = 1524.0),
            "MZ" to Emissions(ch4 = 8.0, co2 = 85.0, hfc = 697.0, wa = 27.0, n2o = 98.0, mws = 1.0, ppp = 129.0),
            "NA" to Emissions(ch4 = 39.0, co2 = 819.0, hfc = 2844.0, wa = 4.0, n2o = 492.0, mws = 0.0, ppp = 323.0),
            "NE" to Emissions(ch4 = 3.0, co2 = 60.0, hfc = 1228.0, wa = 23.0, n2o = 32.0, mws = 1.0, ppp = 113.0),
            "NG" to Emissions(ch4 = 7.0, co2 = 192.0, hfc = 594.0, wa = 126.0, n2o = 258.0, mws = 7.0, ppp = 540.0),
            "NI" to Emissions(ch4 = 9.0, co2 = 310.0, hfc = 1397.0, wa = 245.0, n2o = 238.0, mws = 13.0, ppp = 203.0),
            "NL" to Emissions(ch4 = 535.0, co2 = 2091.0, hfc = 1571.0, wa = 2057.0, n2o = 2819.0, mws = 1080.0, ppp = 601.0),
            "NO" to Emissions(ch4 = 665.0, co2 = 2192.0, hfc = 1238.0, wa = 1578.0, n2o = 2200.0, mws = 828.0, ppp = 430.0),
            "NP" to Emissions(ch4 = 7.0, co2 = 90.0, hfc = 918.0, wa = 3.0, n2o = 203.0, mws = 1.0, ppp = 102.0),
            "NZ" to Emissions(ch4 = 445.0, co2 = 1219.0, hfc = 2713.0, wa = 1503.0, n2o = 1524.0, mws = 264.0, ppp = 531.0),
            "OM" to Emissions(ch4 = 926.0, co2 = 5151.0, hfc = 3064.0, wa = 5273.0, n2o = 9350.0, mws = 278.0, ppp = 2795.0),
            "PA" to Emissions(ch4 = 968.0, co2 = 536.0, hfc = 596.0, wa = 477.0, n2o = 1556.0, mws = 25.0, ppp = 391.0),
            "PE" to Emissions(ch4 = 45.0, co2 = 608.0, hfc = 824.0, wa = 491.0, n2o = 552.0, mws = 26.0, ppp = 350.0),
            "PH" to Emissions(ch4 = 19.0, co2 = 261.0, hfc = 586.0, wa = 447.0, n2o = 340.0, mws = 24.0, ppp = 139.0),
            "PK" to Emissions(ch4 = 5.0, co2 = 229.0, hfc = 899.0, wa = 236.0, n2o = 326.0, mws = 12.0, ppp = 90.0),
            "PL" to Emissions(ch4 = 139.0, co2 = 1111.0, hfc = 1716.0, wa = 2660.0, n2o = 1581.0, mws = 1397.0, ppp = 678.0),
            "PR" to Emissions(ch4 = 72.0, co2 = 663.0, hfc = 1347.0, wa = 1403.0, n2o = 1093.0, mws = 46.0, ppp = 555.0),
            "PT" to Emissions(ch4 = 475.0, co2 = 1147.0, hfc = 792.0, wa = 1337.0, n2o = 1146.0, mws = 231.0, ppp = 793.0),
            "PY" to Emissions(ch4 = 16.0, co2 = 728.0, hfc = 4276.0, wa = 0.0, n2o = 174.0, mws = 0.0, ppp = 898.0),
            "QA" to Emissions(ch4 = 1852.0, co2 = 5002.0, hfc = 1190.0, wa = 18872.0, n2o = 8418.0, mws = 993.0, ppp = 783.0),
            "RO" to Emissions(ch4 = 28.0, co2 = 901.0, hfc = 1119.0, wa = 1016.0, n2o = 1342.0, mws = 533.0, ppp = 526.0),
            "RS" to Emissions(ch4 = 26.0, co2 = 855.0, hfc = 1139.0, wa = 3149.0, n2o = 938.0, mws = 543.0, ppp = 560.0),
            "RU" to Emissions(ch4 = 372.0, co2 = 2162.0, hfc = 1873.0, wa = 3970.0, n2o = 2941.0, mws = 2084.0, ppp = 1462.0),
            "SA" to Emissions(ch4 = 1033.0, co2 = 3448.0, hfc = 2378.0, wa = 7465.0, n2o = 3322.0, mws = 393.0, ppp = 915.0),
            "SB" to Emissions(ch4 = 0.0, co2 = 100.0, hfc = 600.0, wa = 200.0, n2o = 0.0, mws = 0.0, ppp = 100.0),
            "SC" to Emissions(ch4 = 500.0, co2 = 500.0, hfc = 1849.0, wa = 1700.0, n2o = 1117.0, mws = 100.0, ppp = 672.0),
            "SD" to Emissions(ch4 = 13.0, co2 = 329.0, hfc = 2147.0, wa = 55.0, n2o = 258.0, mws = 3.0, ppp = 221.0),
            "SE" to Emissions(ch4 = 670.0, co2 = 1461.0, hfc = 763.0, wa = 533.0, n2o = 1300.0, mws = 280.0, ppp = 238.0),
            "SG" to Emissions(ch4 = 629.0, co2 = 1272.0, hfc = 2535.0, wa = 2174.0, n2o = 2311.0, mws = 62.0, ppp = 594.0),
            "SI" to Emissions(ch4 = 526.0, co2 = 2103.0, hfc = 1099.0, wa = 1425.0, n2o = 1708.0, mws = 748.0, ppp = 500.0),
            "SK" to Emissions(ch4 = 117.0, co2 = 1057.0, hfc = 993.0, wa = 1369.0, n2o = 2043.0, mws = 719.0, ppp = 740.0),
            "SN" to Emissions(ch4 = 36.0, co2 = 160.0, hfc = 805.0, wa = 146.0, n2o = 331.0, mws = 8.0, ppp = 254.0),
            "SO" to Emissions(ch4 = 0.0, co2 = 100.0, hfc = 1200.0, wa = 100.0, n2o = 200.0, mws = 0.0, ppp = 100.0),
            "SR" to Emissions(ch4 = 143.0, co2 = 1362.0, hfc = 1889.0, wa = 1379.0, n2o = 842.0, mws = 73.0, ppp = 538.0),
            "SV" to Emissions(ch4 = 41.0, co2 = 429.0, hfc = 552.0, wa = 240.0, n2o = 370.0, mws = 13.0, ppp = 236.0),
            "SY" to Emissions(ch4 = 24.0, co2 = 587.0, hfc = 700.0, wa = 599.0, n2o = 732.0, mws = 32.0, ppp = 628.0),
            "SZ" to Emissions(ch4 = 0.0, co2 = 140.0, hfc = 1303.0, wa = 200.0, n2o = 174.0, mws = 0.0, ppp = 446.0),
            "TG" to Emissions(ch4 = 22.0, co2 = 175.0, hfc = 423.0, wa = 3.0, n2o = 198.0, mws = 0.0, ppp = 147.0),
            "TH" to Emissions(ch4 = 113.0, co2 = 867.0, hfc = 1110.0, wa = 1513.0, n2o = 1285.0, mws = 80.0, ppp = 271.0),
            "TJ" to Emissions(ch4 = 13.0, co2 = 187.0, hfc = 829.0, wa = 15.0, n2o = 211.0, mws = 8.0, ppp = 165.0),
            "TM" to Emissions(ch4 = 152.0, co2 = 3745.0, hfc = 5722.0, wa = 3698.0, n2o = 3917.0, mws = 638.0, ppp = 3163.0),
            "TN" to Emissions(ch4 = 44.0, co2 = 573.0, hfc = 611.0, wa = 808.0, n2o = 1103.0, mws = 43.0, ppp = 244.0),
            "TR" to Emissions(ch4 = 144.0, co2 = 708.0, hfc = 951.0, wa = 1548.0, n2o = 1330.0, mws = 267.0, ppp = 654.0),
            "TT" to Emissions(ch4 = 845.0, co2 = 1844.0, hfc = 2856.0, wa = 6456.0, n2o = 3049.0, mws = 445.0, ppp = 1505.0),
            "TW" to Emissions(ch4 = 246.0, co2 = 1094.0, hfc = 1774.0, wa = 4016.0, n2o = 2144.0, mws = 853.0, ppp = 873.0),
            "TZ" to Emissions(ch4 = 7.0, co2 = 112.0, hfc = 1060.0, wa = 44.0, n2o = 124.0, mws = 2.0, ppp = 146.0),
            "UA" to Emissions(ch4 = 10.0, co2 = 888.0, hfc = 1406.0, wa = 1710.0, n2o = 2046.0, mws = 898.0, ppp = 719.0),
            "UG" to Emissions(ch4 = 0.0, co2 = 100.0, hfc = 674.0, wa = 0.0, n2o = 56.0, mws = 0.0, ppp = 41.0),
            "US" to US_EMISSIONS,
            "UY" to Emissions(ch4 = 226.0, co2 = 893.0, hfc = 4061.0, wa = 2535.0, n2o = 743.0, mws = 241.0, ppp = 1013.0),
            "UZ" to Emissions(ch4 = 2.0, co2 = 977.0, hfc = 2272.0, wa = 1152.0, n2o = 1686.0, mws = 199.0, ppp = 1225.0),
            "VE" to Emissions(ch4 = 233.0, co2 = 1926.0, hfc = 1754.0, wa = 1672.0, n2o = 2349.0, mws = 88.0, ppp = 798.0),
            "VN" to Emissions(ch4 = 19.0, co2 = 380.0, hfc = 849.0, wa = 518.0, n2o = 984.0, mws = 27.0, ppp = 203.0),
            "VU" to Emissions(ch4 = 0.0, co2 = 0.0, hfc = 1690.0, wa = 0.0, n2o = 50.0, mws = 0.0, ppp = 482.0),
            "YE" to Emissions(ch4 = 13.0, co2 = 289.0, hfc = 380.0, wa = 239.0, n2o = 248.0, mws = 13.0, ppp = 114.0),
            "ZA" to Emissions(ch4 = 107.0, co2 = 984.0, hfc = 1960.0, wa = 3555.0, n2o = 1727.0, mws = 786.0, ppp = 574.0),
            "ZM" to Emissions(ch4 = 5.0, co2 = 71.0, hfc = 2169.0, wa = 19.0, n2o = 526.0, mws = 1.0, ppp = 488.0),
            "ZW" to Emissions(ch4 = 3.0, co2 = 168.0, hfc = 815.0, wa = 421.0, n2o = 249.0, mws = 22.0, ppp = 120.0)
    )

    /**
     * Falls back to the US figures for country codes missing from the table.
     */
    @JvmStatic
    fun getEmissions(userCountryCode: String): Emissions {
        // Returns the table's own Emissions instance for a known code, not a copy. An unknown,
        // empty or differently cased code returns US_EMISSIONS instead, so this never returns null
        // and never throws on a miss. The fallback lambda runs only when the key is absent.
        // Callers cannot tell a real US row from the fallback by the result alone. To detect an
        // unknown code, check DATA itself. @JvmStatic lets Java callers write
        // EmissionsData.getEmissions(code) without going through INSTANCE.
        return DATA.getOrElse(userCountryCode, { US_EMISSIONS })
    }
}
