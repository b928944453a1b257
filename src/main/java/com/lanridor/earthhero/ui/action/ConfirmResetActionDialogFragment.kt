/*
 * Asks the user to confirm resetting one action and, on Yes, resets it in several places. The
 * stored user information goes through applyAction with a ResetAction and then through
 * ActionResetter. The action's reminder is removed, the result is saved locally, a Firestore save
 * is started and a reset_action analytics event is logged with the action's title. The action id
 * comes from the fragment arguments under "actionId", and No only closes the dialog.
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
import com.lanridor.earthhero.data.constant.ActionObjects
import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.data.model.UserAction
import com.lanridor.earthhero.data.store.ReminderRepository
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.action.ActionResetter
import com.lanridor.earthhero.feature.calculator.applyAction
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

/**
 * Hilt injects the two fields when the fragment is attached, which is before onCreateDialog runs,
 * so the Yes handler can use them.
 */
@AndroidEntryPoint(DialogFragment::class)
class ConfirmResetActionDialogFragment : Hilt_ConfirmResetActionDialogFragment() {

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var reminderRepository: ReminderRepository

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val titleView = TextView(requireContext()).apply {
            text = getText(R.string.actions_reset)
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorEarthBase))
            setPadding(100, 20, 100, 20)
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            // getDimension returns pixels while textSize expects sp, so the value is divided by
            // density; for example, 36px at density 3 becomes 12.
            textSize = resources.getDimension(R.dimen.standard_display_font_size_small) /
                    resources.displayMetrics.density
        }
        return AlertDialog.Builder(requireContext())
            .setCustomTitle(titleView)
            .setMessage(R.string.actions_reset_message)
            .setPositiveButton(R.string.yes) { _, _ -> onConfirmResetAction() }
            .setNegativeButton(R.string.no, null)
            .create()
    }

    private fun onConfirmResetAction() {
        // Reads 0 if the arguments hold no "actionId", and requireArguments throws if the fragment
        // was created without arguments.
        val actionId = requireArguments().getInt("actionId")
        val userInformation = SharedPrefsUserInfoRepository.instance()
            .get()
            .applyAction(UserAction.ResetAction(actionId))
            .let { ActionResetter.resetUserInformation(actionId, it) }

        this.reminderRepository.removeActionNotification(actionId)
        SharedPrefsUserInfoRepository.instance().save(userInformation)
        // Runs only after the local save above and is given no data of its own.
        FirestoreTasks.saveCurrentUserInformation()

        val analyticsBundle = Bundle()
        val actions = ArrayList<ActionInformation>()
        // Collects the catalogue entries whose id matches, and the event's title is taken from the
        // first of them.
        for (action in ActionObjects.ALL_ACTIONS) {
            if (action.id == actionId) {
                actions.add(action)
            }
        }
        analyticsBundle.putString("action_title", getString(actions[0].title))
        firebaseAnalytics.logEvent("reset_action", analyticsBundle)
    }
}
