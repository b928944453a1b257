/*
 * Drives the onboarding screens from a test the way a user would, on Robolectric's paused main
 * looper, where every tap is followed by an advance of looper time so that posted delays run.
 * started and next work as a pair: started takes the intent of the last started activity and
 * checks its class, and next builds that same activity from the intent, so a flow reads as tap,
 * then next. storedFootprint and countryAverage read the benchmarks that the questions leave in
 * the stored profile.
 */
package com.lanridor.earthhero.ui.intro.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.calculator.EmissionsCalculator
import com.lanridor.earthhero.ui.intro.GeographicRegionAdapter
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps of the onboarding screens as a user takes them: taps, waits, the next screen. */
object Onboarding {

    /**
     * Advances the looper clock by ms and runs every task that falls due in that span; without
     * this nothing posted to the main thread runs.
     */
    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The intent of the activity the app started last, checked to be [cls]. */
    fun started(cls: Class<out Activity>): Intent {
        // A null here means no start is queued, and the test fails with a message naming the
        // expected class.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("no activity started, expected ${cls.simpleName}")
        // Compares the fully qualified class name of the intent's target; an intent with no
        // component fails at the !!.
        assertEquals(cls.name, intent.component!!.className)
        return intent
    }

    /** The activity the app started last, created and shown. */
    fun <T : Activity> next(cls: Class<T>): T = Robolectric.buildActivity(cls, started(cls)).setup().get()

    /**
     * After the click it waits 1100 ms of looper time by default, and callers pass 100 after
     * buttons that need less.
     */
    fun tap(activity: Activity, id: Int, wait: Long = 1100) {
        activity.findViewById<View>(id).performClick()
        idle(wait)
    }

    /** Taps row [position] of a region list and returns the code of that row. */
    fun tapRow(list: RecyclerView, position: Int): String {
        // Lets the list lay out first, because findViewHolderForAdapterPosition returns null for
        // an unbound row and the !! below would then fail.
        idle(10)
        // The code is read from the adapter before the click so the test can compare it with what
        // gets stored.
        val code = (list.adapter as GeographicRegionAdapter).items[position].code
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle(1100)
        return code
    }

    /** Answers the five questions with the given buttons (1..4), one tap per question. */
    fun answer(activity: Activity, vararg buttons: Int) {
        // Buttons are 1-based, so answer(a, 1, 1) taps button1 twice and 0 or 5 is out of range.
        // The loop taps once per argument, whatever their count.
        val ids = intArrayOf(R.id.button1, R.id.button2, R.id.button3, R.id.button4)
        for (b in buttons) {
            activity.findViewById<Button>(ids[b - 1]).performClick()
            idle(1100)
        }
    }

    /** The stored first footprint, checked against the calculator on the stored profile. */
    fun storedFootprint(): Double {
        val info = SharedPrefsUserInfoRepository.instance().get()
        // Both !! fail the test if the profile has no benchmarks or no first estimate yet, so call
        // this only after the last question.
        val estimate = info.emissionsMaxUserBenchmarks!!["user_first_estimate"]!!
        // Recomputes the footprint from the stored profile and requires it to match the stored
        // estimate to within 1e-6.
        assertEquals(EmissionsCalculator.userEmissions(info).totalEmissions(), estimate, 1e-6)
        return estimate
    }

    /**
     * Read from the same benchmark map; the !! fails if the map or the key is missing.
     */
    fun countryAverage(): Double =
        SharedPrefsUserInfoRepository.instance().get().emissionsMaxUserBenchmarks!!["country_average"]!!
}
