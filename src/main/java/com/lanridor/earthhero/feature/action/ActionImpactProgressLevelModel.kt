/*
 * Turns a user's completed actions into a point total, then maps points to one of 25 levels and to
 * that level's display data. calculateImpactProgress sums the points for each action, and
 * getUserLevel places a point value in a 200-point band. getUserLevelInfo turns a level number
 * into a LevelInfo with label, icon and threshold, and uses a feminine label for female users
 * outside German and Portuguese locales. The bands in getUserLevel and the thresholds in
 * getUserLevelInfo must be changed together.
 */
package com.lanridor.earthhero.feature.action

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.ui.common.earthpoints.LevelInfo
import java.util.Locale

object ActionImpactProgressLevelModel {

    /**
     * Returns 0 for an empty list. Each occurrence in the list is counted, so a duplicated action
     * adds its points twice.
     */
    fun calculateImpactProgress(completedActionsArray: List<ActionInformation>): Int {
        var totalImpactProgress = 0

        // Loop through each completed action
        for (action in completedActionsArray) {
            // Calculate the impact points for this action
            val actionImpact = if (action.impactRating == 0) {
                // Multiplying by 1 leaves the multiplier unchanged. With the same nonzero
                // multiplier, a rating of 1 already earns five times what an unrated action earns.
                action.influenceMultiplier * 1
            } else {
                action.impactRating * action.influenceMultiplier * 5
            }

            // Add this action's impact points to the total
            totalImpactProgress += actionImpact

        }

        // Return the total impact progress
        return totalImpactProgress
    }

    /**
     * Each level covers a half-open band of 200 points, so 199 is level 1, 200 is level 2 and 450
     * is level 3. Any value below 200, including negatives, is level 1, and 4800 or more is level
     * 25.
     */
    fun getUserLevel(earthPoints: Int): Int {
        // Branches are checked from top to bottom, and the bands leave no gap between 200 and
        // 4800, so each Int value matches exactly one branch.
        return when {
            earthPoints < 200 -> 1
            earthPoints in 200 until 400 -> 2
            earthPoints in 400 until 600 -> 3
            earthPoints in 600 until 800 -> 4
            earthPoints in 800 until 1000 -> 5
            earthPoints in 1000 until 1200 -> 6
            earthPoints in 1200 until 1400 -> 7
            earthPoints in 1400 until 1600 -> 8
            earthPoints in 1600 until 1800 -> 9
            earthPoints in 1800 until 2000 -> 10
            earthPoints in 2000 until 2200 -> 11
            earthPoints in 2200 until 2400 -> 12
            earthPoints in 2400 until 2600 -> 13
            earthPoints in 2600 until 2800 -> 14
            earthPoints in 2800 until 3000 -> 15
            earthPoints in 3000 until 3200 -> 16
            earthPoints in 3200 until 3400 -> 17
            earthPoints in 3400 until 3600 -> 18
            earthPoints in 3600 until 3800 -> 19
            earthPoints in 3800 until 4000 -> 20
            earthPoints in 4000 until 4200 -> 21
            earthPoints in 4200 until 4400 -> 22
            earthPoints in 4400 until 4600 -> 23
            earthPoints in 4600 until 4800 -> 24
            // Caps the level, so 10000 points still returns 25.
            earthPoints >= 4800 -> 25
            else -> throw IllegalArgumentException("Invalid Earth Points: $earthPoints")
        }
    }

    /**
     * Throws IllegalArgumentException for a level outside 1 to 25, so callers should pass a value
     * from getUserLevel. Each branch records its feminine string under the same level number and
     * builds a new LevelInfo, so changing levelLabel later does not affect other calls.
     */
    fun getUserLevelInfo(userGender: String, level: Int): LevelInfo {
        // Holds at most one entry: the feminine label for the requested level. It is read after
        // the when, once the gender and locale are known.
        val femaleLabelMap: MutableMap<Int, Int> = HashMap()
        val levelInfo = when (level) {
            1 -> {
                femaleLabelMap[level] = R.string.earth_points_level_1_feminine
                // The last argument is the point total where the next level starts in
                // getUserLevel; level 1 ends at 200, where level 2 begins.
                LevelInfo(
                    1,
                    R.string.earth_points_level_1,
                    R.drawable.ic_earth_point_level_1,
                    200
                )
            }

            2 -> {
                femaleLabelMap[level] = R.string.earth_points_level_2_feminine
                LevelInfo(
                    2,
                    R.string.earth_points_level_2,
                    R.drawable.ic_earth_point_level_2,
                    400
                )
            }

            3 -> {
                femaleLabelMap[level] = R.string.earth_points_level_3_feminine
                LevelInfo(
                    3,
                    R.string.earth_points_level_3,
                    R.drawable.ic_earth_point_level_3,
                    600
                )
            }

            4 -> {
                femaleLabelMap[level] = R.string.earth_points_level_4_feminine
                LevelInfo(
                    4,
                    R.string.earth_points_level_4,
                    R.drawable.ic_earth_point_level_4,
                    800
                )
            }

            5 -> {
                femaleLabelMap[level] = R.string.earth_points_level_5_feminine
                LevelInfo(
                    5,
                    R.string.earth_points_level_5,
                    R.drawable.ic_earth_point_level_5,
                    1000
                )
            }

            6 -> {
                femaleLabelMap[level] = R.string.earth_points_level_6_feminine
                LevelInfo(
                    6,
                    R.string.earth_points_level_6,
                    R.drawable.ic_earth_point_level_6,
                    1200
                )
            }

            7 -> {
                femaleLabelMap[level] = R.string.earth_points_level_7_feminine
                LevelInfo(
                    7,
                    R.string.earth_points_level_7,
                    R.drawable.ic_earth_point_level_7,
                    1400
                )
            }

            8 -> {
                femaleLabelMap[level] = R.string.earth_points_level_8_feminine
                LevelInfo(
                    8,
                    R.string.earth_points_level_8,
                    R.drawable.ic_earth_point_level_8,
                    1600
                )
            }

            9 -> {
                femaleLabelMap[level] = R.string.earth_points_level_9_feminine
                LevelInfo(
                    9,
                    R.string.earth_points_level_9,
                    R.drawable.ic_earth_point_level_9,
                    1800
                )
            }

            10 -> {
                femaleLabelMap[level] = R.string.earth_points_level_10_feminine
                LevelInfo(
                    10,
                    R.string.earth_points_level_10,
                    R.drawable.ic_earth_point_level_10,
                    2000
                )
            }

            11 -> {
                femaleLabelMap[level] = R.string.earth_points_level_11_feminine
                LevelInfo(
                    11,
                    R.string.earth_points_level_11,
                    R.drawable.ic_earth_point_level_11,
                    2200
                )
            }

            12 -> {
                femaleLabelMap[level] = R.string.earth_points_level_12_feminine
                LevelInfo(
                    12,
                    R.string.earth_points_level_12,
                    R.drawable.ic_earth_point_level_12,
                    2400
                )
            }

            13 -> {
                femaleLabelMap[level] = R.string.earth_points_level_13_feminine
                LevelInfo(
                    13,
                    R.string.earth_points_level_13,
                    R.drawable.ic_earth_point_level_13,
                    2600
                )
            }

            14 -> {
                femaleLabelMap[level] = R.string.earth_points_level_14_feminine
                LevelInfo(
                    14,
                    R.string.earth_points_level_14,
                    R.drawable.ic_earth_point_level_14,
                    2800
                )
            }

            15 -> {
                femaleLabelMap[level] = R.string.earth_points_level_15_feminine
                LevelInfo(
                    15,
                    R.string.earth_points_level_15,
                    R.drawable.ic_earth_point_level_15,
                    3000
                )
            }

            16 -> {
                femaleLabelMap[level] = R.string.earth_points_level_16_feminine
                LevelInfo(
                    16,
                    R.string.earth_points_level_16,
                    R.drawable.ic_earth_point_level_16,
                    3200
                )
            }

            17 -> {
                femaleLabelMap[level] = R.string.earth_points_level_17_feminine
                LevelInfo(
                    17,
                    R.string.earth_points_level_17,
                    R.drawable.ic_earth_point_level_17,
                    3400
                )
            }

            18 -> {
                femaleLabelMap[level] = R.string.earth_points_level_18_feminine
                LevelInfo(
                    18,
                    R.string.earth_points_level_18,
                    R.drawable.ic_earth_point_level_18,
                    3600
                )
            }

            19 -> {
                femaleLabelMap[level] = R.string.earth_points_level_19_feminine
                LevelInfo(
                    19,
                    R.string.earth_points_level_19,
                    R.drawable.ic_earth_point_level_19,
                    3800
                )
            }

            20 -> {
                femaleLabelMap[level] = R.string.earth_points_level_20_feminine
                LevelInfo(
                    20,
                    R.string.earth_points_level_20,
                    R.drawable.ic_earth_point_level_20,
                    4000
                )
            }

            21 -> {
                femaleLabelMap[level] = R.string.earth_points_level_21_feminine
                LevelInfo(
                    21,
                    R.string.earth_points_level_21,
                    R.drawable.ic_earth_point_level_21,
                    4200
                )
            }

            22 -> {
                femaleLabelMap[level] = R.string.earth_points_level_22_feminine
                LevelInfo(
                    22
                    , R.string.earth_points_level_22
                    , R.drawable.ic_earth_point_level_22
                    , 4400
                )
            }

            23 -> {
                femaleLabelMap[level] = R.string.earth_points_level_23_feminine
                LevelInfo(
                    23
                    , R.string.earth_points_level_23
                    , R.drawable.ic_earth_point_level_23
                    , 4600
                )
            }

            24 -> {
                femaleLabelMap[level] = R.string.earth_points_level_24_feminine
                LevelInfo(
                    24
                    , R.string.earth_points_level_24
                    , R.drawable.ic_earth_point_level_24
                    , 4800
                )
            }

            // Level 25 has no upper band in getUserLevel, so 5000 is only a target; a user at 4800
            // or above stays at level 25 beyond it.
            25 -> {
                femaleLabelMap[level] = R.string.earth_points_level_25_feminine
                LevelInfo(
                    25,
                    R.string.earth_points_level_25
                    , R.drawable.ic_earth_point_level_25
                    , 5000
                )
            }

            else -> throw java.lang.IllegalArgumentException("Invalid level: $level")
        }

        // Feminine labels are not used for German and Portuguese
        if (userGender == "Female") {
            // Reads the default locale at call time, so the label follows whatever language is set
            // when this runs. The gender check above is an exact, case-sensitive match against
            // "Female".
            if (Locale.getDefault().language != "de" &&
                Locale.getDefault().language != "pt"
            ) {
                // The lookup relies on levelNumber equalling level, the only key in the map;
                // otherwise !! throws NullPointerException. The feminine string replaces the
                // default label on this LevelInfo only.
                levelInfo.levelLabel = femaleLabelMap[levelInfo.levelNumber]!!
            }
        }
        // Male, other or empty gender strings, and female users on de or pt locales, keep the
        // default label set in the branch.
        return levelInfo
    }
}
