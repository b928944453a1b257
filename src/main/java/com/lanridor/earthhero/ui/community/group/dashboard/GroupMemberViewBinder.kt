/*
 * Groups a member row's icon and name views; either may be null.
 */
package com.lanridor.earthhero.ui.community.group.dashboard

import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView

class GroupMemberViewBinder(
    val profileIcon: ShapeableImageView? = null,
    val name: TextView? = null)
