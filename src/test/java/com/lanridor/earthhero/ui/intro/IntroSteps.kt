/*
 * Shared steps for the intro tests, which drive Robolectric's main looper by hand. Every action
 * that posts work is followed by idle, so callers always see the settled screen. launch builds and
 * starts an activity, and follow checks that a recorded start intent names the expected class
 * before launching it. startedActivities drains the application's queue of started intents, so
 * each call returns only the starts made since the previous one. showLoginOptions and
 * openEmailScreen chain these steps into the path from the slides to an e-mail sign-in screen.
 */
package com.lanridor.earthhero.ui.intro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.lanridor.earthhero.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** What a user does on the start and sign-in screens, for the tests of this package. */
internal object IntroSteps {

    /** Robolectric decodes no sound: the intro bells get a length so that MediaPlayer.create works. */
    fun allowIntroSound() {
        // Every data source gets a 3000 ms duration and a 0 ms preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
    }

    fun idle(millis: Long = 0) {
        // Zero runs only the tasks already due. A positive value also advances the looper clock by
        // that many milliseconds, so delayed posts fire.
        if (millis == 0L) shadowOf(Looper.getMainLooper()).idle()
        else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    fun <T : Activity> launch(activity: Class<T>, intent: Intent? = null): T {
        // setup() runs create, start, resume and visible; the idle that follows flushes the work
        // posted during those callbacks.
        val controller = if (intent == null) Robolectric.buildActivity(activity) else Robolectric.buildActivity(activity, intent)
        val started = controller.setup().get()
        idle()
        return started
    }

    /** The screen a started activity would open, launched from the intent it was given. */
    fun <T : Activity> follow(intent: Intent, activity: Class<T>): T {
        // Fails, naming the expected class and the actual component, when the intent targets
        // another screen or has no component.
        check(intent.component?.className == activity.name) { "expected ${activity.name}, got ${intent.component}" }
        return launch(activity, intent)
    }

    /** Every activity started since the last call, in order. */
    fun startedActivities(): List<Intent> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // generateSequence stops at the first null, which is when the queue is empty. Items read
        // here are consumed, so a second call with no new starts returns an empty list.
        return generateSequence { app.nextStartedActivity }.toList()
    }

    /** Taps through the intro slides and taps "sign in" on the last one. */
    fun showLoginOptions(activity: MainActivity) {
        val pager = activity.findViewById<ViewPager>(R.id.introViewPager)
        // One tap per slide except the last, each followed by 1 s so the page change settles; a
        // four-page adapter gets 3 taps.
        repeat(pager.adapter!!.count - 1) {
            tap(pager)
            idle(1000)
        }
        // The pager keeps several pages as children, so the last slide is found by its visible
        // sign-in button rather than by child index.
        val lastSlide = (0 until pager.childCount).map { pager.getChildAt(it) }
            .first { it.findViewById<View>(R.id.sign_in_button).visibility == View.VISIBLE }
        lastSlide.findViewById<View>(R.id.sign_in_button).performClick()
        idle(3000)
    }

    /** From the login options: the e-mail button, then one of the two e-mail ways (password or link). */
    fun <T : Activity> openEmailScreen(main: MainActivity, option: Int, screen: Class<T>): T {
        click(main, R.id.emailSignInButton)
        // last() takes the most recent start. option is the id of a button on the options screen.
        val options = follow(startedActivities().last(), PasswordOptionsActivity::class.java)
        click(options, option)
        return follow(startedActivities().last(), screen)
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<TextView>(id).text = text
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        // A down and an up 50 ms apart at (100, 100) make a tap that goes through the pager's own
        // touch handling.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 100f, 100f, 0))
    }
}
