package com.lanridor.earthhero.ui.dashboard

import android.content.DialogInterface

/** No-op click handler for the target-reached alert. */
internal object TargetReachedAlertClickListener : DialogInterface.OnClickListener {
    /**
     * Does nothing because the only needed effect, closing the dialog, is handled by the dialog
     * itself.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) { }
}
