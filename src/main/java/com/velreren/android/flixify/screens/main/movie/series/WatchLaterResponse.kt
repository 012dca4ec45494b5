/*
 * Callback for a watch-later request started from WatchLaterClickConsumer. On success the fragment
 * refreshes the sheet's statuses for this id; on failure only the sheet's full-screen progress
 * overlay is hidden.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel

class WatchLaterResponse(private val id : String, private val consumer: WatchLaterClickConsumer<*>) : MovieSharedViewModel.IOnResponseDefault {


    override fun onAllOk() {
        consumer.owner.responseHandler.fragment.updateMovieStatusesForDialog(id,consumer.sheetViewBinding.root)
    }

    override fun onError() {
        consumer.sheetViewBinding.flProgressFullScreen.visibility = View.GONE
    }
}
