/*
 * Loads seasons info for a series and reports progress to the view model's seriesInfoRequest
 * mediator through a fresh LiveData source. Status goes from LOADING to SUCCESS or ERROR, or
 * straight to ERROR when offline. On success the body is stored, the certificate flag is set, and
 * the first season's episodes are requested.
 */
package com.velreren.android.flixify.screens.main.movie.series

import androidx.lifecycle.MutableLiveData

import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.movie.SeriesModel
import com.velreren.android.flixify.data.model.response.SimpleErrorResponse
import com.velreren.android.flixify.utils.castError
import com.velreren.android.flixify.utils.getString
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.print

import java.net.SocketTimeoutException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SeriesViewModel.runSeriesMainRequest(name: String) {
    val data = MutableLiveData<TaskApiCall<SeriesModel>>()
    // Each call adds a new source, and the mediator forwards every posted value unchanged.
    seriesInfoRequest.addSource(data, seriesInfoRequest::postValue)

    // When offline, an error is posted and the request is skipped, so LOADING is never posted.
    if (!isOnline()) {
        data.postValue(TaskApiCall(TaskStatus.ERROR, error = SimpleErrorResponse(getString(R.string.error_no_internet_connection))))
        return
    }

    data.postValue(TaskApiCall(TaskStatus.LOADING))

    try {
        //return movie seasons info
        val response = withContext(Dispatchers.IO) {
            fetchSeriesSeasonsInfo(name)
        }

        if (response.isSuccessful) {
            seriesInfoResponse.set(response.body())

            //obtain whether a certification is present for the series
            val certificate = seriesInfoResponse.get()?.item?.certification
            // The flag is true only for a non-null, non-empty certification; a null body or item
            // gives false.
            this.certificate.set(certificate != null && certificate != "")

            //return status of getting info, if it success
            data.postValue(TaskApiCall(TaskStatus.SUCCESS, response.body()))

            //get first season episodes
            response.body()?.seasons?.firstOrNull()?.let { makeSeriesSeasonEpisodesRequest(it.url) }

        } else {
            // For a non-successful response, both the parsed error body and the HTTP code go into
            // the ERROR result.
            val error = response.castError()
            data.postValue(TaskApiCall(TaskStatus.ERROR, error = error, exception = RuntimeException("Response error with code: ${response.code()}")))
        }
    } catch (timeOut: SocketTimeoutException) {
        // Timeouts get a dedicated user-facing message, while other exceptions carry no error
        // body.
        timeOut.print()
        data.postValue(TaskApiCall(TaskStatus.ERROR, error = SimpleErrorResponse(getString(R.string.error_timeout)),exception = timeOut))
    } catch (e: Exception) {
        // Cancellation is rethrown so it propagates instead of being reported as an error.
        if (e is CancellationException) throw e
        e.print()
        data.postValue(TaskApiCall(TaskStatus.ERROR, exception = e))
    }

}
