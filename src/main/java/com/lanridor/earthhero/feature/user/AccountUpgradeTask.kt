/*
 * Starts MainActivity with the extra shouldUpgrade set to true. NEW_TASK together with CLEAR_TASK
 * makes it the root of a fresh task and replaces any activities already in that task.
 */
package com.lanridor.earthhero.feature.user

import android.content.Context
import android.content.Intent

import com.lanridor.earthhero.ui.intro.MainActivity

object AccountUpgradeTask {
  fun upgrade(context: Context) {
    val intent = Intent(context, MainActivity::class.java).apply {
      putExtra("shouldUpgrade", true)
      flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    context.startActivity(intent)
  }
}
