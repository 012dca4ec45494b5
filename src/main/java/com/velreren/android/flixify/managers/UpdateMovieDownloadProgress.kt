/*
 * Loads the stored movie for movieId on the IO dispatcher, asks DownloadManager for the byte
 * counts of its downloadId, and writes totalBytes and downloadedBytes back through the movie DAO.
 * Nothing is written when no row exists or no progress comes back.
 */
package com.velreren.android.flixify.managers

import com.velreren.android.flixify.data.db.DatabaseApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateMovieDownloadProgress(private val movieId: String) {
    suspend operator fun invoke() {
        val movie =
            withContext(Dispatchers.IO) { DatabaseApi.db.movieDao().getByMovieById(movieId) }
        if (movie != null) {
            val downloadProgress = DownloadManager.getDownloadProgress(movie.downloadId)
            if (downloadProgress != null) {
                // The pair is read positionally: its first component is the total size and its
                // second is the bytes received so far.
                val (totalBytes, downloadedBytes) = downloadProgress
                val dao = DatabaseApi.db.movieDao()
                movie.totalBytes = totalBytes
                movie.downloadedBytes = downloadedBytes
                dao.update(movie)
            }
        }
    }
}
