/*
 * A card view that inflates module_info_pop_up_set_target into itself while it is being
 * constructed, so its content exists before any caller touches it.
 */
package com.lanridor.earthhero.ui.target

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.lanridor.earthhero.R
import com.google.android.material.card.MaterialCardView

class InfoPopUpViewSetTarget(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs)  {

    init {
        LayoutInflater.from(context).inflate(R.layout.module_info_pop_up_set_target, this, true)
    }
}
