/*
 * Applies a series' status response to the screen. It stores the status in the view model and sets
 * the activated state of the watch-later, favourite and watched labels from it. Then it rebuilds
 * the video media on the IO dispatcher and clears the progress flag.
 */
package com.velreren.android.flixify.screens.main.movie.series

import androidx.appcompat.widget.AppCompatTextView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.movie.MovieStatusesModel
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SeriesStatusListener(private val fragment: SeriesFragment) :
    MovieSharedViewModel.IOnStatusResponse {
    override fun onSeasonSelectedFailed() {
    }

    override fun onStatusResponse(status: MovieStatusesModel) {

        fragment.viewModel.seriesStatusesResponse.set(status ?: MovieStatusesModel())

        fragment.view!!.findViewById<AppCompatTextView?>(R.id.tvWatchLater)?.apply {
            // On only when the first list name is exactly "Watch Later"; a missing or empty list
            // leaves it off.
            isActivated =
                (fragment.viewModel.seriesStatusesResponse.get()?.movieLists?.isNotEmpty() == true
                        && fragment.viewModel.seriesStatusesResponse.get()?.movieLists?.first()
                    .orEmpty() == "Watch Later")

        }

        fragment.view!!.findViewById<AppCompatTextView?>(R.id.tvFavourite)?.apply {
            isActivated = status?.favourite == true
        }


        fragment.view!!.findViewById<AppCompatTextView?>(R.id.tvWatched)?.apply {
            // On when the resume position is exactly zero; missing resume data leaves it off.
            isActivated = status?.resume?.position == 0L
        }
        fragment.coroutineScope.launch {
            fragment.mediaForVideo = withContext(Dispatchers.IO) {
                fragment.createMedia()
            }
            fragment.viewModel.progress.set(false)
        }

    }
}
