/*
 * Asks the user to confirm hiding one action, whose id arrives as the int argument "actionId". On
 * confirm, it applies a NotForMeAction to the stored profile, saves the result, calls the
 * Firestore sync, logs an analytics event with the action's title, and pops back to
 * browse_all_fragment. Cancel only closes the dialog.
 */
package com.lanridor.earthhero.ui.action

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.model.UserAction
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.calculator.applyAction
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.google.firebase.analytics.FirebaseAnalytics

class ConfirmNotForMeActionDialogFragment : DialogFragment() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val customTitle = TextView(requireContext())
        customTitle.text = getText(R.string.actions_not_for_me)
        customTitle.setBackgroundColor(ContextCompat.getColor(
            requireContext(),
            R.color.colorEarthBase
        ))
        // These padding values are raw pixels, so the visible padding varies with screen density.
        customTitle.setPadding(100, 20, 100, 20)
        customTitle.gravity = Gravity.CENTER
        customTitle.setTextColor(Color.WHITE)
        val sizeInPx = resources.getDimension(R.dimen.standard_display_font_size_small)
        // setTextSize treats its argument as sp, so the pixel dimension is divided by density
        // first; for example, 42 px at density 3.0 becomes 14.
        val sizeInSp = sizeInPx / resources.displayMetrics.density
        customTitle.textSize = sizeInSp
        return AlertDialog.Builder(requireContext())
            .setCustomTitle(customTitle)
            .setMessage(R.string.actions_not_for_me_message)
            .setPositiveButton(R.string.actions_not_for_me_hide, positiveButtonListener)
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    /**
     * This property initializer runs during construction, so the listener exists before
     * onCreateDialog reads it, even though it is declared below that method.
     */
    private val positiveButtonListener = DialogInterface.OnClickListener { _, _ ->
        onConfirmNotForMeAction()
    }

    private fun onConfirmNotForMeAction() {
        // getInt returns 0 when the argument is absent.
        val actionId = requireArguments().getInt("actionId")
        val userInformation = applyAction(
            SharedPrefsUserInfoRepository.instance().get(),
            UserAction.NotForMeAction(actionId)
        )

        // The updated profile is saved locally before the Firestore call is made.
        SharedPrefsUserInfoRepository.instance().save(userInformation)
        FirestoreTasks.saveCurrentUserInformation()

        // ---analytics tracking
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.apply {
            val bundle = Bundle()
            // Takes the title of the first action whose id matches; indexing with [0] expects at
            // least one match in ALL_ACTIONS.
            bundle.putString("action_title",
                ActionObjects.ALL_ACTIONS
                    .filter { it.id == actionId }
                    .map { getString(it.title) }[0]
                )
            logEvent("not_for_me_action", bundle)
        }
        // Passing false keeps browse_all_fragment on the stack and removes only the entries above
        // it.
        findNavController().popBackStack(
            R.id.browse_all_fragment,
            false
        )
    }

}
