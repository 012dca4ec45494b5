/*
 * Walks every stored movie and asks DownloadManager to refresh its download progress, reading the
 * database on the IO dispatcher.
 */
package com.velreren.android.flixify.managers

import com.velreren.android.flixify.data.db.DatabaseApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runUpdateAllDownloadsProgress() {
    withContext(Dispatchers.IO) { DatabaseApi.db.movieDao().getAll() }.forEach {
        DownloadManager.updateMovieDownloadProgress(it.item.movieId)
    }
}
