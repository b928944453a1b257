/*
 * Runs one end-to-end onboarding of a new user under Robolectric, from the launcher to the start
 * of the main screen, built from the Onboarding helpers. Each screen is reached through next,
 * which checks that the previous screen started it and then creates it, so the steps must follow
 * the order the app shows them. Between screens the test checks what the flow stored: the region,
 * the login method, the footprint against the country average, and the copy of the profile in
 * Firestore.
 */
package com.lanridor.earthhero.ui.intro.onboarding

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import com.lanridor.earthhero.ui.intro.FinalIntroMessageActivity
import com.lanridor.earthhero.ui.intro.FinishedIntroQuestionsMessage
import com.lanridor.earthhero.ui.intro.FirstTimeLoginQuestionsActivity
import com.lanridor.earthhero.ui.intro.MainActivity
import com.lanridor.earthhero.ui.intro.ShowIntroCarbonProfileResultsActivity
import com.lanridor.earthhero.ui.intro.WelcomeActivity
import com.lanridor.earthhero.ui.intro.onboarding.Onboarding.answer
import com.lanridor.earthhero.ui.intro.onboarding.Onboarding.countryAverage
import com.lanridor.earthhero.ui.intro.onboarding.Onboarding.idle
import com.lanridor.earthhero.ui.intro.onboarding.Onboarding.next
import com.lanridor.earthhero.ui.intro.onboarding.Onboarding.started
import com.lanridor.earthhero.ui.intro.onboarding.Onboarding.storedFootprint
import com.lanridor.earthhero.ui.intro.onboarding.Onboarding.tap
import com.lanridor.earthhero.ui.intro.onboarding.Onboarding.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Activities are built on the JVM with a paused main looper that moves only when the test idles
 * it.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingPathTest {

    /** Launcher, "skip", locale's country (US) and a state, lowest answers, footprint, final message, main screen. */
    @Test
    fun newUserGoesFromTheLauncherToTheMainScreen() {
        // Robolectric decodes no sound: the intro bells get a length, as on a phone
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        // setup() takes the launcher through create, start and resume, and the long idle after it
        // lets its timed intro reach the sign-in choice.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(20_000)
        // Opens the sign-in explanation dialog, whose negative button is the "skip" of the summary
        // above and carries on without an account.
        main.findViewById<View>(R.id.whySignInButton).performClick()
        idle(100)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Gives the launcher 5.5 s of looper time to start WelcomeActivity after the skip.
        idle(5_500)

        val welcome = next(WelcomeActivity::class.java)
        tap(welcome, R.id.next_button)
        // The first answer to the country question keeps the locale's country, which the later
        // check expects to be "US".
        tap(welcome, R.id.countryCheckQuestionButton1)
        // Row 0 is the first state in the list, and its code is kept to compare with what gets
        // stored.
        val state = tapRow(welcome.findViewById<RecyclerView>(R.id.provinceStateListRecyclerView), 0)

        val questions = next(FirstTimeLoginQuestionsActivity::class.java)
        // Button 1 on all five questions gives the lowest answers, so the footprint must come out
        // below the country average.
        answer(questions, 1, 1, 1, 1, 1)
        val info = SharedPrefsUserInfoRepository.instance().get()
        // Comparing pairs checks country and state in one assertion and shows both values on
        // failure.
        assertEquals("US" to state, info.userCountryCode to info.userProvinceState)
        assertEquals("anonymous", info.userLoginMethod)
        assertTrue(storedFootprint() < countryAverage())
        // the same profile went to the user's Firestore document
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // get() returns a Task, and reading result before the Task completes throws, hence the
        // idle(100) before it.
        val profile = FirebaseFirestore.getInstance().collection("Users").document(uid)
            .collection("UserProfile").document(uid).get()
        idle(100)
        assertEquals(state, profile.result.get("userProvinceState"))

        val finished = next(FinishedIntroQuestionsMessage::class.java)
        tap(finished, R.id.next_button, 100)
        val results = next(ShowIntroCarbonProfileResultsActivity::class.java)
        idle(1_000)
        // For this new user the results screen offers only next, while the target and account
        // buttons stay hidden.
        assertTrue(results.findViewById<View>(R.id.next_button).isShown)
        assertFalse(results.findViewById<View>(R.id.set_target_button).isShown)
        assertFalse(results.findViewById<View>(R.id.account_settings_button).isShown)
        tap(results, R.id.next_button, 100)
        val last = next(FinalIntroMessageActivity::class.java)
        tap(last, R.id.next_button, 100)
        // Only the intent for the main screen is checked; that activity itself is not created.
        started(FragmentMyProgressActivity::class.java)
    }
}
