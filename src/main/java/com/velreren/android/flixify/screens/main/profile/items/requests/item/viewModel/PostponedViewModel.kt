/*
 * Backs a screen of requests with the status "postponed". A lazily built paging listing from
 * RequestsRepository supplies the paged list, network state and refresh state as LiveData, and
 * refresh and retry go to that same listing. Upvote and downvote launch API calls in the base
 * class coroutine scope and report through one shared MediatorLiveData. Observable flags for
 * empty, initial progress and error are held for data binding.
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

class PostponedViewModel : BaseViewModel() {

    /**
     * Built the first time any property or method below reads it, so all of them share one listing
     * and its page config.
     */
    private val postponedListing: Listing<RequestedModel> by lazy {
        RequestsRepository.getRequestsListing("postponed", getPageConfig())
    }

    val postponedRequests: LiveData<PagedList<RequestedModel>> by lazy {
        postponedListing.pagedList
    }

    val networkStateRequest: LiveData<NetworkState> by lazy {
        postponedListing.networkState
    }

    val refreshStateRequests: LiveData<Task<NetworkState>> by lazy {
        // Each refresh state is passed on inside a Task marked SUCCESS.
        Transformations.map(postponedListing.refreshState) {
            Task(TaskStatus.SUCCESS, it)
        }
    }
    private val isEmpty = ObservableField(false)
    val isInInitialProgress: ObservableField<Boolean> by lazy { ObservableField(false) }
    private val isError = ObservableField(false)

    fun isEmpty(): ObservableField<Boolean> {
        return isEmpty
    }

    fun isError(): ObservableField<Boolean> {
        return isError
    }

    /**
     * Upvote and downvote both report to this one LiveData, so a single observer receives the
     * results of both actions.
     */
    val upvoteDownvoteRequest: MediatorLiveData<TaskApiCall<Void?>> by lazy {
        MediatorLiveData<TaskApiCall<Void?>>()
    }

    /**
     *  ACTIONS
     */
    fun upvoteMovie(id: String) {
        coroutineScope.launch {
            val request = FlixifyApi.mainApi.upvoteMovie(id)
            makeApiRequest(request, upvoteDownvoteRequest)
        }
    }

    fun downvoteMovie(id: String) {
        coroutineScope.launch {
            val request = FlixifyApi.mainApi.downvoteMovie(id)
            makeApiRequest(request, upvoteDownvoteRequest)
        }
    }

    fun refreshPostponedItems() {
        postponedListing.refresh()
    }

    fun retryPostponedItems() {
        postponedListing.retry()
    }

    /**
     * With the default of 20, the first load hints 20 items and each page holds 20. The next page
     * is requested once scrolling comes within 10 items of the end of the loaded data.
     */
    private fun getPageConfig(): PagedList.Config {
        return PagedList.Config.Builder()
            .setInitialLoadSizeHint(PER_PAGE_DEFAULT)
            .setPrefetchDistance(PER_PAGE_DEFAULT / 2)
            .setPageSize(PER_PAGE_DEFAULT)
            .build()
    }

    companion object {
        private const val PER_PAGE_DEFAULT = 20
    }
}
