package com.velreren.android.flixify.managers

import com.velreren.android.flixify.data.db.DatabaseApi
import com.velreren.android.flixify.data.type.DownloadStatus
import com.velreren.android.flixify.utils.oneShouldEquals
import com.velreren.android.flixify.utils.print
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun clearRedundantFiles() {
    val downloadingItems = withContext(Dispatchers.IO, { DatabaseApi.db.movieDao().getAll() })
    try {
        // Removes a downloaded file whose movie is gone or whose download failed or was canceled
        val deleteIfRedundant = { file: File ->
            val fileEntity = downloadingItems.find { movieEntity ->
                movieEntity.item.movieId.toString() == file.nameWithoutExtension
            }
            if (fileEntity == null || fileEntity.status.oneShouldEquals(DownloadStatus.ERROR, DownloadStatus.CANCELED)) {
                // If deleting now fails, deleteOnExit asks for another attempt when the VM exits.
                file.delete()
                file.deleteOnExit()
            }
        }
        // A file named 42.mp4 matches movie 42. If the card directory is missing, listFiles()
        // returns null, and the card scan is skipped while the scan below still runs.
        File(DownloadManager.EXTERNAL_STORAGE_SD_DIR, ".downloads/").listFiles()?.forEach {
            deleteIfRedundant(it)
        }
        File(DownloadManager.EXTERNAL_STORAGE_DIR, ".downloads/").listFiles().forEach {
            deleteIfRedundant(it)
        }
    } catch (e: Exception) {
        e.print()
    }
    // This is a separate try, so subtitle cleanup still runs after a failed movie-file scan.
    try {
        File(DownloadManager.EXTERNAL_STORAGE_DIR, ".downloads/sub/").listFiles().forEach {
            // Subtitle files are named "<movieId>---<subtitleId>"
            val fileEntity = downloadingItems.find { movieEntity ->
                movieEntity.item.subtitles.values.any { list ->
                    list.any { subtitle ->
                        "${movieEntity.item.movieId}---${subtitle.id}" == it.nameWithoutExtension
                    }
                }
            }

            // File 42---7.srt matches movie 42 when it has subtitle id 7.
            if (fileEntity == null || fileEntity.status.oneShouldEquals(DownloadStatus.ERROR, DownloadStatus.CANCELED)) {
                it.delete()
                it.deleteOnExit()
            }
        }
    } catch (e: Exception) {
        e.print()
    }
}
