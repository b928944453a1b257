/*
 * Builds the acknowledgements dialog in code, with no layout file. It has a body TextView whose
 * web addresses become tappable links, a centred white-on-colour title and a single OK button.
 * Fresh views are created on each onCreateDialog call.
 */
package com.lanridor.earthhero.ui.credits

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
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

class CreditsDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val string = SpannableString(getString(R.string.acknowledgements_body))

        val textView = TextView(requireContext())
        textView.text = string
        textView.autoLinkMask = -1
        // Without LinkMovementMethod the link spans would only be styled, and taps on them would
        // do nothing.
        textView.movementMethod = LinkMovementMethod.getInstance()
        val horizontalPadding = dpAsPixelsHelper.convert(25, requireContext())
        textView.setPadding(horizontalPadding, 20, horizontalPadding, 0)

        Linkify.addLinks(string, Linkify.WEB_URLS)

        val acknowledgementsTitle = TextView(requireContext())
        acknowledgementsTitle.text = getText(R.string.acknowledgements)
        acknowledgementsTitle.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWaterDark))
        acknowledgementsTitle.setPadding(100, 20, 100, 20)
        acknowledgementsTitle.gravity = Gravity.CENTER
        acknowledgementsTitle.setTextColor(Color.WHITE)
        // getDimension returns pixels and the textSize setter takes sp, so dividing by density
        // converts back. For example, 36 px at density 2.0 becomes 18.
        acknowledgementsTitle.textSize =
            resources.getDimension(R.dimen.standard_display_font_size_small) / resources.displayMetrics.density

        return AlertDialog.Builder(requireContext())
            .setCustomTitle(acknowledgementsTitle)
            .setView(textView)
            .setNeutralButton(android.R.string.ok, null)
            .create()
    }
}
