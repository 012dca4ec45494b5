/*
 * Builds paged listings of movies, TV shows, newest episodes or collections for the explore
 * screen. getMovies hands the paging library a page fetcher, which picks a loader for each page
 * number by movie type and order. Every loader except collections returns a lazily started IO
 * coroutine that requests one page, filtered by the current FiltersManager genres, years and
 * rating. It then asks for the watch statuses of the returned ids and writes progress onto each
 * item. The refresh flag comes from a caller lambda read at fetch time, and status failures are
 * logged without failing the page.
 */
package com.velreren.android.flixify.screens.main.explore

import androidx.paging.PagedList
import com.velreren.android.flixify.data.model.common.PaginationResponse
import com.velreren.android.flixify.data.model.movie.MovieModel
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.data.network.MainApi
import com.velreren.android.flixify.data.type.MovieOrderType
import com.velreren.android.flixify.data.type.MovieType
import com.velreren.android.flixify.data.type.PosterSize
import com.velreren.android.flixify.managers.FiltersManager
import com.velreren.android.flixify.screens.main.home.details.HomeDetailsRepository
import com.velreren.android.flixify.utils.print
import com.velreren.android.flixify.utils.toPhpBoolean
import com.velreren.android.flixify.utils.weak
import com.xmartlabs.fountain.Listing
import com.xmartlabs.fountain.coroutines.FountainCoroutines
import com.xmartlabs.fountain.coroutines.adapter.CoroutineNetworkDataSourceAdapter
import com.xmartlabs.fountain.coroutines.adapter.CoroutinePageFetcher
import com.xmartlabs.fountain.coroutines.adapter.toTotalEntityCountNetworkDataSourceAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

object ExploreRepository {

    /**
     * Resolved on first use and then shared by the loaders here.
     */
    val api: MainApi by lazy { FlixifyApi.mainApi }

    /**
     * Forwards to getPaginatedFilms, reordering page and order into that method's parameter order.
     */
    private fun getFilms(
        coroutineScope: CoroutineScope,
        order: MovieOrderType,
        page: Int,
        isRefresh: Boolean
    ): Deferred<PaginationResponse<MovieModel>> {
        return getPaginatedFilms(coroutineScope, page, order, isRefresh)
    }

    fun getPaginatedFilms(
        coroutineScope: CoroutineScope,
        page: Int,
        order: MovieOrderType,
        isRefresh: Boolean
    ): Deferred<PaginationResponse<MovieModel>> {

        // With LAZY start, the request and the filter reads below run only once the returned
        // Deferred is started or awaited, not when this method returns.
        return coroutineScope.async(Dispatchers.IO, start = CoroutineStart.LAZY) {
            // Genre names are lower-cased and joined with slashes, so ACTION and DRAMA become
            // "action/drama".
            val genresString = FiltersManager.activeGenres.joinToString(separator = "/") {
                it.name.toLowerCase()
            }
            // These are read inside the coroutine, so filters changed between creating and
            // starting the Deferred are the ones sent.
            val (dateFrom, dateTo) = FiltersManager.years
            val (ratingFrom, ratingTo) = FiltersManager.rating
            val filmsDeferred = api.getFilms(
                order.value, page, PosterSize.POSTER.value, dateFrom, dateTo, ratingFrom,
                ratingTo, genresString, isRefresh
            )
            // A failure here is outside the try and reaches whoever awaits the result.
            val filmsResponse = filmsDeferred.await()
            try {
                // Ids are joined with commas, so items "12" and "34" give "12,34" for a single
                // status request.
                val filmIdsString = filmsResponse.items.joinToString(separator = ",") { it.id }
                val movieStatusesDeferred = HomeDetailsRepository.api.getMovieStatuses(filmIdsString)
                val movieStatusesResponse = movieStatusesDeferred.await()
                // A non-successful status response or a null body leaves the items as the listing
                // endpoint returned them.
                if (movieStatusesResponse.isSuccessful) {
                    val movieStatusesMap = movieStatusesResponse.body()
                    movieStatusesMap?.let { statsHashMap ->
                        // Items without a status are reset to no progress
                        filmsResponse.items.forEach { movie ->
                            val stats = statsHashMap[movie.id]
                            movie.watchedPosition = stats?.resume?.position?.toInt() ?: 0
                            // isWatched is true only when a status with a resume position exists
                            // and that position converts to 0. A missing status gives null, which
                            // is not 0, so false.
                            movie.isWatched = stats?.resume?.position?.toInt() == 0
                        }
                    }
                }
            } catch (e: Exception) {
                // Any status lookup error is only logged, and the page is still returned.
                e.print()
            }
            // The same response object is returned, with its items updated in place.
            filmsResponse
        }
    }

    private fun getTvShows(
        coroutineScope: CoroutineScope,
        order: MovieOrderType,
        page: Int,
        isRefresh: Boolean
    ): Deferred<PaginationResponse<MovieModel>> {

        // Unlike getPaginatedFilms, the filters are read when this method is called, before the
        // lazy coroutine starts.
        val genresString = FiltersManager.activeGenres.joinToString(separator = "/") {
            it.name.toLowerCase()
        }
        val (yearFrom, yearTo) = FiltersManager.years
        val (ratingFrom, ratingTo) = FiltersManager.rating
        return coroutineScope.async(Dispatchers.IO, start = CoroutineStart.LAZY) {
            val tvShowsDeferred = api.getTvShows(
                order.value, page, PosterSize.POSTER.value, yearFrom, yearTo,
                ratingFrom, ratingTo, genresString, isRefresh
            )

            val tvShowsResponse = tvShowsDeferred.await()
            try {
                val filmIdsString = tvShowsResponse.items.joinToString(separator = ",") { it.id }
                val movieStatusesDeferred = HomeDetailsRepository.api.getMovieStatuses(filmIdsString)
                val movieStatusesResponse = movieStatusesDeferred.await()
                if (movieStatusesResponse.isSuccessful) {
                    val movieStatusesMap = movieStatusesResponse.body()
                    movieStatusesMap?.let { statsHashMap ->
                        tvShowsResponse.items.forEach { movie ->
                            val stats = statsHashMap[movie.id]
                            movie.watchedPosition = stats?.resume?.position?.toInt() ?: 0
                            // Same rule as for films: only a present status whose position
                            // converts to 0 marks the show as watched.
                            movie.isWatched = stats?.resume?.position?.toInt() == 0
                        }
                    }
                }
            } catch (e: Exception) {
                e.print()
            }
            tvShowsResponse
        }
    }

    /**
     * The newest-episodes listing drops the order and the FiltersManager filters entirely.
     */
    private fun getLastEpisodes(
        coroutineScope: CoroutineScope,
        page: Int,
        isRefresh: Boolean
    ): Deferred<PaginationResponse<MovieModel>> =
        getPaginatedTvShows(coroutineScope, page, isRefresh)

    fun getPaginatedTvShows(
        coroutineScope: CoroutineScope,
        page: Int,
        isRefresh: Boolean
    ): Deferred<PaginationResponse<MovieModel>> = coroutineScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
        // Always passes true, converted by toPhpBoolean, as the second argument; no genre, year or
        // rating filter is sent.
        val tvShows = api.getLastEpisodes(page, true.toPhpBoolean(), PosterSize.POSTER.value, isRefresh)
        val response = tvShows.await()
        try {
            val filmIdsString = response.items.joinToString(separator = ",") { it.id }
            val movieStatusesDeferred = HomeDetailsRepository.api.getMovieStatuses(filmIdsString)
            val movieStatusesResponse = movieStatusesDeferred.await()
            if (movieStatusesResponse.isSuccessful) {
                val movieStatusesMap = movieStatusesResponse.body()
                movieStatusesMap?.let { statsHashMap ->
                    response.items.forEach { movie ->
                        val stats = statsHashMap[movie.id]
                        movie.watchedPosition = stats?.resume?.position?.toInt() ?: 0
                        movie.isWatched = stats?.resume?.position?.toInt() == 0
                    }
                }
            }
        } catch (e: Exception) {
            e.print()
        }
        response
    }

    /**
     * This Deferred comes straight from the API call, with no IO coroutine of its own and no
     * watch-status lookup.
     */
    private fun getCollections(
        page: Int,
        isRefresh: Boolean
    ): Deferred<PaginationResponse<MovieModel>> = api.getCollections(page, isRefresh)

    private fun getNetworkDataSourceAdapter(
        coroutineScope: CoroutineScope,
        movieType: MovieType,
        order: MovieOrderType,
        isRefresh: () -> Boolean
    ): CoroutineNetworkDataSourceAdapter<PaginationResponse<MovieModel>> =
        object : CoroutinePageFetcher<PaginationResponse<MovieModel>> {
            // Held weakly so the fetcher does not keep the caller's callback alive
            val isRefreshRef: (() -> Boolean)? by weak(isRefresh)

            // pageSize is ignored; only the page number reaches the loaders.
            override fun fetchPage(page: Int, pageSize: Int): Deferred<PaginationResponse<MovieModel>> {
                return when (movieType) {
                    // isRefresh is evaluated per page, and if the weakly held lambda is gone,
                    // false is sent.
                    MovieType.MOVIE -> getFilms(coroutineScope, order, page, isRefreshRef?.invoke() ?: false)
                    MovieType.TV_SHOW -> {
                        when (order) {
                            // Only the NEW_EPISODES order on TV shows switches to the
                            // last-episodes endpoint; every other order goes through getTvShows
                            // with the filters.
                            MovieOrderType.NEW_EPISODES ->
                                getLastEpisodes(coroutineScope, page, isRefreshRef?.invoke() ?: false)
                            else -> getTvShows(coroutineScope, order, page, isRefreshRef?.invoke() ?: false)
                        }
                    }
                    // ALL maps to collections, and any other MovieType makes fetchPage throw
                    // IllegalStateException.
                    MovieType.ALL ->
                        getCollections(page, isRefreshRef?.invoke() ?: false)
                    else -> error("Wrong movie type!")
                }
            }
        }.toTotalEntityCountNetworkDataSourceAdapter()

    /**
     * The returned Listing pulls pages through fetchPage as needed. Page coroutines started with
     * async are children of coroutineScope, so cancelling that scope cancels them.
     */
    fun getMovies(
        coroutineScope: CoroutineScope,
        movieType: MovieType,
        order: MovieOrderType,
        pagedListConfig: PagedList.Config,
        isRefresh: () -> Boolean
    ): Listing<MovieModel> {
        val networkDataSourceAdapter = getNetworkDataSourceAdapter(coroutineScope, movieType, order, isRefresh)
        return FountainCoroutines.createNetworkListing(networkDataSourceAdapter, pagedListConfig = pagedListConfig)
    }
}
