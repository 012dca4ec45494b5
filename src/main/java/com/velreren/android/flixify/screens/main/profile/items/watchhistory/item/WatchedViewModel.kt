/*
 * Exposes the user's watched movies as a paged LiveData list, along with their network and refresh
 * states, and lets the caller remove an item. One lazily built listing from WatchHistoryRepository
 * backs the list, both state streams, retry and refresh, so they all share a single source.
 * Data-binding flags drive the UI, and isRefreshing also feeds the refresh lambda handed to the
 * repository.
 */
package com.velreren.android.flixify.screens.main.profile.items.watchhistory.item

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.home.ContinueWatchingModel
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.profile.items.watchhistory.WatchHistoryRepository
import com.xmartlabs.fountain.Listing
import com.xmartlabs.fountain.NetworkState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WatchedViewModel: BaseViewModel() {
    companion object {
        private const val PER_PAGE_DEFAULT = 20
    }

    /**
     * Built on first access, which comes after the constructor has set isRefresh, so the lambda
     * passed in is already assigned.
     */
    private val moviesWatchedListing: Listing<ContinueWatchingModel.Item> by lazy {
        WatchHistoryRepository.getWatchedMovies(getPageConfig(), isRefresh)
    }
    // The repository holds the lambda weakly; this field keeps it alive with the listing.
    private val isRefresh = { isRefreshing.get() ?: false }

    val watchedMovies: LiveData<PagedList<ContinueWatchingModel.Item>> by lazy { moviesWatchedListing.pagedList }
    val networkStateWatched: LiveData<NetworkState> by lazy { moviesWatchedListing.networkState }
    val refreshStateWatched: LiveData<Task<NetworkState>> by lazy {
        // Every refresh state is wrapped as a SUCCESS task, so observers must read the actual
        // NetworkState from the payload, not the task status.
        Transformations.map(moviesWatchedListing.refreshState) { Task(TaskStatus.SUCCESS, it) }
    }

    val removeMovieRequest by lazy { MediatorLiveData<TaskApiCall<Void?>>() }

    val isInInitialProgress by lazy { ObservableField(false) }
    val isError by lazy { ObservableField(false) }
    val isEmpty by lazy { ObservableField(false) }
    /**
     * Read by the isRefresh lambda, which treats a null value as false.
     */
    val isRefreshing by lazy { ObservableField(false) }

    /**
     * The transform hands the result back unchanged into removeMovieRequest and only schedules the
     * callback.
     */
    fun makeRemoveRequest(id: String, callback: () -> Unit) {
        coroutineScope.launch {
            WatchHistoryRepository.makeRemoveRequest(id).let { call ->
                // The callback runs on the main thread once the result is passed through
                makeTransformApiRequest(call, removeMovieRequest) { launch(Dispatchers.Main) {  callback() }; it }
            }
        }
    }

    fun retryWatched() {
        moviesWatchedListing.retry()
    }

    fun refreshWatched() {
        moviesWatchedListing.refresh()
    }

    /**
     * With 20 per page, the first load and each page hold 20 items, and the next page is fetched
     * when 10 items from the end.
     */
    private fun getPageConfig() = PagedList.Config.Builder()
        .setInitialLoadSizeHint(PER_PAGE_DEFAULT)
        .setPrefetchDistance(PER_PAGE_DEFAULT / 2)
        .setPageSize(PER_PAGE_DEFAULT)
        .build()
}
