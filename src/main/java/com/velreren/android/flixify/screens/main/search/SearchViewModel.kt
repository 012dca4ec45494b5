/*
 * Backs a search screen with two paged listings, one for movies and one for people, both built
 * from the same query lambda so every page load reads the current text of searchField. Each
 * listing is created lazily on first use of any property or retry or refresh function that touches
 * it, then shared by all of them. Episode details are fetched separately on coroutineScope, and
 * makeApiRequest feeds the result into fetchEpisodeAllInfoLiveData.
 */
package com.velreren.android.flixify.screens.main.search

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList

import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.home.EpisodeFullInfoWrapper
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.utils.getString
import com.xmartlabs.fountain.Listing
import com.xmartlabs.fountain.NetworkState

import kotlinx.coroutines.launch

class SearchViewModel : BaseViewModel() {
    /**
     * Starts as an empty string, and the query lambda also falls back to an empty string if the
     * field holds null.
     */
    val searchField = ObservableField<String>("")
    var isSearchSubscriptionActive: Boolean = false
    val isEmpty = ObservableField(false)
    var isMoviesEmpty = ObservableField<Boolean>()
    var isPeopleEmpty = ObservableField<Boolean>()
    /**
     * Both messages are resolved once, when the view model is constructed.
     */
    var noPeople = getString(R.string.main_sorry_no_actors_found)
    var noMovies = getString(R.string.main_sorry_no_videos_found)

    val fullScreenProgress = ObservableField(false)

    // The repository holds the query lambda weakly; this field keeps it alive with both listings.
    private val searchQuery = { searchField.get() ?: "" }

    /**
     * Only this listing is given coroutineScope; the people listing is built from the query and
     * page config alone.
     */
    private val moviesSearchListing: Listing<WatchLaterModel.Item> by lazy {
        SearchRepository.getSearchMoviesListing(
            coroutineScope,
            searchQuery,
            pageConfig
        )
    }

    val searchMovies: LiveData<PagedList<WatchLaterModel.Item>> by lazy {
        moviesSearchListing.pagedList
    }

    val networkStateSearch: LiveData<NetworkState> by lazy {
        moviesSearchListing.networkState
    }

    /**
     * Every refresh state is wrapped with SUCCESS status, so any loading or error detail lives
     * only in the NetworkState value.
     */
    val refreshStateSearch: LiveData<Task<NetworkState>> by lazy {
        Transformations.map(moviesSearchListing.refreshState) {
            Task(TaskStatus.SUCCESS, it)
        }
    }

    private val moviesSearchPersonListing: Listing<MovieDetailsModel.PersonX> by lazy {
        SearchRepository.getSearchPersonsListing(
            searchQuery,
            pageConfig
        )
    }

    val searchPerson: LiveData<PagedList<MovieDetailsModel.PersonX>> by lazy {
        moviesSearchPersonListing.pagedList
    }

    val networkStatePersonSearch: LiveData<NetworkState> by lazy {
        moviesSearchPersonListing.networkState
    }

    val refreshStatePersonSearch: LiveData<Task<NetworkState>> by lazy {
        Transformations.map(moviesSearchPersonListing.refreshState) {
            Task(TaskStatus.SUCCESS, it)
        }
    }

    val isInInitialProgressMovie by lazy {
        ObservableField(false)
    }
    val isInInitialProgressPeople by lazy {
        ObservableField(false)
    }

    val fetchEpisodeAllInfoLiveData by lazy {
        MediatorLiveData<TaskApiCall<EpisodeFullInfoWrapper>>()
    }

    /**
     * The repository receives the launched coroutine's own scope, and the result reaches observers
     * only through fetchEpisodeAllInfoLiveData.
     */
    fun fetchEpisodeAllInfo(episodeId: String) {
        coroutineScope.launch {
            makeApiRequest(
                SearchRepository.getAllEpisodesAndSeasons(this, episodeId),
                fetchEpisodeAllInfoLiveData
            )
        }
    }

    /**
     * If nothing has read the movie listing yet, this call creates it first through the lazy
     * delegate.
     */
    fun retrySearchItems() {
        moviesSearchListing.retry.invoke()
    }

    fun refreshSearchItems() {
        moviesSearchListing.refresh.invoke()
    }

    fun retrySearchPersonItems() {
        moviesSearchPersonListing.retry.invoke()
    }

    fun refreshSearchPersonItems() {
        moviesSearchPersonListing.refresh.invoke()
    }

    companion object {
        private const val PER_PAGE_DEFAULT = 20
    }

    /**
     * A new Config is built on each read; with 20 per page the first load asks for about 20 items,
     * pages hold 20, and the next page is fetched when 10 items remain.
     */
    private val pageConfig: PagedList.Config
        get() = PagedList.Config.Builder()
            .setInitialLoadSizeHint(PER_PAGE_DEFAULT)
            .setPrefetchDistance(PER_PAGE_DEFAULT / 2)
            .setPageSize(PER_PAGE_DEFAULT).build()
}
