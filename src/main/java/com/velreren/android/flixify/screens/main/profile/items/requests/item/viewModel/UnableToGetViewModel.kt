/*
 * Serves a paged list of requests fetched with the "rejected" filter, along with its page-load and
 * refresh network states, all drawn from one lazily created listing. Binding flags for the empty,
 * initial-progress and error views are held here but never set in this class. The refresh and
 * retry calls act on that same listing, so they reload or retry what the exposed LiveData shows.
 */
package com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.profile.requests.RequestedModel
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.profile.items.requests.RequestsRepository
import com.xmartlabs.fountain.Listing
import com.xmartlabs.fountain.NetworkState

class UnableToGetViewModel : BaseViewModel() {

    companion object {
        private const val PER_PAGE_DEFAULT = 20
    }

    /**
     * Created on first access of any exposed LiveData, or on the first refresh or retry call, so
     * every one of them shares this single listing.
     */
    private val rejectedListing: Listing<RequestedModel> by lazy {
        RequestsRepository.getRequestsListing("rejected", getPageConfig())
    }


    val rejectedRequest: LiveData<PagedList<RequestedModel>> by lazy {
        rejectedListing.pagedList
    }

    val networkStateRequest: LiveData<NetworkState> by lazy {
        rejectedListing.networkState
    }

    val refreshStateRequests: LiveData<Task<NetworkState>> by lazy {
        // Every emitted refresh state is wrapped as SUCCESS, so the actual outcome must be read
        // from the NetworkState inside the Task.
        Transformations.map(rejectedListing.refreshState) { Task(TaskStatus.SUCCESS, it) }
    }

    val isEmpty = ObservableField(false)
    val isInInitialProgress: ObservableField<Boolean> by lazy {
        ObservableField<Boolean>(
            false
        )
    }
    val isError = ObservableField(false)


    fun refreshRejectedItems() {
        rejectedListing.refresh()
    }

    fun retryRejectedItems() {
        rejectedListing.retry()
    }

    /**
     * With a size of 20, the first load asks for 20 items, pages hold 20, and the next page loads
     * when 10 items (20 / 2) remain before the end.
     */
    private fun getPageConfig(): PagedList.Config {
        return PagedList.Config.Builder()
            .setInitialLoadSizeHint(PER_PAGE_DEFAULT)
            .setPrefetchDistance(PER_PAGE_DEFAULT / 2)
            .setPageSize(PER_PAGE_DEFAULT)
            .build()
    }
}
