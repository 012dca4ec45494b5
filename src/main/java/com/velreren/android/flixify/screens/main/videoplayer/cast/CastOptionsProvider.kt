package com.velreren.android.flixify.screens.main.videoplayer.cast

import android.content.Context
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class CastOptionsProvider: OptionsProvider {

    // Called when Cast is initialized; returns CastOptions for the default media receiver.
    override fun getCastOptions(context: Context): CastOptions {
        // Only the receiver application ID is set; every other CastOptions default is used.
        return CastOptions.Builder()
            .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
            .build()
    }

    // OPTIONAL
    // Used by the SDK to instantiate a SessionProvider for each registered
    // MediaRouteProvider.
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        // Null means no extra session providers are registered.
        return null
    }
}
