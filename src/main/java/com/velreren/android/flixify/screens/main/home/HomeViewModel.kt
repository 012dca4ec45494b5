package com.velreren.android.flixify.screens.main.home

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.home.CollectionContainer
import com.velreren.android.flixify.data.model.home.ContinueWatchingModel
import com.velreren.android.flixify.data.model.home.EpisodeFullInfoWrapper
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.data.model.home.UpdatesContainer
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.home.details.getContinueWatchingChanges
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemContinueViewModel
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemCollectionsViewModel
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemNewEpisodesViewModel
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import com.velreren.android.flixify.utils.print
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.lang.ref.WeakReference

/**
 * Backs the home screen: it holds the mixed list of item view models and the binding that picks a
 * layout for each, re-requests home data whenever continue-watching changes are emitted, and turns
 * item clicks into navigation through the weakly held NavController.
 */
class HomeViewModel : BaseViewModel() {


    /**
     * Created on first access, then handed to makeApiRequest by makeHomeMainRequest, so every home
     * request, including those from the init subscription, reports into this same LiveData.
     */
    val homeModelRequest by lazy {
        MediatorLiveData<TaskApiCall<HomeModel>>()
    }

    /**
     * Every click listener reads this with safe calls, so a click navigates nowhere while it is
     * unset or after the referenced controller has been collected.
     */
    var hostFragment: WeakReference<NavController>? = null

    /**
     * Represents state of screen when we are fetching data from remote source
     * @sample progress.get()
     * */
    val progress = ObservableField(true)

    /**
     * Represents state of screen when an error occurs
     * @sample isError.get()
     * */
    val isError = ObservableField(false)


    /**
     * getMovieType matches only the exact lowercase strings; any other value yields null, and the
     * click handlers below send null to the series screen.
     */
    enum class MovieType(var type: String) {
        MOVIE("movie"),
        TVEPISODE("tvepisode");

        companion object {
            fun getMovieType(type: String): MovieType? {
                return when (type) {
                    "movie" -> MOVIE
                    "tvepisode" -> TVEPISODE
                    else -> null
                }
            }
        }
    }

    /**
     * In this class only NEWARRIVAL is checked, to set isNew in mapToSetContinueWatching; lookup
     * is exact, so any other string yields null.
     */
    enum class ListType(var type: String) {
        CONTINUE("continue"),
        NEWARRIVAL("newarrival");

        companion object {
            fun getListType(type: String): ListType? {
                return when (type) {
                    "continue" -> CONTINUE
                    "newarrival" -> NEWARRIVAL
                    else -> null
                }
            }
        }
    }

    // 27 is the binding variable id used by every home item layout
    val multipleItems = ItemBinding.of<Any> { itemBinding, position, item ->
        when (item::class) {
            // The when compares the item's exact runtime class, so an item of any other class,
            // including a subclass of these four, matches no branch and gets no layout set.
            HomeItemViewModel::class -> {
                itemBinding.set(27, R.layout.layout_home_item)
            }

            HomeItemContinueViewModel::class -> {
                itemBinding.set(27, R.layout.layout_home_continue_watching)
            }

            HomeItemCollectionsViewModel::class -> {
                itemBinding.set(27, R.layout.layout_home_collections)
            }

            HomeItemNewEpisodesViewModel::class -> {
                itemBinding.set(27, R.layout.layout_home_new_episodes)
            }
        }
    }

    /**
     * Every element placed here must be one of the four classes handled by multipleItems, or it
     * gets no layout.
     */
    val itemsHome = ObservableArrayList<Any>()

    init {
        // Each emission starts a fresh home request with isRefresh left false; errors are only
        // printed, and the subscription is registered with untilDestroy so it ends with this view
        // model.
        val disposable = getContinueWatchingChanges.subscribe({
            makeHomeMainRequest()
        }, {
            it.print()
        })
        untilDestroy(disposable)
    }

    /**
     * Listens when we click on more button to see more items
     * */
    val homeMoreListener =  object :HomeItemViewModel.IOnMoreClicked{
        override fun onMoreClicked(name: String, slug: String) {
            // Navigation runs inside coroutineScope rather than directly on the calling thread.
            coroutineScope.launch {
                val directions =
                    HomeFragmentDirections.actionHomeFragmentToHomeDetailsFragment(slug, name)
                hostFragment?.get()?.navigate(directions)
            }
        }
    }

    /**
     * Listens when we want to continue specific film or series one episode
     * */
    val continueClick = object :HomeItemContinueViewModel.IOnContinueWatchingClick{
        override fun onItemClick(item: ContinueWatchingModel.Item) {
            // A null type becomes an empty string, which matches no MovieType; only "movie" opens
            // the film screen, while "tvepisode", null or anything else opens the series screen
            // with true.
            val movieType = MovieType.getMovieType(item.type ?: "")
            val directions: NavDirections = when (movieType) {
                MovieType.MOVIE -> {
                    HomeFragmentDirections.actionHomeFragmentToFilmFragment(item.id)
                }
                else -> {
                    HomeFragmentDirections.actionHomeFragmentToSeriesFragment(item.id, true)
                }
            }
            coroutineScope.launch {
                hostFragment?.get()?.navigate(directions)
            }
        }

    }

    /**
     * listens when items in adapter trending are clicked
     * */
    val trendingClick = object :HomeItemViewModel.IOnItemCLicked{
        override fun onItemClicked(id: String,title: String,slug: String) {
            // The slug argument, not the id, decides the type; for example slug "movie" opens the
            // film screen with id, any other slug opens the series screen with false, unlike the
            // true passed by continueClick.
            val movieType = MovieType.getMovieType(slug)
            val directions: NavDirections = when (movieType) {
                MovieType.MOVIE -> {
                    HomeFragmentDirections.actionHomeFragmentToFilmFragment(id)
                }
                else -> {
                    HomeFragmentDirections.actionHomeFragmentToSeriesFragment(id, false)
                }
            }
            coroutineScope.launch {
                hostFragment?.get()?.navigate(directions)
            }
        }

    }

    /**
     * listens when items in adapter collections are clicked
     * */
    val collectionsClick = object :HomeItemViewModel.IOnItemCLicked{
        override fun onItemClicked(id: String,title: String, slug: String) {
            // The slug and title open the details screen, and the container name
            // "collection_items" is set on the directions.
            val directions =  HomeFragmentDirections.actionHomeFragmentToHomeDetailsFragment(slug, title)
                .setSlugContainerName("collection_items")
            coroutineScope.launch {
                hostFragment?.get()?.navigate(directions)
            }
        }

    }

    /**
     * listens when items in adapter newEpisodes are clicked
     * */
    val newEpisodesClick = object :HomeItemViewModel.IOnItemCLicked{
        override fun onItemClicked(id: String,title: String, slug: String) {
            // Every new-episode item opens the series screen with true, whatever the slug.
            val directions =  HomeFragmentDirections.actionHomeFragmentToSeriesFragment(id, true)
            coroutineScope.launch {
                hostFragment?.get()?.navigate(directions)
            }
        }

    }

    /**
     * listens when items of home sets are clicked and opens the film screen
     * */
    val defaultClick = object :HomeItemViewModel.IOnItemCLicked{
        override fun onItemClicked(id: String,title: String, slug: String) {
            val directions =  HomeFragmentDirections.actionHomeFragmentToFilmFragment(id)
            coroutineScope.launch {
                hostFragment?.get()?.navigate(directions)
            }
        }

    }

    /**
     * Makes the home request and posts its result to homeModelRequest
     */
    fun makeHomeMainRequest(isRefresh:Boolean = false) {
        coroutineScope.launch{
            // isRefresh and this view model's coroutineScope are passed through to the repository,
            // and the returned call is fed to makeApiRequest.
            val call = HomeRepository.makeHomeRequest(coroutineScope,isRefresh)
            makeApiRequest(call,homeModelRequest)
        }
    }

    /**
     * Maps Data into viewmodel HomeItemViewModel
     * @param sets
     */
    fun mapToHomeItem(sets: List<HomeModel.Set>): ArrayList<HomeItemViewModel> {
        // The output has the same size and order as sets; each item shares homeMoreListener and
        // defaultClick, so items built here always open the film screen regardless of their type.
        return ArrayList(sets.mapIndexed { index, _ ->
            HomeItemViewModel(sets[index],homeMoreListener, defaultClick)
        })
    }

    /**
     * Maps Data into CollectionContainer
     * @param name
     * @param sets
     */
    fun mapToCollectionItems(name:String,sets: List<HomeModel.Collection>): CollectionContainer {
       // The slug is fixed at "collections", whatever name is passed.
       val collection = CollectionContainer().also {
            it1 ->
            it1.name = name
            it1.collections = sets
           it1.slug = "collections"
        }
        return collection
    }

    /**
     * Map data to UpdatesContainer
     * @param name
     * @param sets
     */
    fun mapToNewEpisodesItems(name: String, sets: List<HomeModel.Update>): UpdatesContainer {
        // The slug is fixed at "new_episodes", whatever name is passed.
        val collection = UpdatesContainer().also {
                it1 ->
            it1.name = name
            it1.updates = sets
            it1.slug = "new_episodes"
        }
        return collection
    }

    /**
     * Maps Data into model HomeModel.Set
     * @param trendingMovie
     * @param name
     * @param slug
     */
    fun mapToSet(
        trendingMovie: List<HomeModel.Set.Item>,
        name: String, slug: String
    ): HomeModel.Set {
        // Builds a new Set from the arguments rather than changing an existing one.
        return HomeModel.Set().also {
            it.name = name
            it.items = trendingMovie
            it.slug = slug
        }
    }

    /**
     * Maps Data into model ContinueWatchingModel
     * @param items
     * @param name
     */
    fun mapToSetContinueWatching(
        items: List<ContinueWatchingModel.Item>,
        name: String
    ): ContinueWatchingModel {
        // The capacity of 10 only sizes the first allocation; the list grows for longer inputs.
        val items_ = ArrayList<ContinueWatchingModel.Item>(10)
        for (item in items) {
            // Each entry is built from item.copy(), with poster, seriesName and isNew set on the
            // copy.
            items_.add(item.copy().also {
                val isMovie = MovieType.MOVIE == MovieType.getMovieType(item.type ?: "")
                it.images.poster = if (isMovie) {
                    item.images.poster ?: ""
                } else {
                    // Season and episode numbers below 10 get a leading zero; for example
                    // parentSeq 1 and seq 3 give "S01 E03", while parentSeq 12 and seq 10 give
                    // "S12 E10".
                    val episode = if ((item.seq ?: 0) < 10) "0${item.seq}" else item.seq.toString()
                    val season = if ((item.parentSeq ?: 0) < 10) "0${item.parentSeq}" else item.parentSeq.toString()
                    it.seriesName = "S$season E$episode"
                    // For episodes the poster comes from mRoot's images, falling back to an empty
                    // string when mRoot, its images or the poster is null.
                    item.mRoot?.images?.poster ?: ""
                }
                val listType = item.list
                // isNew is true only when list is exactly "newarrival"; a null list becomes an
                // empty string and gives false.
                it.isNew = (ListType.getListType(listType ?: "") == ListType.NEWARRIVAL)
            })
        }
        // The slug "continue" matches the ListType.CONTINUE string.
        return ContinueWatchingModel(items_, name = name, slug = "continue")
    }

    /**
     * Created on first access; fetchEpisodeAllInfo reports every result here.
     */
    val fetchEpisodeAllInfoLiveData by lazy {
        MediatorLiveData<TaskApiCall<EpisodeFullInfoWrapper>>()
    }

    /**
     * Unlike makeHomeMainRequest, the repository gets the launched coroutine's own scope, and the
     * result goes to fetchEpisodeAllInfoLiveData.
     */
    fun fetchEpisodeAllInfo(episodeId: String) {
        coroutineScope.launch {
            val call = HomeRepository.getAllEpisodesAndSeasons(this,episodeId)
            makeApiRequest(call,fetchEpisodeAllInfoLiveData)
        }
    }

}
