/*
 * Exposes a paged people search for one request as LiveData, with observable flags for progress,
 * error and initial-loading display. A single listing from SearchRepository backs every stream and
 * both the retry and refresh calls. It is created on whichever of them is touched first.
 */
package com.velreren.android.flixify.screens.main.search.details.item

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList

import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.managers.FiltersManager
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.search.SearchRepository
import com.velreren.android.flixify.utils.getString
import com.xmartlabs.fountain.Listing
import com.xmartlabs.fountain.NetworkState

class SearchPeopleDetailsItemViewModel(
    request: String
) : BaseViewModel() {

    companion object {
        private const val PER_PAGE_DEFAULT = 20

    }

    private val moviesSearchPersonListing: Listing<MovieDetailsModel.PersonX> by lazy {
        // The repository receives a lambda rather than the string itself. This lambda always
        // returns the request passed to the constructor.
        SearchRepository.getSearchPersonsListing({ request }, pageConfig)
    }

    /**
     * Reading this first triggers the lazy listing above, which in turn reads pageConfig.
     */
    val searchPerson: LiveData<PagedList<MovieDetailsModel.PersonX>> by lazy {
        moviesSearchPersonListing.pagedList
    }

    val networkStatePersonSearch: LiveData<NetworkState> by lazy {
        moviesSearchPersonListing.networkState
    }

    val refreshStatePersonSearch: LiveData<Task<NetworkState>> by lazy {
        // The status is fixed at SUCCESS for every emission, so callers must inspect the wrapped
        // NetworkState to detect a failed refresh.
        Transformations.map(moviesSearchPersonListing.refreshState) {
            Task(TaskStatus.SUCCESS, it)
        }
    }

    val progress: ObservableField<Boolean> = ObservableField(false)

    val isError: ObservableField<Boolean> = ObservableField(false)

    val isInInitialProgress: ObservableField<Boolean> by lazy { ObservableField(false) }

    var noPeople = getString(R.string.main_sorry_no_actors_found)

    /**
     * Captured from FiltersManager at construction, not read again on each access.
     */
    var filters = FiltersManager.filters

    fun retrySearchPersonItems() {
        moviesSearchPersonListing.retry()
    }

    fun refreshSearchPersonItems() {
        moviesSearchPersonListing.refresh()
    }

    /**
     * Rebuilt on every read: 20-item pages and a 20-item initial hint. The next page is fetched
     * when the list comes within 10 items of its end.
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
