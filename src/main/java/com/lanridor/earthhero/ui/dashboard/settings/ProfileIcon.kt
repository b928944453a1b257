/*
 * Holds one selectable profile image: its index, drawable resource and mutable selection flag.
 */
package com.lanridor.earthhero.ui.dashboard.settings

import androidx.annotation.DrawableRes

class ProfileIcon(val index: Int, @param:DrawableRes val image: Int, var isSelected: Boolean) {
}
