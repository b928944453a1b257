/*
 * A Material card that fills itself with the simple info pop-up layout when it is inflated from
 * XML; it has no state or behavior of its own.
 */
package com.lanridor.earthhero.ui.common.infopopupviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.lanridor.earthhero.R
import com.google.android.material.card.MaterialCardView

class InfoPopUpViewSimple : MaterialCardView {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.module_info_pop_up_simple, this, true)
    }

}
