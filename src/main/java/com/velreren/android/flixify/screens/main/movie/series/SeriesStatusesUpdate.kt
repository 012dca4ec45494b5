/*
 * Refreshes one movie's download status again and again, waiting a fixed interval after each
 * refresh.
 */
package com.velreren.android.flixify.screens.main.movie.series

import com.velreren.android.flixify.managers.DownloadManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.updateMovieStatusesPeriodically(movieId: String) {
    // The loop has no exit condition, so it runs until the calling coroutine is cancelled.
    while (true) {
        DownloadManager.updateMovieDownloadStatus(movieId)
        delay(SeriesViewModel.STATUS_UPDATE_INTERVAL_MILLIS)
    }
}
