/*
 * Builds a yes/no dialog whose title is a centred white-on-colour TextView built in code rather
 * than the standard title. Choosing yes calls LogoutTask.logout(); choosing no has no listener, so
 * it only closes the dialog.
 */
package com.lanridor.earthhero.ui.common

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.lanridor.earthhero.R
import com.lanridor.earthhero.feature.user.LogoutTask

/**
 * Prompts user confirmation before logging out.
 */
class LogoutDialogFragment : DialogFragment() {
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Throws if the fragment is not attached to a context when the dialog is built.
    val context = context!!
    val title =
      TextView(context).apply {
        setText(getText(R.string.log_out))
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorWaterDark))
        setPadding(100, 20, 100, 20);
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        // getDimension returns pixels and the textSize setter expects sp, so dividing by density
        // converts back; for example 48px at density 2 gives 24.
        textSize =
          resources.getDimension(R.dimen.standard_display_font_size_small) / resources.displayMetrics.density
      }

    return AlertDialog.Builder(context)
      .setCustomTitle(title)
      .setMessage(R.string.log_out_message)
      .setPositiveButton(R.string.yes) { _, _ -> LogoutTask.logout() }
      .setNegativeButton(R.string.no, null)
      .create()
  }
}
