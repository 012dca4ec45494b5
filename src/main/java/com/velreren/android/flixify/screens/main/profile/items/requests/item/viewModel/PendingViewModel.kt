/*
 * Backs a screen of pending requests that pages in entries from RequestsRepository under the
 * "pending" status and lets the user vote on them. One lazily built listing feeds the paged list,
 * network state and refresh state, and refresh and retry act on that same listing. Each vote runs
 * in coroutineScope and hands its deferred call, with the shared upvoteDownvoteRequest, to
 * makeApiRequest.
 */
package com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList

import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.profile.requests.RequestedModel
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.profile.items.requests.RequestsRepository
import com.xmartlabs.fountain.Listing
import com.xmartlabs.fountain.NetworkState

import kotlinx.coroutines.launch

class PendingViewModel : BaseViewModel() {

    companion object {
        private const val PER_PAGE_DEFAULT = 20
    }

    /**
     * Builds a new config on each access: an initial load of 20 items, pages of 20, and the next
     * page requested once the list is within 10 items of its end.
     */
    private val pageConfig: PagedList.Config
        get() = PagedList.Config.Builder()
            .setInitialLoadSizeHint(PER_PAGE_DEFAULT)
            .setPrefetchDistance(10)
            .setPageSize(PER_PAGE_DEFAULT)
            .build()

    /**
     * Created on first access, so the LiveData and refresh and retry all share one listing.
     */
    private val pendingListing: Listing<RequestedModel> by lazy {
        RequestsRepository.getRequestsListing(
            "pending",
            pageConfig
        )
    }
    val pendingRequests: LiveData<PagedList<RequestedModel>> by lazy { pendingListing.pagedList }
    val networkStateRequest: LiveData<NetworkState> by lazy { pendingListing.networkState }
    val refreshStateRequests: LiveData<Task<NetworkState>> by lazy {
        // Every refresh state is wrapped with SUCCESS status, so loading or failure shows only in
        // the wrapped NetworkState.
        Transformations.map(pendingListing.refreshState) {
            Task(TaskStatus.SUCCESS, it)
        }
    }
    val isEmpty = ObservableField<Boolean>(false)
    val isInInitialProgress by lazy { ObservableField<Boolean>(false) }
    val isError = ObservableField<Boolean>(false)

    /**
     * Upvotes and downvotes both post here, so an observer cannot tell which call a result came
     * from.
     */
    val upvoteDownvoteRequest by lazy { MediatorLiveData<TaskApiCall<Void?>>() }

    fun upvoteMovie(id: String) {
        coroutineScope.launch {
            val getPropertiesDeferred = FlixifyApi.mainApi.upvoteMovie(id)
            this@PendingViewModel.makeApiRequest(getPropertiesDeferred, upvoteDownvoteRequest)
        }
    }

    fun downvoteMovie(id: String) {
        coroutineScope.launch {
            val getPropertiesDeferred = FlixifyApi.mainApi.downvoteMovie(id)
            this@PendingViewModel.makeApiRequest(getPropertiesDeferred, upvoteDownvoteRequest)
        }
    }

    fun refreshPendingItems() {
        pendingListing.refresh()
    }

    fun retryPendingItems() {
        pendingListing.retry()
    }
}
