/*
 * Runs the app's entry screen, which shows intro slides and a sign-in panel, signs the user in
 * with Firebase Auth by email link, Google, Facebook or anonymously, and then opens the progress
 * dashboard. Each successful sign-in branches on whether the account is new: new users get a fixed
 * quote, a saved profile and the welcome flow, while returning users get a random quote and then
 * their Firestore profile is loaded, cached locally and the dashboard opened. When shouldUpgrade
 * comes from the launching intent, the new credential is linked to the account that is already
 * signed in, and the dashboard opens directly. Animations are chained through animation end
 * listeners and delayed posts on one shared handler, and that handler is cleared when a tap starts
 * the profile load early or when the activity is destroyed. An intro sound starts in onCreate, and
 * a timer fades it out once a Google or Facebook sign-in begins.
 */
package com.lanridor.earthhero.ui.intro

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.viewpager.widget.ViewPager
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.deeplink.DeepLinkRepository
import com.lanridor.earthhero.data.model.Quote
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.firestore.FirestoreMapParsing
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import dagger.hilt.android.AndroidEntryPoint
import java.util.Arrays
import java.util.Objects
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.math.abs
import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var deepLinkRepository: DeepLinkRepository

    @Inject
    lateinit var firebaseAuth: FirebaseAuth

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    /**
     * Profile parsed from Firestore by loadUserInformationFromFirestore. It stays null until that
     * load succeeds.
     */
    var userInformation: UserInformation? = null
    /**
     * Raw Firestore map behind userInformation, kept from the last successful profile load.
     */
    var userProfile: Map<String, Any>? = null
    private var mFirestore: FirebaseFirestore? = null
    /**
     * Index of the slide last selected in the pager. Both pager listeners read it, and index 3 is
     * treated as the final slide.
     */
    private var mCurrentPage = 0
    private var introSliderAdapter: IntroSliderAdapter? = null
    private lateinit var quoteViewTopWave: ImageView
    private lateinit var quoteViewMiddleWave: ImageView
    private lateinit var quoteViewBottomWave: ImageView
    private lateinit var loginViewTopWaveImageView: ImageView
    private lateinit var loginViewMiddleWaveImageView: ImageView
    private lateinit var loginViewBottomWaveImageView: ImageView
    private lateinit var earthHeroLogo: ImageView
    private lateinit var quoteTextView: TextView
    private lateinit var quoteSourceTextView: TextView
    private lateinit var quoteImageView: ImageView
    private lateinit var signInTextView: TextView
    private lateinit var mEmailLinkButton: Button
    private lateinit var googleSignInButton: Button
    private lateinit var emailIcon: ImageView
    private lateinit var googleIcon: ImageView
    private lateinit var facebookIcon: ImageView
    private lateinit var whySignInButton: Button
    private lateinit var privacyPolicyTextView: TextView
    /**
     * Created in configureFacebookSignIn. onActivityResult forwards every result that is not the
     * Google request to it.
     */
    private var mCallbackManager: CallbackManager? = null
    private lateinit var mFacebookButton: Button
    private var mIntroViewPager: ViewPager? = null
    private lateinit var introQuoteView: IntroQuoteView
    /**
     * Intro sound player. It is null when the sound is disabled or after stopPlayer has released
     * it, so every use checks for null first.
     */
    var player: MediaPlayer? = null
    /**
     * Starting playback volume, lowered in steps by fadeOutStep. The fade step is computed from it
     * once, when startFadeOut is called.
     */
    var volume = 0.2f
    /**
     * Read from the pre-login preferences in onCreate. A successful profile load rewrites it from
     * the user's playSounds setting, so the next launch follows that setting.
     */
    private var playIntroSound = true
    /**
     * Taken from the launching intent. When true, sign-in links the new credential to the current
     * user instead of signing in again, and the intro slides and skip button are hidden.
     */
    var shouldUpgrade = false
    /**
     * Filled from the Google account, the Facebook profile or the stored email-link address.
     * Starts empty rather than null, so later code that reads it with !! sees a value unless a
     * provider returned null.
     */
    var email: String? = ""
    var firstName: String? = ""
    var lastName: String? = ""
    /**
     * -1 means the activity was not opened from that kind of notification. Any other value is
     * forwarded to the dashboard after the profile loads.
     */
    var actionReminderId = -1
    var targetNotificationId = -1
    var challengeMonthNotificationId = -1
    private lateinit var authListener: FirebaseAuth.AuthStateListener
    /**
     * Shared by all the delayed profile loads and the login-panel animations, so a single
     * removeCallbacksAndMessages(null) cancels every one of them.
     */
    private val handler = Handler()

    private var viewListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {

        private var wavesDown: Boolean = false

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            mCurrentPage = position
        }

        // Animation is deferred until the pager settles, so a swipe that only passes over the last
        // slide does not start it.
        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                Timber.Forest.d(TAG, "CurrentPage: $mCurrentPage")

                if (mCurrentPage == 3) {
                    introSliderAdapter?.animateWaves()
                }

            }
        }
    }

    /**
     * Turns a tap on the pager into a move to the next slide, while real swipes still go to the
     * pager.
     */
    private var introSlidesTouchListener: View.OnTouchListener = object : View.OnTouchListener {
        var oldX = 0F
        var newX = 0F
        // Maximum horizontal travel in pixels, between finger down and finger up, that still
        // counts as a tap.
        var sens = 10.0F

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> oldX = motionEvent.getX()
                MotionEvent.ACTION_UP -> {
                    newX = motionEvent.getX()
                    // Example: down at x=100 and up at x=105 gives a distance of 5, which is under
                    // 10, so it counts as a tap and the pager advances. Down at 100 and up at 300
                    // is a swipe, and false lets the pager handle it.
                    if (abs(oldX - newX) < sens) {
                        if (mCurrentPage != 3) {
                            mIntroViewPager!!.setCurrentItem(mCurrentPage + 1)
                        }
                        // The tap is consumed even on the last slide, where there is no next page
                        // to move to.
                        return true
                    } else {
                        oldX = 0f
                        newX = 0f
                        return false
                    }

                }
            }
            // Every other action, including ACTION_MOVE, returns false so the pager can still
            // scroll while the finger drags.
            return false
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate for the splash API to take
        // over the starting window.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        Timber.Forest.d("Received intent: ${intent.data?.toString()}")

        val myDisplayHeightPx = screenHeight.toInt()
        val myDisplayWidthPx = screenWidth

        Timber.tag(TAG).i("Screen Height: %s", myDisplayHeightPx)
        Timber.tag(TAG).i("Screen Width: %s", myDisplayWidthPx)

        val dens = resources.displayMetrics.densityDpi
        val myDisplayHeightDp = myDisplayHeightPx / dens
        Timber.tag(TAG).i("Screen Density dpi: %s", dens)
        Timber.tag(TAG).i("Screen Height dp: %s", myDisplayHeightDp)

        val xdpi = myDisplayHeightPx / myDisplayHeightDp
        val ydpi = myDisplayWidthPx / myDisplayHeightDp

        Timber.tag(TAG).i("Resolution dip: %s x %s", ydpi, xdpi)

        // Notification IDs and the upgrade flag are read only when the intent carries extras.
        // Otherwise the -1 and false defaults stay.
        if (intent.extras != null) {
            actionReminderId =
                    intent.getIntExtra("actionReminderID", -1)
            targetNotificationId =
                    intent.getIntExtra("targetNotificationID", -1)
            challengeMonthNotificationId =
                    intent.getIntExtra("challengeMonthNotificationID", -1)
            shouldUpgrade = intent.getBooleanExtra("shouldUpgrade", false)
        }

        mIntroViewPager = findViewById(R.id.introViewPager)
        introSliderAdapter = IntroSliderAdapter(this)
        mIntroViewPager!!.adapter = introSliderAdapter
        mIntroViewPager!!.addOnPageChangeListener(viewListener)
        // The touch listener handles taps and the page listener tracks the page index, so both
        // need the same pager.
        mIntroViewPager!!.setOnTouchListener(introSlidesTouchListener)



        introQuoteView = findViewById(R.id.intro_quote_view)
        earthHeroLogo = findViewById(R.id.quote_view_earth_hero_logo)
        quoteTextView = findViewById(R.id.quoteTextView)
        quoteSourceTextView = findViewById(R.id.quoteSourceTextView)
        quoteImageView = findViewById(R.id.quote_view_quotation_mark)
        quoteViewTopWave = findViewById(R.id.quote_view_image_view_top_wave)
        quoteViewMiddleWave = findViewById(R.id.quote_view_image_view_middle_wave)
        quoteViewBottomWave = findViewById(R.id.quote_view_image_view_bottom_wave)

        // Counts how many times the app has been opened
        openAppCounter()

        // Tapping the quote skips the wait for the delayed load. The listener removes itself
        // first, so a second tap cannot start another load.
        introQuoteView.setOnTouchListener { _, _ ->
            Timber.tag(TAG).d("onTouch: Yes")
            introQuoteView.setOnTouchListener(null)
            loadUserInformationFromFirestore()
            // This drops the pending 5-second load posted after sign-in, so the profile is not
            // loaded twice. It also drops any other pending post on the shared handler.
            handler.removeCallbacksAndMessages(null)
            quoteImageView.animate().alpha(0f).duration = 300
            quoteTextView.animate().alpha(0f).duration = 300
            quoteSourceTextView.animate().alpha(0f).duration = 300
            true
        }

        loginViewTopWaveImageView = findViewById(R.id.login_image_view_top_wave)
        loginViewMiddleWaveImageView = findViewById(R.id.login_image_view_middle_wave)
        loginViewBottomWaveImageView = findViewById(R.id.login_image_view_bottom_wave)

        signInTextView = findViewById(R.id.introSignInTextView)
        mEmailLinkButton = findViewById(R.id.emailSignInButton)
        emailIcon = findViewById(R.id.emailIcon)
        googleSignInButton = findViewById(R.id.googleButton)
        googleIcon = findViewById(R.id.googleIcon)
        mFacebookButton = findViewById(R.id.facebookCustomSignInButton)
        facebookIcon = findViewById(R.id.facebookIcon)
        whySignInButton = findViewById(R.id.whySignInButton)
        privacyPolicyTextView = findViewById(R.id.privacyPolicyTextView)
        // Needed for links in the privacy text to respond to taps.
        privacyPolicyTextView.movementMethod = LinkMovementMethod.getInstance()


        val sharedPreferences = getSharedPreferences(getString(R.string.pre_login_preferences), MODE_PRIVATE)
        playIntroSound = sharedPreferences.getBoolean(getString(R.string.play_intro_sounds_key), true)

        // The player is created only when the stored preference allows sound, which defaults to
        // true on first launch.
        if (player == null && playIntroSound) {
            player = MediaPlayer.create(this, R.raw.inspirational_bells)
            player!!.setVolume(volume, volume)
        }
        // start() on a released player throws IllegalStateException, so that case is only logged.
        try {
            player?.start()
        } catch (e: IllegalStateException) {
            Timber.tag(TAG).w(e, "Couldn't start media player, likely because it has already been released")
        }

        // get initialize Firestore references
        mFirestore = FirebaseFirestore.getInstance()

        // initialize AuthStateListener
        authListener = FirebaseAuth.AuthStateListener { firebaseAuth1 ->
            val firebaseUser = firebaseAuth1.currentUser
            // if user is signed in
            if (firebaseUser != null && !shouldUpgrade) {
                // A user who is already signed in and not upgrading sees a random quote, and the
                // profile loads automatically after 5 seconds unless a tap on the quote starts it
                // sooner.
                setQuote()
                animateQuoteView()
                handler.postDelayed({ loadUserInformationFromFirestore() }, 5000)
            } else {
                // With no user, or when upgrading, the quote overlay is hidden so the intro slides
                // and the login panel can be seen.
                introQuoteView.visibility = View.GONE
                // Upgrading user
                if (firebaseUser != null && shouldUpgrade) {
                    animateLoginAppearance()
                }
            }
        }

        // Registration and removal are adjacent, so the listener is not kept for later auth
        // changes.
        firebaseAuth.addAuthStateListener(authListener)
        firebaseAuth.removeAuthStateListener(authListener)

        if (shouldUpgrade) {
            mIntroViewPager!!.visibility = View.GONE
            whySignInButton.visibility = View.GONE
        }

        // Buttons are wired before checkIntent, because an email link in the launching intent can
        // start sign-in right away.
        configureEmailLinkSignIn()
        configureGoogleSignIn()
        configureFacebookSignIn()
        checkIntent(intent)
        configureWhySignIn()
    }

    /**
     * Email links that arrive while this activity already exists come in here, not through
     * onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        checkIntent(intent)
    }


    /**
     * The same string serves as both the preferences file name and the key inside it.
     */
    private var prefsInt = "OpenAppCounterInt"

    private fun openAppCounter() {
        val prefsInt = applicationContext.getSharedPreferences(prefsInt, Context.MODE_PRIVATE)
        val prefsIntEdit = prefsInt.edit()
        // Missing count defaults to 0, so the first launch stores 1.
        var counterInt = prefsInt.getInt(this.prefsInt, 0)
        counterInt++
        Timber.Forest.d(TAG, "Number of times opening the app --> $counterInt")
        prefsIntEdit.putInt(this.prefsInt, counterInt)
        prefsIntEdit.apply()
    }

    private fun setQuote() {
        // The second value is used as a string resource id, and 0 is treated as having no source.
        val (quote, source) = Quote.getRandomQuote()
        quoteTextView.setText(quote)
        // Setting the height to 0 removes the empty source line, so it takes no space under the
        // quote.
        if (source == 0) {
            quoteSourceTextView.text = ""
            quoteSourceTextView.height = 0
        } else {
            quoteSourceTextView.setText("- " + getString(source))
        }
    }

    fun setQuoteNewUser() {
        // New users go on to the welcome flow, so the tap that loads a profile is turned off.
        introQuoteView.setOnTouchListener(null)
        quoteTextView.setText(getString(R.string.quote1))

        quoteSourceTextView.setText("")
        quoteSourceTextView.height = 0
    }

    private fun animateQuoteView() {
        // Waits 2 seconds, then slides the three waves down by the full screen height with
        // durations of 0, 200 and 350 ms, so they leave one after another.
        Handler(Looper.getMainLooper()).postDelayed({
            // fillAfter keeps each wave off screen until its end listener sets it to GONE.
            val topWaveTransitionAnimation = TranslateAnimation(0f, 0f, 0f, screenHeight.toFloat())
            topWaveTransitionAnimation.fillAfter = true
            topWaveTransitionAnimation.duration = 0
            topWaveTransitionAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    quoteViewTopWave.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            quoteViewTopWave.startAnimation(topWaveTransitionAnimation)

            val middleWaveTransitionAnimation = TranslateAnimation(0f, 0f, 0f, screenHeight.toFloat())
            middleWaveTransitionAnimation.fillAfter = true
            middleWaveTransitionAnimation.duration = 200
            middleWaveTransitionAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    quoteViewMiddleWave.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            quoteViewMiddleWave.startAnimation(middleWaveTransitionAnimation)

            val bottomWaveTransitionAnimation = TranslateAnimation(0f, 0f, 0f, screenHeight.toFloat())
            bottomWaveTransitionAnimation.fillAfter = true
            bottomWaveTransitionAnimation.duration = 350
            bottomWaveTransitionAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    quoteViewBottomWave.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            quoteViewBottomWave.startAnimation(bottomWaveTransitionAnimation)

            // This timer starts after the outer 2-second delay, so the quote fades in about 3.5
            // seconds after the call.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    quoteImageView.animate().alpha(1f).duration = 300
                    quoteTextView.animate().alpha(1f).duration = 300
                    quoteSourceTextView.animate().alpha(1f).duration = 300
                },
                1500
            )
        }, 2000)
    }

    /**
     * Used after every successful non-upgrade sign-in. It fades out the login controls in 300 ms
     * and slides the login waves away in 600 ms, then hands over to the quote animation.
     */
    private fun fadeOutLoginViews() {
        signInTextView.animate().alpha(0f).duration = 300
        mEmailLinkButton.animate().alpha(0f).duration = 300
        emailIcon.animate().alpha(0f).duration = 300
        googleSignInButton.animate().alpha(0f).duration = 300
        googleIcon.animate().alpha(0f).duration = 300
        mFacebookButton.animate().alpha(0f).duration = 300
        facebookIcon.animate().alpha(0f).duration = 300
        whySignInButton.animate().alpha(0f).duration = 300
        privacyPolicyTextView.animate().alpha(0f).duration = 300

        val topWaveLogoAnimation = TranslateAnimation(0f, 0f, 0f, screenHeight.toFloat())
        topWaveLogoAnimation.fillAfter = true
        topWaveLogoAnimation.duration = 600
        topWaveLogoAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
        loginViewTopWaveImageView.startAnimation(topWaveLogoAnimation)

        val middleWaveLogoAnimation = TranslateAnimation(0f, 0f, 0f, screenHeight.toFloat())
        middleWaveLogoAnimation.fillAfter = true
        middleWaveLogoAnimation.duration = 600
        middleWaveLogoAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
        loginViewMiddleWaveImageView.startAnimation(middleWaveLogoAnimation)

        val bottomWaveLogoAnimation = TranslateAnimation(0f, 0f, 0f, screenHeight.toFloat())
        bottomWaveLogoAnimation.fillAfter = true
        bottomWaveLogoAnimation.duration = 600
        bottomWaveLogoAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // The bottom wave's end listener chains the next stage. It swaps the logo for the
            // quote overlay and runs animateQuoteView, so the quote appears about 600 + 2000 +
            // 1500 ms after the sign-in result.
            override fun onAnimationEnd(animation: Animation) {
                earthHeroLogo.visibility = View.GONE
                introQuoteView.visibility = View.VISIBLE
                animateQuoteView()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        loginViewBottomWaveImageView.startAnimation(bottomWaveLogoAnimation)
    }

    private fun configureEmailLinkSignIn() {

        mEmailLinkButton.setOnClickListener {
            val intent = Intent(applicationContext, PasswordOptionsActivity::class.java)
            // The upgrade flag is passed on so the password screen can also link to the current
            // account rather than create a new session.
            intent.putExtra("shouldUpgrade", shouldUpgrade)
            startActivity(intent)
        }
    }

    private fun configureGoogleSignIn() {
        googleSignInButton.setOnClickListener {
            signIn()
        }
    }

    private fun configureFacebookSignIn() {
        // Must exist before any Facebook result comes back, because onActivityResult passes
        // non-Google results to it with !!.
        mCallbackManager = CallbackManager.Factory.create()
        mFacebookButton.setOnClickListener {
            startFadeOut()
            mFacebookButton.isEnabled = false
            // Read permission for email and the public profile is requested. The button stays
            // disabled until a login result re-enables it, so the login flow cannot start
            // twice.
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"))
            // The callback is registered on every click, right after the login request. Its
            // onSuccess leads to handleFacebookAccessToken.
            LoginManager.getInstance().registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    handleFacebookAccessToken(result.accessToken)
                }

                override fun onCancel() {
                    Timber.d(TAG, "facebook:onCancel")
                    mFacebookButton.isEnabled = true
                }

                override fun onError(error: FacebookException) {
                    Timber.d(TAG, "facebook:onError", error)
                    mFacebookButton.isEnabled = true
                }
            })
        }
    }

    private fun configureWhySignIn() {
        findViewById<Button>(R.id.whySignInButton).setOnClickListener {
            val builder: AlertDialog.Builder
            val titleText = TextView(this)
            titleText.text = getText(R.string.skip_registration)

            titleText.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWaterDark))
            titleText.setPadding(100, 20, 100, 20)
            titleText.gravity = Gravity.CENTER
            titleText.setTextColor(Color.WHITE)
            // getDimension returns pixels. Dividing by density turns that into the scaled value
            // that textSize expects, for example 48 px at density 3 gives 16.
            titleText.textSize = resources.getDimension(R.dimen.standard_display_font_size_small) / resources.displayMetrics.density

            builder = AlertDialog.Builder(this)
            builder.setCustomTitle(titleText)
            builder.setMessage(getString(R.string.final_registration_message))
            builder.setPositiveButton(getString(R.string.no), null)
            // Choosing the "yes" button skips registration, which signs the user in anonymously.
            builder.setNegativeButton(getString(R.string.yes)) { _, _ -> onSkipSignup() }
            builder.show()
        }
    }

    /**
     * The intro sound starts fading out before the Google account picker opens.
     */
    private fun signIn() {
        startFadeOut() //Fade out and release the audio player

        val signInIntent = googleSignInClient.signInIntent
        // The result comes back to onActivityResult tagged with RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    @Deprecated("Deprecated in Java")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // Any failure surfaces when getResult is called below, as an ApiException.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Google Sign In was successful, authenticate with Firebase
                val account = task.getResult(ApiException::class.java)
                // If the account has no email or name, the fields keep their previous values,
                // which start empty.
                try {
                    email = account.email
                } catch (e: NullPointerException) {
                    Timber.Forest.d(TAG, "Failed to get user information from Google - email")
                }
                try {
                    firstName = account.givenName
                    lastName = account.familyName
                } catch (e: NullPointerException) {
                    Timber.Forest.d(TAG, "Failed to get user information from Google - name")
                }
                Timber.Forest.d(TAG, "1) Received Google email $email and name $firstName $lastName")
                // The Google account is turned into a Firebase credential only after the profile
                // fields are captured, so the later profile save and welcome push use them.
                firebaseAuthWithGoogle(account)
            } catch (e: ApiException) {
                // Google Sign In failed, update UI appropriately
                Timber.w(TAG, "Google sign in failed", e)
                Toast.makeText(this, "Google Authentication Failed", LENGTH_LONG).show()
            }
        } else {
            // Every other request code is treated as a Facebook login result.
            mCallbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount?) {
        Timber.d(TAG, "firebaseAuthWithGoogle:" + acct!!.id)

        // Only the Google ID token is used to build the credential, and no access token is passed.
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)

        // Without an upgrade this is a normal sign-in that branches on whether the user is new.
        // With an upgrade the credential is linked to the current user and onUpgradingUser
        // finishes the activity.
        if (!shouldUpgrade) {
            firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Sign in success, update UI with the signed-in user's information
                    Timber.d(TAG, "2) signInWithCredential:success")
                    // New users get the fixed quote, a profile saved from the Google name and
                    // email, and the welcome flow. Returning users get a random quote and a
                    // profile load after 5 seconds.
                    val isNewUser = task.result.additionalUserInfo!!.isNewUser
                    if (isNewUser) {
                        Timber.i(TAG, "New User - Google Login")
                        setQuoteNewUser()
                        fadeOutLoginViews()
                        saveProfileToFirestore()
                        PushWelcomeActivity.push(email, "google.com", applicationContext)
                    } else {
                        Timber.i(TAG, "Returning User - Google Login")
                        setQuote()
                        fadeOutLoginViews()
                        handler.postDelayed({ loadUserInformationFromFirestore() }, 5000)
                    }
                } else {
                    // If sign in fails, display a message to the user.
                    Timber.w(TAG, "signInWithCredential:failure", task.exception)
                    Toast.makeText(this, handleSignInWithCredentialError(task.exception!!), LENGTH_LONG).show()
                }
            }
        } else {
            Timber.i(TAG, "Upgrading User - Google Login")
            val user = firebaseAuth.currentUser!!
            // The upgrade path needs a signed-in user. currentUser!! throws if there is none.
            user.linkWithCredential(credential).addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Timber.d(TAG, "2) linkWithCredential:success")
                    Timber.d("Upgrading to google, email = $email")
                    Timber.d("Calling onUpgradingUser, userInformation.userCountryCode = " + userInformation?.userCountryCode)
                    onUpgradingUser("google.com")
                } else {
                    Timber.w(TAG, "linkWithCredential:failure", task.exception)
                    onSignInFailed(task)
                }
            }
        }
    }

    /**
     * Reached from the Facebook callback's onSuccess. It follows the same new, returning and
     * upgrade branches as the Google flow and also re-enables the Facebook button.
     */
    internal fun handleFacebookAccessToken(token: AccessToken) {
        Timber.d(TAG, "handleFacebookAccessToken:$token")

        val credential = FacebookAuthProvider.getCredential(token.token)

        if (!shouldUpgrade) {
            firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Sign in success, update UI with the signed-in user's information
                    Timber.d(TAG, "2) signInWithCredential:success")
                    val result = task.result
                    // The Facebook profile is read before the new-user branch, so
                    // saveProfileToFirestore and the welcome push see its email and names.
                    readFacebookProfile(result)
                    // Login has finished, so the button disabled at click time can be used again.
                    mFacebookButton.isEnabled = true
                    val isNewUser = result.additionalUserInfo!!.isNewUser
                    if (isNewUser) {
                        Timber.i(TAG, "New User - Facebook Login")
                        setQuoteNewUser()
                        fadeOutLoginViews()
                        saveProfileToFirestore()
                        PushWelcomeActivity.push(email, "facebook.com", applicationContext)
                    } else {
                        Timber.i(TAG, "Returning User - Facebook Login")
                        setQuote()
                        fadeOutLoginViews()
                        handler.postDelayed({ loadUserInformationFromFirestore() }, 5000)
                    }
                } else {
                    // If sign in fails, display a message to the user.
                    Timber.w(TAG, "signInWithCredential:failure", task.exception)
                    Toast.makeText(this, handleSignInWithCredentialError(task.exception!!), LENGTH_LONG).show()
                    mFacebookButton.isEnabled = true
                }
            }
        } else {
            Timber.i(TAG, "Upgrading User - Facebook Login")
            val user = firebaseAuth.currentUser!!
            user.linkWithCredential(credential).addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Timber.d(TAG, "2) linkWithCredential:success")
                    readFacebookProfile(task.result)
                    onUpgradingUser("facebook.com")
                } else {
                    Timber.w(TAG, "linkWithCredential:failure", task.exception)
                    onSignInFailed(task)
                    mFacebookButton.isEnabled = true
                }
            }
        }
    }

    /**
     * Copies email and names from the provider profile into the fields. A key that is missing or
     * not a string keeps the previous value. For example, a profile without "last_name" leaves
     * lastName as "".
     */
    private fun readFacebookProfile(result: AuthResult) {
        // A result with no profile map leaves all three fields unchanged.
        val profile = result.additionalUserInfo?.profile ?: return
        email = profile["email"] as? String ?: email
        firstName = profile["first_name"] as? String ?: firstName
        lastName = profile["last_name"] as? String ?: lastName
    }

    /**
     * Anonymous sign-in. The new and returning branches reuse onNewUser and onReturningUser.
     */
    private fun onSkipSignup() {
        firebaseAuth.signInAnonymously().addOnCompleteListener(this, OnCompleteListener { task ->
            if (task.isSuccessful) {
                // Sign in success, update UI with the signed-in user's information
                val isNewUser = task.result.additionalUserInfo!!.isNewUser
                if (isNewUser) {
                    Timber.i(TAG, "New User - Anonymous Login")
                    onNewUser()
                } else {
                    Timber.i(TAG, "Returning User - Anonymous Login")
                    onReturningUser()
                }
            } else {
                // If sign in fails, display a message to the user.
                Timber.w(TAG, "signInAnonymously:failure", task.exception)
                onSignInFailed(task)
            }
        })
    }

    /**
     * Expects a failed task, since it reads task.exception with !!.
     */
    private fun onSignInFailed(task: Task<AuthResult>) {
        Toast.makeText(this, handleSignInWithCredentialError(task.exception!!), LENGTH_LONG).show()
    }

    /**
     * At this point email is usually still empty for an anonymous user, so the saved profile and
     * welcome push receive that value.
     */
    private fun onNewUser() {
        setQuoteNewUser()
        fadeOutLoginViews()
        saveProfileToFirestore()
        PushWelcomeActivity.push(email, "anonymous", applicationContext)
    }

    /**
     * The 5-second delay gives the quote time to show. A tap on the quote loads the profile sooner
     * and cancels this post.
     */
    private fun onReturningUser() {
        setQuote()
        fadeOutLoginViews()
        handler.postDelayed({ loadUserInformationFromFirestore() }, 5000)
    }

    /**
     * Completes an account upgrade. It writes the new email and login method into the locally
     * stored user information, saves it, asks FirestoreTasks to save the current user information,
     * and then replaces this activity with the dashboard.
     */
    private fun onUpgradingUser(loginMethod: String) {
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        // A null email would throw here, for example if a provider returned no email address.
        userInformation.userEmail = email!!

        userInformation.userLoginMethod = loginMethod

        SharedPrefsUserInfoRepository.instance().save(userInformation)
        FirestoreTasks.saveCurrentUserInformation()

        // isFirstTimeOpen is false here, while the normal profile load passes true.
        val intent = Intent(applicationContext, FragmentMyProgressActivity::class.java)
        intent.putExtra("isFirstTimeOpen", false)
        startActivity(intent)
        overridePendingTransition(0, 0)
        // Finishing removes this screen from the back stack, so Back does not return to sign-in.
        finish()
    }

    /**
     * Called from onCreate and onNewIntent. It does nothing unless the intent data is a Firebase
     * sign-in link.
     */
    private fun checkIntent(intent: Intent?) {
        if (intentHasEmailLink(intent)) {
            val emailLink = intent!!.data.toString()

            Timber.i(TAG, "Email Link: $emailLink")

            // Initialize Firebase Auth
            val auth = FirebaseAuth.getInstance()
            auth.useAppLanguage()

            // The address comes from the default shared preferences under "email". With no stored
            // value it is "", so the !! below does not throw.
            val email = PreferenceManager.getDefaultSharedPreferences(this).getString("email", "")
            // The client SDK will parse the code from the link for you.
            Timber.i(TAG, "User email: $email")
            this.email = email
            // This sign-in ignores shouldUpgrade. It always runs signInWithEmailLink and never
            // links a credential.
            auth.signInWithEmailLink(email!!, emailLink).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.i(TAG, "Successfully signed in with email link!")

                    val isNewUser = task.result.additionalUserInfo!!.isNewUser
                    if (isNewUser) {
                        Timber.i(TAG, "New User - Email Link Login")

                        setQuoteNewUser()
                        fadeOutLoginViews()
                        saveProfileToFirestore()

                        Timber.i(TAG, "New User - pushing link loginMethod")
                        PushWelcomeActivity.push(
                                this.email, "link", applicationContext
                        )
                    } else {
                        Timber.i(TAG, "Returning User -email link Login")
                        // Returning email-link users stop the sound at once instead of fading it,
                        // because the fade only starts on the Google and Facebook buttons.
                        stopPlayer()
                        setQuote()
                        fadeOutLoginViews()
                        handler.postDelayed({ loadUserInformationFromFirestore() }, 5000)
                    }
                } else {
                    Timber.e(TAG, "Error signing in with email link", task.exception)
                    // The link error is mapped to a message and then followed by a general
                    // sentence about email-link sign-in.
                    var error: String = when (Objects.requireNonNull(task.exception!!)) {
                        is FirebaseAuthInvalidUserException -> getString(R.string.firebase_email_invalid)
                        is FirebaseAuthInvalidCredentialsException -> getString(R.string.firebase_password_incorrect)
                        is FirebaseNetworkException -> getString(R.string.firebase_network_error)
                        is FirebaseTooManyRequestsException -> getString(R.string.firebase_too_many_requests)
                        else -> getString(R.string.firebase_default_error)
                    }
                    error += " " + getString(R.string.passwordless_login_email_sign_in_error)
                    Toast.makeText(this, error, LENGTH_LONG).show()
                }
            }
        }
    }


    /**
     * True only when the intent has data and Firebase recognises that data as a sign-in link.
     */
    private fun intentHasEmailLink(intent: Intent?): Boolean {
        if (intent != null && intent.data != null) {
            val intentData = intent.data.toString()
            if (firebaseAuth.isSignInWithEmailLink(intentData)) {
                return true
            }
        }
        return false
    }


    /**
     * Loads the signed-in user's profile document and sends the user on. If it exists, it is
     * parsed, cached, its sound setting is stored and the dashboard opens. If it is missing, the
     * user goes to the welcome flow. If the read fails, a toast shows.
     */
    private fun loadUserInformationFromFirestore() {

        // The try covers only the setup that runs now. A missing user makes currentUser!! throw,
        // which ends in the "Error Loading Account" toast.
        try {
            val mFirebaseAuth = FirebaseAuth.getInstance()
            val mFirebaseUser = mFirebaseAuth.currentUser
            val uid = mFirebaseUser!!.uid

            Timber.d("In LoadUserInformationFromFirestore")
            Timber.d(TAG, "uid: $uid")

            // The profile lives at Users/{uid}/UserProfile/{uid}, with the same uid used as both
            // document ids.
            val docRef = mFirestore!!.collection("Users").document(uid).collection("UserProfile").document(uid)
            Timber.d("In LoadUserInformationFromFirestore, docRef = $docRef")

            docRef.get()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        Timber.d("In LoadInformationFromFirestore, docRef.get() is successful")
                        val document = task.result
                        if (document.exists()) {

                            Timber.d(TAG, "In LoadInformationFromFirestore, document exists, DocumentSnapshot data: " + document.data)

                            // userProfile and userInformation are saved on the activity as well as
                            // in the local repository.
                            userProfile = document.data

                            userInformation = FirestoreMapParsing.parseFirestoreProfileData(userProfile!!)

                            //Save the user's information data locally
                            SharedPrefsUserInfoRepository.instance().save(userInformation!!)

                            //Set shared preferences for whether user opted to play intro sounds or not
                            val sharedPreferences = getSharedPreferences(getString(R.string.pre_login_preferences), MODE_PRIVATE)
                            // Stored in the pre-login preferences so the next onCreate decides
                            // whether to play the intro sound before anyone signs in.
                            sharedPreferences.edit().putBoolean(getString(R.string.play_intro_sounds_key), userInformation!!.playSounds).apply()

                            // isFirstTimeOpen is true for every dashboard launch that comes from a
                            // profile load.
                            val intent = Intent(applicationContext, FragmentMyProgressActivity::class.java)
                            intent.putExtra("isFirstTimeOpen", true)

                            //Maintain the reminder ID intent extras if we are coming from a notification
                            if (actionReminderId != -1) {
                                // handling for reminder numbers of 10000 and above
                                if (actionReminderId >= 10000) {
                                    // Example: 10003 becomes 3 before it is forwarded. The field
                                    // itself is changed, so a later call would forward 3 without
                                    // subtracting again.
                                    actionReminderId -= 10000
                                }
                                intent.putExtra("actionReminderID", actionReminderId)
                            }
                            if (targetNotificationId != -1) {
                                intent.putExtra("targetNotificationID", targetNotificationId)
                            }
                            if (challengeMonthNotificationId != -1) {
                                intent.putExtra("challengeMonthNotificationID", challengeMonthNotificationId)
                            }
                            // No transition animation is used, and finishing removes the sign-in
                            // screen from the back stack.
                            startActivity(intent)
                            this@MainActivity.overridePendingTransition(0, 0)
                            finish()
                        } else if (!document.exists()) {
                            Timber.e(TAG, "In LoadInformationFromFirestore, User document does not exist. Send user through into questions.")
                            // The document is missing, so the welcome flow starts with "none" as
                            // the login method.
                            PushWelcomeActivity.push(email, "none", applicationContext)
                        } else {
                            Timber.e(TAG, "In LoadInformationFromFirestore, Error loading user document")
                            Toast.makeText(this, "There was an error when your account was created. Please contact us at support@app.example to fix it.", Toast.LENGTH_LONG).show()
                        }
                    } else {
                        Timber.e(TAG, "In LoadInformationFromFirestore, get Firestore failed with ", task.exception)
                        val error = when (task.exception) {
                            is FirebaseNetworkException -> getString(R.string.firebase_network_error)
                            is FirebaseTooManyRequestsException -> getString(R.string.firebase_too_many_requests)
                            else -> getString(R.string.firebase_default_error)
                        }

                        Toast.makeText(this, error, LENGTH_LONG).show()
                    }
                }
        } catch (e: Exception) {
            // Covers only the synchronous part, mainly the case where no user is signed in.
            Timber.w(TAG, "Error getting Firebase User", e)
            Toast.makeText(this, "Error Loading Account: " + e.localizedMessage, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Passes the email and names as they stand. For anonymous users these may still be empty.
     */
    private fun saveProfileToFirestore() {
        FirestoreTasks.saveProfile(email, firstName, lastName)
    }

    /**
     * Lowers the player volume every 250 ms on a daemon timer thread. The timer stops itself and
     * releases the player once the volume reaches zero or below.
     */
    private fun startFadeOut() {
        // Example: 0.2 / 12 ≈ 0.0167 per tick, so it takes about 12 ticks, roughly 3 seconds, to
        // reach zero.
        val deltaVolume = volume / 12
        // true makes the timer thread a daemon, so it does not keep the process alive.
        val timer = Timer(true)
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                fadeOutStep(deltaVolume)
                if (volume <= 0) {
                    timer.cancel()
                    timer.purge()
                    stopPlayer()
                }
            }
        }
        // The first tick comes after 250 ms and then every 250 ms after that.
        timer.schedule(timerTask, 250, 250)
    }

    /**
     * Applies the current volume first and lowers it afterwards, so the first tick still plays at
     * the starting volume.
     */
    private fun fadeOutStep(deltaVolume: Float) {
        val mediaPlayer = player
        if (mediaPlayer != null) {
            try {
                // A released player throws IllegalStateException here. That is logged, and the
                // fade carries on.
                mediaPlayer.setVolume(volume, volume)
            } catch (e: IllegalStateException) {
                Timber.w(TAG, "Error fading out media player volume, likely because it has already been released", e)
            }
        }
        // The volume drops on every tick, with or without a player, so volume reaches 0 and this
        // timer stops.
        volume -= deltaVolume
    }

    private fun stopPlayer() {
        val mediaPlayer = player
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release()
            } catch (e: IllegalStateException) {
                Timber.w(TAG, "Error releasing media player, likely because it has already been released", e)
            }
            // Setting the field to null means later calls to stopPlayer and fadeOutStep do
            // nothing.
            player = null
        }
    }

    /**
     * Pending delayed loads and login animations are dropped so they do not touch views or start
     * activities after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        stopPlayer()
    }

    /**
     * The public one-argument form ignores the view and delegates, and its signature fits a View
     * click callback.
     */
    fun animateLoginAppearance(view: View) {
        animateLoginAppearance()
    }

    /**
     * Fades out the pager over 500 ms. At 1 second it hides the pager and fades in the sign-in
     * text, and at 1.5 seconds it fades in the buttons, icons and privacy text.
     */
    private fun animateLoginAppearance() {
        mIntroViewPager!!.animate().alpha(0f).duration = 500
        // These posts use the shared handler, so a tap on the quote or onDestroy cancels them.
        handler.postDelayed(
            {
                mIntroViewPager!!.visibility = View.GONE
                signInTextView.animate().alpha(1f).duration = 500
            },
            1000
        )
        handler.postDelayed(
            {
                mEmailLinkButton.animate().alpha(1f).duration = 500
                emailIcon.animate().alpha(1f).duration = 500
                googleSignInButton.animate().alpha(1f).duration = 500
                googleIcon.animate().alpha(1f).duration = 500
                mFacebookButton.animate().alpha(1f).duration = 500
                facebookIcon.animate().alpha(1f).duration = 500
                whySignInButton.animate().alpha(1f).duration = 500
                privacyPolicyTextView.animate().alpha(1f).duration = 500
            },
            1500
        )
    }

    /**
     * Maps a Firebase sign-in failure to a string resource. Any type not listed falls back to the
     * default error message.
     */
    fun handleSignInWithCredentialError(exception: Exception): String = when (exception) {
        // An invalid credential or user account has caused the error
        is FirebaseAuthInvalidUserException -> getString(R.string.firebase_user_not_found)
        is FirebaseAuthInvalidCredentialsException -> getString(R.string.error_try_again_message)
        is FirebaseAuthUserCollisionException -> getString(R.string.firebase_email_in_use)
        is FirebaseNetworkException -> getString(R.string.firebase_network_error)
        is FirebaseTooManyRequestsException -> getString(R.string.firebase_too_many_requests)
        else -> getString(R.string.firebase_default_error)
    }

    companion object {
        /**
         * Request code for the Google sign-in activity, used by onActivityResult to separate it
         * from Facebook results.
         */
        private const val RC_SIGN_IN = 2
        private const val TAG = "MainActivity"

        /**
         * Reads the system Resources, not the activity's, so it reports full display pixels. The
         * wave animations use it as the distance that moves a wave off screen.
         */
        val screenHeight: Float
            get() = Resources.getSystem().displayMetrics.heightPixels.toFloat()

        val screenWidth: Int
            get() = Resources.getSystem().displayMetrics.widthPixels
    }
}
