/*
 * Holds the drawable resource a cover row displays, plus a Long number.
 */
package com.lanridor.earthhero.ui.community.group.create

import androidx.annotation.DrawableRes

class CoverImageItem(
    @DrawableRes val image1: Int,
    val selectedImageNumber: Long,
)
