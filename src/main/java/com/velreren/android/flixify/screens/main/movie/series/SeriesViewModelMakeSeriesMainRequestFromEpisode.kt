/*
 * Loads a show's seasons for an episode screen, then the episodes of one chosen season. Each call
 * makes its own MutableLiveData, hooks it into the view model's seriesInfoRequest mediator, and
 * posts LOADING, SUCCESS or ERROR states through it. The parsed show is also kept in
 * seriesInfoResponse and certificate. As a suspend extension it runs inside the caller's coroutine
 * and waits for the network call before returning.
 */
package com.velreren.android.flixify.screens.main.movie.series

import androidx.lifecycle.MutableLiveData
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.movie.SeriesModel
import com.velreren.android.flixify.data.model.response.SimpleErrorResponse
import com.velreren.android.flixify.screens.main.movie.MovieRepository
import com.velreren.android.flixify.utils.castError
import com.velreren.android.flixify.utils.getString
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.print
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.SocketTimeoutException

internal suspend fun SeriesViewModel.loadSeriesMainFromEpisode(name: String, season: Int) {
    val data = MutableLiveData<TaskApiCall<SeriesModel>>()
    // The mediator re-posts every state from this call's data so that observers of
    // seriesInfoRequest see it; each call adds one more source.
    seriesInfoRequest.addSource(data) { seriesInfoRequest.postValue(it) }
    if (!isOnline()) {
        data.postValue(
            TaskApiCall(
                TaskStatus.ERROR,
                error = SimpleErrorResponse(getString(R.string.error_no_internet_connection))
            )
        )
        // When offline, the function exits before any LOADING state is posted or any network call
        // is made.
        return
    } else {
        data.postValue(TaskApiCall(TaskStatus.LOADING))
    }
    try {
        val response = withContext(Dispatchers.IO) {
            MovieRepository.getSeasonsInfo(name).await()
        }
        if (response.isSuccessful) {
            seriesInfoResponse.set(response.body())
            // The flag is true only when the certification is present and not empty; a null body,
            // item or certification gives false.
            certificate.set(
                seriesInfoResponse.get()?.item?.certification != "" && seriesInfoResponse.get()?.item?.certification != null
            )

            data.postValue(
                TaskApiCall(
                    TaskStatus.SUCCESS,
                    data = response.body(),
                )
            )

            data.postValue(
                TaskApiCall(
                    TaskStatus.SUCCESS,
                    data = response.body(),
                )
            )
            // Picks the first season whose seq equals the requested number, so season 2 matches
            // seq 2. If nothing matches, or the body or its seasons are null, no episode request
            // is made.
            val seasonToBeLoaded = response.body()?.seasons?.firstOrNull { it.seq == season }
            seasonToBeLoaded?.let { makeSeriesSeasonEpisodesRequest(it.url) }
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
        // Cancellation is rethrown so the coroutine still stops, instead of being posted as an
        // error state.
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
