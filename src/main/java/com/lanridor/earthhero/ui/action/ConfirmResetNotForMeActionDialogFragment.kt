/*
 * Asks the user to confirm undoing a "not for me" choice on one action. On Yes, it applies a
 * ResetNotForMeAction to the stored user information, saves the result locally and then starts a
 * Firestore save. Unlike the plain reset dialog, it removes no reminder, skips ActionResetter and
 * logs no analytics, so it needs no injection and extends DialogFragment directly. The action id
 * is read from the arguments under "actionId".
 */
package com.lanridor.earthhero.ui.action

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.UserAction
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.calculator.applyAction
import com.lanridor.earthhero.feature.firestore.FirestoreTasks

class ConfirmResetNotForMeActionDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val titleView = TextView(requireContext()).apply {
            text = getText(R.string.actions_reset)
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorEarthBase))
            setPadding(100, 20, 100, 20)
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            // The pixel dimension is divided by density to give the value that the sp-based
            // textSize setter expects.
            textSize = resources.getDimension(R.dimen.standard_display_font_size_small) /
                    resources.displayMetrics.density
        }
        return AlertDialog.Builder(requireContext())
            .setCustomTitle(titleView)
            .setMessage(R.string.actions_reset_message)
            .setPositiveButton(R.string.yes) { _, _ -> onConfirmResetNotForMeAction() }
            .setNegativeButton(R.string.no, null)
            .create()
    }

    private fun onConfirmResetNotForMeAction() {
        val actionId = requireArguments().getInt("actionId")
        val userInformation = SharedPrefsUserInfoRepository.instance()
            .get()
            .applyAction(UserAction.ResetNotForMeAction(actionId))
        SharedPrefsUserInfoRepository.instance().save(userInformation)
        FirestoreTasks.saveCurrentUserInformation()
    }
}
