package com.velreren.android.flixify.screens.main.downloads

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.velreren.android.flixify.data.db.DatabaseApi
import com.velreren.android.flixify.data.model.db.MovieEntity
import com.velreren.android.flixify.data.model.profile.ProfileModel
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.managers.DownloadManager
import com.velreren.android.flixify.managers.ProfileManager
import com.velreren.android.flixify.receivers.OnConnectionChangeReceiver
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.utils.print
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for the downloads screen
 */
class DownloadsViewModel : BaseViewModel() {

    companion object {
        /**
         * The interval for every status change query.
         */
        const val STATUS_UPDATE_INTERVAL_MILLIS = 5000L
    }

    /**
     * The current job responsible for the statuses updates
     */
    private var statusUpdates: Job? = null

    /**
     * The current user
     */
    val user: ProfileModel? by lazy { ProfileManager.profile }

    /**
     * Contains all the downloaded movies
     */
    val movies by lazy { MediatorLiveData<List<MovieEntity>>() }

    /**
     * Determine whether or not the current database is empty.
     */
    val isEmpty = ObservableField(false)

    init {
        fetchMovies()
        // Refresh all download statuses whenever the connection changes
        untilDestroy(OnConnectionChangeReceiver.connectionChanges.subscribeBy(
            onNext = {
                DownloadManager.updateAllDownloadsStatuses(true)
            },
            onError = ::print
        ))
    }

    /**
     * Fetch all models from the database
     */
    private fun fetchMovies() {
        coroutineScope.launch {
            movies.addSource(DatabaseApi.db.movieDao().getAllLiveData()) {
                // Byte counts are cleared on every emitted entity, so observers of movies always
                // see zero for totalBytes and downloadedBytes.
                it.forEach { movieEntity ->
                    movieEntity.totalBytes = 0
                    movieEntity.downloadedBytes = 0
                }
                // The current list's byte counts are zeroed too, so the comparison below ignores
                // download progress and a progress-only change is never posted.
                val current = movies.value?.onEach { movieEntity ->
                    movieEntity.totalBytes = 0
                    movieEntity.downloadedBytes = 0
                }
                if (it != current) {
                    movies.postValue(it)
                }
            }
        }
    }

    /**
     * Starts the job that updates the statuses of all downloads
     */
    fun startStatusesUpdate(lifecycleScope: LifecycleScope) {
        // Every few seconds refresh all download statuses
        statusUpdates = lifecycleScope.launch {
            // Runs until stopStatusUpdates cancels the job or the lifecycle scope ends; delay is
            // where cancellation takes effect.
            while (true) {
                DownloadManager.updateAllDownloadsStatuses(true)
                // At 5000 ms this gives about 12 refreshes a minute.
                delay(STATUS_UPDATE_INTERVAL_MILLIS)
            }
        }

    }

    /**
     * Safely stops the job responsible for the statuses updates
     */
    fun stopStatusUpdates() {
        // Does nothing if startStatusesUpdate was never called.
        statusUpdates?.cancel()
    }

    /**
     * Deletes the selected movie from the database
     * @param movie The movie to be deleted.
     * @param callback When movie is deleted or not.
     */
    fun deleteMovie(movie: MovieEntity, callback: (result: Boolean) -> Unit) {
        coroutineScope.launch(Dispatchers.IO) {
            try {
                val result = DatabaseApi.db.movieDao().deleteMovie(movie.id)
                launch(Dispatchers.Main) {
                    callback(true)
                }
                // Cancelling the download and clearing its files happen only when the DAO reports
                // the row as deleted.
                if (result) {
                    DownloadManager.cancelDownload(movie.downloadId)
                    DownloadManager.clearRelatedFiles(movie)
                }
            } catch (e: Exception) {
                print(e)
                // Any exception from the delete reaches the callback as false, on the main thread.
                launch(Dispatchers.Main) {
                    callback(false)
                }
            }
        }
    }
}
