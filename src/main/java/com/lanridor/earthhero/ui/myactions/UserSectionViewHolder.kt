/*
 * Row holder for a user section header, inflated from vh_user_section for the given parent. bind
 * shows the title from a string resource ID.
 */
package com.lanridor.earthhero.ui.myactions

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.util.inflate

class UserSectionViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.context.inflate(R.layout.vh_user_section, parent)) {

    private val title = itemView.findViewById<TextView>(R.id.title)

    fun bind(@StringRes titleRes: Int) {
        title.setText(titleRes)
    }
}
