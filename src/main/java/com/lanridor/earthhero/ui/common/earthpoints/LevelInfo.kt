/*
 * Holds one level's number, label text, icon and points threshold.
 */
package com.lanridor.earthhero.ui.common.earthpoints

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class LevelInfo(
    val levelNumber: Int,
    @StringRes var levelLabel: Int,
    @DrawableRes val icon: Int,
    val levelThreshold: Int
)
