/*
 * Card that shows a quote and its attribution. init inflates the layout and finds the two text
 * views. The quote and attribution properties read and write their text through a delegate, either
 * directly or from string resource ids through the setters.
 */
package com.lanridor.earthhero.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.util.delegates.TextViewDelegate
import com.google.android.material.card.MaterialCardView

class HomeQuoteView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {

    private val quoteTextView: TextView
    private val attributionTextView: TextView

    init {
        inflate(context, R.layout.module_home_quote_view_layout, this)
        quoteTextView = findViewById(R.id.quote)
        attributionTextView = findViewById(R.id.attribution)
    }

    /**
     * Must stay below init: property initializers run in declaration order, so the delegates only
     * get text views that init has already found.
     */
    var quote: String? by TextViewDelegate(quoteTextView)

    var attribution: String? by TextViewDelegate(attributionTextView)

    fun setQuote(quote: Int) {
        this.quote = context.getString(quote)
    }

    fun setAttribution(attribution: Int?) {
        // A null id stores null as the attribution instead of looking up a resource.
        this.attribution = attribution?.let { context.getString(it) }
    }
}
