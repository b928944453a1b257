/*
 * A card view that inflates the sort-and-filter layout into itself; its single two-argument
 * constructor suits inflation from XML.
 */
package com.lanridor.earthhero.ui.browse

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.lanridor.earthhero.R
import com.google.android.material.card.MaterialCardView

class FilterSortView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {
    init {
        // attachToRoot true adds the layout's views as children of this card.
        LayoutInflater.from(context).inflate(R.layout.module_sort_and_filter, this, true)
    }
}
