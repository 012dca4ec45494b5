/*
 * Exposes one paged search for the given request and type as LiveData for data binding, alongside
 * observable flags for the empty, progress, error and initial-loading states. The repository
 * listing is created lazily on first access of any derived stream or of refresh or retry. After
 * that, all of them share that single listing.
 */
package com.velreren.android.flixify.screens.main.search.details.item

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList

import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.managers.FiltersManager
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.search.SearchRepository
import com.velreren.android.flixify.utils.getString
import com.xmartlabs.fountain.Listing
import com.xmartlabs.fountain.NetworkState

class SearchDetailsItemViewModel(
    request: String,
    type: String
) : BaseViewModel() {

    companion object {
        private const val PER_PAGE_DEFAULT = 20

    }

    /**
     * Built once, on first use, so the streams below and refreshSearch/retrySearch all act on the
     * same listing. pageConfig is a getter with no backing field, so reading it here works even
     * though it is declared further down.
     */
    private val searchDetailsListing: Listing<HomeModel.Set.Item> by lazy {
        SearchRepository.makeDetailsSearch(request, type, pageConfig)

    }

    val searchResult: LiveData<PagedList<HomeModel.Set.Item>> by lazy {
        searchDetailsListing.pagedList
    }

    val networkStateSearch: LiveData<NetworkState> by lazy {
        searchDetailsListing.networkState
    }

    val refreshStateSearch: LiveData<Task<NetworkState>> by lazy {
        // Every refresh state, failures included, is wrapped with TaskStatus.SUCCESS; the wrapped
        // NetworkState carries the actual outcome.
        Transformations.map(searchDetailsListing.refreshState) {
            Task(TaskStatus.SUCCESS, it)
        }
    }

    var noMovies = getString(R.string.main_sorry_no_videos_found)
    val isEmpty: ObservableField<Boolean> by lazy { ObservableField(false) }

    val progress: ObservableField<Boolean> = ObservableField(false)

    val isError: ObservableField<Boolean> = ObservableField(false)

    val isInInitialProgress: ObservableField<Boolean> by lazy { ObservableField(false) }

    /**
     * Read from FiltersManager once, when this view model is constructed.
     */
    var filters = FiltersManager.filters

    fun refreshSearch() {
        searchDetailsListing.refresh()
    }

    fun retrySearch() {
        searchDetailsListing.retry()
    }

    /**
     * Builds a new config on each read. Pages hold 20 items, the first load asks for 20, and the
     * next page starts loading once the list comes within 10 items (20 / 2) of its end.
     */
    private val pageConfig: PagedList.Config
        get() {
            return PagedList.Config.Builder()
                .setInitialLoadSizeHint(PER_PAGE_DEFAULT)
                .setPrefetchDistance(PER_PAGE_DEFAULT / 2)
                .setPageSize(PER_PAGE_DEFAULT)
                .build()
        }

}
