package com.lanridor.earthhero

import android.app.Application
import com.facebook.FacebookSdk
import com.lanridor.earthhero.data.constant.CountriesProvincesAndStates
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.adjust.AdjustSdkWrapper
import com.lanridor.earthhero.ui.common.notification.NotificationChallengeMonthDisplayer
import com.lanridor.earthhero.ui.common.notification.NotificationDisplayer
import com.lanridor.earthhero.ui.common.notification.NotificationTargetDisplayer
import com.jakewharton.threetenabp.AndroidThreeTen
import com.smartlook.android.core.api.Smartlook
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt requires this annotation on the Application class so its component exists before any
 * injected Android class is created.
 */
@HiltAndroidApp(Application::class)
class EarthHeroApplication : Hilt_EarthHeroApplication() {
    /**
     * Runs once per process before any activity, service or receiver is created, so every
     * singleton below is ready when screens first read it.
     */
    override fun onCreate() {
        super.onCreate()
        // On a phone the manifest's FacebookInitProvider has started the Facebook SDK already (then
        // this does nothing); a host that creates no content providers gets it started here.
        FacebookSdk.sdkInitialize(this)
        // The ThreeTen time-zone data must be loaded before any date or time code runs, including
        // code inside the notification displayers set up next.
        AndroidThreeTen.init(this)
        // The user-info repository is set up before the notification displayers, which come later
        // in this method and may read stored user data while they initialise.
        SharedPrefsUserInfoRepository.initialize(this)

        // Each displayer follows the same two-step pattern. First it is given the application
        // context through initialize(), then init() is called on the shared instance. Reversing
        // the two calls would ask instance() for an object not yet created.
        NotificationDisplayer.initialize(this)
        NotificationDisplayer.instance().init()

        NotificationTargetDisplayer.initialize(this)
        NotificationTargetDisplayer.instance().init()

        NotificationChallengeMonthDisplayer.initialize(this)
        NotificationChallengeMonthDisplayer.instance().init()

        // Loads the country, province and state data once for the whole process, so later screens
        // can read it without passing a context.
        CountriesProvincesAndStates.init(this)

        // Start recording data for Smartlook
        Smartlook.getInstance().preferences.setProjectKey("YOUR_SMARTLOOK_PROJECT_KEY")
        // Recording starts only after the project key has been set on the preferences in the line
        // above.
        Smartlook.getInstance().start()

        // Adjust is set up last, after the user repository and the other services above are ready.
        AdjustSdkWrapper.init(this)
    }
}
