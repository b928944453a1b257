/*
 * Shows a full-screen dialog whose button, on API 33 and up, asks for the POST_NOTIFICATIONS
 * runtime permission, and keeps a flag in the "NotificationUI" preferences file. When the
 * permission result comes back, granted or denied, the flag is set to true and the dialog
 * dismisses itself. Cancelling the dialog sets the flag to false instead. A caller can pass a
 * callback through setOnDismissFunction, which onDismiss runs, so it fires after both paths.
 */
package com.lanridor.earthhero.ui.common.reminder

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.lanridor.earthhero.R
import com.lanridor.earthhero.databinding.FragmentAskNotificationPermissionBinding

/**
 * A dialog fragment for asking the user for notification permission.
 */
class AskNotificationPermissionDialogFragment : DialogFragment() {
    /**
     * Registered in onCreateView before any click can launch it; being lateinit, launching it
     * before that would throw.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    private var _binding: FragmentAskNotificationPermissionBinding? = null
    private val binding get() = _binding!!
    /**
     * Defaults to a no-op so onDismiss can always invoke it, even when no caller set one.
     */
    private var onDismissFunction: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAskNotificationPermissionBinding.inflate(inflater, container, false)
        val sharedPref =
            requireContext().getSharedPreferences("NotificationUI", Context.MODE_PRIVATE) ?: null
        val editor = sharedPref!!.edit()

        // Both outcomes write the same true value, so the stored flag records that the system
        // prompt was answered, not whether permission was granted.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    editor.putBoolean("NotificationUI", true)
                    editor.apply()
                    dialog?.dismiss()
                } else {
                    editor.putBoolean("NotificationUI", true)
                    editor.apply()
                    dialog?.dismiss()
                }
            }

        with(binding) {
            setNotificationPreference.setOnClickListener {
                // Below API 33 (TIRAMISU) the click does nothing, because POST_NOTIFICATIONS is a
                // runtime permission only from that level, and the dialog stays open until
                // cancelled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to fill the screen and paints it with the darker earth colour; this
        // is done in onStart because the dialog's window exists by then.
        dialog?.let {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            it.window?.setLayout(width, height)
            it.window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.colorEarthDarker)))
        }
    }

    /**
     * Reached on back press or an outside touch and stores false, unlike the permission callback;
     * the dialog is then dismissed, so the dismiss callback still runs.
     */
    override fun onCancel(dialog: DialogInterface) {
        val sharedPref =
            requireContext().getSharedPreferences("NotificationUI", Context.MODE_PRIVATE) ?: null
        val editor = sharedPref!!.edit()
        editor.putBoolean("NotificationUI", false)
        editor.apply()
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissFunction.invoke()
        super.onDismiss(dialog)
    }

    /**
     * The callback lives only in this field, so a recreated fragment falls back to the no-op.
     */
    fun setOnDismissFunction(doOnDismissFunction: () -> Unit) {
        onDismissFunction = doOnDismissFunction
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    companion object {
        const val TAG = "AskReminderPermissionDialog"
    }
}
