/*
 * A Material card that inflates the six-question info pop-up layout into itself and keeps the
 * generated binding, so callers can reach its child views.
 */
package com.lanridor.earthhero.ui.common.infopopupviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.lanridor.earthhero.databinding.ModuleInfoPopUpSixQuestionsBinding
import com.google.android.material.card.MaterialCardView

class InfoPopUpViewSixQuestions : MaterialCardView {

    /**
     * Assigned in the only constructor, so it is set for the whole life of the view.
     */
    val binding: ModuleInfoPopUpSixQuestionsBinding

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding = ModuleInfoPopUpSixQuestionsBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
