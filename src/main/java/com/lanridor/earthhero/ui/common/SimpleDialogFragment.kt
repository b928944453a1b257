/*
 * Builds an AlertDialog from strings kept in the fragment arguments and reports which button was
 * pressed through the Fragment Result API. newInstance packs the request key and the optional
 * texts into the arguments. onCreateDialog reads them back through the getter properties, so they
 * are still there when the dialog is recreated. A button click sends the Action ordinal under the
 * request key. handleResult decodes that bundle and runs the matching callback, so callers listen
 * on the same key and pass the received bundle to it.
 */
package com.lanridor.earthhero.ui.common

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.lanridor.earthhero.R

class SimpleDialogFragment : DialogFragment() {

    /**
     * Read on each access. requireArguments or the !! throws if the arguments or the key are
     * missing, and only newInstance sets them.
     */
    private val requestKey: String get() = requireArguments().getString(ARG_REQUEST_KEY)!!
    private val title: String? get() = arguments?.getString(ARG_TITLE)
    private val message: String? get() = arguments?.getString(ARG_MESSAGE)
    private val positiveButton: String? get() = arguments?.getString(ARG_POSITIVE_BUTTON)
    private val negativeButton: String? get() = arguments?.getString(ARG_NEGATIVE_BUTTON)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireContext())

        // The title is a custom TextView so it can have a coloured band and centred white text.
        // The padding values are raw pixels.
        title?.let {
            val titleBackgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWaterDark)
            val textSize = resources.getDimension(R.dimen.standard_display_font_size_small)

            // setCustomTitle() can accept TextView or imageView
            val title = TextView(requireContext()).apply {
                text = it
                setBackgroundColor(titleBackgroundColor)
                setPadding(100, 20, 100, 20)
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from
                // being scaled a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

            dialogBuilder.setCustomTitle(title)
        }

        message?.let(dialogBuilder::setMessage)
        // Each button is added only if its text was supplied. If neither was given, the dialog has
        // no buttons and sends no result.
        positiveButton?.let { dialogBuilder.setPositiveButton(it) { _, _ -> setFragmentResult(requestKey, bundleOf(ARG_ACTION to Action.POSITIVE.ordinal)) } }
        negativeButton?.let { dialogBuilder.setNegativeButton(it) { _, _ -> setFragmentResult(requestKey, bundleOf(ARG_ACTION to Action.NEGATIVE.ordinal)) } }

        return dialogBuilder.create()
    }

    companion object {
        private const val ARG_REQUEST_KEY = "request_key"
        private const val ARG_ACTION = "user_action"
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE_BUTTON = "positive_button"
        private const val ARG_NEGATIVE_BUTTON = "negative_button"

        fun newInstance(
            requestKey: String,
            title: String? = null,
            message: String? = null,
            positiveButton: String? = null,
            negativeButton: String? = null
        ) = SimpleDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_REQUEST_KEY, requestKey)
                title?.let { putString(ARG_TITLE, it) }
                message?.let { putString(ARG_MESSAGE, it) }
                positiveButton?.let { putString(ARG_POSITIVE_BUTTON, it) }
                negativeButton?.let { putString(ARG_NEGATIVE_BUTTON, it) }
            }
        }

        fun handleResult(
            bundle: Bundle,
            onPositive: (() -> Unit)? = null,
            onNegative: (() -> Unit)? = null
        ) {
            // Turns the stored ordinal back into an Action. If the key is absent, getInt returns
            // 0, which decodes as POSITIVE.
            when (Action.values()[bundle.getInt(ARG_ACTION)]) {
                Action.POSITIVE -> onPositive?.invoke()
                Action.NEGATIVE -> onNegative?.invoke()
            }
        }
    }

    /**
     * Results carry these ordinals, so reordering the constants changes what handleResult decodes.
     */
    enum class Action {
        POSITIVE,
        NEGATIVE
    }
}
