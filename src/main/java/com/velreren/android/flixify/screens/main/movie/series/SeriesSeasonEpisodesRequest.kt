/*
 * Runs one season-episodes request and reports the outcome into the view model's episode mediator.
 * A new MutableLiveData is first attached as a source of model.seriesEpisodeInfoRequest, so every
 * later post from this call reaches observers: offline, success, HTTP error, timeout or other
 * failure. The network call runs on Dispatchers.IO through MovieRepository and awaits its deferred
 * result.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel
import com.velreren.android.flixify.data.model.response.SimpleErrorResponse
import com.velreren.android.flixify.screens.main.movie.MovieRepository
import com.velreren.android.flixify.utils.castError
import com.velreren.android.flixify.utils.getString
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.print

import java.net.SocketTimeoutException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun seriesSeasonEpisodesRequest(model: SeriesViewModel, url: String) {
    val seasonEpisodesRequest = MutableLiveData<TaskApiCall<SeriesEpisodesModel>>()
    model.seriesEpisodeInfoRequest.run {
        // Every call adds its own source. Sources from earlier calls are never removed here and
        // stay attached.
        addSource(seasonEpisodesRequest) { task ->
            postValue(task)
        }
    }

    val connected = isOnline()
    // When offline, this posts an ERROR task with the no-connection message and returns without
    // making a request.
    if (!connected) {
        seasonEpisodesRequest.postValue(
            TaskApiCall(
                TaskStatus.ERROR,
                error = SimpleErrorResponse(
                    getString(R.string.error_no_internet_connection)
                )
            )
        )
        return
    }

    try {
        val response = withContext(Dispatchers.IO) {
            MovieRepository.getSeasonEpisodes(
                model.coroutineScope,
                url
            ).await()
        }
        if (response.isSuccessful) {
            Log.d("SHIT: ", "SUCCSESS")
            // A successful response with a null body posts nothing, so observers get no task for
            // it.
            response.body()?.also {
                seasonEpisodesRequest.postValue(
                    TaskApiCall(
                        TaskStatus.SUCCESS,
                        data = it
                    )
                )
            }

        } else {
            Log.d("SHIT: ", "ERROR")
            // A non-successful response carries the parsed error body plus an exception naming its
            // code, for example "Response error with code: 404".
            seasonEpisodesRequest.postValue(
                TaskApiCall(
                    TaskStatus.ERROR,
                    error = response.castError(),
                    exception = RuntimeException("Response error with code: ${response.code()}")
                )
            )
        }
    } catch (e: SocketTimeoutException) {
        e.print()
        // A timeout reports the user-facing timeout message along with the exception.
        seasonEpisodesRequest.postValue(
            TaskApiCall(
                TaskStatus.ERROR,
                error = SimpleErrorResponse(
                    getString(R.string.error_timeout)
                ),
                exception = e
            )
        )
    } catch (e: Exception) {
        // Cancellation is rethrown so it keeps propagating rather than being posted as a failed
        // request. Other exceptions post an ERROR task with no error message.
        if (e is CancellationException) throw e
        e.print()
        seasonEpisodesRequest.postValue(
            TaskApiCall(
                TaskStatus.ERROR,
                exception = e
            )
        )
    }

}
