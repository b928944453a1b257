/*
 * Draws a filled circle of the border colour across the whole enlarged canvas, then paints the
 * original bitmap over it at an offset of borderSize, so only the outer band of the circle remains
 * visible as a ring.
 */
package com.lanridor.earthhero.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

/**
 * Returns a copy of a round bitmap, grown by borderSize on every side, with a ring of the border
 * colour around it.
 */
fun border(bitmap: Bitmap, borderSize: Int, borderColor: Int): Bitmap {
    val withBorder = Bitmap.createBitmap(
        bitmap.width + borderSize * 2, bitmap.height + borderSize * 2, Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(withBorder)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = borderColor }
    // The radius is half the width, so a 100×100 bitmap with borderSize 4 gives a 108×108 canvas
    // and a 54-pixel circle.
    canvas.drawCircle(withBorder.width / 2f, withBorder.height / 2f, withBorder.width / 2f, paint)
    canvas.drawBitmap(bitmap, borderSize.toFloat(), borderSize.toFloat(), null)
    return withBorder
}
