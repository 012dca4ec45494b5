/*
 * Loads the video and subtitles of media items through MediaRepository and reports the outcome in
 * two ways: as a returned Result and as TaskApiCall states on a shared LiveData. The progress flag
 * and the LiveData are shared by all three entry points, so a request for a list of ids can
 * overwrite the state that observers of a single-id request see. Writes go through postValue,
 * which may merge close updates, so an observer may see only the last of LOADING and ERROR.
 */
package com.velreren.android.flixify.screens.common.media

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.media.MediaComplexModel
import com.velreren.android.flixify.data.model.response.SimpleErrorResponse
import com.velreren.android.flixify.data.network.repositories.MediaRepository
import com.velreren.android.flixify.helpers.Result
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.utils.castError
import com.velreren.android.flixify.utils.getString
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.print
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaViewModel : BaseViewModel() {
    /**
     * Set true at the start of both suspend variants and reset in their finally blocks, so it
     * clears on every return or exception; the launched variant never changes it.
     */
    val progress = ObservableField(false)
    private val _modelLiveData = MutableLiveData<TaskApiCall<MediaComplexModel>>()
    val modelLiveData: LiveData<TaskApiCall<MediaComplexModel>> = _modelLiveData

    /**
     * LOADING is posted before the connectivity check, so going offline gives LOADING then ERROR
     * on the LiveData, while the caller gets InternetError.
     */
    suspend fun getMediaVideoAndSubtitlesSuspend(id: String): Result<MediaComplexModel, MediaResponseError> {
        progress.set(true)
        try {
            _modelLiveData.postValue(TaskApiCall(status = TaskStatus.LOADING))
            if (!isOnline()) {
                val errorResponse =
                    SimpleErrorResponse(getString(R.string.error_no_internet_connection))
                _modelLiveData.postValue(TaskApiCall(TaskStatus.ERROR, error = errorResponse))
                return Result.Error(MediaResponseError.InternetError)
            }
            // await suspends until the repository's deferred call completes in the view model's
            // scope.
            val response = MediaRepository.getMediaVideoAndSubtitles(coroutineScope, id).await()
            return if (response.isSuccessful) {
                _modelLiveData.postValue(
                    TaskApiCall(
                        TaskStatus.SUCCESS, data = response.body()
                    )
                )
                Result.Success(response.body()!!)
            } else {
                _modelLiveData.postValue(
                    TaskApiCall(
                        TaskStatus.ERROR,
                        error = response.castError(),
                        exception = RuntimeException("Response error with code: ${response.code()}")
                    )
                )
                Result.Error(MediaResponseError.Error(response.castError().message))
            }
        } catch (e: Exception) {
            e.print()
            val errorResponse =
                SimpleErrorResponse(getString(R.string.error_technical))
            _modelLiveData.postValue(TaskApiCall(TaskStatus.ERROR, error = errorResponse))
            return Result.Error(MediaResponseError.Error(e.message ?: ""))
        } finally {
            // The finally block runs after the return value is computed, so progress is false by
            // the time the caller receives the Result.
            progress.set(false)
        }
    }

    /**
     * Unlike the single-id version, this posts no LOADING, SUCCESS, offline or exception state;
     * only an unsuccessful HTTP response reaches the shared LiveData, as an ERROR.
     */
    suspend fun getMediaVideoAndSubtitlesSuspend(ids: List<String>): Result<List<MediaComplexModel>, MediaResponseError> {
        progress.set(true)
        try {
            if (!isOnline()) {
                return Result.Error(MediaResponseError.InternetError)
            }
            val response = MediaRepository.getMediaVideoAndSubtitles(coroutineScope, ids).await()
            return if (response.isSuccessful) {
                Result.Success(response.body()!!)
            } else {
                _modelLiveData.postValue(
                    TaskApiCall(
                        TaskStatus.ERROR,
                        error = response.castError(),
                        exception = RuntimeException("Response error with code: ${response.code()}")
                    )
                )
                Result.Error(MediaResponseError.Error(response.castError().message))
            }
        } catch (e: Exception) {
            e.print()
            return Result.Error(MediaResponseError.Error(e.message ?: ""))
        } finally {
            progress.set(false)
        }
    }

    /**
     * Fire-and-forget version for observers only: it checks connectivity before posting LOADING,
     * so going offline yields a single ERROR, and it returns nothing to the caller.
     */
    fun getMediaVideoAndSubtitles(id: String) {
        coroutineScope.launch {
            if (!isOnline()) {
                val errorResponse =
                    SimpleErrorResponse(getString(R.string.error_no_internet_connection))
                _modelLiveData.postValue(TaskApiCall(TaskStatus.ERROR, error = errorResponse))
                return@launch
            }
            _modelLiveData.postValue(TaskApiCall(status = TaskStatus.LOADING))
            try {
                // The repository call runs on the IO dispatcher and receives that block's scope
                // instead of the view model's scope.
                val response = withContext(Dispatchers.IO) {
                    MediaRepository.getMediaVideoAndSubtitles(this, id).await()
                }
                if (response.isSuccessful) {
                    _modelLiveData.postValue(
                        TaskApiCall(
                            TaskStatus.SUCCESS, data = response.body()
                        )
                    )
                } else {
                    _modelLiveData.postValue(
                        TaskApiCall(
                            TaskStatus.ERROR,
                            error = response.castError(),
                            exception = RuntimeException("Response error with code: ${response.code()}")
                        )
                    )
                }
            } catch (e: SocketTimeoutException) {
                // Timeouts are caught before the general Exception handler, so they get a timeout
                // message together with the exception.
                e.print()
                val errorResponse =
                    SimpleErrorResponse(getString(R.string.error_timeout))
                _modelLiveData.postValue(
                    TaskApiCall(
                        TaskStatus.ERROR, error = errorResponse, exception = e
                    )
                )
            } catch (e: Exception) {
                e.print()
                // Other failures post ERROR with the exception but with no error response.
                _modelLiveData.postValue(TaskApiCall(TaskStatus.ERROR, exception = e))
            }
        }
    }
}
