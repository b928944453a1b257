/*
 * Starts Adjust SDK tracking for the app and keeps its session state in step with activities
 * coming to the foreground. init builds the SDK config, starts the SDK and registers lifecycle
 * callbacks that forward each activity resume and pause to Adjust.
 */
package com.lanridor.earthhero.feature.adjust

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel

object AdjustSdkWrapper {
    fun init(
        app: Application,
        adjustAppToken: String = "YOUR_ADJUST_APP_TOKEN",
        adjustEnvironment: String = "production"
    ) {
        val config = AdjustConfig(app, adjustAppToken, adjustEnvironment)
        Adjust.onCreate(config)
        // Each call to init registers a new callbacks instance, so calling it twice forwards every
        // resume and pause twice.
        app.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())

        config.setLogLevel(LogLevel.WARN)
    }
    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) = Adjust.onResume()
        override fun onActivityPaused(activity: Activity) = Adjust.onPause()
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
