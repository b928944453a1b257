/*
 * Gives a 50 ms haptic tap, choosing the vibrator service and call form by the device's API level.
 * The app needs the VIBRATE permission.
 */
package com.lanridor.earthhero.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.VibratorManager

/**
 * This object's name hides android.os.Vibrator, so the platform class is written with its full
 * name below.
 */
object Vibrator {
    /**
     * A short haptic tap.
     */
    fun vibrate(context: Context) {
        // From API 31 the default vibrator comes from VibratorManager; older versions use the
        // deprecated VIBRATOR_SERVICE.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as android.os.Vibrator
        }
        // VibrationEffect exists from API 26; older devices take the plain duration overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(VIBRATION_MILLIS)
        }
    }

    private const val VIBRATION_MILLIS = 50L
}
