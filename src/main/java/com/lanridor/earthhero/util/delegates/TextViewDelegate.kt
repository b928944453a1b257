/*
 * Backs a nullable String property with a TextView, so the view's visibility stores whether the
 * value is null.
 */
package com.lanridor.earthhero.util.delegates

import android.view.View
import android.widget.TextView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A String? property shown in the given TextView: null hides the view, any text shows it.
 */
class TextViewDelegate(private val textView: TextView) : ReadWriteProperty<Any?, String?> {

    /**
     * Only GONE reads as null; an INVISIBLE view still returns its text.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): String? =
        if (textView.visibility == View.GONE) null else textView.text.toString()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        textView.text = value
        // An empty string keeps the view visible and reads back as "".
        textView.visibility = if (value == null) View.GONE else View.VISIBLE
    }
}
