/*
 * Builds a two-column GridView over a ProfileIconAdapter that holds one unselected and one
 * selected icon, and lays it out inside a bare Activity. It then checks each row's image, stroke
 * width and stroke color. Finally it hands the first row back to getView for the second position.
 * That checks that a recycled view comes back as the same object, rebound to the new icon.
 */
package com.lanridor.earthhero.ui.dashboard.settings

import android.app.Activity
import android.os.Looper
import android.widget.GridView
import androidx.core.content.ContextCompat
import com.lanridor.earthhero.R
import com.google.android.material.imageview.ShapeableImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The profile-icon grid's rows: the data-bound item_profile_icon, the selected icon framed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileIconAdapterTest {

    @Test
    fun selectedIconIsFramedAndRowsAreReused() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The app theme is applied after setup and before any row is inflated, so the Material
        // image views and the theme colors can resolve.
        activity.setTheme(R.style.AppTheme)
        val adapter = ProfileIconAdapter(
            listOf(ProfileIcon(0, R.drawable.profile_icon_0, false), ProfileIcon(1, R.drawable.profile_icon_1, true)),
            activity
        )
        val grid = GridView(activity).apply { numColumns = 2; this.adapter = adapter }
        activity.setContentView(grid)
        // Idling the main looper runs the layout pass and any pending binding; without it the grid
        // has no children to read.
        shadowOf(Looper.getMainLooper()).idle()

        val plain = grid.getChildAt(0) as ShapeableImageView
        val selected = grid.getChildAt(1) as ShapeableImageView
        assertEquals(R.drawable.profile_icon_1, shadowOf(selected.drawable).createdFromResId)
        // The selected icon gets the standard border width in the earth-base color.
        assertEquals(activity.resources.getDimension(R.dimen.standard_border_width), selected.strokeWidth, 0f)
        assertEquals(ContextCompat.getColor(activity, R.color.colorEarthBase), selected.strokeColor!!.defaultColor)
        // The plain icon still carries a water-dark stroke color but a width of 0, so the width is
        // what tells the two apart.
        assertEquals(0f, plain.strokeWidth, 0f)
        assertEquals(ContextCompat.getColor(activity, R.color.colorWaterDark), plain.strokeColor!!.defaultColor)

        // The plain row is passed as convertView for position 1, and the adapter must return that
        // same view. The idle afterwards lets any deferred data binding apply before the drawable
        // is read.
        assertSame(plain, adapter.getView(1, plain, grid))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.drawable.profile_icon_1, shadowOf(plain.drawable).createdFromResId)
    }
}
