/*
 * Awaits one deferred Retrofit call on the IO dispatcher and reports it to a LiveData. It first
 * posts LOADING, then either SUCCESS with the body or ERROR. An ERROR carries the exception and,
 * for HTTP failures or timeouts, an error response. Cancellation is rethrown rather than reported,
 * so a cancelled coroutine leaves LOADING as the last posted state.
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

internal class BaseViewModelMakeTransformApiRequestLambda(
    private val continuation: Continuation<*>,
    private val data: MutableLiveData<TaskApiCall<Any>>,
    private val request: Deferred<Response<Any>>
) {
    suspend inline fun makeRequest() {
        data.postValue(TaskApiCall(TaskStatus.LOADING))
        try {
            val response = withContext(Dispatchers.IO) { request.await() }
            // An unsuccessful status such as 500 is reported as an ERROR with exception text
            // "Response error with code: 500" and the castError result from the response.
            if (!response.isSuccessful) {
                data.postValue(
                    TaskApiCall(
                        status = TaskStatus.ERROR,
                        exception = RuntimeException("Response error with code: ${response.code()}"),
                        error = response.castError()
                    )
                )
            } else {
                // A successful response with an empty body posts SUCCESS with null data.
                data.postValue(
                    TaskApiCall(
                        status = TaskStatus.SUCCESS,
                        data = response.body()
                    )
                )
            }
        } catch (ex: SocketTimeoutException) {
            // A timeout is the only failure given a user-facing message, taken from
            // R.string.error_timeout.
            ex.print()
            data.postValue(
                TaskApiCall(
                    status = TaskStatus.ERROR,
                    exception = ex,
                    error = SimpleErrorResponse(getString(R.string.error_timeout))
                )
            )
        } catch (ex: CancellationException) {
            // This clause has to stay above catch (Exception). Kotlin's CancellationException is a
            // java.util.concurrent.CancellationException, which is an Exception subclass, so with
            // the clauses swapped it would be swallowed and posted as an ERROR.
            throw ex
        } catch (ex: Exception) {
            // Any other failure posts an ERROR with the exception alone and no error body.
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
