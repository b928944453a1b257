/*
 * Keeps a hard-coded catalogue of 38 climate groups. Each group has a numeric id, a landscape
 * drawable, string resources for its title, short and long descriptions and website, and a
 * showBorder flag. When the object is first used, the list is built, and then CLIMATE_GROUP_MAP
 * indexes it by id, so getClimateGroupById answers with one hash lookup instead of a scan.
 * getAllClimateGroups hands out the list itself, in the order written here. The list must be
 * initialised before the map, because the map is built from it during the same object
 * initialisation.
 */
package com.lanridor.earthhero.data.constant

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ClimateGroupInformation
import kotlin.jvm.JvmStatic

/**
 * As a Kotlin object, this is a single instance created on first access, and its properties are
 * initialised top to bottom, which is why the map declared after the list sees a fully built list.
 * Both members are read-only, so nothing adds or removes a group at runtime and the map stays in
 * step with the list. To add a group, append a ClimateGroupInformation to the list, and the map
 * picks it up on the next process start.
 */
object ClimateGroupObjects {
    @JvmField
    val ALL_CLIMATE_GROUPS: List<ClimateGroupInformation> =
        listOf(
            ClimateGroupInformation(
                58,
                R.drawable.climate_group_58_landscape,
                R.string.climate_group_58_title,
                R.string.climate_group_58_distilled_description,
                R.string.climate_group_58_description,
                R.string.climate_group_58_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                244,
                R.drawable.climate_group_244_landscape,
                R.string.climate_group_244_title,
                R.string.climate_group_244_distilled_description,
                R.string.climate_group_244_description,
                R.string.climate_group_244_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                62,
                R.drawable.climate_group_62_landscape,
                R.string.climate_group_62_title,
                R.string.climate_group_62_distilled_description,
                R.string.climate_group_62_description,
                R.string.climate_group_62_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                64,
                R.drawable.climate_group_64_landscape,
                R.string.climate_group_64_title,
                R.string.climate_group_64_distilled_description,
                R.string.climate_group_64_description,
                R.string.climate_group_64_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                94,
                R.drawable.climate_group_94_landscape,
                R.string.climate_group_94_title,
                R.string.climate_group_94_distilled_description,
                R.string.climate_group_94_description,
                R.string.climate_group_94_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                181,
                R.drawable.climate_group_181_landscape,
                R.string.climate_group_181_title,
                R.string.climate_group_181_distilled_description,
                R.string.climate_group_181_description,
                R.string.climate_group_181_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                7,
                R.drawable.climate_group_7_landscape,
                R.string.climate_group_7_title,
                R.string.climate_group_7_distilled_description,
                R.string.climate_group_7_description,
                R.string.climate_group_7_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                10,
                R.drawable.climate_group_10_landscape,
                R.string.climate_group_10_title,
                R.string.climate_group_10_distilled_description,
                R.string.climate_group_10_description,
                R.string.climate_group_10_website,
                showBorder = false
            ),

            ClimateGroupInformation(
                9,
                R.drawable.climate_group_9_landscape,
                R.string.climate_group_9_title,
                R.string.climate_group_9_distilled_description,
                R.string.climate_group_9_description,
                R.string.climate_group_9_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                3,
                R.drawable.climate_group_3_landscape,
                R.string.climate_group_3_title,
                R.string.climate_group_3_distilled_description,
                R.string.climate_group_3_description,
                R.string.climate_group_3_website,
                showBorder = false
            ),

            ClimateGroupInformation(
                11,
                R.drawable.climate_group_11_landscape,
                R.string.climate_group_11_title,
                R.string.climate_group_11_distilled_description,
                R.string.climate_group_11_description,
                R.string.climate_group_11_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                6,
                R.drawable.climate_group_6_landscape,
                R.string.climate_group_6_title,
                R.string.climate_group_6_distilled_description,
                R.string.climate_group_6_description,
                R.string.climate_group_6_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                14,
                R.drawable.climate_group_14_landscape,
                R.string.climate_group_14_title,
                R.string.climate_group_14_distilled_description,
                R.string.climate_group_14_description,
                R.string.climate_group_14_website,
                showBorder = false
            ),

            ClimateGroupInformation(
                12,
                R.drawable.climate_group_12_landscape,
                R.string.climate_group_12_title,
                R.string.climate_group_12_distilled_description,
                R.string.climate_group_12_description,
                R.string.climate_group_12_website,
                showBorder = false
            ),

            ClimateGroupInformation(
                13,
                R.drawable.climate_group_13_landscape,
                R.string.climate_group_13_title,
                R.string.climate_group_13_distilled_description,
                R.string.climate_group_13_description,
                R.string.climate_group_13_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                77,
                R.drawable.climate_group_77_landscape,
                R.string.climate_group_77_title,
                R.string.climate_group_77_distilled_description,
                R.string.climate_group_77_description,
                R.string.climate_group_77_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                86,
                R.drawable.climate_group_86_landscape,
                R.string.climate_group_86_title,
                R.string.climate_group_86_distilled_description,
                R.string.climate_group_86_description,
                R.string.climate_group_86_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                101,
                R.drawable.climate_group_101_landscape,
                R.string.climate_group_101_title,
                R.string.climate_group_101_distilled_description,
                R.string.climate_group_101_description,
                R.string.climate_group_101_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                85,
                R.drawable.climate_group_85_landscape,
                R.string.climate_group_85_title,
                R.string.climate_group_85_distilled_description,
                R.string.climate_group_85_description,
                R.string.climate_group_85_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                235,
                R.drawable.climate_group_235_landscape,
                R.string.climate_group_235_title,
                R.string.climate_group_235_distilled_description,
                R.string.climate_group_235_description,
                R.string.climate_group_235_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                115,
                R.drawable.climate_group_115_landscape,
                R.string.climate_group_115_title,
                R.string.climate_group_115_distilled_description,
                R.string.climate_group_115_description,
                R.string.climate_group_115_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                78,
                R.drawable.climate_group_78_landscape,
                R.string.climate_group_78_title,
                R.string.climate_group_78_distilled_description,
                R.string.climate_group_78_description,
                R.string.climate_group_78_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                100,
                R.drawable.climate_group_100_landscape,
                R.string.climate_group_100_title,
                R.string.climate_group_100_distilled_description,
                R.string.climate_group_100_description,
                R.string.climate_group_100_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                5,
                R.drawable.climate_group_5_landscape,
                R.string.climate_group_5_title,
                R.string.climate_group_5_distilled_description,
                R.string.climate_group_5_description,
                R.string.climate_group_5_website,
                showBorder = false
            ),

            ClimateGroupInformation(
                4,
                R.drawable.climate_group_4_landscape,
                R.string.climate_group_4_title,
                R.string.climate_group_4_distilled_description,
                R.string.climate_group_4_description,
                R.string.climate_group_4_website,
                showBorder = false
            ),

            ClimateGroupInformation(
                118,
                R.drawable.climate_group_118_landscape,
                R.string.climate_group_118_title,
                R.string.climate_group_118_distilled_description,
                R.string.climate_group_118_description,
                R.string.climate_group_118_website,
                showBorder = false
            ),

            ClimateGroupInformation(
                116,
                R.drawable.climate_group_116_landscape,
                R.string.climate_group_116_title,
                R.string.climate_group_116_distilled_description,
                R.string.climate_group_116_description,
                R.string.climate_group_116_website,
                showBorder = false
            ),

            ClimateGroupInformation(
                105,
                R.drawable.climate_group_105_landscape,
                R.string.climate_group_105_title,
                R.string.climate_group_105_distilled_description,
                R.string.climate_group_105_description,
                R.string.climate_group_105_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                31,
                R.drawable.climate_group_31_landscape,
                R.string.climate_group_31_title,
                R.string.climate_group_31_distilled_description,
                R.string.climate_group_31_description,
                R.string.climate_group_31_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                130,
                R.drawable.climate_group_130_landscape,
                R.string.climate_group_130_title,
                R.string.climate_group_130_distilled_description,
                R.string.climate_group_130_description,
                R.string.climate_group_130_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                92,
                R.drawable.climate_group_92_landscape,
                R.string.climate_group_92_title,
                R.string.climate_group_92_distilled_description,
                R.string.climate_group_92_description,
                R.string.climate_group_92_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                29,
                R.drawable.climate_group_29_landscape,
                R.string.climate_group_29_title,
                R.string.climate_group_29_distilled_description,
                R.string.climate_group_29_description,
                R.string.climate_group_29_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                84,
                R.drawable.climate_group_84_landscape,
                R.string.climate_group_84_title,
                R.string.climate_group_84_distilled_description,
                R.string.climate_group_84_description,
                R.string.climate_group_84_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                107,
                R.drawable.climate_group_107_landscape,
                R.string.climate_group_107_title,
                R.string.climate_group_107_distilled_description,
                R.string.climate_group_107_description,
                R.string.climate_group_107_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                119,
                R.drawable.climate_group_119_landscape,
                R.string.climate_group_119_title,
                R.string.climate_group_119_distilled_description,
                R.string.climate_group_119_description,
                R.string.climate_group_119_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                82,
                R.drawable.climate_group_82_landscape,
                R.string.climate_group_82_title,
                R.string.climate_group_82_distilled_description,
                R.string.climate_group_82_description,
                R.string.climate_group_82_website,
                showBorder = true
            ),

            ClimateGroupInformation(
                8,
                R.drawable.climate_group_8_landscape,
                R.string.climate_group_8_title,
                R.string.climate_group_8_distilled_description,
                R.string.climate_group_8_description,
                R.string.climate_group_8_website,
                showBorder = false
            ),

            ClimateGroupInformation(
                51,
                R.drawable.climate_group_51_landscape_no_text,
                R.string.climate_group_51_title,
                R.string.climate_group_51_distilled_description,
                R.string.climate_group_51_description,
                R.string.climate_group_51_website,
                R.string.climate_group_51_title,
                showBorder = false
            )
        )

    /**
     * associateBy walks the list once and keys each entry by its id, keeping list order in the
     * resulting map. If two entries ever shared an id, the later one would silently replace the
     * earlier one in the map while both stayed in ALL_CLIMATE_GROUPS, so getClimateGroupById could
     * never return the first. With the 38 distinct ids present now, each id maps to exactly one
     * entry. The map is private, so callers reach it only through getClimateGroupById.
     */
    private val CLIMATE_GROUP_MAP: Map<Int, ClimateGroupInformation> =
        ALL_CLIMATE_GROUPS.associateBy { it.id }

    @JvmStatic
    fun getClimateGroupById(id: Int): ClimateGroupInformation? {
        // A miss returns null rather than throwing. Ids not in the catalogue, such as 0, 1, 2 or a
        // negative number, all give null, so callers must handle the nullable result before
        // reading drawables or strings from it.
        return CLIMATE_GROUP_MAP[id]
    }
    /**
     * Returns the very list object stored in ALL_CLIMATE_GROUPS, not a copy, in declaration order
     * (58 first, 51 last). Callers that want groups sorted by id or filtered by showBorder must do
     * that themselves. Kotlin callers can also read ALL_CLIMATE_GROUPS directly, and both routes
     * see the same 38 entries.
     */
    fun getAllClimateGroups(): List<ClimateGroupInformation> = ALL_CLIMATE_GROUPS
}
