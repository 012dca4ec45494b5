/*
 * Mirrors the database's LiveData for one movie into model.movieDownloadedItemInOptions. The DAO
 * query runs on the calling thread. The mediator subscription is then added from a coroutine on
 * the main dispatcher.
 */
package com.velreren.android.flixify.screens.main.movie.series

import com.velreren.android.flixify.data.db.DatabaseApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CoroutineScope.startStatusesUpdateInOptions(
    model: SeriesViewModel,
    movieId: String
) {
    val movieItem = DatabaseApi.db.movieDao().getByMovieByIdLiveData(movieId = movieId)
    // addSource has to be called on the main thread
    launch(Dispatchers.Main) {
        model.movieDownloadedItemInOptions.addSource(movieItem) {
            // Each database emission is reposted unchanged, including null when no row matches.
            model.movieDownloadedItemInOptions.postValue(it)
        }
    }
}
