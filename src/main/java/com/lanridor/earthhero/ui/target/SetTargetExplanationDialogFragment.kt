/*
 * Builds an alert dialog with a centred, coloured custom title, a padded message with tappable web
 * links, and one OK button. Both the title and the message show earth_points_info_question1Title.
 */
package com.lanridor.earthhero.ui.target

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

class SetTargetExplanationDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val linkedTermsAndConditionsText = SpannableString(getString(R.string.earth_points_info_question1Title))
        val message = TextView(requireContext())
        message.text = linkedTermsAndConditionsText
        // -1 sets every bit of the mask, asking the TextView to autolink every kind it knows.
        message.setAutoLinkMask(-1)
        // Without this movement method, link spans would draw but not respond to taps.
        message.movementMethod = LinkMovementMethod.getInstance()
        val standardSpacing = dpAsPixelsHelper.convert(25, requireContext())
        // The sides use 25dp converted to pixels; the top 20 is raw pixels and does not scale with
        // density.
        message.setPadding(standardSpacing, 20, standardSpacing, 0)
        Linkify.addLinks(linkedTermsAndConditionsText, Linkify.WEB_URLS)

        val title = TextView(requireContext())
        title.text = getText(R.string.earth_points_info_question1Title)
        title.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWaterDark))
        title.setPadding(100, 20, 100, 20)
        title.gravity = Gravity.CENTER
        title.setTextColor(Color.WHITE)
        val textPixelSize = resources.getDimension(R.dimen.standard_display_font_size_small)
        val scaledDensity = resources.displayMetrics.density
        // textSize takes sp, so the pixel dimension is divided by density: 24px at density 2
        // becomes 12, which is then rescaled by the user's font scale.
        title.textSize = textPixelSize/scaledDensity

        return AlertDialog.Builder(requireContext())
                .setCustomTitle(title)
                .setView(message)
                .setNeutralButton(android.R.string.ok, null)
                .create()
    }
}
