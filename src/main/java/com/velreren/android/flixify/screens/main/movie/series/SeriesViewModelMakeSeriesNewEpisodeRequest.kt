/*
 * Loads one episode by url, records it on the view model, and then chains into loading its parent
 * show and season. Unlike the show loader, it posts neither LOADING nor SUCCESS to its own data,
 * so only ERROR states reach seriesEpisodeInfoRequest. A success shows up instead through
 * hasProgress, selectedActualEpisode, spanSeries and the follow-up show request. The nested show
 * load runs in the same coroutine, so this function returns only after loadSeriesMainFromEpisode
 * returns.
 */
package com.velreren.android.flixify.screens.main.movie.series

import androidx.lifecycle.MutableLiveData
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel
import com.velreren.android.flixify.data.model.response.SimpleErrorResponse
import com.velreren.android.flixify.screens.main.movie.MovieRepository
import com.velreren.android.flixify.utils.castError
import com.velreren.android.flixify.utils.compareTo
import com.velreren.android.flixify.utils.getString
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.print
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.SocketTimeoutException

internal suspend fun SeriesViewModel.loadNewEpisode(url: String) {
    val data = MutableLiveData<TaskApiCall<SeriesEpisodesModel>>()
    seriesEpisodeInfoRequest.addSource(data) { seriesEpisodeInfoRequest.postValue(it) }
    if (!isOnline()) {
        data.postValue(
            TaskApiCall(
                TaskStatus.ERROR,
                error = SimpleErrorResponse(getString(R.string.error_no_internet_connection))
            )
        )
        return
    }
    try {
        val response = withContext(Dispatchers.Default) {
            MovieRepository.getSeasonEpisodes(this@loadNewEpisode.coroutineScope, url).await()
        }
        if (response.isSuccessful) {
            // A successful response with a null body changes nothing and posts nothing.
            // hasProgress is set only when watchedPosition is above zero, so a position of 0
            // counts as unwatched.
            response.body()?.let { resp ->
                hasProgress.set(resp.item.watchedPosition > 0)
                selectedActualEpisode.set(response.body())
                spanSeries.set(getSeasonAndSeriesWithName())
                // Load the parent show and the season this episode belongs to
                val seriesUrl = "/shows/${resp.item.rootId}"
                // For a rootId of 42 the show path is /shows/42. A null parentSeq falls back to 0,
                // so only a season whose seq is 0 would then have its episodes loaded.
                loadSeriesMainFromEpisode(seriesUrl, selectedActualEpisode.get()?.item?.parentSeq ?: 0)
                // Downloads are handled only when isIdSlug is set, and they are keyed by this
                // episode's id rather than by the request url.
                if (isIdSlug) {
                    handleDownloads(resp.item.id)
                }
            }
        } else {
            data.postValue(
                TaskApiCall(
                    TaskStatus.ERROR,
                    error = response.castError(),
                    exception = RuntimeException("Response error with code: ${response.code()}")
                )
            )
        }
    } catch (ex: SocketTimeoutException) {
        ex.print()
        data.postValue(
            TaskApiCall(
                TaskStatus.ERROR,
                error = SimpleErrorResponse(getString(R.string.error_timeout)),
                exception = ex
            )
        )
    } catch (ex: Exception) {
        // Cancellation is rethrown so the caller's coroutine stops rather than reporting it as a
        // failed load.
        if (ex is CancellationException) throw ex
        ex.print()
        data.postValue(
            TaskApiCall(
                TaskStatus.ERROR,
                exception = ex
            )
        )
    }
}
