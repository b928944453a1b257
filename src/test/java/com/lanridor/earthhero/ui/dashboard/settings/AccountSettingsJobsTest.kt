/*
 * Drives the account settings screen under Robolectric with Firebase Auth and Firestore, checking
 * what each control stores on the device, in the Firestore profile and on screen. Each test first
 * calls openSettings, which signs in, saves a profile, opens FragmentMyProgressActivity, navigates
 * to settings and, when the profile is in Firestore, waits for the name to show. Posted
 * main-looper work runs only in idle(), so every interaction is followed by it, and slower work is
 * polled with waitFor. Dialogs are found by tag in the nav host's child fragment manager.
 */
package com.lanridor.earthhero.ui.dashboard.settings

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.CurrencyData
import com.lanridor.earthhero.data.model.MeasurementSystem
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import com.lanridor.earthhero.ui.intro.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The account settings screen, opened from the main screen's navigation. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use calls get() again and reads what the screen saved last.
     */
    private val prefs get() = SharedPrefsUserInfoRepository.instance().get()
    /**
     * Set only in openSettings, so a test that skips it fails with
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<FragmentMyProgressActivity>
    private val activity get() = controller.get()

    /**
     * Advances the main looper's clock by one second and runs every task due by then, including
     * delayed posts shorter than a second.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Signed in (e-mail or anonymous), the profile on the device and in Firestore, on the settings screen. */
    private fun openSettings(user: UserInformation = UserInformation(userName = "Ada", userCountryCode = "CA", userCurrencyCode = "CAD"), anonymous: Boolean = false, inFirestore: Boolean = true) {
        val auth = FirebaseAuth.getInstance()
        // The sign-in task is not awaited here; the idle() below is what lets it finish.
        if (anonymous) auth.signInAnonymously() else auth.createUserWithEmailAndPassword("ada@example.org", "secret-1")
        idle()
        // The profile is stored on the device before the Firestore save starts.
        SharedPrefsUserInfoRepository.instance().save(user)
        if (inFirestore) FirestoreTasks.saveCurrentUserInformation()
        idle()
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(FragmentMyProgressActivity::class.java, Intent(app, FragmentMyProgressActivity::class.java)).setup()
        idle()
        navHost().navController.navigate(R.id.account_settings_fragment)
        idle()
        if (inFirestore) settingsIdle()
    }

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * The settings dialogs live in this manager, not in the activity's own one.
     */
    private fun dialogs(): FragmentManager = navHost().childFragmentManager

    /** The profile is read from Firestore on a background dispatcher: wait until the name is shown. */
    private fun settingsIdle() {
        waitFor { view<EditText>(R.id.account_settings_username_edittext).text.isNotEmpty() }
    }

    /**
     * The cast to T is unchecked: a wrong type fails with ClassCastException where the view is
     * used, not here.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private fun tap(id: Int) { view<View>(id).performClick(); idle() }

    /**
     * The profile lives at Users/{uid}/UserProfile/{uid}; with no signed-in user the !! throws.
     */
    private fun profileDocument(): DocumentReference {
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        return FirebaseFirestore.getInstance().collection("Users").document(uid).collection("UserProfile").document(uid)
    }

    /**
     * If the read has not finished within one idle(), the result is null, so callers that need a
     * changed value wrap this in waitFor.
     */
    private fun firestoreName(): String? {
        var name: String? = null
        profileDocument().get()
            .addOnSuccessListener { name = it.get("userName") as String? }
        idle()
        return name
    }

    private fun answer(tag: String, button: Int) {
        val dialog = (dialogs().findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
        dialog.getButton(button).performClick()
        idle()
    }

    /** Stops at the first true answer: a condition may take what it looks at (a started intent). */
    private fun waitFor(condition: () -> Boolean) {
        repeat(400) { if (condition()) return; Thread.sleep(20); idle() }
    }

    /**
     * Looks for the "MyObject" key in the "UserInformation" preferences file.
     */
    private fun profileOnDevice() = app.getSharedPreferences("UserInformation", Context.MODE_PRIVATE).contains("MyObject")

    private fun startedMainActivity(): Intent {
        var started: Intent? = null
        // Each call to nextStartedActivity removes the intent it returns, so the one found is kept
        // in started.
        waitFor { started = shadowOf(activity).nextStartedActivity; started != null }
        // If no activity was started, started is still null and the !! fails the test.
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        return started!!
    }

    private fun clickRow(recycler: RecyclerView, code: String, codeOf: (Int) -> String) {
        // first throws NoSuchElementException if no row has the code.
        val position = (0 until recycler.adapter!!.itemCount).first { codeOf(it) == code }
        // A row that is not laid out has no view holder and the lookup below would return null, so
        // the list scrolls to it first.
        recycler.scrollToPosition(position)
        idle()
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun pickCountry(code: String) {
        tap(R.id.account_settings_country_display)
        val dialog = dialogs().findFragmentByTag("tag-select-country") as DialogFragment
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.select_country_recycle_view)
        val adapter = list.adapter as com.lanridor.earthhero.ui.intro.GeographicRegionAdapter
        // The code of each row is read from the adapter's items.
        clickRow(list, code) { adapter.items[it].code }
    }

    @Test
    fun profileIconIsPickedFromTheGridAndSaved() {
        openSettings()
        tap(R.id.profile_icon_edit_button)
        assertEquals(View.VISIBLE, view<View>(R.id.profile_icon_select_card).visibility)
        val grid = view<GridView>(R.id.profile_icons_grid)
        // Picks grid position 5, which should be saved as index 5L.
        grid.performItemClick(null, 5, 5L)
        idle()
        tap(R.id.profile_icon_save)

        assertEquals(5L, prefs.userProfilePictureIndex)
        assertEquals(View.GONE, view<View>(R.id.profile_icon_select_card).visibility)
    }

    @Test
    fun nameIsSavedOnlyAfterThePauseAndTheLastTypingWins() {
        openSettings()
        val name = view<EditText>(R.id.account_settings_username_edittext)
        // The two edits come back to back, so only the last one should be saved.
        name.setText("Gr")
        name.setText("Grace")
        idle()
        // Right after typing, Firestore still holds the old name because the save is delayed.
        assertEquals("Ada", firestoreName())

        waitFor { firestoreName() == "Grace" }
        assertEquals("Grace", firestoreName())
        // Waits past any later save, so a late write of "Gr" would overwrite "Grace" and fail
        // here.
        Thread.sleep(3500)
        idle()
        assertEquals("Grace", firestoreName())
    }

    @Test
    fun backOnTheScreenTheProfileIsShownAgainWithOneWatcherPerField() {
        openSettings()
        val fields = listOf(view<EditText>(R.id.account_settings_username_edittext), view<EditText>(R.id.account_settings_gender_edittext))
        // Counts the watchers before leaving the screen; an equal count after coming back shows no
        // extra watcher was added on return.
        val watchers = fields.map { shadowOf(it).watchers.size }
        // Changes the name only in Firestore, so the screen must read the profile again to show
        // it.
        profileDocument().update("userName", "Grace")
        idle()
        controller.pause().stop().restart().start().resume()
        waitFor { fields[0].text.toString() == "Grace" }

        assertEquals("Grace", fields[0].text.toString())
        assertEquals(watchers, fields.map { shadowOf(it).watchers.size })
    }

    @Test
    fun typedNameIsStoredAndSurvivesTheNextSettingChange() {
        openSettings()
        view<EditText>(R.id.account_settings_username_edittext).setText("Grace Hopper")
        // A tap on another setting comes straight after typing; the name must still be stored on
        // the device and in Firestore.
        tap(R.id.account_settings_unit_button_imperial)

        assertEquals("Grace Hopper", prefs.userName)
        assertEquals("Grace Hopper", firestoreName())
    }

    @Test
    fun withoutAProfileInFirestoreTheScreenStaysEmptyAndUsable() {
        openSettings(inFirestore = false)

        assertEquals("", view<EditText>(R.id.account_settings_username_edittext).text.toString())
        assertEquals("", view<TextView>(R.id.account_settings_email_display).text.toString())
        tap(R.id.account_settings_unit_button_imperial)
        assertEquals(MeasurementSystem.IMPERIAL, prefs.measurementSystem)
    }

    @Test
    fun countryChangeConvertsSpendingAndClearsTheProvince() {
        // 1000.0 CAD spending with province ON, both affected by the country change.
        openSettings(UserInformation(userName = "Ada", userCountryCode = "CA", userCurrencyCode = "CAD", userProvinceState = "ON", spendingOnNewGoodsAnnually = 1000.0))
        pickCountry("CL")

        assertEquals("CL", prefs.userCountryCode)
        assertEquals("CLP", prefs.userCurrencyCode)
        // The expected amount goes CAD to USD, then USD to CLP, with the same CurrencyData
        // functions and a 1e-6 tolerance.
        assertEquals(CurrencyData.USDToCurrency("CLP", CurrencyData.currencyToUSD("CAD", 1000.0)), prefs.spendingOnNewGoodsAnnually, 1e-6)
        assertEquals("", prefs.userProvinceState)
        assertEquals("CLP", view<TextView>(R.id.account_settings_currency_display).text.toString())
        assertEquals(View.GONE, view<View>(R.id.account_settings_province_state_display).visibility)
    }

    @Test
    fun countryWhoseCurrencyHasNoRateKeepsTheScreen() {
        openSettings(UserInformation(userName = "Ada", userCountryCode = "US", userCurrencyCode = "USD", spendingOnNewGoodsAnnually = 1000.0))
        // The currency code still switches to ALL, but the spending amount must stay at 1000.0.
        pickCountry("AL")

        assertEquals("ALL", prefs.userCurrencyCode)
        assertEquals(1000.0, prefs.spendingOnNewGoodsAnnually, 1e-6)
        assertEquals("ALL", view<TextView>(R.id.account_settings_currency_display).text.toString())
    }

    @Test
    fun provinceIsPickedFromTheList() {
        openSettings(UserInformation(userName = "Ada", userCountryCode = "CA", userCurrencyCode = "CAD", userProvinceState = "ON"))
        tap(R.id.account_settings_province_state_display)
        val list = view<RecyclerView>(R.id.account_settings_choose_province_state)
        assertEquals(View.VISIBLE, list.visibility)
        val adapter = list.adapter as com.lanridor.earthhero.ui.intro.GeographicRegionAdapter
        // Picking a row stores its code, then hides the list and shows the settings scroll view
        // again.
        clickRow(list, "BC") { adapter.items[it].code }

        assertEquals("BC", prefs.userProvinceState)
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.account_settings_scrollview).visibility)
    }

    @Test
    fun birthYearIsSavedWhenThePickedYearIsTapped() {
        openSettings()
        tap(R.id.account_settings_birth_year)
        val picker = view<NumberPicker>(R.id.account_settings_choose_birth_year)
        assertEquals(View.VISIBLE, picker.visibility)
        // The listener is called directly because setting a NumberPicker value in code does not
        // fire it; the click then confirms the year.
        shadowOf(picker).onValueChangeListener.onValueChange(picker, picker.value, 1990)
        picker.performClick()
        idle()

        assertEquals(1990L, prefs.userBirthYear)
        assertEquals("1990", view<TextView>(R.id.account_settings_birth_year_display).text.toString())
        assertEquals(View.GONE, picker.visibility)
    }

    @Test
    fun unitsSwitchToImperial() {
        openSettings()
        tap(R.id.account_settings_unit_button_imperial)
        assertEquals(MeasurementSystem.IMPERIAL, prefs.measurementSystem)
    }

    @Test
    fun genderIsChosenAndTheTypedOneIsCappedAt40AndKeepsTheOtherSettings() {
        openSettings()
        tap(R.id.account_settings_unit_button_imperial)
        tap(R.id.account_settings_gender_button_female)
        assertEquals("Female", prefs.userGender)

        tap(R.id.account_settings_gender_button_custom)
        // The custom choice stores the marker "LetMeEnter" as the gender; the typed text goes to
        // userGenderLetMeType.
        assertEquals("LetMeEnter", prefs.userGender)
        val custom = view<EditText>(R.id.account_settings_gender_edittext)
        assertEquals(View.VISIBLE, custom.visibility)
        // 45 characters typed, of which only the first 40 are expected to be kept.
        custom.setText("x".repeat(45))
        idle()
        assertEquals("x".repeat(40), prefs.userGenderLetMeType)
        assertEquals("LetMeEnter", prefs.userGender)
        // Units set to imperial earlier must still hold after the gender changes.
        assertEquals(MeasurementSystem.IMPERIAL, prefs.measurementSystem)
    }

    @Test
    fun soundsOffAlsoSetsThePreLoginPreference() {
        openSettings()
        tap(R.id.account_settings_sound_toggle_off)

        assertFalse(prefs.playSounds)
        // The pre-login preferences file and key are named by string resources.
        val preLogin = app.getSharedPreferences(app.getString(R.string.pre_login_preferences), Context.MODE_PRIVATE)
        assertFalse(preLogin.getBoolean(app.getString(R.string.play_intro_sounds_key), true))
    }

    @Test
    fun vibrationOffAlsoTicksTheReviewSettingsItem() {
        openSettings()
        tap(R.id.account_settings_vibration_toggle_off)

        assertFalse(prefs.hapticEnabled)
        val checklist = app.getSharedPreferences("featuresToTryInformation", Context.MODE_PRIVATE)
            .getString("featuresToTryInformation", "")!!
        assertTrue(checklist.contains("\"isReviewSettingsCheckOn\":true"))
    }

    @Test
    fun actionListsAreHiddenOnTheActionsScreen() {
        openSettings()
        tap(R.id.account_settings_actions_in_progress_button_hide)
        tap(R.id.account_settings_actions_saved_button_hide)
        tap(R.id.account_settings_actions_completed_button_hide)

        assertFalse(prefs.showActionsInProgress)
        assertFalse(prefs.showActionsSaved)
        assertFalse(prefs.showActionsCompleted)
    }

    @Test
    fun homeQuoteIsHidden() {
        openSettings()
        tap(R.id.account_settings_quote_button_hide)
        assertFalse(prefs.showQuoteModuleOnHome)
    }

    @Test
    fun appLanguageIsPickedFromTheList() {
        openSettings()
        tap(R.id.language_setting)
        // Position 1 of the picker is expected to set the app locale to "de".
        view<Spinner>(R.id.language_picker).setSelection(1)
        idle()
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun logoutSignsOutAndReturnsToTheLauncher() {
        openSettings()
        tap(R.id.account_settings_logout)
        answer("tag-logout", DialogInterface.BUTTON_POSITIVE)

        val intent = startedMainActivity()
        // The launcher must be started with FLAG_ACTIVITY_CLEAR_TASK set.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(profileOnDevice())
        // The stored profile must equal a UserInformation built from defaults.
        assertEquals(UserInformation(), prefs)
    }

    @Test
    fun deleteAccountSignsOutAndClearsTheProfile() {
        openSettings()
        tap(R.id.account_settings_delete_account)
        answer("tag-delete-account", DialogInterface.BUTTON_POSITIVE)

        startedMainActivity()
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(profileOnDevice())
        var signInAgain: Exception? = null
        // Signing in again with the same credentials must fail, which shows the account itself was
        // removed.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("ada@example.org", "secret-1").addOnFailureListener { signInAgain = it }
        idle()
        assertTrue(signInAgain != null)
    }

    @Test
    fun deleteWithAStaleLoginAsksToLogInAgainAndLogsOut() {
        openSettings()
        tap(R.id.account_settings_delete_account)
        // DeleteAccountTask takes a missing sign-in as it takes a stale one: a fresh login is required.
        FirebaseAuth.getInstance().signOut()
        answer("tag-delete-account", DialogInterface.BUTTON_POSITIVE)

        // After the failed delete, the dialog under the same tag shows again, now asking for a
        // fresh login.
        waitFor { (dialogs().findFragmentByTag("tag-delete-account") as DialogFragment?)?.dialog?.isShowing == true }
        val relogin = (dialogs().findFragmentByTag("tag-delete-account") as DialogFragment).dialog as AlertDialog
        assertEquals(app.getString(R.string.delete_account_authenticate), relogin.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Confirming the request to log in again signs out and returns to MainActivity.
        answer("tag-delete-account", DialogInterface.BUTTON_POSITIVE)
        startedMainActivity()
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun deleteOfAnAccountGoneElsewhereShowsTheErrorMessage() {
        openSettings()
        tap(R.id.account_settings_delete_account)
        // The answer is handled on the looper: the account goes after the app has read the user, before it deletes it.
        ((dialogs().findFragmentByTag("tag-delete-account") as DialogFragment).dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs before idle(), so the posted click handling finds the account already deleted.
        FirebaseAuth.getInstance().currentUser!!.delete()
        idle()

        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.error_try_again_message), ShadowToast.getTextOfLatestToast())
        // No activity is started, so the user stays on the settings screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anonymousUserSignsUpThroughMainActivityInUpgradeMode() {
        openSettings(anonymous = true)
        assertEquals(View.VISIBLE, view<View>(R.id.account_settings_upgrade).visibility)
        // An anonymous user sees the upgrade button instead of logout.
        assertEquals(View.GONE, view<View>(R.id.account_settings_logout).visibility)
        tap(R.id.account_settings_upgrade)

        val intent = startedMainActivity()
        // The "shouldUpgrade" extra tells MainActivity to open in upgrade mode.
        assertTrue(intent.getBooleanExtra("shouldUpgrade", false))
    }
}
