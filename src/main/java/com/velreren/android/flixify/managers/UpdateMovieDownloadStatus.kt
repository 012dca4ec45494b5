/*
 * Brings a stored movie's download state into line with the system download service. It reads the
 * row on the IO dispatcher, gets the status and byte counts for its downloadId from
 * DownloadManager, maps the service status to a DownloadStatus and saves the row. When
 * updateProgress is true, the byte counts are copied as well. If no record comes back, the movie
 * is marked CANCELED. That case and a failed download both call clearRelatedFiles after the row is
 * saved.
 */
package com.velreren.android.flixify.managers

import com.velreren.android.flixify.data.db.DatabaseApi
import com.velreren.android.flixify.data.type.DownloadStatus
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * updateProgress only controls whether totalBytes and downloadedBytes are overwritten. The status
 * is written in each of the five handled branches either way.
 */
class UpdateMovieDownloadStatus(
    private val movieId: String,
    private val updateProgress: Boolean
) {

    suspend operator fun invoke() {
        val movie = withContext(Dispatchers.IO) {
            DatabaseApi.db.movieDao().getByMovieById(movieId)
        }

        // If no row matches movieId, the method returns without touching DownloadManager or the
        // database.
        if (movie != null) {
            val statusAndProgress = DownloadManager.getDownloadStatusAndProgress(movie.downloadId)

            if (statusAndProgress != null) {
                val dao = DatabaseApi.db.movieDao()

                // Status codes are those of the system download service
                when (statusAndProgress.status) {
                    // Paused and pending both map to IDLE, so the stored status cannot tell a
                    // queued download from a paused one.
                    android.app.DownloadManager.STATUS_PAUSED -> {
                        movie.status = DownloadStatus.IDLE
                        if (updateProgress) {
                            movie.totalBytes = statusAndProgress.totalBytes
                            movie.downloadedBytes = statusAndProgress.downloadedBytes
                        }
                        dao.update(movie)
                    }

                    android.app.DownloadManager.STATUS_RUNNING -> {
                        movie.status = DownloadStatus.DOWNLOADING
                        if (updateProgress) {
                            movie.totalBytes = statusAndProgress.totalBytes
                            movie.downloadedBytes = statusAndProgress.downloadedBytes
                        }
                        dao.update(movie)
                    }

                    android.app.DownloadManager.STATUS_PENDING -> {
                        movie.status = DownloadStatus.IDLE
                        if (updateProgress) {
                            movie.totalBytes = statusAndProgress.totalBytes
                            movie.downloadedBytes = statusAndProgress.downloadedBytes
                        }
                        dao.update(movie)
                    }

                    android.app.DownloadManager.STATUS_FAILED -> {
                        movie.status = DownloadStatus.ERROR
                        if (updateProgress) {
                            movie.totalBytes = statusAndProgress.totalBytes
                            movie.downloadedBytes = statusAndProgress.downloadedBytes
                        }
                        dao.update(movie)
                        // Related files are cleared only after the ERROR status has been saved.
                        DownloadManager.clearRelatedFiles(movie)
                    }

                    android.app.DownloadManager.STATUS_SUCCESSFUL -> {
                        // The service reporting success is not enough on its own. The download
                        // counts as FINISHED only if movie.path is non-null and a file exists
                        // there. A null path or a missing file gives ERROR instead.
                        val isFileExists = movie.path?.let { File(it).exists() } == true
                        if (isFileExists) {
                            movie.status = DownloadStatus.FINISHED
                            if (updateProgress) {
                                movie.totalBytes = statusAndProgress.totalBytes
                                movie.downloadedBytes = statusAndProgress.downloadedBytes
                            }
                            dao.update(movie)
                        } else {
                            movie.status = DownloadStatus.ERROR
                            if (updateProgress) {
                                movie.totalBytes = statusAndProgress.totalBytes
                                movie.downloadedBytes = statusAndProgress.downloadedBytes
                            }
                            dao.update(movie)
                        }
                    }
                }
            } else {
                // A null result from DownloadManager for this downloadId is treated as a cancelled
                // download, and its related files are removed after the row is saved.
                val dao = DatabaseApi.db.movieDao()
                movie.status = DownloadStatus.CANCELED
                dao.update(movie)
                DownloadManager.clearRelatedFiles(movie)
            }
        }
    }
}
