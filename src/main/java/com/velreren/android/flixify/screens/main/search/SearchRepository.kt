/*
 * Builds paged network listings for three searches: titles by typed query, people by typed query,
 * and a filtered details search. Each search wraps a CoroutinePageFetcher in a total-count adapter
 * and hands it to FountainCoroutines.createNetworkListing, which calls fetchPage as pages are
 * needed. Query lambdas and FiltersManager state are read on each fetch, so later pages follow the
 * current text and filters. It also loads a series' first season in a lazy IO coroutine, attaching
 * each episode's saved watch position.
 */
package com.velreren.android.flixify.screens.main.search

import androidx.paging.PagedList
import com.velreren.android.flixify.data.model.common.PaginationResponse
import com.velreren.android.flixify.data.model.home.EpisodeFullInfoWrapper
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.data.network.MainApi
import com.velreren.android.flixify.data.type.PosterSize
import com.velreren.android.flixify.managers.FiltersManager
import com.velreren.android.flixify.screens.main.home.details.HomeDetailsRepository
import com.velreren.android.flixify.utils.castError
import com.velreren.android.flixify.utils.print
import com.velreren.android.flixify.utils.weak
import com.xmartlabs.fountain.Listing
import com.xmartlabs.fountain.coroutines.FountainCoroutines
import com.xmartlabs.fountain.coroutines.adapter.CoroutinePageFetcher
import com.xmartlabs.fountain.coroutines.adapter.toTotalEntityCountNetworkDataSourceAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import retrofit2.Response

object SearchRepository {

    /**
     * Resolved on first use and shared by every fetcher and by the series loader below.
     */
    private val api: MainApi by lazy { FlixifyApi.mainApi }

    /**
     * The query lambda is invoked on each page request, not captured as a string, so each page
     * uses the query text current at fetch time.
     */
    private fun getSearchNetworkDataSourceAdapter(coroutineScope: CoroutineScope, search: () -> String) =
        object : CoroutinePageFetcher<PaginationResponse<WatchLaterModel.Item>> {

            // Held weakly: the view model that builds the lambda keeps it for as long as the
            // listing lives.
            private val searchQuery: (() -> String)? by weak(search)

            private val scope by weak(coroutineScope)

            // Only the page number reaches the API; pageSize from the paging config is not sent.
            // If the weak reference to the lambda has been cleared, an empty query is sent.
            override fun fetchPage(page: Int, pageSize: Int): Deferred<PaginationResponse<WatchLaterModel.Item>> {
                return api.makeBasicSearch(query = searchQuery?.invoke() ?: "", p = page)
            }
    }.toTotalEntityCountNetworkDataSourceAdapter()

    fun getSearchMoviesListing(
        coroutineScope: CoroutineScope,
        search: () -> String,
        pagedListConfig: PagedList.Config
    ): Listing<WatchLaterModel.Item> {
        return FountainCoroutines.createNetworkListing(
            getSearchNetworkDataSourceAdapter(coroutineScope, search),
            pagedListConfig = pagedListConfig
        )
    }

    /**
     * Works like the title search, but hits the person search endpoint and takes no scope.
     */
    private fun getSearchPersonNetworkDataSourceAdapter(search: () -> String) =
        object : CoroutinePageFetcher<PaginationResponse<MovieDetailsModel.PersonX>> {

            private val searchQuery: (() -> String)? by weak(search)

            override fun fetchPage(page: Int, pageSize: Int): Deferred<PaginationResponse<MovieDetailsModel.PersonX>> {
                return api.makeBasicPersonSearch(searchQuery?.invoke() ?: "", page)
            }
    }.toTotalEntityCountNetworkDataSourceAdapter()

    fun getSearchPersonsListing(
        search: () -> String,
        pagedListConfig: PagedList.Config
    ): Listing<MovieDetailsModel.PersonX> {
        return FountainCoroutines.createNetworkListing(
            getSearchPersonNetworkDataSourceAdapter(search),
            pagedListConfig = pagedListConfig
        )
    }

    /**
     * Unlike the query searches, request and type are captured as plain strings, so every page of
     * one listing uses the same text.
     */
    private fun getSearchDetailsNetworkDataSourceAdapter(request: String, type: String) =
        object : CoroutinePageFetcher<PaginationResponse<HomeModel.Set.Item>> {

            override fun fetchPage(page: Int, pageSize: Int): Deferred<PaginationResponse<HomeModel.Set.Item>> {
                return makeSearchRequest(request, type, page)
            }
        }.toTotalEntityCountNetworkDataSourceAdapter()

    fun makeDetailsSearch(
        request: String,
        type: String,
        pagedListConfig: PagedList.Config
    ): Listing<HomeModel.Set.Item> {
        return FountainCoroutines.createNetworkListing(
            getSearchDetailsNetworkDataSourceAdapter(request, type),
            pagedListConfig = pagedListConfig
        )
    }

    /**
     * Genres are lowercased and joined with "/". For example, Action and Drama become
     * "action/drama", and no active genres give an empty string. Year and rating bounds are
     * destructured into min and max, and all filters are read at call time.
     */
    private fun makeSearchRequest(request: String, type: String, page: Int): Deferred<PaginationResponse<HomeModel.Set.Item>> {
        (FiltersManager.activeGenres.joinToString("/") { it.name.toLowerCase() }).let { genres ->
            FiltersManager.years.let { (minYear, maxYear) ->
                FiltersManager.rating.let { (minRating, maxRating) ->
                    return api.makeSearchRequest(
                        request,
                        page,
                        PosterSize.POSTER.value,
                        type,
                        minYear,
                        maxYear,
                        minRating,
                        maxRating,
                        genres
                    )
                }
            }
        }
    }

    /**
     * Starts lazily on Dispatchers.IO, so nothing runs until the Deferred is awaited or started. A
     * failed response throws with the castError message, and a null body throws its own message.
     * Both end the coroutine with an exception.
     */
    fun getAllEpisodesAndSeasons(coroutineScope: CoroutineScope, seriesId: String): Deferred<Response<EpisodeFullInfoWrapper>> =
        coroutineScope.async(Dispatchers.IO, CoroutineStart.LAZY) {

            val allSeasons = api.getSeasonsInfo("/shows/$seriesId").await().run {
                if (isSuccessful) body()
                else error("${castError().message}")
            }
                ?: error("Seasons response body is null")
            // first() throws if the series has no seasons; the same holds for the episode list
            // below.
            val firstSeason = allSeasons.seasons.first()
            val allSeasonsEpisodes = api.getSeriesEpisodeInfo(firstSeason.url).await().run {
                if (isSuccessful) body()
                else error("${castError().message}")
            }
                ?: error("All seasons episodes is null!")

            // Fetches details for the first episode of the first season, using
            // HomeDetailsRepository's api.
            HomeDetailsRepository.api.getSeriesEpisodeInfo("/shows/${allSeasonsEpisodes.episodes.first().id}").await().run {
                if (isSuccessful) body()
                else error("${castError().message}")
            }?.let {
                // Bundles the episode details, the episode list, the first season and all seasons.
                val response = Response.success(EpisodeFullInfoWrapper(it, allSeasonsEpisodes.episodes, firstSeason, allSeasons))
                // Status lookup is best effort: an unsuccessful response or an exception leaves
                // positions unchanged and the wrapper is still returned.
                try {
                    // Episode ids are joined with commas into one request, for example "a,b,c".
                    api.getMovieStatuses(allSeasonsEpisodes.episodes.joinToString(",") { it.id }).await().run {
                        if (isSuccessful) body()

                        else null
                    }
                        ?.let {
                            // Episodes in the status map get their resume position, and any others
                            // are set to 0. For example, a map holding "a" at 120 gives episode a
                            // 120 and episode b 0.
                            response.body()?.allEpisodes?.forEach { episode ->
                                val saved = it[episode.id]
                                episode.watchedPosition = saved?.resume?.position ?: 0L
                            }
                        }
                    response
                } catch (ex: Exception) {
                    print(ex)
                    response
                }
            }
                ?: error("Episode response body is null!")
        }
}
