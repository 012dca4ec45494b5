/*
 * Wraps the Android system download service in a singleton that launches background work and reads
 * back the state of single downloads. Each query method filters by one download id, reads only the
 * first cursor row, and closes the cursor whatever happens. It returns null when the query yields
 * no cursor or no row, or when reading throws; the exception goes to print. The start and update
 * methods launch fire-and-forget coroutines on the IO dispatcher and return at once. The object
 * also derives the storage folders and file names for videos and subtitles, and deletes downloaded
 * files that no longer match a usable stored movie.
 */
package com.velreren.android.flixify.managers

import android.app.DownloadManager as SystemDownloadManager
import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.os.storage.StorageVolume

import androidx.core.app.NotificationManagerCompat

import com.velreren.android.flixify.App
import com.velreren.android.flixify.data.db.DatabaseApi
import com.velreren.android.flixify.data.model.db.MovieEntity
import com.velreren.android.flixify.data.model.download.DownloadingItem
import com.velreren.android.flixify.data.type.DownloadStatus
import com.velreren.android.flixify.utils.errorSafetyPassive
import com.velreren.android.flixify.utils.oneShouldEquals
import com.velreren.android.flixify.utils.print

import java.io.File
import java.io.Serializable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DownloadManager {

    internal val downloadManager: SystemDownloadManager =
        App.instance.getSystemService(Context.DOWNLOAD_SERVICE) as SystemDownloadManager

    /**
     * The path of the first removable volume plus the app's files folder, e.g. "/storage/card"
     * gives "/storage/card/android/data/<package>/files/"; empty when no removable volume is
     * found.
     */
    internal val EXTERNAL_STORAGE_SD_DIR: String = getExternalCardDirectory()?.let {
        it.path + "/android/data/" + App.instance.packageName + "/files/"
    } ?: ""
    /**
     * Empty when getExternalFilesDir returns null, for instance when shared storage is
     * unavailable.
     */
    internal val EXTERNAL_STORAGE_DIR: String = App.instance.getExternalFilesDir("")?.path ?: ""

    /**
     * The caller gets no job handle, so it can neither await nor cancel the work.
     */
    fun startDownload(item: DownloadingItem) {
        GlobalScope.launch(Dispatchers.IO) {
            startDownloadItem(item)
        }
    }

    /**
     * For movieId "123" this gives "123.mp4".
     */
    internal fun getItemName(item: DownloadingItem) =
        item.movieId + FILE_END

    /**
     * For movieId "123" and subId "en" this gives "123---en.vtt".
     */
    internal fun getItemSubName(movieId: String, subId: String) =
        movieId + FILE_SUB_SEPARATOR + subId + FILE_SUB_END


    /**
     * Returns the status code first and the reason code second.
     */
    fun getDownloadStatus(downloadId: Long): Pair<Int, Int>? {

        val q = SystemDownloadManager.Query()
        q.setFilterById(downloadId)
        val cursor = downloadManager.query(q) ?: return null
        var status: Pair<Int, Int>? = null


        try {

            if (cursor.moveToFirst()) {
                val statusIndex = cursor.getColumnIndex(SystemDownloadManager.COLUMN_STATUS)
                val errorIndex = cursor.getColumnIndex(SystemDownloadManager.COLUMN_REASON)

                status = cursor.getInt(statusIndex) to cursor.getInt(errorIndex)
            }

        } catch (e: Exception) {
            print(e)
        } finally {
            cursor.close()
        }
        return status
    }

    fun getDownloadUri(downloadId: Long): Uri? {
        val q = SystemDownloadManager.Query()
        q.setFilterById(downloadId)
        val cursor = downloadManager.query(q) ?: return null
        var path: Uri? = null

        try {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(SystemDownloadManager.COLUMN_URI))
                    ?.let { Uri.parse(it) }
            }

        } catch (e: Exception) {
            print(e)
        } finally {
            cursor.close()
        }
        return path
    }

    /**
     * The pair holds the total size first and the bytes downloaded second, the reverse of the
     * order in the method name.
     */
    fun getDownloadProgress(downloadId: Long): Pair<Long, Long>? {
        val q = SystemDownloadManager.Query()
        q.setFilterById(downloadId)
        val cursor = downloadManager.query(q) ?: return null
        var progress: Pair<Long, Long>? = null


        try {

            if (cursor.moveToFirst()) {
                val progressIndex = cursor.getColumnIndex(SystemDownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                val totalFileSizeIndex = cursor.getColumnIndex(SystemDownloadManager.COLUMN_TOTAL_SIZE_BYTES)

                val totalFileSize = cursor.getLong(totalFileSizeIndex)
                val bytesDownloaded = cursor.getLong(progressIndex)

                progress = totalFileSize to bytesDownloaded
            }

        } catch (e: Exception) {
            print(e)
        } finally {
            cursor.close()
        }
        return progress
    }

    /**
     * Reads status, reason and both byte counts from one query, so all four values describe the
     * same moment, unlike calling the two methods above in turn.
     */
    fun getDownloadStatusAndProgress(downloadId: Long): DownloadingStatus? {
        val q = SystemDownloadManager.Query()
        q.setFilterById(downloadId)
        val cursor = downloadManager.query(q) ?: return null
        var downloadingStatus: DownloadingStatus? = null


        try {
            if (cursor.moveToFirst()) {

                val statusIndex = cursor.getColumnIndex(SystemDownloadManager.COLUMN_STATUS)
                val errorIndex = cursor.getColumnIndex(SystemDownloadManager.COLUMN_REASON)
                val progressIndex = cursor.getColumnIndex(SystemDownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                val totalFileSizeIndex = cursor.getColumnIndex(SystemDownloadManager.COLUMN_TOTAL_SIZE_BYTES)

                val status = cursor.getInt(statusIndex)
                val error = cursor.getInt(errorIndex)
                val totalFileSize = cursor.getLong(totalFileSizeIndex)
                val bytesDownloaded = cursor.getLong(progressIndex)

                downloadingStatus = DownloadingStatus(status, error, totalFileSize, bytesDownloaded)

            }

        } catch (e: Exception) {
            print(e)
        } finally {
            cursor.close()
        }
        return downloadingStatus
    }

    private fun clearDMCache() {
        // The status flags are ORed together so that a single query matches both finished and
        // failed entries.
        val cursor = downloadManager.query(SystemDownloadManager.Query().setFilterByStatus(SystemDownloadManager.STATUS_SUCCESSFUL or
                SystemDownloadManager.STATUS_FAILED))

        try {
            if (cursor.moveToFirst())
                do {
                    // Walks every matching row and removes each id from the system download list.
                    val downloadId = cursor.getLong(cursor.getColumnIndex(SystemDownloadManager.COLUMN_ID))
                    downloadManager.remove(downloadId)
                } while (cursor.moveToNext())

        } catch (e: Exception) {
            print(e)
        } finally {
            cursor.close()
        }
    }

    fun updateMovieDownloadStatus(movieId: String, updateProgress: Boolean = true) {
        GlobalScope.launch(Dispatchers.IO) {
            // Builds the updater object and invokes it in one expression; updateProgress defaults
            // to true.
            UpdateMovieDownloadStatus(movieId, updateProgress)()
        }
    }

    fun updateMovieDownloadProgress(movieId: String) {
        GlobalScope.launch(Dispatchers.IO) {
            UpdateMovieDownloadProgress(movieId)()
        }
    }

    fun cancelDownload(downloadId: Long) {
        // Runs synchronously on the caller's thread, unlike the launch-based methods.
        downloadManager.remove(downloadId)
    }

    fun clearRelatedFiles(movieEntity: MovieEntity) {
        try {
            val file = File(movieEntity.path)
            file.delete()
            // deleteOnExit queues the file for deletion at JVM exit as well, in case the delete
            // above failed.
            file.deleteOnExit()
            movieEntity.item.subtitles.forEach {
                it.value.forEach { subtitle ->
                    try {
                        File(subtitle.url).apply {
                            delete()
                            deleteOnExit()
                        }
                    } catch (e: Exception) {
                        print(e)
                    }
                }
            }
            // The download id, truncated to Int, is used as the notification id. A failure earlier
            // in the outer try skips the subtitles and this cancellation.
            NotificationManagerCompat.from(App.instance).cancel(movieEntity.downloadId.toInt())
        } catch (e: Exception) {
            print(e)
        }
    }

    fun updateAllDownloadsStatuses(updateProgress: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            runUpdateAllDownloadsStatuses(updateProgress)
        }

    }

    fun updateAllDownloadsProgress() {
        GlobalScope.launch(Dispatchers.IO) {
            runUpdateAllDownloadsProgress()
        }


    }

    fun clearRedundantFiles() {
        GlobalScope.launch(Dispatchers.IO) {
            val movies = withContext(Dispatchers.IO) {
                // All movies are loaded before scanning, so files are matched against one snapshot
                // of the database.
                DatabaseApi.db.movieDao().getAll()
            }
            errorSafetyPassive {
                // Removes files of failed or canceled downloads and files that belong to no stored movie
                val checkFile: (File) -> Unit = { file ->
                    val movie = movies.firstOrNull { it.item.movieId == file.nameWithoutExtension }
                    if (movie != null) {
                        // A file named after a stored movie is deleted only when that movie's
                        // status is ERROR or CANCELED.
                        if (movie.status.oneShouldEquals(DownloadStatus.ERROR, DownloadStatus.CANCELED)) {
                            file.delete()
                            file.deleteOnExit()
                        }
                    } else {
                        // A file belonging to no movie is deleted, except the "sub" entry. Its
                        // nameWithoutExtension is "sub", so the subtitle folder is kept.
                        if (file.nameWithoutExtension != SUB_DIR_NAME) {
                            file.delete()
                            file.deleteOnExit()
                        }
                    }
                }
                // Only top-level entries are listed, so subtitle files inside sub/ are never
                // checked. When the folder is missing, listFiles returns null and nothing runs.
                File(EXTERNAL_STORAGE_DIR, STORAGE_PATH).listFiles()?.forEach(checkFile)
            }
        }
    }

    /**
     * Uses reflection to call getVolumeList and returns the path of the first volume that reports
     * itself removable. Any Throwable, including reflection errors, ends in null.
     */
    private fun getExternalCardDirectory(): File? {
        val mStorageManager = App.instance.getSystemService(Context.STORAGE_SERVICE)
        try {
            val storageVolumeClazz = Class.forName("android.os.storage.StorageVolume")
            val getVolumeList = mStorageManager.javaClass.getMethod("getVolumeList")
            val getPath = storageVolumeClazz.getMethod("getPath")
            val isRemovable = storageVolumeClazz.getMethod("isRemovable")
            // If the result is not an Array<StorageVolume>, the safe cast yields null and the
            // method returns null.
            val result = getVolumeList.invoke(mStorageManager) as? Array<StorageVolume> ?: return null
            for (obj in result) {
                val isRemoveAble = isRemovable.invoke(obj) as Boolean
                if (isRemoveAble) {
                    return File(getPath.invoke(obj) as String)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    private const val MAX_DOWNLOADING = 3

    private const val STORAGE_PATH = ".downloads/"
    private const val SUB_DIR_NAME = "sub"
    /**
     * Resolves to ".downloads/sub/".
     */
    private const val STORAGE_PATH_SUB = STORAGE_PATH + SUB_DIR_NAME + "/"
    private const val FILE_SUB_SEPARATOR = "---"
    private const val FILE_END = ".mp4"
    private const val FILE_SUB_END = ".vtt"
    /**
     * The four fields go into the parcel as int, int, long, long, and createFromParcel must read
     * them back in exactly that order.
     */
    data class DownloadingStatus(val status: Int, val reason: Int, val totalBytes: Long, val downloadedBytes: Long) : Parcelable, Serializable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(status)
            parcel.writeInt(reason)
            parcel.writeLong(totalBytes)
            parcel.writeLong(downloadedBytes)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
         * unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<DownloadingStatus> {
            override fun createFromParcel(parcel: Parcel): DownloadingStatus {
                return DownloadingStatus(parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readLong())
            }

            override fun newArray(size: Int): Array<DownloadingStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
