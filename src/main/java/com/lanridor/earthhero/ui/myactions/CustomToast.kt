/*
 * Shows a long toast at the bottom centre of the screen using a custom layout with a message, an
 * icon and a rounded primary-colour background with a grey border. One Toast and one inflated view
 * are created per instance and reused on every showToast call. Each call rewrites the text, icon
 * and background before showing.
 */
package com.lanridor.earthhero.ui.myactions

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.lanridor.earthhero.R

class CustomToast(private val context: Context) {
    private val toast = Toast(context)
    /**
     * Inflated without a parent, so layout params on the root of custom_toast_layout are not
     * applied.
     */
    private val toastView =
        LayoutInflater.from(context).inflate(R.layout.custom_toast_layout, null)

    fun showToast(text: String, icon: Int) {
        // Set text and icon of Toast view
        val toastText = toastView.findViewById<TextView>(R.id.toast_message)
        val toastIcon = toastView.findViewById<ImageView>(R.id.toast_icon)

        toastText.text = text
        toastIcon.setImageDrawable(AppCompatResources.getDrawable(context, icon))
        toastIcon.visibility = View.VISIBLE

        val toastLayout = toastView.findViewById<View>(R.id.toast_layout)
        val background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            cornerRadius = context.resources.getDimension(R.dimen.toast_corner_radius)
            setStroke(
                context.resources.getDimensionPixelSize(R.dimen.toast_border_width),
                ContextCompat.getColor(context, R.color.grey)
            )
        }
        // The background becomes the single layer of a LayerDrawable with zero insets on all four
        // sides, so it fills the layout's bounds.
        val layerDrawable = LayerDrawable(arrayOf(background) as Array<Drawable>)
        layerDrawable.setLayerInset(
            0, 0, 0, 0, 0
        )
        toastLayout.background = layerDrawable

        // Set Toast properties and show it
        toast.setGravity(
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            0,
            context.resources.getDimensionPixelSize(R.dimen.toast_vertical_margin)
        )
        toast.duration = Toast.LENGTH_LONG
        toast.view = toastView
        toast.show()
    }
}
