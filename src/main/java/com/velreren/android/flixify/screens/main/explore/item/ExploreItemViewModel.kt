/*
 * Backs one explore list for a single movie type and sort order by asking ExploreRepository for a
 * paged Listing. It exposes that listing's paged movies, network state and refresh state as
 * LiveData, and forwards refresh and retry to it. Observable flags hold list-screen state for
 * binding.
 */
package com.velreren.android.flixify.screens.main.explore.item

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList

import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.movie.MovieModel
import com.velreren.android.flixify.data.type.MovieOrderType
import com.velreren.android.flixify.data.type.MovieType
import com.velreren.android.flixify.managers.FiltersManager
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.explore.ExploreRepository
import com.xmartlabs.fountain.Listing
import com.xmartlabs.fountain.NetworkState

class ExploreItemViewModel(private val movieType: MovieType, order: MovieOrderType) : BaseViewModel() {
    /**
     * Built lazily on first access of movies, networkState, refreshState, refresh or retry, so
     * isRefresh, set in the constructor, and the computed pageConfig are ready by then.
     */
    private val moviesListing: Listing<MovieModel> by lazy {
        ExploreRepository.getMovies(
            coroutineScope,
            movieType,
            order,
            pageConfig,
            isRefresh
        )
    }
    // Tells the repository whether a pull-to-refresh is in progress; held here because the
    // repository holds it weakly.
    private val isRefresh = { isRefreshing.get() ?: false }
    val movies: LiveData<PagedList<MovieModel>> by lazy { moviesListing.pagedList }
    val networkState: LiveData<NetworkState> by lazy { moviesListing.networkState }
    /**
     * Each refresh-state value, including failures, is wrapped with SUCCESS status, so observers
     * read the real outcome from the NetworkState inside.
     */
    val refreshState: LiveData<Task<NetworkState>> by lazy {
        Transformations.map(moviesListing.refreshState) { Task(TaskStatus.SUCCESS, it) }
    }
    var filters = FiltersManager.filters

    val isEmpty by lazy { ObservableField(false) }
    val isInInitialProgress by lazy { ObservableField(false) }
    val isError by lazy { ObservableField(false) }
    val isCollections by lazy { ObservableField<Boolean>() }
    /**
     * Starts as null, which isRefresh reads as false.
     */
    val isRefreshing by lazy { ObservableField<Boolean>() }

    /**
     * Calling this before any LiveData is read also creates the listing.
     */
    fun refresh() = moviesListing.refresh.invoke()

    fun retry() = moviesListing.retry.invoke()

    private val pageConfig: PagedList.Config
        get() {
            // For MovieType.ALL the size is 12, giving an initial hint of 12, prefetch 6 and pages
            // of 12; every other type gets 30, 15 and 30.
            val pageSize =
                if (movieType == MovieType.ALL) PER_PAGE_COLLECTIONS else PER_PAGE_DEFAULT
            return PagedList.Config.Builder()
                .setInitialLoadSizeHint(pageSize)
                .setPrefetchDistance(pageSize / 2)
                .setPageSize(pageSize)
                .build()
        }

    companion object {
        private const val PER_PAGE_COLLECTIONS = 12
        private const val PER_PAGE_DEFAULT = 30
    }
}
