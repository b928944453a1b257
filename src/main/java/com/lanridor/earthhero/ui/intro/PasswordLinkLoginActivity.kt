/*
 * Collects an email address, asks Firebase Auth to send a passwordless sign-in link to it, and
 * swaps the form for a confirmation view once the send succeeds. A tap on the done button and the
 * keyboard's enter or done action run the same sequence: stopButtonTaps, hideKeyboard, then
 * sendEmailLink. sendEmailLink normalises the address and prepares the confirmation text and the
 * mail-app button. It then either restores taps (on empty input or send failure) or fades the
 * views and stores the address in default shared preferences. onStart re-enables the controls and
 * hides the mail-app button each time the screen becomes visible.
 */
package com.lanridor.earthhero.ui.intro

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.KeyEvent
import android.view.View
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
import com.lanridor.earthhero.databinding.ActivityPasswordLinkLoginBinding
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
 class PasswordLinkLoginActivity : Hilt_PasswordLinkLoginActivity() {

    companion object {
        private const val TAG = "PasswordlessLogin"
    }

    private lateinit var binding: ActivityPasswordLinkLoginBinding
    private lateinit var toolbar: Toolbar
    private lateinit var mEditText: EditText
    /**
     * Assigned only inside sendEmailLink; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var email: String
    private lateinit var doneButton: Button
    /**
     * These nullable views are all assigned in onCreate and later dereferenced with !!, so they
     * must not be read before onCreate runs.
     */
    private var loginTitleTextView: TextView? = null
    private var loginMessageTextView: TextView? = null
    private var sentMessage1TextView: TextView? = null
    private var sentMessage2TextView: TextView? = null
    private var sentMessage3TextView: TextView? = null
    private var emailIconImageView: ImageView? = null
    private lateinit var openGmailAppButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordLinkLoginBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }


        mEditText = findViewById(R.id.editTextEmail)
        doneButton = findViewById(R.id.passwordlessLoginButton)
        emailIconImageView = findViewById(R.id.emailIconSentImage)
        loginTitleTextView = findViewById(R.id.textViewPasswordlessLogin)
        loginMessageTextView = findViewById(R.id.textViewPasswordlessLoginMessage)
        sentMessage1TextView = findViewById(R.id.textViewPasswordlessLoginSent1)
        sentMessage2TextView = findViewById(R.id.textViewPasswordlessLoginSent2)
        sentMessage3TextView = findViewById(R.id.textViewPasswordlessLoginSent3)
        openGmailAppButton = findViewById(R.id.buttonOpenGmail)

        doneButton.setOnClickListener {
            stopButtonTaps()
            hideKeyboard()
            sendEmailLink()
        }

        // Proceed when the keypad's enter or done key is pressed
        mEditText.setOnEditorActionListener { _, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                // Reached when the event is non-null with the Enter key, or when the action is
                // DONE, because && binds tighter than ||; a DONE action qualifies even with a null
                // event.
                Timber.tag(TAG).i("Done pressed")
                stopButtonTaps()
                hideKeyboard()
                sendEmailLink()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }

        // Touching the field turns the cursor back on; returning false lets the EditText still
        // handle the touch itself, such as focusing and placing the cursor.
        mEditText.setOnTouchListener {_, _ ->
            mEditText.isCursorVisible = true
            false
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the screen, such as coming back from the mail app, so the mail
        // button starts hidden and controls disabled by stopButtonTaps become usable again.
        openGmailAppButton.visibility = View.GONE
        restoreButtonTaps()
    }

    // Prevent user from tapping any button (and pressing backButton) while firebase is authenticating
    private fun stopButtonTaps() {
        doneButton.isEnabled = false
        toolbar.visibility = View.GONE
    }

    // Allow user to tap again in case authentication fails
    private fun restoreButtonTaps() {
        doneButton.isEnabled = true
        toolbar.visibility = View.VISIBLE

    }

    // Hide keyboard on completion of email input
    private fun hideKeyboard(): Boolean {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Returns whether the keyboard was actually hidden; both callers ignore the result.
        return imm!!.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }


    // Send email with link for passwordless login
    private fun sendEmailLink() {

        val packageName = applicationContext.packageName

        // handleCodeInApp makes the link open in the app; the Android settings ask for
        // installation if the app is missing and give the minimum accepted app version.
        val actionCodeSettings = ActionCodeSettings.newBuilder()
                .setUrl("https://signin.example/emaillogin")
                .setHandleCodeInApp(true)
                .setIOSBundleId("com.lanridor.earthhero")
                // For android, package name should match Manifest
                .setAndroidPackageName(packageName, true, "12")
                .build()


        email = mEditText.getText().toString().trim { it <= ' ' }.lowercase(Locale.ROOT);
        val sentText = resources.getString(R.string.passwordless_login_email_sent_to, email)
        // Filled in before the request so the text is ready when fadeTransitionViews reveals it.
        sentMessage3TextView!!.text = sentText

        // Case-insensitive substring test on the whole address; the button becomes visible here,
        // before the send result is known, and onStart hides it again.
        if (email.contains("gmail", ignoreCase = true)) {
            println("contains gmail")
            binding.buttonOpenGmail.visibility = View.VISIBLE
        } else {
            println("no gmail")
        }

        // Set on every send, replacing the previous listener. ACTION_MAIN with CATEGORY_APP_EMAIL
        // launches the device's mail app; if none resolves, startActivity throws and a toast is
        // shown instead.
        openGmailAppButton.setOnClickListener {
            stopButtonTaps()
            try {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_APP_EMAIL)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(applicationContext, "There is no email client installed.", Toast.LENGTH_SHORT).show()
            }
        }

        // [START send_signin_link]
        val auth = FirebaseAuth.getInstance()
        auth.useAppLanguage()
        // This check runs after the UI updates above, so an empty field still rewrites the
        // confirmation text before the toast.
        if (email.isEmpty()) {
            Toast.makeText(this, resources.getString(R.string.passwordless_login_email_missing), Toast.LENGTH_LONG).show()
            restoreButtonTaps()
        } else {
            auth.sendSignInLinkToEmail(email, actionCodeSettings)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            Timber.tag(TAG).d("Email sent to: %s", email)
                            fadeTransitionViews()
                            // Stores the normalised address under the key "email" in default
                            // shared preferences; apply writes it asynchronously.
                            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
                            val edit = prefs.edit()
                            edit.putString("email", email)
                            edit.apply()


                        } else {
                            Timber.tag(TAG).w(task.exception, "createUserWithEmail:failure")

                            // Only the exception type picks the message: a
                            // FirebaseNetworkException, for example with no connection, shows the
                            // network string, a FirebaseTooManyRequestsException the rate-limit
                            // string, and anything else the default.
                            val errorMessage = when (task.exception!!) {
                                is FirebaseNetworkException -> getString(R.string.firebase_network_error)
                                is FirebaseTooManyRequestsException -> getString(R.string.firebase_too_many_requests)
                                else -> getString(R.string.firebase_default_error)
                            }

                            Toast.makeText(this, errorMessage,
                                Toast.LENGTH_LONG).show()
                            restoreButtonTaps()
                        }
                    }
        }
        // [END send_signin_link]
    }
 /**
  * Starts 1000 ms alpha animations that hide the form views and show the confirmation views.
  * openGmailAppButton gets two alpha calls on the same animator; the later target of 1 replaces 0,
  * so the button ends visible.
  */
 fun fadeTransitionViews() {
        loginTitleTextView!!.animate().alpha(0f).duration = 1000
        doneButton.animate().alpha(0f).duration = 1000
        mEditText.animate().alpha(0f).duration = 1000
        loginMessageTextView!!.animate().alpha(0f).duration = 1000
        openGmailAppButton.animate().alpha(0f).duration = 1000

        emailIconImageView!!.animate().alpha(1f).duration = 1000
        sentMessage1TextView!!.animate().alpha(1f).duration = 1000
        sentMessage2TextView!!.animate().alpha(1f).duration = 1000
        sentMessage3TextView!!.animate().alpha(1f).duration = 1000
        openGmailAppButton.animate().alpha(1f).duration = 1000

    }
}
