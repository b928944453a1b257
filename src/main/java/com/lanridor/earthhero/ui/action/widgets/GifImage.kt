/*
 * Shows a drawable resource, animated when it is a GIF, as a Compose Image. A Coil ImageLoader is
 * built with an animated decoder picked by API level, and Coil's painter loads the resource ID
 * through that loader. The caller's modifier sets the image's size and placement.
 */
package com.lanridor.earthhero.ui.action.widgets

import android.os.Build
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.size.OriginalSize
import com.lanridor.earthhero.R

@Composable
fun GifImage(
    modifier: Modifier = Modifier,
    @DrawableRes imageID: Int,
) {
    val context = LocalContext.current
    // Animated decoding: ImageDecoder on API 28+, the GIF decoder below that
    val imageLoader = ImageLoader.Builder(context)
        .componentRegistry {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder(context))
            } else {
                add(GifDecoder())
            }
        }
        .build()

    // The painter loads the image at its own pixel size instead of scaling it to the layout
    // bounds. The null content description marks it as decorative for accessibility services.
    Image(
        painter = rememberImagePainter(
            data = imageID,
            imageLoader = imageLoader,
            builder = {
                size(OriginalSize)
            }
        ),
        contentDescription = null,
        modifier = modifier
    )
}

@Composable
@Preview
private fun ActionCompleteScreenPreview() {
    // Preview only: a 196 dp sprout image with 5 dp padding.
    GifImage(modifier = Modifier.padding(5.dp).size(196.dp), imageID = R.drawable.earth_sprout)
}
