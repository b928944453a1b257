/*
 * Exercises the e-mail and password screen as reached from the launcher. openPasswordLogin walks
 * the slides and options, types the address and submits it once, which leaves the password field
 * shown. enterPassword then submits the password through the same button.
 * existingAccountWithProfile leaves a remote account and profile with no local state. The tests
 * cover a new address, the right and wrong password, an address taken after the check, and a
 * password reset.
 */
package com.lanridor.earthhero.ui.intro

import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import com.lanridor.earthhero.ui.intro.IntroSteps.click
import com.lanridor.earthhero.ui.intro.IntroSteps.launch
import com.lanridor.earthhero.ui.intro.IntroSteps.showLoginOptions
import com.lanridor.earthhero.ui.intro.IntroSteps.startedActivities
import com.lanridor.earthhero.ui.intro.IntroSteps.type
import com.lanridor.earthhero.ui.intro.IntroSteps.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** E-mail and password, reached from the launcher: e-mail button, then "password". */
@RunWith(RobolectricTestRunner::class)
class PasswordLoginActivityTest {

    private val auth get() = FirebaseAuth.getInstance()

    @Before
    fun setUp() = IntroSteps.allowIntroSound()

    private fun openPasswordLogin(email: String): PasswordLoginActivity {
        val main = launch(MainActivity::class.java)
        showLoginOptions(main)
        val login = IntroSteps.openEmailScreen(main, R.id.passwordLoginButton, PasswordLoginActivity::class.java)
        type(login, R.id.editTextEmail, email)
        // The first submit carries only the e-mail; the idle lets the address check finish so the
        // password field is shown.
        click(login, R.id.passwordlessLoginButton)
        idle()
        return login
    }

    private fun enterPassword(login: PasswordLoginActivity, password: String) {
        type(login, R.id.editTextPassword, password)
        // No idle here: each test idles as long as its own outcome needs.
        click(login, R.id.passwordlessLoginButton)
    }

    private fun existingAccountWithProfile() {
        auth.createUserWithEmailAndPassword("eve@mail.example", "secret1")
        idle()
        SharedPrefsUserInfoRepository.instance().save(UserInformation())
        FirestoreTasks.saveCurrentUserInformation()
        idle()
        // Clearing the local profile and signing out leave only the Firebase account and its
        // Firestore document, so the screen has to find the account remotely.
        SharedPrefsUserInfoRepository.instance().clear()
        auth.signOut()
    }

    @Test
    fun aNewAddressCreatesTheAccountAndOpensTheOnboarding() {
        val login = openPasswordLogin("fay@mail.example")
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.editTextPassword).visibility)

        enterPassword(login, "secret1")
        idle(6000)

        assertEquals("fay@mail.example", auth.currentUser!!.email)
        val profile = FirebaseFirestore.getInstance().collection("Users").document(auth.currentUser!!.uid).get()
        idle()
        // The new Firestore profile's "email" field holds the typed address.
        assertEquals("fay@mail.example", profile.result.get("email"))
        val welcome = startedActivities().single { it.component?.className == WelcomeActivity::class.java.name }
        assertEquals("password", welcome.getStringExtra("loginMethod"))
    }

    @Test
    fun anExistingAddressWithTheRightPasswordLoadsTheProfileAndOpensTheMainScreen() {
        existingAccountWithProfile()
        val login = openPasswordLogin("eve@mail.example")

        enterPassword(login, "secret1")
        idle(6000)

        // The local profile was cleared in setup, so a non-null one here was filled in during this
        // login.
        assertTrue(SharedPrefsUserInfoRepository.instance().get() != null)
        assertEquals(FragmentMyProgressActivity::class.java.name, startedActivities().last().component?.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun aWrongPasswordShowsTheMessageAndLetsTheUserTryAgain() {
        existingAccountWithProfile()
        val login = openPasswordLogin("eve@mail.example")

        enterPassword(login, "wrong-one")
        idle()

        assertEquals(login.getString(R.string.firebase_password_incorrect), ShadowToast.getTextOfLatestToast())
        // After a wrong password nobody is signed in and the button is enabled again.
        assertNull(auth.currentUser)
        assertTrue(login.findViewById<View>(R.id.passwordlessLoginButton).isEnabled)
    }

    @Test
    fun anAddressTakenAfterTheCheckShowsAlreadyInUse() {
        val login = openPasswordLogin("gil@mail.example")
        // The account is created after the screen checked the address. The screen therefore still
        // treats it as new, and its sign-up meets the in-use error.
        auth.createUserWithEmailAndPassword("gil@mail.example", "other1")
        idle()
        auth.signOut()

        enterPassword(login, "secret1")
        idle()

        assertEquals(login.getString(R.string.firebase_email_in_use), ShadowToast.getTextOfLatestToast())
        assertNull(auth.currentUser)
        assertTrue(login.findViewById<View>(R.id.passwordlessLoginButton).isEnabled)
    }

    @Test
    fun forgotPasswordSendsTheReset() {
        existingAccountWithProfile()
        val login = openPasswordLogin("eve@mail.example")
        // For an existing address the forgot-password button is fully shown, with alpha 1, before
        // it is clicked.
        assertEquals(1f, login.findViewById<View>(R.id.buttonForgotPassword).alpha)

        click(login, R.id.buttonForgotPassword)
        idle()

        assertEquals(login.getString(R.string.password_forgot_message), ShadowToast.getTextOfLatestToast())
    }
}
