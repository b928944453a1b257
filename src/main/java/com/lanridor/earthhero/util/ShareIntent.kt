/*
 * All three public entry points end in the private share call, which wraps an ACTION_SEND intent
 * in a chooser titled with the share string. The title or link is the only text sent.
 */
package com.lanridor.earthhero.util

import android.app.Activity
import android.content.Intent
import com.lanridor.earthhero.R

/**
 * Opens the system share sheet with a line of plain text.
 */
object ShareIntent {
    fun shareAction(activity: Activity, actionId: Int, title: String) {
        share(activity, title)
    }

    fun shareInProgressActions(activity: Activity, actionId: Int, title: String) {
        share(activity, title)
    }

    fun groupInvite(activity: Activity, link: String) {
        share(activity, link)
    }

    private fun share(activity: Activity, text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            // The plain-text type lets any app that accepts text appear in the chooser.
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // The chooser shows the app picker even when the user has set a default app for this
        // intent.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)))
    }
}
