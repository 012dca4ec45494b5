/*
 * Serves a paged list of in-progress requests from one Listing that RequestsRepository creates on
 * first use. The UI observes the list and its load and refresh states, and calls refresh or retry
 * on that same Listing. Upvote and downvote calls report their results through one shared
 * LiveData.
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

class InProcessViewModel : BaseViewModel() {

    companion object {
        private const val PER_PAGE_DEFAULT = 20
    }

    /**
     * Built once, on first access from any exposed property or from refresh/retry, so all of them
     * share one paging source.
     */
    private val pendingListing: Listing<RequestedModel> by lazy {
        RequestsRepository.getRequestsListing(
            "inprogress",
            pageConfig
        )
    }

    val inProgressRequests by lazy { pendingListing.pagedList}
    val networkStateRequest by lazy { pendingListing.networkState }
    val refreshStateRequests: LiveData<Task<NetworkState>> by lazy {
        // Each refresh state gets status SUCCESS, even when it is loading or has failed. The real
        // outcome stays in data.
        Transformations.map(pendingListing.refreshState) {
            Task<NetworkState>(
                status = TaskStatus.SUCCESS,
                data = it
            )
        }
    }

    val isEmpty = ObservableField<Boolean>(false)
    val isInInitialProgress: ObservableField<Boolean> by lazy { ObservableField<Boolean>(false) }
    val isError = ObservableField<Boolean>(false)

    /**
     * Both vote calls post here, so an observer cannot tell which call produced a result.
     */
    val upvoteDownvoteRequest: MediatorLiveData<TaskApiCall<Void?>> by lazy { MediatorLiveData<TaskApiCall<Void?>>() }

    fun upvoteMovie(id: String) {
        coroutineScope.launch {
            makeApiRequest(FlixifyApi.mainApi.upvoteMovie(id), upvoteDownvoteRequest)
        }
    }

    fun downvoteMovie(id: String) {
        coroutineScope.launch {
            makeApiRequest(FlixifyApi.mainApi.downvoteMovie(id), upvoteDownvoteRequest)
        }
    }

    /**
     * Read only inside the lazy Listing. Pages hold 20 items, and the next page loads when 10
     * items remain.
     */
    private val pageConfig
        get() = PagedList.Config.Builder()
            .setInitialLoadSizeHint(PER_PAGE_DEFAULT)
            .setPrefetchDistance(10)
            .setPageSize(PER_PAGE_DEFAULT)
            .build()

    fun refreshInProgressItems() {
        pendingListing.refresh.invoke()
    }

    fun retryInProgressItems() {
        pendingListing.retry.invoke()
    }

}
