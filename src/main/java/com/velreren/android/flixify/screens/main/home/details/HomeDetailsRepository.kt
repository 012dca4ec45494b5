/*
 * Gathers the network calls behind the home details screens in one singleton. Single-shot fetches
 * wrap a same-named inner call in coroutineScope.async with Dispatchers.IO and
 * CoroutineStart.LAZY, so each returned Deferred starts only when awaited or started and is
 * cancelled with the caller's scope. Each paged section (trending, collections, collection items,
 * new episodes, set movies) builds its own page fetcher, adapts it with Fountain's
 * total-entity-count adapter, and passes that with the caller's PagedList.Config to
 * FountainCoroutines.createNetworkListing to get a Listing. The paged builders take the refresh
 * flag as a lambda; the single-page helpers take a plain Boolean.
 */
package com.velreren.android.flixify.screens.main.home.details

import androidx.paging.PagedList
import com.velreren.android.flixify.data.model.common.PaginationResponse
import com.velreren.android.flixify.data.model.home.ContinueWatchingModel
import com.velreren.android.flixify.data.model.home.EpisodeFullInfoWrapper
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.data.network.MainApi
import com.xmartlabs.fountain.Listing
import com.xmartlabs.fountain.coroutines.FountainCoroutines
import com.xmartlabs.fountain.coroutines.adapter.CoroutineNetworkDataSourceAdapter
import com.xmartlabs.fountain.coroutines.adapter.toTotalEntityCountNetworkDataSourceAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import retrofit2.Response

object HomeDetailsRepository {

    /**
     * Read from FlixifyApi.mainApi on first access and reused afterwards, so touching the
     * repository does not build the api early.
     */
    val api: MainApi by lazy { FlixifyApi.mainApi }

    // region continue watching

    fun getContinueWatchingFullModel(
        coroutineScope: CoroutineScope,
        isRefresh: Boolean
    ): Deferred<Response<ContinueWatchingModel?>> = coroutineScope.async(
        Dispatchers.IO,
        CoroutineStart.LAZY
    ) { getContinueWatchingFullModel(isRefresh) }

    /**
     * Like the continue-watching fetch, this runs the one-argument overload on the IO dispatcher,
     * and nothing happens until the caller awaits or starts the Deferred.
     */
    fun getAllEpisodesAndSeasons(
        coroutineScope: CoroutineScope,
        episodeId: String
    ): Deferred<Response<EpisodeFullInfoWrapper>> =
        coroutineScope.async(
            Dispatchers.IO,
            CoroutineStart.LAZY
        ) { getAllEpisodesAndSeasons(episodeId) }

    /**
     * Returns the api's Deferred as is, without the lazy start or IO dispatcher that the fetch
     * methods add.
     */
    fun deleteAllFromContinueWatching(): Deferred<Response<Void?>> =
        api.deleteAllFromContinueWatching()

    /**
     * Passes every id in the list to the api in one request; an empty list is forwarded unchanged.
     */
    fun deleteFromContinueWatching(ids: List<String>): Deferred<Response<Void?>> =
        api.deleteFromContinueWatching(ids)

    /**
     * Hands the single path "watched/continue" to FlixifyApi.clearCache; the delete methods above
     * do not call this themselves.
     */
    fun clearContinueCache() = FlixifyApi.clearCache(listOf("watched/continue"))

    //endregion

    // region Trending
    private fun getTrendingNetworkDataSourceAdapter(
        coroutineScope: CoroutineScope,
        slug: String,
        isRefresh: () -> Boolean
    ): CoroutineNetworkDataSourceAdapter<PaginationResponse<HomeModel.Set.Item>> =
        TrendingPageFetcher(coroutineScope, slug, isRefresh)
            .toTotalEntityCountNetworkDataSourceAdapter()

    /**
     * The lambda is handed to the fetcher, so the fetcher can read the refresh flag when it
     * fetches instead of taking a value fixed when the listing is built.
     */
    fun getTrendingMovies(
        coroutineScope: CoroutineScope,
        slug: String,
        pagedListConfig: PagedList.Config,
        isRefresh: () -> Boolean
    ): Listing<HomeModel.Set.Item> {
        // The total-entity-count adapter decides whether more pages remain from the total count
        // that each PaginationResponse reports.
        val receiverNetworkDataSourceAdapter =
            getTrendingNetworkDataSourceAdapter(coroutineScope, slug, isRefresh)
        // The Listing returned here is built fresh on each call, so each call creates a separate
        // paging source.
        return FountainCoroutines.createNetworkListing(
            networkDataSourceAdapter = receiverNetworkDataSourceAdapter,
            pagedListConfig = pagedListConfig
        )
    }

    /**
     * Returns one trending page for the slug. Because the start is lazy, the Deferred fetches only
     * when awaited or started.
     */
    fun getPaginatedTrendingResponse(
        coroutineScope: CoroutineScope,
        slug: String,
        page: Int,
        isRefresh: Boolean
    ): Deferred<PaginationResponse<HomeModel.Set.Item>> = coroutineScope.async(
        Dispatchers.IO, CoroutineStart.LAZY
    ) {
        // Resolves to the overload without a scope, which takes its arguments in the order slug,
        // page, isRefresh.
        getPaginatedTrendingResponse(
            slug,
            page,
            isRefresh
        )
    }

    //endregion

    // region collection

    private fun getCollectionNetworkDataSourceAdapter(
        isRefresh: () -> Boolean
    ): CoroutineNetworkDataSourceAdapter<PaginationResponse<HomeModel.Collection>> =
        HomeDetailsRepositoryCollectionPageFetcher(isRefresh).toTotalEntityCountNetworkDataSourceAdapter()

    /**
     * Unlike the slug-based sections, this takes no scope or slug; the collection fetcher gets
     * only the refresh lambda.
     */
    fun getCollectionMovies(
        pagedListConfig: PagedList.Config,
        isRefresh: () -> Boolean
    ): Listing<HomeModel.Collection> {
        val receiverNetworkDataSourceAdapter = getCollectionNetworkDataSourceAdapter(isRefresh)
        return FountainCoroutines.createNetworkListing(
            networkDataSourceAdapter = receiverNetworkDataSourceAdapter,
            pagedListConfig = pagedListConfig
        )
    }

    // endregion

    // region collection items

    private fun getCollectionItemsNetworkDataSourceAdapter(
        coroutineScope: CoroutineScope,
        slug: String,
        isRefresh: () -> Boolean
    ): CoroutineNetworkDataSourceAdapter<PaginationResponse<HomeModel.Set.Item>> =
        HomeDetailsRepositoryCollectionItemsPageFetcher(coroutineScope, slug, isRefresh).toTotalEntityCountNetworkDataSourceAdapter()

    /**
     * Lists the items of the collection named by slug, following the same fetcher, adapter and
     * listing steps as trending.
     */
    fun getCollectionItemsMovies(
        coroutineScope: CoroutineScope,
        slug: String,
        pagedListConfig: PagedList.Config,
        isRefresh: () -> Boolean
    ): Listing<HomeModel.Set.Item> {
        val receiverNetworkDataSourceAdapter =
            getCollectionItemsNetworkDataSourceAdapter(coroutineScope, slug, isRefresh)
        return FountainCoroutines.createNetworkListing(
            networkDataSourceAdapter = receiverNetworkDataSourceAdapter,
            pagedListConfig = pagedListConfig
        )
    }

    /**
     * Here page comes before slug, the reverse of the trending and set helpers, so positional
     * callers must keep this order.
     */
    fun getPaginatedCollectionsItems(
        coroutineScope: CoroutineScope,
        page: Int,
        slug: String,
        isRefresh: Boolean
    ): Deferred<PaginationResponse<HomeModel.Set.Item>> = coroutineScope.async(
        Dispatchers.IO, CoroutineStart.LAZY
    ) {
        getPaginatedCollectionsItems(
            page,
            slug,
            isRefresh
        )
    }

    // endregion

    // region new episode

    private fun getNewEpisodeNetworkDataSourceAdapter(
        isRefresh: () -> Boolean
    ): CoroutineNetworkDataSourceAdapter<PaginationResponse<HomeModel.Update>> =
        NewEpisodePageFetcher(isRefresh).toTotalEntityCountNetworkDataSourceAdapter()

    /**
     * The new-episode fetcher, like the collection one, is built from the refresh lambda alone.
     */
    fun getNewEpisodeMovies(
        pagedListConfig: PagedList.Config,
        isRefresh: () -> Boolean
    ): Listing<HomeModel.Update> {
        val receiverNetworkDataSourceAdapter = getNewEpisodeNetworkDataSourceAdapter(isRefresh)
        return FountainCoroutines.createNetworkListing(
            networkDataSourceAdapter = receiverNetworkDataSourceAdapter,
            pagedListConfig = pagedListConfig
        )
    }

    /**
     * Wraps the page request in a lazily started async on the IO dispatcher; the Deferred fetches
     * only when awaited or started.
     */
    fun getPaginatedNewEpisodes(
        coroutineScope: CoroutineScope,
        page: Int,
        isRefresh: Boolean
    ): Deferred<PaginationResponse<HomeModel.Update>> = coroutineScope.async(
        Dispatchers.IO, CoroutineStart.LAZY
    ) {
        getPaginatedNewEpisodes(
            page,
            isRefresh
        )
    }

    // endregion

    // region movies

    private fun getNetworkDataSourceAdapter(
        coroutineScope: CoroutineScope,
        slug: String,
        isRefresh: () -> Boolean
    ): CoroutineNetworkDataSourceAdapter<PaginationResponse<HomeModel.Set.Item>> =
        SetPageFetcher(coroutineScope, slug, isRefresh)
            .toTotalEntityCountNetworkDataSourceAdapter()

    /**
     * Pages through the set identified by slug using SetPageFetcher; getPaginatedHomeRequest below
     * fetches a single page of the same kind of items.
     */
    fun getMovies(
        coroutineScope: CoroutineScope,
        slug: String,
        pagedListConfig: PagedList.Config,
        isRefresh: () -> Boolean
    ): Listing<HomeModel.Set.Item> {
        val receiverNetworkDataSourceAdapter =
            getNetworkDataSourceAdapter(coroutineScope, slug, isRefresh)
        return FountainCoroutines.createNetworkListing(
            networkDataSourceAdapter = receiverNetworkDataSourceAdapter,
            pagedListConfig = pagedListConfig
        )
    }

    /**
     * Returns one page of set items; the lazy start means the request runs only when the caller
     * awaits or starts the Deferred.
     */
    fun getPaginatedHomeRequest(
        coroutineScope: CoroutineScope,
        slug: String,
        page: Int,
        isRefresh: Boolean
    ): Deferred<PaginationResponse<HomeModel.Set.Item>> = coroutineScope.async(
        Dispatchers.IO,
        CoroutineStart.LAZY
    ) { getPaginatedHomeRequest(slug, page, isRefresh) }

    // endregion
}
