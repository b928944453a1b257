/*
 * Supplies a Google sign-in client for activity-scoped injection. It is set up to request an ID
 * token for the web client ID resource, plus the user's email and basic profile.
 */
package com.lanridor.earthhero.ui.intro.di

import android.app.Activity
import android.content.Context
import com.lanridor.earthhero.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext

/**
 * Dagger module for [MainActivity]
 */

@Module
@InstallIn(ActivityComponent::class)
object MainActivityModule {

    /**
     * Provides the [GoogleSignInClient]
     */
    @Provides
    fun provideGoogleSignInClient(@ActivityContext context: Context): GoogleSignInClient {
        // Build and return GoogleSignInClient
        val activity = context as Activity
        // The ID token request needs the web client ID string resource. Without requestIdToken,
        // the signed-in account carries no ID token.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.default_web_client_id))
            .requestEmail()
            .requestProfile()
            .build()
        return GoogleSignIn.getClient(activity, options)
    }
}
