package com.velreren.android.flixify.screens.main.movie

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velreren.android.flixify.data.network.FlixifyApi

/**
 * Actions that every movie list offers.
 */
object CommonMovieActions {

    /**
     * Opens the IMDb page of the title with this IMDb id in the browser.
     */
    fun openImdbSite(context: Context, id: String) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("${FlixifyApi.BASE_IMDB_URL}/title/$id"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
