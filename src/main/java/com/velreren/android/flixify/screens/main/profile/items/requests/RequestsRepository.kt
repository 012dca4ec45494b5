/*
 * Serves the profile requests screens from the main API with a search call, vote and add-movie
 * calls, and two Fountain paged listings fed by page fetchers. getAllEpisodesAndSeasons chains
 * dependent calls, each needing a value from the previous body: seasons, then the first season's
 * episodes, then the first episode's full info, then watch statuses. Non-2xx answers and null
 * bodies abort that chain, except the status call, whose failure only leaves positions unset.
 */
package com.velreren.android.flixify.screens.main.profile.items.requests

import androidx.paging.PagedList
import com.velreren.android.flixify.data.model.common.PaginationResponse
import com.velreren.android.flixify.data.model.home.EpisodeFullInfoWrapper
import com.velreren.android.flixify.data.model.profile.requests.RequestedModel
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.data.network.MainApi
import com.velreren.android.flixify.screens.main.movie.MovieRepository
import com.velreren.android.flixify.utils.castError
import com.velreren.android.flixify.utils.print
import com.xmartlabs.fountain.Listing
import com.xmartlabs.fountain.coroutines.FountainCoroutines
import com.xmartlabs.fountain.coroutines.adapter.CoroutinePageFetcher
import com.xmartlabs.fountain.coroutines.adapter.toTotalEntityCountNetworkDataSourceAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import retrofit2.Response

object RequestsRepository {
    /**
     * Resolved on first use and then shared by every call in this object.
     */
    val api: MainApi by lazy {
        FlixifyApi.mainApi
    }

    //search
    fun makeSearchRequest(q: String) = api.makeProfileSearchRequest(q)

    //requested network data source
    private fun getRequestedNetworkDataSourceAdapter() =
        object : CoroutinePageFetcher<PaginationResponse<RequestedModel>> {
            //Fetch the data in batches and return PaginationResponse
            override fun fetchPage(page: Int, pageSize: Int) = api.makeMyRequestedRequest(page)
        }.toTotalEntityCountNetworkDataSourceAdapter()

    //get requested listing
    fun getRequestedListing(pagedListConfig: PagedList.Config): Listing<RequestedModel> {
        // Each call builds a fresh adapter and listing; the fetcher passes only the page number,
        // so pageSize from the config never reaches the API.
        return FountainCoroutines.createNetworkListing(
            getRequestedNetworkDataSourceAdapter(),
            pagedListConfig = pagedListConfig
        )
    }

    //requests network data source
    private fun getRequestsNetworkDataSourceAdapter(searchQuery: String) = object : CoroutinePageFetcher<PaginationResponse<RequestedModel>> {
        //Fetch the data in batches and return PaginationResponse
        override fun fetchPage(page: Int, pageSize: Int) =
            api.makeRequestedRequest(page, status = searchQuery)
    }.toTotalEntityCountNetworkDataSourceAdapter()

    /**
     * Pages of requests filtered by s, which goes to the API as the status parameter.
     */
    fun getRequestsListing(
        s: String,
        pagedListConfig: PagedList.Config
    ): Listing<RequestedModel> {
        return FountainCoroutines.createNetworkListing(
            getRequestsNetworkDataSourceAdapter(s),
            pagedListConfig = pagedListConfig
        )
    }

    //upvoteMovie
    fun upvoteMovie(id: String) = api.upvoteMovie(id)

    //downvoteMovie
    fun downvoteMovie(id: String) = api.downvoteMovie(id)

    //load movie details
    fun fetchMovie(movieId: String) =
        MovieRepository.getFilmInfo(
            MovieRepository.MovieRequest(
                movieId
            )
        )

    fun requestMovie(imdbId: String) = api.addMovie(imdbId)

    /**
     * Created lazily on the IO dispatcher, so nothing runs until the caller starts or awaits the
     * Deferred; any error() below surfaces from await.
     */
    fun getAllEpisodesAndSeasons(
        coroutineScope: CoroutineScope,
        seriesId: String
    ) = coroutineScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
        val seasonsResponse = api.getSeasonsInfo("/shows/$seriesId").await()

        // A non-2xx answer ends the chain with an IllegalStateException carrying the parsed error
        // message.
        if (seasonsResponse.isSuccessful.not())
            error(seasonsResponse.castError().message)

        val seasonsBody = seasonsResponse.body()
            ?: error("Seasons response body is null")

        // first() throws NoSuchElementException when there are no seasons; only the first season's
        // episodes are loaded.
        val firstSeason = seasonsBody.seasons.first()

        // The season's url is passed as the path unchanged, unlike the /shows/ paths built
        // elsewhere.
        val allSeasonsFirstEpisodeResponse = api.getSeriesEpisodeInfo(
            firstSeason.url
        ).await()

        if (allSeasonsFirstEpisodeResponse.isSuccessful.not())
            error(allSeasonsFirstEpisodeResponse.castError().message)

        val allSeasonsFirstEpisodeBody =
            allSeasonsFirstEpisodeResponse.body() ?: error("All seasons episodes is null!")

        // An empty episode list also throws here.
        val firstSeasonFirstEpId = allSeasonsFirstEpisodeBody.episodes.first().id

        val episodeResponse = api.getSeriesEpisodeInfo("/shows/$firstSeasonFirstEpId").await()

        if (episodeResponse.isSuccessful.not())
            error(episodeResponse.castError().message)

        val episodeBody = episodeResponse.body() ?: error("Episode response body is null!")

        // Wrapped in Response.success so callers get the same Response shape as the raw API calls.
        val successfulResponseEpisode =
            Response.success(EpisodeFullInfoWrapper(episodeBody, allSeasonsFirstEpisodeBody.episodes, firstSeason, seasonsBody))

        // Watch progress is optional: on failure the episodes are returned without it
        try {
            // Ids are joined with commas, so episodes "a" and "b" give "a,b", and one call fetches
            // every status.
            val ids = allSeasonsFirstEpisodeBody.episodes.joinToString(",") { it.id }

            val movieStatusesResponse = api.getMovieStatuses(ids).await()

            if (movieStatusesResponse.isSuccessful) {
                val watchedMovieModelMap = movieStatusesResponse.body()

                watchedMovieModelMap?.let {
                    val episodes = successfulResponseEpisode.body()?.allEpisodes

                    // Positions are written onto the episode objects in place; an episode missing
                    // from the map, or one with no resume data, gets 0L.
                    episodes?.forEach { episodeModel ->
                        episodeModel.watchedPosition =
                            watchedMovieModelMap[episodeModel.id]?.resume?.position ?: 0L
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from the status step is printed and swallowed, so positions may stay
            // unset or be only partly set.
            e.print()
        }

        return@async successfulResponseEpisode
    }
}
