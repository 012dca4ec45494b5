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

class RequestedViewModel : BaseViewModel() {

    companion object {
        /**
         * Serves as both the initial load hint and the page size, and is halved for the prefetch
         * distance, so the next page loads once scrolling comes within 10 items of the loaded end.
         */
        private const val PER_PAGE_DEFAULT = 20
    }

    /**
     * The Listing object contains all required data to represent it in ui
     */
    private val requestsListing: Listing<RequestedModel> by lazy {
        // pageConfig is a getter, not a stored field, so reading it here works even though it is
        // declared further down. The listing is built once, on first use of any dependent property
        // or of refresh or retry.
        RequestsRepository.getRequestsListing(
            "requested",
            pageConfig
        )
    }


    val myRequests: LiveData<PagedList<RequestedModel>> by lazy {
        requestsListing.pagedList
    }
    val networkStateRequest: LiveData<NetworkState> by lazy {
        requestsListing.networkState
    }

    //refresh state of the listing wrapped in a successful task
    val refreshStateRequests: LiveData<Task<NetworkState>> by lazy {
        // Every refresh state is wrapped as SUCCESS, failed NetworkState values included, so
        // observers must check the wrapped state for errors.
        Transformations.map(requestsListing.refreshState) { Task(TaskStatus.SUCCESS, it) }
    }


    //result of the upvote and downvote requests
    val upvoteDownvoteRequest: MediatorLiveData<TaskApiCall<Void?>> by lazy { MediatorLiveData<TaskApiCall<Void?>>() }


    //indicates that the list has no items
    val isEmpty: ObservableField<Boolean> = ObservableField(false)

    //indicates when the list is loading for the first time
    val isInInitialProgress: ObservableField<Boolean> by lazy { ObservableField(false) }

    //indicates that the list is in error state
    val isError: ObservableField<Boolean> = ObservableField(false)

    fun upvoteMovie(id: String) {
        coroutineScope.launch() {
            val upvoteData = FlixifyApi.mainApi.upvoteMovie(id)
            // Upvotes and downvotes post to the same LiveData, so an observer cannot tell which
            // call a result came from.
            makeApiRequest(upvoteData, upvoteDownvoteRequest)
        }
    }

    fun downvoteMovie(id: String) {
        coroutineScope.launch() {
            val downvoteData = FlixifyApi.mainApi.downvoteMovie(id)
            makeApiRequest(downvoteData, upvoteDownvoteRequest)
        }
    }


    fun refreshRequestsItems() {
        requestsListing.refresh.invoke()
    }

    fun retryRequestsItems() {
        requestsListing.retry.invoke()
    }

    //paging configuration of the requests list
    private val pageConfig: PagedList.Config
        get() = PagedList.Config.Builder()
            .setInitialLoadSizeHint(PER_PAGE_DEFAULT)
            .setPrefetchDistance(PER_PAGE_DEFAULT / 2)
            .setPageSize(PER_PAGE_DEFAULT)
            .build()
}
