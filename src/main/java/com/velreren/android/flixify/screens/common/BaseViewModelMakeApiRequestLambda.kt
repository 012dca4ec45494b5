/*
 * Runs one deferred Retrofit call and reports it to a LiveData as TaskApiCall states: LOADING
 * first, then one of SUCCESS or ERROR. The call is awaited on the IO dispatcher. HTTP failures and
 * thrown exceptions both become ERROR values, and only coroutine cancellation reaches the caller.
 */
package com.velreren.android.flixify.screens.common

import androidx.lifecycle.MutableLiveData
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.response.SimpleErrorResponse
import com.velreren.android.flixify.utils.castError
import com.velreren.android.flixify.utils.getString
import com.velreren.android.flixify.utils.print
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.net.SocketTimeoutException
import kotlin.coroutines.Continuation

internal class BaseViewModelMakeApiRequestLambda(
    private val continuation: Continuation<*>,
    private val data: MutableLiveData<TaskApiCall<Any>>,
    private val request: Deferred<Response<Any>>
) {
    suspend inline fun makeRequest() {
        // postValue hands the value to the main thread later, so if the result is posted before
        // that runs, observers may see only the final state and never LOADING.
        data.postValue(TaskApiCall(TaskStatus.LOADING))
        try {
            val response = withContext(Dispatchers.IO) { request.await() }
            // A non-2xx response is not thrown: code 404, for example, gives an ERROR whose
            // exception message is "Response error with code: 404" and whose error is what
            // castError builds from the response.
            if (!response.isSuccessful) {
                data.postValue(
                    TaskApiCall(
                        status = TaskStatus.ERROR,
                        exception = RuntimeException("Response error with code: ${response.code()}"),
                        error = response.castError()
                    )
                )
            } else {
                // body() can be null even on success, so SUCCESS may carry null data.
                data.postValue(
                    TaskApiCall(
                        status = TaskStatus.SUCCESS,
                        data = response.body()
                    )
                )
            }
        } catch (ex: SocketTimeoutException) {
            // Timeouts are the only case that gets a localized message in error; other exceptions
            // leave error unset.
            ex.print()
            data.postValue(
                TaskApiCall(
                    status = TaskStatus.ERROR,
                    exception = ex,
                    error = SimpleErrorResponse(getString(R.string.error_timeout))
                )
            )
        } catch (ex: Exception) {
            // Rethrowing lets cancellation propagate instead of being posted as an ERROR for a
            // coroutine that was cancelled.
            if (ex is CancellationException) throw ex
            ex.print()
            data.postValue(
                TaskApiCall(
                    status = TaskStatus.ERROR,
                    exception = ex
                )
            )
        }
    }
}
