/*
 * Covers the failure paths of the passwordless screen: submitting with no address, and opening a
 * link whose code was never sent. Each test checks the latest toast text and that nothing was
 * stored or signed in.
 */
package com.lanridor.earthhero.ui.intro

import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import com.google.firebase.auth.FirebaseAuth
import com.lanridor.earthhero.R
import com.lanridor.earthhero.ui.intro.IntroSteps.click
import com.lanridor.earthhero.ui.intro.IntroSteps.idle
import com.lanridor.earthhero.ui.intro.IntroSteps.launch
import com.lanridor.earthhero.ui.intro.IntroSteps.showLoginOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The passwordless link's error paths. */
@RunWith(RobolectricTestRunner::class)
class PasswordLinkLoginActivityTest {

    @Before
    fun setUp() = IntroSteps.allowIntroSound()

    @Test
    fun anEmptyAddressAsksForTheAddressAndSendsNothing() {
        val main = launch(MainActivity::class.java)
        showLoginOptions(main)
        val linkLogin = IntroSteps.openEmailScreen(main, R.id.passwordlessLoginButton, PasswordLinkLoginActivity::class.java)

        // With the e-mail field left empty, a toast asks for the address, no "email" preference is
        // written, and the button stays enabled for another try.
        click(linkLogin, R.id.passwordlessLoginButton)

        assertEquals(linkLogin.getString(R.string.passwordless_login_email_missing), ShadowToast.getTextOfLatestToast())
        assertNull(PreferenceManager.getDefaultSharedPreferences(linkLogin).getString("email", null))
        assertTrue(linkLogin.findViewById<android.view.View>(R.id.passwordlessLoginButton).isEnabled)
    }

    @Test
    fun aLinkThatWasNotSentDoesNotSignIn() {
        // An address is already stored, as after a send, so the unknown oobCode in the link is
        // what makes sign-in fail.
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
            .edit().putString("email", "gil@mail.example").commit()
        val main = launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://signin.example/emaillogin?mode=signIn&oobCode=unknown")))
        idle()

        assertNull(FirebaseAuth.getInstance().currentUser)
        // The expected toast is the incorrect-password message and the link sign-in error joined
        // by one space, with no user signed in.
        val expected = main.getString(R.string.firebase_password_incorrect) + " " + main.getString(R.string.passwordless_login_email_sign_in_error)
        assertEquals(expected, ShadowToast.getTextOfLatestToast())
    }
}
