/*
 * Row holder for a section placeholder, inflated from vh_section_placeholder. bind sets its title
 * from a string resource ID rather than a literal string.
 */
package com.lanridor.earthhero.ui.myactions

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.util.inflate

class UserSectionPlaceholderViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.context.inflate(R.layout.vh_section_placeholder, parent)) {

    private val title = itemView.findViewById<TextView>(R.id.title)

    fun bind(@StringRes titleRes: Int) {
        title.setText(titleRes)
    }
}
