/*
 * Callback for a watch-later request started from EpisodeWatchLaterClickListener. Success
 * refreshes the sheet's statuses for this id, and failure hides the sheet's full-screen progress
 * overlay but leaves the progress flag unchanged.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel

class WatchLaterClickResponse(private val id : String,private val consumer : EpisodeWatchLaterClickListener) : MovieSharedViewModel.IOnResponseDefault {
    override fun onAllOk() {
        consumer.owner.responseHandler.fragment.updateMovieStatusesForDialog(id,consumer.sheetViewBinding.root)
    }

    override fun onError() {
        consumer.sheetViewBinding.flProgressFullScreen.visibility = View.GONE
    }
}
