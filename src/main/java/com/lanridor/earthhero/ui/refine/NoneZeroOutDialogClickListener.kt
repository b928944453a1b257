package com.lanridor.earthhero.ui.refine

import android.content.DialogInterface

/**
 * No-op listener for the dialog's button
 */
internal object NoneZeroOutDialogClickListener : DialogInterface.OnClickListener {

    /**
     * Leaving the body empty lets the dialog's default dismissal close it with no further action.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // do nothing
    }
}
