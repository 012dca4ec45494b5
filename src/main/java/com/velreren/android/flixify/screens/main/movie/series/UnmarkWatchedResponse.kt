package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel

/**
 * Success refreshes dialog statuses for this id; failure clears the view model's progress flag
 * and hides the sheet's progress overlay.
 */
class UnmarkWatchedResponse(private val id : String,private val consumer: MarkWatchedConsumer<*>) : MovieSharedViewModel.IOnResponseDefault {
    override fun onAllOk() {
        consumer.owner.responseHandler.fragment.updateMovieStatusesForDialog(id,consumer.sheetViewBinding.root)
    }

    override fun onError() {
        consumer.owner.responseHandler.fragment.viewModel.progress.set(false)
        consumer.sheetViewBinding.flProgressFullScreen.visibility = View.GONE
    }
}
