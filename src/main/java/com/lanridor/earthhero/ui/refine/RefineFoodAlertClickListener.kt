/*
 * Dialog click listener that ignores every button press it receives.
 */
package com.lanridor.earthhero.ui.refine

import android.content.DialogInterface

internal object RefineFoodAlertClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
