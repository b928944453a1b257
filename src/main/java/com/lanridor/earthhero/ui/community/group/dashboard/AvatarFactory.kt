/*
 * Builds ImageViews that show an avatar loaded by Glide, from either a drawable resource or a URL
 * string, cropped to a circle and then given a black border. Both `new` overloads create the view
 * and start the load right away. The load is asynchronous, so the image appears later, when Glide
 * hands the bitmap to the custom target.
 */
package com.lanridor.earthhero.ui.community.group.dashboard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.lanridor.earthhero.R
import com.lanridor.earthhero.util.border
import javax.inject.Inject

@Suppress("unused")
class AvatarFactory @Inject constructor() {

    fun new(context: Context, @DrawableRes resource: Int) =
        ImageView(context).apply { avatar(this, resource) }

    fun new(context: Context, url: String) =
        ImageView(context).apply { avatar(this, url) }

    /**
     * The avatar is typed Any so that Glide's load accepts both the resource ID and the URL
     * string.
     */
    private fun avatar(imageView: ImageView, avatar: Any) {
        Glide.with(imageView)
                .asBitmap()
                .load(avatar)
                .circleCrop()
                .into(object : BitmapImageViewTarget(imageView) {
                    override fun setResource(resource: Bitmap?) {
                        // A null bitmap leaves the view unchanged, so the border step never runs
                        // on missing data.
                        if (resource == null)
                            return

                        val withBorder = border(
                                bitmap = resource,
                                borderSize = imageView.resources.getDimensionPixelSize(R.dimen.group_avatar_border),
                                borderColor = Color.BLACK)
                        imageView.setImageBitmap(withBorder)
                    }
                })
    }
}
