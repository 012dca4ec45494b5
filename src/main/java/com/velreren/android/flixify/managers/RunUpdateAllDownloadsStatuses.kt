/*
 * Reads all stored movies on the IO dispatcher and asks DownloadManager to refresh each one's
 * download status, passing updateProgress through unchanged.
 */
package com.velreren.android.flixify.managers

import com.velreren.android.flixify.data.db.DatabaseApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runUpdateAllDownloadsStatuses(updateProgress: Boolean) {
    withContext(Dispatchers.IO) { DatabaseApi.db.movieDao().getAll() }.forEach {
        DownloadManager.updateMovieDownloadStatus(it.item.movieId, updateProgress)
    }
}
