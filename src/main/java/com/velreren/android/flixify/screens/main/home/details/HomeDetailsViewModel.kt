/*
 * Backs the home details screens by lazily building paged listings from HomeDetailsRepository for
 * trending, default, collection, collection item and new episode content. It exposes each
 * listing's paged list, network state and refresh state, along with retry and refresh calls.
 * Observable flags drive the empty view, which is recomputed whenever the error, initial progress
 * or empty flag changes. Continue-watching loads and deletes run on coroutineScope and deliver
 * results into MediatorLiveData fields. A successful delete clears the repository cache and emits
 * on a file-level subject that every subscriber of getContinueWatchingChanges receives.
 */
package com.velreren.android.flixify.screens.main.home.details

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.home.ContinueWatchingModel
import com.velreren.android.flixify.data.model.home.EpisodeFullInfoWrapper
import com.velreren.android.flixify.managers.FiltersManager
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.utils.allShouldBeTrue
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch

/**
 * Declared at file level, so one subject is shared by every HomeDetailsViewModel and every
 * subscriber; a PublishSubject replays nothing, so a subscriber only sees changes emitted after it
 * subscribed.
 */
private val continueWatchingChangeSubject: PublishSubject<Any> = PublishSubject.create()

/**
 * The string payload carries no meaning; subscribers react to the emission itself.
 */
internal fun onContinueWatchingChange() {
    continueWatchingChangeSubject.onNext("Change has occurred")
}

/**
 * hide() hands out a plain Observable, so callers can listen but cannot push events into the
 * subject.
 */
val getContinueWatchingChanges: io.reactivex.Observable<Any>
    get() = continueWatchingChangeSubject.hide()

class HomeDetailsViewModel(slug: String) : BaseViewModel() {
    companion object {
        private const val COLLECTIONS_PER_PAGE_DEFAULT = 12
        private const val PER_PAGE_DEFAULT = 30
        private const val PER_PAGE_CONTINUE_WATCHING = 20
    }

    // Reset to false by the selectionMode callback in init whenever selection mode is switched
    // off.
    var selectAllTriggered = false

    var filters = FiltersManager.filters
    val continueRequest: MediatorLiveData<TaskApiCall<ContinueWatchingModel?>> by lazy { MediatorLiveData<TaskApiCall<ContinueWatchingModel?>>() }
    val selectedSet: MutableSet<String> = mutableSetOf()
    val selectionMode = ObservableField(false)
    val deleteItemsTask: MediatorLiveData<TaskApiCall<Void?>> = MediatorLiveData()
    val deleteAlertVisibility = MutableLiveData<Boolean>()
    val showEditButton = ObservableField(false)

    // The fetchers hold the refresh lambda weakly; this field keeps it alive with the listings.
    private val isRefresh = { isRefreshing.get() ?: false }
    // Each listing is created on first access of any of its lazy properties, or of its retry or
    // refresh call, and keeps the page config read at that moment.
    private val moviesTrendingDetailsListing by lazy { HomeDetailsRepository.getTrendingMovies(coroutineScope, slug, pageConfig, isRefresh) }
    val moviesTrending by lazy { moviesTrendingDetailsListing.pagedList }
    val networkStateTrending by lazy { moviesTrendingDetailsListing.networkState }
    // The mapping wraps every refresh state in a SUCCESS task, whatever value it carries.
    val refreshStateTrending by lazy { Transformations.map(moviesTrendingDetailsListing.refreshState) { Task(TaskStatus.SUCCESS, it) } }

    // Unlike the trending and collection item listings, this one pages by
    // continueWatchingPageConfig, 20 items a page.
    private val moviesDetailsListing by lazy { HomeDetailsRepository.getMovies(coroutineScope, slug, continueWatchingPageConfig, isRefresh) }
    val movies by lazy { moviesDetailsListing.pagedList }
    val networkStateDefault by lazy { moviesDetailsListing.networkState }
    val refreshStateDefault by lazy { Transformations.map(moviesDetailsListing.refreshState) { Task(TaskStatus.SUCCESS, it) } }

    private val moviesCollectionsDetailsListing by lazy { HomeDetailsRepository.getCollectionMovies(collectionsPagedConfig, isRefresh) }
    val moviesCollection by lazy { moviesCollectionsDetailsListing.pagedList }
    val networkStateCollections by lazy { moviesCollectionsDetailsListing.networkState }
    val refreshStateCollections by lazy { Transformations.map(moviesCollectionsDetailsListing.refreshState) { Task(TaskStatus.SUCCESS, it) } }

    private val moviesCollectionsItemsListing by lazy { HomeDetailsRepository.getCollectionItemsMovies(coroutineScope, slug, pageConfig, isRefresh) }
    val moviesItemCollection by lazy { moviesCollectionsItemsListing.pagedList }
    val networkStateCollectionDetails by lazy { moviesCollectionsItemsListing.networkState }
    val refreshStateCollectionDetails by lazy { Transformations.map(moviesCollectionsItemsListing.refreshState) { Task(TaskStatus.SUCCESS, it) } }

    private val moviesNewEpisodesDetailsListing by lazy { HomeDetailsRepository.getNewEpisodeMovies(pageConfig, isRefresh) }
    val moviesNewEpisodes by lazy { moviesNewEpisodesDetailsListing.pagedList }
    val networkStateNewEpisodes by lazy { moviesNewEpisodesDetailsListing.networkState }
    val refreshStateNewEpisodes by lazy { Transformations.map(moviesNewEpisodesDetailsListing.refreshState) { Task(TaskStatus.SUCCESS, it) } }
    // Shared by the three state flags in init, so a change to any of them recomputes
    // isEmptyViewShouldBeShown; reading it in init makes this lazy effectively eager.
    private val onPropertyChangeCallback by lazy {
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                isEmptyViewShouldBeShown.set(emptyViewShouldBeShown())
            }
        }
    }
    val isError = ObservableField<Boolean>(false)
    val isInInitialProgress = ObservableField<Boolean>(true)
    val isEmpty = ObservableField<Boolean>(false)
    val isRefreshing = ObservableField<Boolean>(false)
    val spanSize = ObservableField<Int>()
    val isEmptyViewShouldBeShown = ObservableField(false)
    val fullScreenProgress: ObservableField<Boolean> = ObservableField(false)
    // Runs after the observable fields above it exist, since Kotlin runs property initializers and
    // init blocks in declaration order.
    init {
        selectionMode.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
               if(selectionMode.get() == false){

                   selectAllTriggered = false
               }
            }
        })

        // isRefreshing is not watched, so a refresh alone does not update the empty view.
        isError.addOnPropertyChangedCallback(onPropertyChangeCallback)
        isInInitialProgress.addOnPropertyChangedCallback(onPropertyChangeCallback)
        isEmpty.addOnPropertyChangedCallback(onPropertyChangeCallback)

    }

    // isRefresh is passed on to the repository, and the response is routed into continueRequest
    // through the base class helper.
    fun makeContinueRequest(isRefresh: Boolean = false) {
        coroutineScope.launch {
           val response = HomeDetailsRepository.getContinueWatchingFullModel(coroutineScope, isRefresh)

           makeApiRequest(response, continueRequest)
        }
    }

    fun deleteAllFromContinueWatching() {
        coroutineScope.launch {
            val response = HomeDetailsRepository.deleteAllFromContinueWatching()
            // The transform returns the task unchanged and only adds side effects on success: the
            // cache is cleared first, then every change subscriber is notified.
            makeTransformApiRequest(response, deleteItemsTask) {
                if (it.isSuccess()) {
                    clearContinueCache()
                    onContinueWatchingChange()

                }

                it
            }
        }
    }

    // Writes into the same deleteItemsTask as deleteAllFromContinueWatching, so observers cannot
    // tell which call produced a result.
    fun deleteFromContinueWatching(ids:List<String>) {
        coroutineScope.launch {
            val response = HomeDetailsRepository.deleteFromContinueWatching(ids)
            makeTransformApiRequest(response, deleteItemsTask) {
                if (it.isSuccess()) {
                    clearContinueCache()
                    onContinueWatchingChange()
                }

                it
            }
        }
    }

    fun clearContinueCache() = HomeDetailsRepository.clearContinueCache()
    // Example: not in initial progress, no error and empty set to true make all three comparisons
    // true; a null flag makes its comparison false, so an unset flag counts as not met.
    internal fun emptyViewShouldBeShown() = allShouldBeTrue(
        isInInitialProgress.get() == false,
        isError.get() == false,
        isEmpty.get() == true
    )

    // Calling a retry or refresh function before the matching listing was read creates that
    // listing, which starts its repository call.
    fun retryDefault() = moviesDetailsListing.retry()
    fun retryTrending() = moviesTrendingDetailsListing.retry()
    fun retryCollection() = moviesCollectionsDetailsListing.retry()
    fun retryNewEpisode() = moviesNewEpisodesDetailsListing.retry()
    fun retryCollectionItems() = moviesCollectionsItemsListing.retry()

    fun refreshDefault() = moviesDetailsListing.refresh()
    fun refreshTrending() = moviesTrendingDetailsListing.refresh()
    fun refreshCollection() = moviesCollectionsDetailsListing.refresh()
    fun refreshNewEpisodes() = moviesNewEpisodesDetailsListing.refresh()
    fun refreshCollectionItems() = moviesCollectionsItemsListing.refresh()

    // This is a getter, so each read builds a new config: initial load 30, prefetch 15, page size
    // 30.
    internal val pageConfig: PagedList.Config
        get() {
            return PagedList.Config.Builder().setInitialLoadSizeHint(PER_PAGE_DEFAULT)
                .setPrefetchDistance(PER_PAGE_DEFAULT / 2)
                .setPageSize(PER_PAGE_DEFAULT)
                .build()
        }
    // Same shape with 20: initial load 20, prefetch 10, page size 20.
    internal val continueWatchingPageConfig: PagedList.Config
        get() {
            return PagedList.Config.Builder().setInitialLoadSizeHint(PER_PAGE_CONTINUE_WATCHING)
                .setPrefetchDistance(PER_PAGE_CONTINUE_WATCHING / 2)
                .setPageSize(PER_PAGE_CONTINUE_WATCHING)
                .build()
        }
    // Same shape with 12: initial load 12, prefetch 6, page size 12.
    internal val collectionsPagedConfig: PagedList.Config
        get() {
            return PagedList.Config.Builder().setInitialLoadSizeHint(COLLECTIONS_PER_PAGE_DEFAULT)
                .setPrefetchDistance(COLLECTIONS_PER_PAGE_DEFAULT / 2)
                .setPageSize(COLLECTIONS_PER_PAGE_DEFAULT)
                .build()
        }

    val fetchEpisodeAllInfoLiveData: MediatorLiveData<TaskApiCall<EpisodeFullInfoWrapper>> by lazy {
        MediatorLiveData()
    }
    // Passes the launched coroutine's own scope (this) instead of coroutineScope, so the
    // repository's work runs as children of this coroutine.
    fun fetchEpisodeAllInfo(episodeId:String) {
        coroutineScope.launch {
           val response =
                HomeDetailsRepository.getAllEpisodesAndSeasons(this, episodeId)
            makeApiRequest(response, fetchEpisodeAllInfoLiveData)

        }
    }
}
