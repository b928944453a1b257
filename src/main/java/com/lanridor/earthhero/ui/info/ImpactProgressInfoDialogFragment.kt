/*
 * Shows the earth points progress info as an AlertDialog assembled in code. Its custom title is a
 * centred white TextView on the dark water colour, and its body is a TextView over a spannable
 * string in which email addresses become link spans, clickable through LinkMovementMethod. The
 * neutral OK button is given a null listener, so pressing it simply closes the dialog.
 */
package com.lanridor.earthhero.ui.info

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.lanridor.earthhero.R
import com.lanridor.earthhero.util.dpAsPixelsHelper

class ImpactProgressInfoDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val text: Spannable =
            SpannableString(getString(R.string.earth_points_info_question1Title))
        val textViewqs = TextView(requireContext())
        textViewqs.text = text
        textViewqs.autoLinkMask = -1
        textViewqs.movementMethod = LinkMovementMethod.getInstance()
        // Horizontal padding uses dpAsPixelsHelper.convert(25, ...), but the top value 20 and
        // bottom value 0 are plain pixels.
        textViewqs.setPadding(dpAsPixelsHelper
            .convert(25, requireContext()), 20, dpAsPixelsHelper
            .convert(25, requireContext()), 0)
        Linkify.addLinks(text, Linkify.EMAIL_ADDRESSES)


        val title = TextView(requireContext())
        title.text = getText(R.string.home_progress_summary_earth_points_title )
        title.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWaterDark))
        title.setPadding(100, 20, 100, 20)
        title.gravity = Gravity.CENTER
        title.setTextColor(Color.WHITE)
        // The pixel size from getDimension is divided by density to get back to dp units for the
        // sp-based setter; for example, a 16dp dimension on a density-3 screen is 48px, and 48 / 3
        // gives 16.
        title.textSize = resources.getDimension(R.dimen.standard_display_font_size_small) / resources.displayMetrics.density
        return AlertDialog.Builder(requireContext())
            .setCustomTitle(title)
            .setView(textViewqs)
            .setNeutralButton(android.R.string.ok, null)
            .create()
    }
}
