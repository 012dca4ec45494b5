/*
 * Exposes the user's completed movies as a paged list for the UI, along with network and refresh
 * state, and lets a movie be removed. The repository listing is created lazily on first access of
 * any field derived from it, using this class's page config and a lambda that reads isRefreshing.
 * Retry and refresh call functions carried by that listing. A removal publishes its result into
 * removeMovieRequest and then fires the caller's callback.
 */
package com.velreren.android.flixify.screens.main.profile.items.watchhistory.item

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList

import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.profile.items.watchhistory.WatchHistoryRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CompletedViewModel : BaseViewModel(){

    /**
     * Lazy creation means isRefresh, declared below, is already initialised when the repository
     * receives it.
     */
    private val moviesCompletedListing by lazy {
        WatchHistoryRepository.getCompletedMovies(getPageConfig(), isRefresh)
    }
    // The repository holds the lambda weakly; this field keeps it alive with the listing.
    private val isRefresh = {isRefreshing.get() ?: false}

    val completedMovies by lazy { moviesCompletedListing.pagedList }
    val networkStateCompleted by lazy { moviesCompletedListing.networkState }
    val refreshStateCompleted by lazy {
        // Every refresh-state value is wrapped with SUCCESS status, whatever it holds.
        Transformations.map(moviesCompletedListing.refreshState) { Task(TaskStatus.SUCCESS, it)  }
    }

    val removeMovieRequest by lazy { MediatorLiveData<TaskApiCall<Void?> >() }
    val isInInitialProgress by lazy { ObservableField<Boolean>(false) }
    val isError by lazy { ObservableField<Boolean>(false) }
    val isEmpty by lazy { ObservableField<Boolean>(false) }
    /**
     * The isRefresh lambda reads this, treating a null value as false.
     */
    val isRefreshing by lazy { ObservableField<Boolean>(false)}


    fun makeRemoveRequest(id:String, callback: (() -> Unit)){
        coroutineScope.launch {
            makeTransformApiRequest(
                    WatchHistoryRepository.makeRemoveRequest(id),
                    removeMovieRequest,
                    {
                        // The callback runs on the main thread, within this launch's scope
                        launch(Dispatchers.Main) {
                            callback.invoke()
                        }
                        // The response is passed through unchanged; the transform only adds the
                        // callback.
                        it
                    }
                )
        }
    }

    fun retryCompleted() {
        // Calling this first forces the lazy listing to be created.
        moviesCompletedListing.retry.invoke()
    }

    fun refreshCompleted(){
        moviesCompletedListing.refresh.invoke()
    }

    /**
     * Requests 20 items at first and 20 per page, loading more when within 10 items of the loaded
     * edge.
     */
    internal fun getPageConfig() : PagedList.Config {
        return PagedList.Config.Builder()
                .setInitialLoadSizeHint(PER_PAGE_DEFAULT)
                .setPrefetchDistance(10)
                .setPageSize(PER_PAGE_DEFAULT)
                .build()
    }

    companion object {
        private const val PER_PAGE_DEFAULT = 20
    }
}
