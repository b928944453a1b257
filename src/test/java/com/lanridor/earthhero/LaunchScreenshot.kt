/*
 * Starts the app's launcher activity under Robolectric on a 411×891 dp xxhdpi screen, lets the
 * main looper run for a while, and then draws the window's decor view into a bitmap saved as a
 * PNG. It then walks the view tree and prints every shown text. Classic TextViews are read
 * directly, and Compose content is read from its semantics tree, since it has no child views. The
 * output paths and texts go to standard output, so a run shows what the first screen displays.
 */
package com.lanridor.earthhero

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/** "Start the program": mvn test -Dtest=LaunchScreenshot -Dlaunch=true [-Dshot=target/screen.png] */
@RunWith(RobolectricTestRunner::class)
// graphics mode comes from -Drobolectric.graphicsMode=NATIVE (on Linux/Arm the native runtime comes from android-all)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchScreenshot {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric decodes no sound: each sound gets a length, so MediaPlayer.create works as on a phone
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        // Limiting the launcher query to this package means only the app's own entry activity can
        // match.
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws NoSuchElementException if no launcher activity is declared.
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        println("launcher activity: ${info.name}")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<android.app.Activity>
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // the views are attached and laid out.
        val activity = Robolectric.buildActivity(cls, Intent(main).setClassName(app, info.name)).setup().get()
        // Five 100 ms idles move the main looper clock forward 500 ms, running posted and delayed
        // work such as first frames.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        val root = activity.window.decorView
        // createBitmap throws if the decor view still has zero width or height.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File(System.getProperty("shot") ?: "target/screen.png").absoluteFile
        // mkdirs creates any missing directories and does nothing if they already exist.
        out.parentFile.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect; use closes the stream even
        // if compression fails.
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $out (${bmp.width}x${bmp.height})")
        val texts = mutableListOf<String>()
        collect(root, texts)
        println("visible texts:"); texts.forEach { println("  $it") }
    }

    private fun collect(v: View, out: MutableList<String>) {
        // isShown is false if this view or any ancestor is not visible, so hidden subtrees are
        // skipped.
        if (!v.isShown) return
        if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
        // The Compose host view has no Android child views for its content, so its semantics tree
        // is walked instead, and the method returns without visiting its children.
        if (v is ViewRootForTest) { collect(v.semanticsOwner.unmergedRootSemanticsNode, out); return }
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    private fun collect(n: SemanticsNode, out: MutableList<String>) {
        // The unmerged tree keeps each text node separate; one node's Text list can hold several
        // strings.
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += "[compose] " + it.text }
        n.children.forEach { collect(it, out) }
    }
}
