/*
 * Runs a two-stage email and password screen backed by Firebase Auth. The first submit asks which
 * sign-in methods exist for the typed email, which sets newUser and reveals the password field.
 * The second submit does one of three things: it creates an account, links an email credential to
 * the already signed-in user when the shouldUpgrade extra is set, or signs in. The done button and
 * both fields' editor actions choose between checkEmail and login by whether newUser is still
 * null. On success the login widgets fade, their waves slide off screen and a quote view animates
 * in; returning users then have their Firestore profile cached in SharedPrefsUserInfoRepository
 * before FragmentMyProgressActivity opens. stopButtonTaps and restoreButtonTaps bracket the
 * password stage, locking the done and forgot buttons and hiding the toolbar, and the input and
 * auth failure paths unlock them again.
 */
package com.lanridor.earthhero.ui.intro

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.Quote
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.firestore.FirestoreMapParsing
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import com.lanridor.earthhero.util.Vibrator
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import com.google.firebase.auth.SignInMethodQueryResult
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore

import dagger.hilt.android.AndroidEntryPoint

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
class PasswordLoginActivity : Hilt_PasswordLoginActivity() {

    /**
     * Three states: null until an email check succeeds, true when no sign-in method exists for
     * that email, false otherwise. The submit handlers call login only when it is non-null, and
     * login reads it with !!, so checkEmail must have succeeded first.
     */
    var newUser: Boolean? = null
    private lateinit var emailEditText: EditText
    private lateinit var passwordEditText: EditText
    private lateinit var doneButton: Button
    private lateinit var forgotPasswordButton: Button
    private var mFirestore: FirebaseFirestore? = null
    /**
     * When true and the email is new, login links the email credential to the current user instead
     * of creating a separate account, then routes through onUpgradingUser.
     */
    private var shouldUpgrade = false
    private lateinit var toolbar: Toolbar

    @Inject lateinit var mAuth: FirebaseAuth
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password_login)

        // See if we should upgrade account.  If yes the user should be currently logged in
        val intent = intent
        val extras = intent?.extras
        // getBoolean yields false when the key is absent, and the elvis covers an intent with no
        // extras bundle, so a plain launch means a normal login.
        shouldUpgrade = extras?.getBoolean("shouldUpgrade") ?: false

        toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Initialize Firestore
        mFirestore = FirebaseFirestore.getInstance()

        // These quote and wave views must be bound here, because fadeOutLoginViews and
        // animateQuoteView touch them later with no initialization check.
        loginViewTopWaveImageView = findViewById(R.id.login_image_view_top_wave)
        loginViewMiddleWaveImageView = findViewById(R.id.login_image_view_middle_wave)
        loginViewBottomWaveImageView = findViewById(R.id.login_image_view_bottom_wave)
        introQuoteView = findViewById(R.id.intro_quote_view)
        earthHeroLogo = findViewById(R.id.quote_view_earth_hero_logo)
        quoteTextView = findViewById(R.id.quoteTextView)
        quoteSourceTextView = findViewById(R.id.quoteSourceTextView)
        quoteImageView = findViewById(R.id.quote_view_quotation_mark)
        quoteViewTopWave = findViewById(R.id.quote_view_image_view_top_wave)
        quoteViewMiddleWave = findViewById(R.id.quote_view_image_view_middle_wave)
        quoteViewBottomWave = findViewById(R.id.quote_view_image_view_bottom_wave)

        // Firebase Auth messages use the app's language
        mAuth.useAppLanguage()

        titleTextView = findViewById(R.id.textViewPasswordlessLogin)
        emailEditText = findViewById(R.id.editTextEmail)
        passwordEditText = findViewById(R.id.editTextPassword)
        doneButton = findViewById(R.id.passwordlessLoginButton)
        forgotPasswordButton = findViewById(R.id.buttonForgotPassword)

        // While newUser is null, a tap only checks the email. After that each tap starts the
        // password stage, disabling the done button first so it cannot start a second auth request
        // until restoreButtonTaps runs.
        doneButton.setOnClickListener {
            Timber.i(TAG, "Done button pressed")
            if (newUser == null) {
                hideEmailKeyboard()
                checkEmail()
            } else {
                stopButtonTaps()
                hidePasswordKeyboard()
                login()
            }
        }

        // Fires for either the IME done action or a hardware Enter key event. Returning false
        // leaves the action unconsumed, so the editor's default handling still happens.
        emailEditText.setOnEditorActionListener { _: TextView?, actionId: Int, event: KeyEvent? ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                Timber.i(TAG, "Done pressed")
                if (newUser == null) {
                    hideEmailKeyboard()
                    checkEmail()
                } else {
                    stopButtonTaps()
                    hideEmailKeyboard()
                    login()
                }
            }
            false
        }

        // Mirrors the email field's handler, so submitting from the password field follows the
        // same two-stage rule as the done button.
        passwordEditText.setOnEditorActionListener { _: TextView?, actionId: Int, event: KeyEvent? ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                Timber.i(TAG, "Done pressed")
                if (newUser == null) {
                    hidePasswordKeyboard()
                    checkEmail()
                } else {
                    stopButtonTaps()
                    hidePasswordKeyboard()
                    login()
                }
            }
            false
        }

        // Any touch re-shows the cursor. Returning false lets the touch continue to the field, so
        // focus and text selection still work.
        emailEditText.setOnTouchListener { _: View?, _: MotionEvent? ->
            emailEditText.isCursorVisible = true
            false
        }
        passwordEditText.setOnTouchListener { _: View?, _: MotionEvent? ->
            passwordEditText.isCursorVisible = true
            false
        }

        // Uses the email saved by the last checkEmail, not the field's current text.
        forgotPasswordButton.setOnClickListener { resetPassword() }
    }

    /**
     * Re-enables the buttons and shows the toolbar each time the screen becomes visible, so a lock
     * left from an earlier request does not persist.
     */
    override fun onStart() {
        super.onStart()
        restoreButtonTaps()
    }

    /**
     * Validates the email, then asks Firebase Auth for its sign-in methods and reveals the
     * matching form. On success nothing is re-enabled, because this stage never disabled anything.
     */
    private fun checkEmail() {
        email = emailEditText.text.toString().trim { it <= ' ' }
        if (email.isEmpty()) {
            Toast.makeText(this, resources.getString(R.string.passwordless_login_email_missing), Toast.LENGTH_LONG).show()
            restoreButtonTaps()
        } else {
            mAuth.fetchSignInMethodsForEmail(email)
                    .addOnCompleteListener { task: Task<SignInMethodQueryResult> ->
                        if (task.isSuccessful) {
                            val result = task.result
                            val signInMethods = result.signInMethods
                            // An empty method list means no account uses this email, so the next
                            // submit creates one. Any listed method means the next submit signs
                            // in, and only then does the forgot password button fade in.
                            if (signInMethods!!.isEmpty()) {
                                // Show Sign-Up Form
                                Timber.d(TAG, "New User")
                                newUser = true
                                passwordEditText.visibility = View.VISIBLE
                                passwordEditText.animate().alpha(1f).setDuration(500)
                            } else {
                                // Show Login Form
                                Timber.d(TAG, "Returning User")
                                newUser = false
                                passwordEditText.visibility = View.VISIBLE
                                passwordEditText.animate().alpha(1f).setDuration(500)
                                forgotPasswordButton.animate().alpha(1f).setDuration(500)
                            }
                        } else {
                            // The exception's type picks the toast text, and any type not listed
                            // falls back to the default error string.
                            val e = task.exception!!
                            Toast.makeText(this,
                                when (e) {
                                    is FirebaseAuthInvalidCredentialsException -> getString(R.string.firebase_email_invalid)
                                    is FirebaseNetworkException -> getString(R.string.firebase_network_error)
                                    is FirebaseTooManyRequestsException -> getString(R.string.firebase_too_many_requests)
                                    else -> getString(R.string.firebase_default_error)
                                },
                                Toast.LENGTH_LONG)
                                    .show()
                            // Unlocks the buttons after the error toast so the user can correct
                            // the email and submit again.
                            restoreButtonTaps()
                        }
                    }
        }
    }

    /**
     * Reads the password, rejects an empty email or password, then creates, links or signs in
     * depending on newUser and shouldUpgrade. newUser is not changed between its two checks, so
     * exactly one of the two branches below runs.
     */
    fun login() {
        // Unlike the email, the password is taken exactly as typed, with no trimming.
        password = passwordEditText.text.toString()
        if (email.isEmpty()) {
            Toast.makeText(this, resources.getString(R.string.passwordless_login_email_missing), Toast.LENGTH_LONG).show()
            restoreButtonTaps()
        } else if (password.isEmpty()) {
            Toast.makeText(this, resources.getString(R.string.password_login_password_missing), Toast.LENGTH_LONG).show()
            restoreButtonTaps()
        } else {
            // Sign-up path: newUser is true because the email had no sign-in methods.
            if (newUser!!) { // SIGN UP USER
                if (shouldUpgrade) {
                    val currentUser = mAuth.currentUser
                    // Relies on a user already being signed in when shouldUpgrade is set, as the
                    // onCreate comment states. The email credential is added to that same account.
                    currentUser!!.linkWithCredential(EmailAuthProvider.getCredential(email, password))
                        .addOnCompleteListener(this) { task: Task<AuthResult?> ->
                            if (task.isSuccessful) {
                                // Account linked, update UI with the user's information
                                Timber.tag(TAG).d("linkWithCredential:success")
                                // On a linked account the quote and fade start, the profile is
                                // saved and the device vibrates, then onUpgradingUser updates the
                                // cache and immediately replaces this screen.
                                setQuoteNewUser()
                                fadeOutLoginViews()
                                saveProfileToFirestore()
                                Vibrator.vibrate(this)
                                onUpgradingUser()
                            } else {
                                // If linking fails, display a message to the user.
                                Timber.tag(TAG).w(task.exception, "linkWithCredential:failure")
                                Toast.makeText(baseContext, "Authentication failed.",
                                        Toast.LENGTH_SHORT).show()
                                restoreButtonTaps()
                            }
                        }
                } else {
                    // Both listeners are attached to one task. On failure the failure listener
                    // shows the toast and unlocks the buttons, while the complete listener acts
                    // only on success, so the two never duplicate work.
                    val createUserTask = mAuth.createUserWithEmailAndPassword(email, password)
                    createUserTask
                            .addOnFailureListener(this) { e: Exception ->
                                Timber.tag(TAG).w(e, "createUserWithEmail:failure")
                                Toast.makeText(this,
                                    when (e) {
                                        is FirebaseAuthWeakPasswordException -> getString(R.string.firebase_password_too_weak)
                                        is FirebaseAuthInvalidCredentialsException -> getString(R.string.firebase_email_invalid)
                                        is FirebaseAuthUserCollisionException -> getString(R.string.firebase_email_in_use)
                                        is FirebaseNetworkException -> getString(R.string.firebase_network_error)
                                        is FirebaseTooManyRequestsException -> getString(R.string.firebase_too_many_requests)
                                        else -> getString(R.string.firebase_default_error)
                                    },
                                        Toast.LENGTH_LONG)
                                        .show()
                                restoreButtonTaps()
                            }
                            .addOnCompleteListener(this) { task: Task<AuthResult> ->
                                if (task.isSuccessful) {
                                    Timber.tag(TAG).d("createUserWithEmail:success")
                                    Timber.tag(TAG).i("New User - Email Password Login")

                                    // The new-user quote replaces a random one, the login views
                                    // animate away and the profile is written.
                                    // PushWelcomeActivity.push is handed the email and the method
                                    // label "password".
                                    setQuoteNewUser()
                                    fadeOutLoginViews()
                                    saveProfileToFirestore()
                                    Vibrator.vibrate(this)
                                    PushWelcomeActivity.push(email, "password", applicationContext)
                                }
                            }
                }
            }
            // Sign-in path for an email that already has a sign-in method.
            if (!newUser!!) { // SIGN IN USER
                val signInTask = mAuth.signInWithEmailAndPassword(email, password)
                signInTask
                        .addOnFailureListener(this) { e: Exception ->
                            Timber.tag(TAG).w(e, "returnUserWithEmail:failure")
                            Toast.makeText(this,
                                when (e) {
                                    is FirebaseAuthInvalidUserException -> getString(R.string.firebase_email_invalid)
                                    is FirebaseAuthInvalidCredentialsException -> getString(R.string.firebase_password_incorrect)
                                    is FirebaseNetworkException -> getString(R.string.firebase_network_error)
                                    is FirebaseTooManyRequestsException -> getString(R.string.firebase_too_many_requests)
                                    else -> getString(R.string.firebase_default_error)
                                },
                                Toast.LENGTH_LONG)
                                    .show()
                            restoreButtonTaps()
                        }
                        .addOnCompleteListener(this) { task: Task<AuthResult> ->
                            if (task.isSuccessful) {
                                // Sign in success, update UI with the signed-in user's information
                                Timber.d(TAG, "signInWithEmail:success")
                                setQuote()
                                fadeOutLoginViews()
                                // Sign-in plays the same fade as sign-up but waits 5000 ms before
                                // loading the profile. The quote sequence ends after about 2.4 s:
                                // a 600 ms wave slide-out, then a 1500 ms timer and a 300 ms fade.
                                // So the animations have finished before the load and its activity
                                // switch begin.
                                handler.postDelayed({
                                    loadUserInformationFromFirestore()
                                }, 5000)
                            }
                        }
            }
        }
    }

    /**
     * Does nothing, not even a toast, while email is still empty, which is the case until
     * checkEmail has run with a non-blank address.
     */
    private fun resetPassword() {
        if (email != "") {
            mAuth.sendPasswordResetEmail(email)
                    .addOnCompleteListener { task: Task<Void?> ->
                        if (task.isSuccessful) {
                            Toast.makeText(this, resources.getString(R.string.password_forgot_message), Toast.LENGTH_LONG)
                                    .show()
                        } else {
                            Timber.w(TAG, "signInWithEmail:failure", task.exception)
                            val e = task.exception!!
                            Toast.makeText(this,
                                when (e) {
                                    is FirebaseAuthInvalidUserException -> getString(R.string.firebase_user_not_found)
                                    is FirebaseNetworkException -> getString(R.string.firebase_network_error)
                                    is FirebaseTooManyRequestsException -> getString(R.string.firebase_too_many_requests)
                                    else -> getString(R.string.firebase_default_error)
                                },
                                Toast.LENGTH_LONG)
                                    .show()
                        }
                    }
        }
    }

    /**
     * Hiding the toolbar also removes its back arrow, so the user cannot navigate away through it
     * while a request is in flight.
     */
    private fun stopButtonTaps() {
        doneButton.isEnabled = false
        forgotPasswordButton.isEnabled = false
        toolbar.visibility = View.GONE
    }

    private fun restoreButtonTaps() {
        doneButton.isEnabled = true
        forgotPasswordButton.isEnabled = true
        toolbar.visibility = View.VISIBLE
    }

    /**
     * Returns whether the keyboard was actually hidden; the callers ignore this value.
     */
    private fun hideEmailKeyboard(): Boolean {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.hideSoftInputFromWindow(emailEditText.windowToken, 0)
    }

    private fun hidePasswordKeyboard(): Boolean {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.hideSoftInputFromWindow(passwordEditText.windowToken, 0)
    }

    /**
     * Sends the stored email and the name fields to FirestoreTasks.saveProfile.
     */
    private fun saveProfileToFirestore() {
        FirestoreTasks.saveProfile(email, firstName, lastName)
    }

    /**
     * Does a read-modify-write of the cached user record: it loads it, sets the email and the
     * "password" login method, and saves it. It then calls
     * FirestoreTasks.saveCurrentUserInformation and opens the dashboard with isFirstTimeOpen
     * false. finish removes this screen from the back stack.
     */
    private fun onUpgradingUser() {
        var userInformation: UserInformation
        userInformation = SharedPrefsUserInfoRepository.instance().get()
        userInformation.userEmail = email
        userInformation.userLoginMethod = "password"
        SharedPrefsUserInfoRepository.instance().save(userInformation)

        FirestoreTasks.saveCurrentUserInformation()

        val intent = Intent(applicationContext, FragmentMyProgressActivity::class.java)
        intent.putExtra("isFirstTimeOpen", false) // pass a boolean to second activity
        startActivity(intent)
        finish()
    }

    private lateinit var quoteViewTopWave: ImageView
    private lateinit var quoteViewMiddleWave: ImageView
    private lateinit var quoteViewBottomWave: ImageView
    private lateinit var earthHeroLogo: ImageView
    private lateinit var quoteImageView: ImageView
    private lateinit var quoteTextView: TextView
    private lateinit var quoteSourceTextView: TextView
    private lateinit var introQuoteView: IntroQuoteView
    private lateinit var loginViewTopWaveImageView: ImageView
    private lateinit var loginViewMiddleWaveImageView: ImageView
    private lateinit var loginViewBottomWaveImageView: ImageView
    private lateinit var titleTextView: TextView
    /**
     * Holds the raw Firestore profile map for a returning user; it is set only in
     * loadUserInformationFromFirestore.
     */
    var userProfile: Map<String, Any>? = null
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * activity; the delayed profile load runs there.
     */
    private val handler = Handler()

    /**
     * Set by checkEmail and read by login, resetPassword, saveProfileToFirestore and
     * onUpgradingUser, so all of them act on the last checked address.
     */
    var email = ""
    var password = ""
    var firstName = ""
    var lastName = ""
    /**
     * Replaced by the parsed Firestore profile when a returning user's document loads, and then
     * written to the shared preferences repository.
     */
    var userInformation = UserInformation()

    /**
     * Used only for returning users; new and upgraded users get the fixed text from
     * setQuoteNewUser.
     */
    private fun setQuote() {
        val quote = Quote.getRandomQuote()

        quoteTextView.setText(quote.quote)
        // An attribution of 0 means the quote has no source. The line is emptied and its height set
        // to 0 so it takes no space. Otherwise attribution is a string resource id.
        if (quote.attribution == 0) {
            quoteSourceTextView.text = ""
            quoteSourceTextView.setHeight(0)
        } else {
            // A non-zero attribution is resolved through getString and prefixed with a dash, e.g.
            // "- " followed by the source name.
            quoteSourceTextView.text = "- " + getString(quote.attribution)
        }
    }

    /**
     * Removes any touch listener from introQuoteView, shows the quote1 string and collapses the
     * source line to zero height, as setQuote does for a quote with no attribution.
     */
    fun setQuoteNewUser() {
        introQuoteView.setOnTouchListener(null)
        quoteTextView.setText(getString(R.string.quote1))
        quoteSourceTextView.text = ""
        quoteSourceTextView.setHeight(0)
    }

    /**
     * Each quote wave first jumps down by screenHeight, then slides back over 600 ms. fillAfter
     * keeps the offset between the two animations. The first legs last 0, 200 and 350 ms, so the
     * top, middle and bottom waves land at 600, 800 and 950 ms.
     */
    private fun animateQuoteView() {
        val topWaveAnim: Animation = TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight)
        topWaveAnim.fillAfter = true
        topWaveAnim.duration = 0L
        topWaveAnim.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                // The wave is made opaque only after it has moved off screen, so it appears while
                // sliding back into place.
                quoteViewTopWave.alpha = 1f
                val topWaveReturnAnim: Animation = TranslateAnimation(0f, 0f, MainActivity.screenHeight, 0f)
                topWaveReturnAnim.fillAfter = true
                topWaveReturnAnim.duration = 600L

                quoteViewTopWave.startAnimation(topWaveReturnAnim)
            }

            override fun onAnimationStart(anim: Animation) {}
            override fun onAnimationRepeat(anim: Animation) {}
        })
        quoteViewTopWave.startAnimation(topWaveAnim)

        val middleWaveAnim: Animation = TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight)
        middleWaveAnim.fillAfter = true
        middleWaveAnim.duration = 200L
        middleWaveAnim.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                quoteViewMiddleWave.alpha = 1f
                val middleWaveReturnAnim: Animation = TranslateAnimation(0f, 0f, MainActivity.screenHeight, 0f)
                middleWaveReturnAnim.fillAfter = true
                middleWaveReturnAnim.duration = 600L
                quoteViewMiddleWave.startAnimation(middleWaveReturnAnim)
            }

            override fun onAnimationStart(anim: Animation) {}
            override fun onAnimationRepeat(anim: Animation) {}
        })
        quoteViewMiddleWave.startAnimation(middleWaveAnim)

        val bottomWaveAnim: Animation = TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight)
        bottomWaveAnim.fillAfter = true
        bottomWaveAnim.duration = 350L
        bottomWaveAnim.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                quoteViewBottomWave.alpha = 1f
                val bottomWaveReturnAnim: Animation = TranslateAnimation(0f, 0f, MainActivity.screenHeight, 0f)
                bottomWaveReturnAnim.fillAfter = true
                bottomWaveReturnAnim.duration = 600L
                quoteViewBottomWave.startAnimation(bottomWaveReturnAnim)
            }

            override fun onAnimationStart(anim: Animation) {}
            override fun onAnimationRepeat(anim: Animation) {}
        })
        quoteViewBottomWave.startAnimation(bottomWaveAnim)

        // After 1500 ms, when all three waves have landed, the quotation mark, quote text and
        // source fade to full opacity over 300 ms.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                quoteImageView.animate().alpha(1f).setDuration(300)
                quoteTextView.animate().alpha(1f).setDuration(300)
                quoteSourceTextView.animate().alpha(1f).setDuration(300)
            }
        }, 1500)
    }

    /**
     * Fades the five login widgets over 300 ms and slides the three login waves down by
     * screenHeight over 600 ms; fillAfter keeps them off screen. All three waves start together
     * with the same duration, so only the bottom wave's listener acts on the end.
     */
    private fun fadeOutLoginViews() {
        titleTextView.animate().alpha(0f).setDuration(300)
        emailEditText.animate().alpha(0f).setDuration(300)
        passwordEditText.animate().alpha(0f).setDuration(300)
        doneButton.animate().alpha(0f).setDuration(300)
        forgotPasswordButton.animate().alpha(0f).setDuration(300)

        val topWavveAnim: Animation = TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight)
        topWavveAnim.fillAfter = true
        topWavveAnim.duration = 600L
        topWavveAnim.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationStart(anim: Animation) {}
            override fun onAnimationRepeat(anim: Animation) {}
        })
        loginViewTopWaveImageView.startAnimation(topWavveAnim)

        val middleWaveAnim: Animation = TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight)
        middleWaveAnim.fillAfter = true
        middleWaveAnim.duration = 600L
        middleWaveAnim.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationStart(anim: Animation) {}
            override fun onAnimationRepeat(anim: Animation) {}
        })
        loginViewMiddleWaveImageView.startAnimation(middleWaveAnim)

        val bottomWaveAnim: Animation = TranslateAnimation(0f, 0f, 0f, MainActivity.screenHeight)
        bottomWaveAnim.fillAfter = true
        bottomWaveAnim.duration = 600L
        bottomWaveAnim.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                // When the slide-out ends, the logo is removed from layout, the quote view is
                // shown and its own wave animation starts. This chains the two sequences in order.
                earthHeroLogo.visibility = View.GONE
                introQuoteView.setVisibility(View.VISIBLE)
                animateQuoteView()
            }

            override fun onAnimationStart(anim: Animation) {}
            override fun onAnimationRepeat(anim: Animation) {}
        })
        loginViewBottomWaveImageView.startAnimation(bottomWaveAnim)
    }

    /**
     * Reads the document at Users/{uid}/UserProfile/{uid}. If it exists, the map is parsed into
     * UserInformation, cached, and the dashboard opens with isFirstTimeOpen true and no
     * transition.
     */
    private fun loadUserInformationFromFirestore() {
        // Catches only what is thrown while building the request, such as the !! on a missing user
        // or on mFirestore. The listener runs later, outside this try.
        try {
            val currentUser = FirebaseAuth.getInstance().currentUser
            val uid = currentUser!!.uid
            val docRef = mFirestore!!.collection("Users").document(uid).collection("UserProfile").document(uid)

            docRef.get().addOnCompleteListener { task: Task<DocumentSnapshot> ->
                if (task.isSuccessful) {
                    val document = task.result
                    if (document.exists()) {
                        Timber.d(TAG, "DocumentSnapshot data: " + document.data)
                        userProfile = document.data
                        userInformation = FirestoreMapParsing.parseFirestoreProfileData(userProfile!!)
                        SharedPrefsUserInfoRepository.instance().save(userInformation)

                        val intent = Intent(applicationContext, FragmentMyProgressActivity::class.java)
                        intent.putExtra("isFirstTimeOpen", true) // pass a boolean to second activity
                        startActivity(intent)
                        overridePendingTransition(0, 0) // disable the transition animation
                        finish()
                    } else {
                        Timber.d(TAG, "No such document")
                        // The task succeeded here, so its exception is null and the toast shows
                        // the default error text.
                        val e = task.exception
                        Toast.makeText(this, e?.localizedMessage ?: getString(R.string.firebase_default_error), Toast.LENGTH_LONG).show()
                    }
                } else {
                    Timber.d(TAG, "get Firestore failed with ", task.exception)
                    val e = task.exception
                    Toast.makeText(this,
                        when (e) {
                            is FirebaseNetworkException -> getString(R.string.firebase_network_error)
                            is FirebaseTooManyRequestsException -> getString(R.string.firebase_too_many_requests)
                            else -> getString(R.string.firebase_default_error)
                        },
                        Toast.LENGTH_LONG)
                            .show()
                }
            }
        } catch (e: Exception) {
            Timber.w(TAG, "Error getting Firebase User", e)
            Toast.makeText(this, "Error Loading Account.", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * TAG is passed to Timber calls throughout the class.
     */
    companion object {
        private const val TAG = "PasswordLogin"
    }
}
