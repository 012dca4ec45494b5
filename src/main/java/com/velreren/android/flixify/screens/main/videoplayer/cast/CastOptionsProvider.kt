package com.velreren.android.flixify.screens.main.videoplayer.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class CastOptionsProvider: OptionsProvider {

    // Called when Cast is initialized; returns default CastOptions.
    override fun getCastOptions(context: Context): CastOptions {
        // No settings are applied here, so every CastOptions default is used.
        return CastOptions.Builder().build()
    }

    // OPTIONAL
    // Used by the SDK to instantiate a SessionProvider for each registered
    // MediaRouteProvider.
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        // Null means no extra session providers are registered.
        return null
    }
}
