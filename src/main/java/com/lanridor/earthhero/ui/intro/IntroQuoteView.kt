/*
 * Inflates the quote layout straight into this ConstraintLayout, so its children become this
 * view's own children and can be found by id from outside.
 */
package com.lanridor.earthhero.ui.intro

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanridor.earthhero.databinding.ViewIntroQuoteBinding

/**
 * The quote screen shown after sign-in: logo, waves and the quote text. The screens that place it
 * look up its children (quoteTextView, the waves, ...) by id.
 */
class IntroQuoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        // The returned binding is not kept; the children are reached by id instead.
        ViewIntroQuoteBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
