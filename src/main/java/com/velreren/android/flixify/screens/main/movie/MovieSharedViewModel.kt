/*
 * Runs per-movie actions (watched, favourite, watch later) and status lookups as coroutines
 * launched in the base class's coroutineScope. Each action passes a MovieRepository call to
 * makeTransformApiRequest along with one of the MediatorLiveData fields, so that field can be
 * observed for the request. A lambda then forwards the outcome to a callback supplied by the
 * caller. Several actions pass the same movieDefaultRequest field. Callbacks are invoked only when
 * the result reports success or error.
 */
package com.velreren.android.flixify.screens.main.movie

import androidx.lifecycle.MediatorLiveData
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.data.model.movie.MovieStatusesModel
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel
import com.velreren.android.flixify.screens.common.BaseViewModel
import kotlinx.coroutines.launch

class MovieSharedViewModel : BaseViewModel() {

    /**
     * Each LiveData is created by lazy on first access, not when the view model is built.
     */
    val watchLaterRequest: MediatorLiveData<TaskApiCall<WatchLaterModel>> by lazy {
        MediatorLiveData()
    }

    val movieDefaultRequest: MediatorLiveData<TaskApiCall<Void?>> by lazy {
        MediatorLiveData()
    }

    val seriesStatusesRequest: MediatorLiveData<TaskApiCall<HashMap<String, MovieStatusesModel>>> by lazy {
        MediatorLiveData()
    }

    val markAsFavouriteRequest: MediatorLiveData<TaskApiCall<MovieDetailsModel.Item?>> by lazy {
        MediatorLiveData()
    }

    fun markAsWatched(id: String, callback: IOnResponseDefault) {
        coroutineScope.launch {
            // The lambda hands back the result it received, unchanged. Its only extra effect is
            // invoking the callback.
            MovieRepository.markAsWatched(id).makeTransformApiRequest(movieDefaultRequest) {
                // If a result has both isSuccess and isError false, neither callback method is
                // called.
                if (it.isSuccess) {
                    callback.onAllOk()
                } else if (it.isError) {
                    callback.onError()
                }
                return@makeTransformApiRequest it
            }
        }
    }

    fun unmarkAsWatched(id: String, callback: IOnResponseDefault) {
        coroutineScope.launch {
            MovieRepository.markAsUnseen(id).makeTransformApiRequest(movieDefaultRequest) {
                if (it.isSuccess) {
                    callback.onAllOk()
                } else if (it.isError) {
                    callback.onError()
                }
                return@makeTransformApiRequest it
            }
        }
    }

    /**
     * Shares seriesStatusesRequest with getMovieStatusesNormal, so both lookups report into the
     * same field.
     */
    fun getMovieStatuses(id: String,callback: IOnStatusResponse) {
        coroutineScope.launch {
            MovieRepository.getMovieStatuses(id).makeTransformApiRequest(seriesStatusesRequest) {
                if (it.isSuccess) {
                    // The response is a map keyed by movie id, and only this id's entry is
                    // delivered. If data is null or the map lacks the key (for example, id "42"
                    // with no "42" entry), a default MovieStatusesModel is passed instead, so the
                    // callback never receives null.
                    callback.onStatusResponse(it.data?.get(id) ?: MovieStatusesModel())
                } else if (it.isError) {
                    callback.onSeasonSelectedFailed()
                }
                return@makeTransformApiRequest it
            }
        }
    }

    /**
     * Identical in shape to getMovieStatuses, but goes through
     * MovieRepository.getMovieStatusesNormal.
     */
    fun getMovieStatusesNormal(id: String,callback: IOnStatusResponse) {
        coroutineScope.launch {
            MovieRepository.getMovieStatusesNormal(id).makeTransformApiRequest(seriesStatusesRequest) {
                if (it.isSuccess) {
                    callback.onStatusResponse(it.data?.get(id) ?: MovieStatusesModel())
                } else if (it.isError) {
                    callback.onSeasonSelectedFailed()
                }
                return@makeTransformApiRequest it
            }
        }
    }

    fun markAsFavourite(id: String, callback: IOnResponseDefault) {
        coroutineScope.launch {
            // Unlike unmarkAsFavourite, which uses movieDefaultRequest, this call is paired with
            // markAsFavouriteRequest, whose result type carries a nullable MovieDetailsModel.Item.
            MovieRepository.markAsFavourite(id).makeTransformApiRequest(markAsFavouriteRequest) {
                if (it.isSuccess) {
                    callback.onAllOk()
                } else if (it.isError) {
                    callback.onError()
                }
                return@makeTransformApiRequest it
            }
        }
    }

    fun unmarkAsFavourite(id: String, callback: IOnResponseDefault) {
        coroutineScope.launch {
            MovieRepository.unmarkAsFavourite(id).makeTransformApiRequest(movieDefaultRequest) {
                if (it.isSuccess) {
                    callback.onAllOk()
                } else if (it.isError) {
                    callback.onError()
                }
                return@makeTransformApiRequest it
            }
        }
    }

    fun addToWatchLater(id: String, callback: IOnResponseDefault) {
        coroutineScope.launch {
            // Adding and removing from watch later both report through movieDefaultRequest, not
            // watchLaterRequest.
            MovieRepository.addWatchLater(id).makeTransformApiRequest(movieDefaultRequest) {
                if (it.isSuccess) {
                    callback.onAllOk()
                } else if (it.isError) {
                    callback.onError()
                }
                return@makeTransformApiRequest it
            }
        }
    }

    fun removeFromWatchLater(id: String, callback: IOnResponseDefault) {
        coroutineScope.launch {
            MovieRepository.removeWatchLater(id).makeTransformApiRequest(movieDefaultRequest) {
                if (it.isSuccess) {
                    callback.onAllOk()
                } else if (it.isError) {
                    callback.onError()
                }
                return@makeTransformApiRequest it
            }
        }
    }

    /**
     * A needRemove of false launches addToWatchLater and true launches removeFromWatchLater.
     * Exactly one request starts per call, and it receives the same callback.
     */
    fun makeWatchLaterRequest(needRemove: Boolean, id: String, callback: IOnResponseDefault) {
        if (!needRemove) addToWatchLater(id, callback) else if (needRemove) removeFromWatchLater(
            id,
            callback
        )
    }

    /**
     * Contract for status lookups: a successful lookup gets a non-null model, and an error goes to
     * onSeasonSelectedFailed.
     */
    interface IOnStatusResponse{
        fun onStatusResponse(status:MovieStatusesModel)
        fun onSeasonSelectedFailed()
    }

    /**
     * Contract shared by the watched, favourite and watch-later actions: onAllOk on success,
     * onError on error.
     */
    interface IOnResponseDefault {
        fun onAllOk()
        fun onError()
    }
}
