/*
 * Shared helpers for network calls. Responses carrying the HttpCode.UNAUTHORIZED code trigger
 * AuthManager.logout(). Error bodies and throwables become user-facing messages taken from string
 * resources. Rx streams get io and main-thread scheduler transformers, and files become multipart
 * parts. Wrapped API actions post an ERROR TaskApiCall to LiveData when they throw.
 */
package com.velreren.android.flixify.utils

import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.gson.Gson
import com.velreren.android.flixify.App
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.response.SimpleErrorResponse
import com.velreren.android.flixify.managers.AuthManager
import io.reactivex.FlowableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * Compares the Retrofit status code with HttpCode.UNAUTHORIZED and logs out on a match. It returns
 * the same receiver, so it can sit inside a call chain.
 */
fun <R, T : Response<R>> T.handleAuthorizationErrors(): T {
    if (this.code() == HttpCode.UNAUTHORIZED.code) {
        AuthManager.logout()
    }
    return this
}

/**
 * Performs the same unauthorized check and logout on a raw OkHttp response.
 */
fun okhttp3.Response.handleAuthorizationErrors(): okhttp3.Response {
    if (this.code() == HttpCode.UNAUTHORIZED.code) {
        AuthManager.logout()
    }
    return this
}

/**
 * Parses errorBody() JSON into SimpleErrorResponse. ResponseBody.string() consumes the body, so it
 * can be read only once per response. A null parse result or any thrown exception, such as
 * malformed JSON, falls back to error_technical.
 */
fun <T> Response<T>.castError(): SimpleErrorResponse {
    val gson = Gson()
    return try {
        val apiError =
            gson.fromJson(this.errorBody()?.string(), SimpleErrorResponse::class.java)
        apiError?.let {
            if (it.message.isBlankOrNull()) it.message = getString(R.string.error_technical)
            // This check runs after the blank-message check, so a NOT_FOUND status replaces even a
            // message the server supplied.
            if (this.code() == HttpCode.NOT_FOUND.code) it.message =
                getString(R.string.error_not_found)
            it
        } ?: SimpleErrorResponse(getString(R.string.error_technical))
    } catch (e: Exception) {
        e.print()
        SimpleErrorResponse(getString(R.string.error_technical))
    }
}

/**
 * Maps a throwable to a user message. An ExoPlaybackException caused by HttpDataSourceException
 * gives the connection message. An HttpException with code 429 gives error_huge_list. Any other
 * HttpException, for example code 500, and UnknownHostException give the connection message.
 * Everything else, including SocketTimeoutException, gives the generic message.
 */
fun <T : Throwable> T.getErrorMessage(): String {
    val app = App.instance
    return when (this) {
        is ExoPlaybackException -> {
            if (cause is HttpDataSource.HttpDataSourceException) {
                app.getString(R.string.error_internet_connection)
            } else {
                app.getString(R.string.error_sorry_something_went_wrong)
            }
        }
        is UnknownHostException, is HttpException -> {
            if (this is HttpException) {
                if (response()?.code() == 429) {
                    app.getString(R.string.error_huge_list)
                } else {
                    app.getString(R.string.error_internet_connection)
                }
            } else {
                app.getString(R.string.error_internet_connection)
            }
        }
        else -> app.getString(R.string.error_sorry_something_went_wrong)
    }
}

/**
 * Use with compose(). Upstream work runs on the io scheduler and results are delivered on the
 * Android main thread.
 */
fun <T> applyDefaultSchedulers(): SingleTransformer<T, T> {
    return SingleTransformer {
        it.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

/**
 * Same scheduling for Observable streams.
 */
fun <T> applyDefaultSchedulersObservable(): ObservableTransformer<T, T> {
    return ObservableTransformer {
        it.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

/**
 * Same scheduling for Flowable streams.
 */
fun <T> applyDefaultSchedulersFlowable(): FlowableTransformer<T, T> {
    return FlowableTransformer {
        it.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

fun File.toMultipartImage(name: String): MultipartBody.Part {
    return try {
        if (this.exists()) {
            MultipartBody.Part.createFormData(
                name,
                this.name,
                RequestBody.create(MediaType.parse("image/*"), this)
            )
        } else createPlugMultipart()
    } catch (e: Exception) {
        createPlugMultipart()
    }
}

/**
 * Creates a plain text form field; by default the field name is "plug" and the value is empty.
 */
fun createPlugMultipart(
    name: String = "plug",
    value: String = ""
): MultipartBody.Part {
    return MultipartBody.Part.createFormData(
        name,
        value
    )
}


/**
 * Runs action synchronously; the action itself must post any success result. A timeout posts ERROR
 * with the error_timeout message. Any other Exception posts ERROR with only the exception
 * attached. postValue allows calling from background threads. onCatch runs after the post.
 * Throwables that are not Exceptions propagate.
 */
fun <T> safeApiCall(
    action: () -> Unit, liveData: MutableLiveData<TaskApiCall<T>>,
    onCatch: (Exception) -> Unit = {}
) {
    try {
        action()
    } catch (e: SocketTimeoutException) {
        e.print()
        liveData.postValue(
            TaskApiCall(
                TaskStatus.ERROR, error = SimpleErrorResponse(
                    getString(R.string.error_timeout)
                ), exception = e
            )
        )
        onCatch(e)
    } catch (e: Exception) {
        e.print()
        liveData.postValue(TaskApiCall(TaskStatus.ERROR, exception = e))
        onCatch(e)
    }
}
