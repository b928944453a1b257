/*
 * Drives MainActivity end to end through IntroSteps. The paths are first start, the anonymous
 * skip, a returning user, the passwordless link, Google and Facebook results, and upgrading an
 * anonymous account. Each test reaches its state only through UI actions, the Firebase singletons
 * and the shared-preferences user repository. It then checks the current Firebase user, the stored
 * profile and the extras of the started screen. Outcome screens are matched with single on the
 * class name, so exactly one start of that screen is expected since the last drain. The 6000 ms
 * idles let the delayed steps after sign-in run before anything is read.
 */
package com.lanridor.earthhero.ui.intro

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.feature.user.AccountUpgradeTask
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import com.lanridor.earthhero.ui.intro.IntroSteps.click
import com.lanridor.earthhero.ui.intro.IntroSteps.follow
import com.lanridor.earthhero.ui.intro.IntroSteps.launch
import com.lanridor.earthhero.ui.intro.IntroSteps.showLoginOptions
import com.lanridor.earthhero.ui.intro.IntroSteps.startedActivities
import com.lanridor.earthhero.ui.intro.IntroSteps.type
import com.lanridor.earthhero.ui.intro.IntroSteps.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The jobs that start at the launcher, MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * A getter rather than a stored value, so every read calls FirebaseAuth.getInstance() anew.
     */
    private val auth get() = FirebaseAuth.getInstance()

    @Before
    fun setUp() = IntroSteps.allowIntroSound()

    @Test
    fun firstStartShowsTheSlidesThenTheLoginOptions() {
        val main = launch(MainActivity::class.java)
        // On a first start no quote is shown and the pager holds four slides.
        assertEquals(View.GONE, main.findViewById<View>(R.id.intro_quote_view).visibility)
        assertEquals(4, main.findViewById<ViewPager>(R.id.introViewPager).adapter!!.count)

        showLoginOptions(main)

        assertEquals(View.GONE, main.findViewById<View>(R.id.introViewPager).visibility)
        for (id in listOf(R.id.emailSignInButton, R.id.googleButton, R.id.facebookCustomSignInButton, R.id.whySignInButton)) {
            // Alpha 1 means each button's appearance has completed within the 3 s idle of
            // showLoginOptions.
            assertEquals(1f, main.findViewById<View>(id).alpha)
        }
    }

    @Test
    fun skipSignsInAnonymouslySavesTheProfileAndOpensTheOnboarding() {
        val main = launch(MainActivity::class.java)
        showLoginOptions(main)

        // This button opens a dialog, and its negative button takes the skip path that signs in
        // anonymously.
        click(main, R.id.whySignInButton)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle(6000)

        val user = auth.currentUser!!
        assertTrue(user.isAnonymous)
        // The profile is read back from the "Users" collection under the new uid; the get task
        // completes only after the idle.
        val profile = FirebaseFirestore.getInstance().collection("Users").document(user.uid).get()
        idle()
        assertTrue(profile.result.exists())
        // single also fails if WelcomeActivity was started more than once.
        val welcome = startedActivities().single { it.component?.className == WelcomeActivity::class.java.name }
        assertEquals("anonymous", welcome.getStringExtra("loginMethod"))
    }

    @Test
    fun returningUserSeesAQuoteThenTheMainScreen() {
        // A returning user is prepared before launch: a Firebase account, a saved local profile,
        // and that profile written to Firestore.
        auth.createUserWithEmailAndPassword("ana@mail.example", "secret1")
        idle()
        SharedPrefsUserInfoRepository.instance().save(UserInformation())
        FirestoreTasks.saveCurrentUserInformation()
        idle()

        val main = launch(MainActivity::class.java)
        // With a signed-in user a quote shows instead of the slides. After 6 s the main screen is
        // started and MainActivity is finishing.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.intro_quote_view).visibility)
        assertTrue(main.findViewById<TextView>(R.id.quoteTextView).text.isNotEmpty())
        idle(6000)

        val home = startedActivities().single { it.component?.className == FragmentMyProgressActivity::class.java.name }
        assertTrue(home.getBooleanExtra("isFirstTimeOpen", false))
        assertTrue(main.isFinishing)
    }

    @Test
    fun passwordlessLinkIsSentAndOpeningItSignsIn() {
        val main = launch(MainActivity::class.java)
        showLoginOptions(main)
        val linkLogin = IntroSteps.openEmailScreen(main, R.id.passwordlessLoginButton, PasswordLinkLoginActivity::class.java)

        // The address is typed in mixed case and must be stored lowercased under "email" in the
        // default preferences.
        type(linkLogin, R.id.editTextEmail, "Bo@Mail.example")
        click(linkLogin, R.id.passwordlessLoginButton)
        idle()
        val stored = android.preference.PreferenceManager.getDefaultSharedPreferences(linkLogin).getString("email", null)
        assertEquals("bo@mail.example", stored)

        // The link is the text after ": " in the last FirebaseAuth log message that contains
        // "oobCode". Launching MainActivity with it as an ACTION_VIEW intent is how the link is
        // opened.
        val link = ShadowLog.getLogsForTag("FirebaseAuth").map { it.msg }.last { "oobCode" in it }.substringAfter(": ")
        launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        idle(6000)

        assertEquals("bo@mail.example", auth.currentUser!!.email)
        val welcome = startedActivities().single { it.component?.className == WelcomeActivity::class.java.name }
        assertEquals("link", welcome.getStringExtra("loginMethod"))
    }

    @Test
    fun googleSignInStartsTheSdkAndItsResultSignsInANewUser() {
        val main = launch(MainActivity::class.java)
        showLoginOptions(main)

        click(main, R.id.googleButton)
        // The click must have started SignInHubActivity for a result; that request's intent is
        // what receiveResult answers.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(SignInHubActivity::class.java.name, request.intent.component!!.className)

        val account = GoogleSignInAccount.zaa("g-1", "google-id-token", "cy@mail.example", "Cy Do", "Cy", "Do", null, Long.MAX_VALUE / 1000, "g-1", emptySet())
        // The account and a success Status go into the result extras under "googleSignInAccount"
        // and "googleSignInStatus".
        val data = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, data)
        idle(6000)

        assertTrue(auth.currentUser!!.providerData.any { it.providerId == "google.com" })
        val welcome = startedActivities().single { it.component?.className == WelcomeActivity::class.java.name }
        assertEquals("google.com", welcome.getStringExtra("loginMethod"))
        // The Welcome intent carries the provider id as the login method and the account's e-mail.
        assertEquals("cy@mail.example", welcome.getStringExtra("email"))
    }

    @Test
    fun facebookSignInStartsTheSdkAndItsTokenSignsInANewUser() {
        val main = launch(MainActivity::class.java)
        showLoginOptions(main)

        click(main, R.id.facebookCustomSignInButton)
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, request.intent.component!!.className)
        // The button is disabled while the Facebook request is pending. A canceled result enables
        // it again, and a second click disables it again.
        assertFalse(main.findViewById<View>(R.id.facebookCustomSignInButton).isEnabled)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertTrue(main.findViewById<View>(R.id.facebookCustomSignInButton).isEnabled)
        click(main, R.id.facebookCustomSignInButton)
        assertFalse(main.findViewById<View>(R.id.facebookCustomSignInButton).isEnabled)

        // The token goes straight to handleFacebookAccessToken without going through
        // FacebookActivity; after sign-in settles, the button must be enabled again.
        main.handleFacebookAccessToken(AccessToken("facebook-token", FacebookSdk.getApplicationId(), "fb-1", listOf("email"), null, null, null, null, null, null))
        idle(6000)

        assertTrue(main.findViewById<View>(R.id.facebookCustomSignInButton).isEnabled)
        val welcome = startedActivities().single { it.component?.className == WelcomeActivity::class.java.name }
        assertEquals("facebook.com", welcome.getStringExtra("loginMethod"))
    }

    @Test
    fun upgradingAnAnonymousAccountLinksTheEmailAndKeepsTheProfile() {
        auth.signInAnonymously()
        idle()
        // The uid is kept so the test can later show that the account was linked rather than
        // replaced.
        val uid = auth.currentUser!!.uid
        SharedPrefsUserInfoRepository.instance().save(UserInformation())

        // upgrade must start exactly one activity, MainActivity. After 3 s it shows the login
        // options directly, with the slides gone.
        AccountUpgradeTask.upgrade(RuntimeEnvironment.getApplication())
        val main = follow(startedActivities().single(), MainActivity::class.java)
        idle(3000)
        assertEquals(View.GONE, main.findViewById<View>(R.id.introViewPager).visibility)
        assertEquals(1f, main.findViewById<View>(R.id.emailSignInButton).alpha)

        click(main, R.id.emailSignInButton)
        val options = follow(startedActivities().last(), PasswordOptionsActivity::class.java)
        // In this flow the passwordless option is hidden, so only the password way can be chosen.
        assertEquals(View.GONE, options.findViewById<View>(R.id.passwordlessLoginButton).visibility)
        click(options, R.id.passwordLoginButton)
        val login = follow(startedActivities().last(), PasswordLoginActivity::class.java)
        type(login, R.id.editTextEmail, "dee@mail.example")
        // On the password screen the same button id first submits the e-mail, then submits the
        // password once the password field is filled.
        click(login, R.id.passwordlessLoginButton)
        idle()
        type(login, R.id.editTextPassword, "secret1")
        click(login, R.id.passwordlessLoginButton)
        idle(1000)

        // The same uid, now not anonymous, means the credential was linked to the existing
        // account. The local profile keeps its record with the new e-mail and method "password",
        // and the main screen opens with isFirstTimeOpen false.
        assertEquals(uid, auth.currentUser!!.uid)
        assertFalse(auth.currentUser!!.isAnonymous)
        val kept = SharedPrefsUserInfoRepository.instance().get()
        assertEquals("dee@mail.example", kept.userEmail)
        assertEquals("password", kept.userLoginMethod)
        val home = startedActivities().last()
        assertEquals(FragmentMyProgressActivity::class.java.name, home.component?.className)
        assertFalse(home.getBooleanExtra("isFirstTimeOpen", true))
    }
}
