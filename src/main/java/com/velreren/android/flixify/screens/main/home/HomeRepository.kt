/*
 * Builds the home screen data and the episode list for a show by chaining network calls, then
 * writes watch progress onto the returned models in place. Every public method hands back a lazy
 * Deferred on Dispatchers.IO inside the caller's scope, so no request starts until the caller
 * awaits or starts it. The home path fetches continue-watching data, then the home collections,
 * which get a first pass of statuses, and then a second status pass over every item. The episode
 * path goes from one episode to its show's seasons, then to the matching season's episodes, and
 * then to their statuses.
 */
package com.velreren.android.flixify.screens.main.home

import com.velreren.android.flixify.data.model.home.EpisodeFullInfoWrapper
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.data.network.MainApi
import com.velreren.android.flixify.screens.main.home.details.HomeDetailsRepository
import com.velreren.android.flixify.utils.castError
import com.velreren.android.flixify.utils.print
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import retrofit2.Response

/**
 * Stateless singleton; its only state is the API handle, so concurrent calls share no mutable data
 * beyond the models each call returns.
 */
object HomeRepository {

    /**
     * Resolved on first use rather than when the object is created.
     */
    private val api: MainApi by lazy { FlixifyApi.mainApi }

    /**
     * The continue-watching call is awaited before the home collections deferred is even started,
     * so the two requests run one after the other, not in parallel.
     */
    fun makeHomeRequest(coroutineScope: CoroutineScope, isRefresh: Boolean) =
        coroutineScope.async(Dispatchers.IO, CoroutineStart.LAZY) {

            val continueWatchingModelResponse =
                api.makeContinueWatchingRequest(forceNetwork = true).await()

            val homeMainResponse =
                getPaginatedCollectionsItems(coroutineScope, isRefresh).await()

            // Without continue-watching data the second status pass is skipped, and the response
            // keeps only the progress from getPaginatedCollectionsItems.
            if (!continueWatchingModelResponse.isSuccessful) {
                return@async homeMainResponse
            }

            val homeMainResponseBody = homeMainResponse.body()

            val idsList = mutableListOf<String>()
            homeMainResponseBody?.apply {
                sets?.forEach { setModel ->
                    idsList.add(setModel.items.map { it.id }.joinToString(",") { it })
                }
                trendingMovies?.forEach { movie -> idsList.add(movie.id) }
                trendingTvshows?.forEach { tvshow -> idsList.add(tvshow.id) }
                updates?.forEach { update ->
                    idsList.add(update.id)
                }
            }
            val idsString = idsList.joinToString(separator = ",")

            val moviesStatusesResponse = api.getMovieStatusesNormal(idsString).await()

            if (moviesStatusesResponse.isSuccessful) {
                val resultsMapResponseWatchedMovie = moviesStatusesResponse.body()
                homeMainResponseBody?.apply {
                    sets?.forEach { setModel ->
                        setModel.items.forEach { item ->
                            val resultItem = resultsMapResponseWatchedMovie?.get(item.id)
                            val position = resultItem?.resume?.position

                            // An item with no status gets a null position here, overwriting the 0
                            // written by the first pass; watched is true only when the position is
                            // exactly 0.
                            item.watchedPosition = position?.toInt()
                            item.watched = position != null && position.toInt() == 0

                        }
                    }
                    trendingMovies?.forEach { trendingMovie: HomeModel.Set.Item ->
                        val resultItem = resultsMapResponseWatchedMovie?.get(trendingMovie.id)
                        val position = resultItem?.resume?.position

                        trendingMovie.watchedPosition = position?.toInt()
                        trendingMovie.watched = position != null && position.toInt() == 0
                    }
                    trendingTvshows?.forEach { trendingTvshow: HomeModel.Set.Item ->
                        val resultItem = resultsMapResponseWatchedMovie?.get(trendingTvshow.id)
                        val position = resultItem?.resume?.position

                        trendingTvshow.watchedPosition = position?.toInt()
                        trendingTvshow.watched = position != null && position.toInt() == 0
                    }
                    updates?.forEach { update ->
                        val resultItem = resultsMapResponseWatchedMovie?.get(update.id)
                        val position = resultItem?.resume?.position
                        update.watchedPosition = position?.toInt()
                        update.watched = position != null && position.toInt() == 0
                    }
                    // The continue-watching body is attached on both branches, so the home model
                    // carries it whether or not the status call succeeded.
                    continueWatchingModel = continueWatchingModelResponse.body()
                }
            } else {
                homeMainResponseBody?.continueWatchingModel = continueWatchingModelResponse.body()
            }
            homeMainResponse

        }

    private fun getPaginatedCollectionsItems(
        coroutineScope: CoroutineScope,
        isRefresh: Boolean
    ) =

        coroutineScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            // A refresh forces the network; otherwise the API may answer from its cache.
            val homeMainResponse = api.makeHomeMainRequest(forceNetwork = isRefresh).await()

            // An unsuccessful response is returned as is, so callers see its error code.
            if (!homeMainResponse.isSuccessful) {
                return@async homeMainResponse

            }


            // Any exception while collecting ids or fetching statuses returns the home response
            // without progress instead of failing the whole deferred.
            val isMoviesStatusesResponse = try {

                val idsList = mutableListOf<String>()
                // Unlike makeHomeRequest, trending TV shows are not part of this id list.
                homeMainResponse.body()?.trendingMovies?.apply {
                    idsList.addAll(map { it.id })
                }

                homeMainResponse.body()?.updates?.apply {
                    idsList.addAll(map { it.id })
                }

                homeMainResponse.body()?.sets?.apply {
                    // These are the ids of the items in each set.
                    idsList.addAll(flatMap { set -> set.items.map { it.id } })
                }

                val idsString = idsList.joinToString(separator = ",")

                api.getMovieStatuses(idsString).await()
            } catch (e: Exception) {
                print(e)
                return@async homeMainResponse
            }

            // A failure while applying statuses is only logged; items updated before the exception
            // keep their new values.
            try {
                if (isMoviesStatusesResponse.isSuccessful) {


                    @Suppress
                    when (val mapResponseWatchedMovie = isMoviesStatusesResponse.body()) {
                        null -> {}
                        else -> {
                            homeMainResponse.body()?.trendingMovies?.forEach { movie ->
                                mapResponseWatchedMovie[movie.id]?.resume?.position.let {
                                    movie.watchedPosition = (it ?: 0).toInt()
                                    movie.watched = it != null && it.toInt() == 0
                                }
                            }

                            homeMainResponse.body()?.updates?.forEach { update ->
                                mapResponseWatchedMovie[update.id]?.resume?.position.let {
                                    update.watchedPosition = (it ?: 0).toInt()
                                    update.watched = it != null && it.toInt() == 0
                                }
                            }

                            homeMainResponse.body()?.sets?.forEach { set ->
                                set.items.forEach { continueWatchingItemModel ->
                                    mapResponseWatchedMovie[continueWatchingItemModel.id]?.resume?.position.let {
                                        continueWatchingItemModel.watchedPosition = (it ?: 0).toInt()
                                        continueWatchingItemModel.watched = it != null && it.toInt() == 0
                                    }
                                }
                            }
                        }
                    }

                }
            } catch (e: Exception) {
                print(e)
            }

            homeMainResponse
        }

    /**
     * The helpers throw IllegalStateException for any failed or empty step, so the error surfaces
     * on await.
     */
    fun getAllEpisodesAndSeasons(coroutineScope: CoroutineScope, episodeId: String) =
        coroutineScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            // The id is put into a "/shows/" slug to fetch the single episode's info.
            val firstRequestResponse = HomeDetailsRepository
                .api
                .getSeriesEpisodeInfo(slug = "/shows/$episodeId")
                .await()

            if (!firstRequestResponse.isSuccessful) {
                throw IllegalStateException(firstRequestResponse.castError().message.toString())
            }

            @Suppress
            val episodeBody = when (val ep = firstRequestResponse.body()) {
                null -> throw IllegalStateException("Episode response body is null!")
                else -> ep
            }

            // The episode's rootId points to its show, whose seasons are listed next.
            val seasonsResponse = HomeDetailsRepository
                .api
                .getSeasonsInfo(slug = "/shows/${episodeBody.item.rootId}")
                .await()

            if (!seasonsResponse.isSuccessful) {
                throw IllegalStateException(seasonsResponse.castError().message.toString())
            }

            @Suppress
            val seriesModel = when (val seasonsModel = seasonsResponse.body()) {
                null -> throw IllegalStateException("Seasons response body is null")
                else -> seasonsModel
            }

            // The season whose seq equals the episode's parentSeq is the one that holds this
            // episode.
            val seasonUrl = seriesModel.seasons.find { it.seq == episodeBody.item.parentSeq }

            if (seasonUrl == null) {
                throw IllegalStateException("Needed season is null!")
            }

            // The same episode-info endpoint is reused with the season's own url to get every
            // episode in that season.
            val allEpisodes = HomeDetailsRepository
                .api
                .getSeriesEpisodeInfo(slug = seasonUrl.url)
                .await()

            if (!allEpisodes.isSuccessful) {
                throw IllegalStateException(allEpisodes.castError().message.toString())
            }

            val allEpisodesBody = when (val em = allEpisodes.body()) {
                null -> throw IllegalStateException("All seasons episodes is null!")
                else -> em
            }

            val seasonsWrapper = Response.success(
                EpisodeFullInfoWrapper(
                    episodeBody,
                    allEpisodesBody.episodes,
                    seasonUrl,
                    seriesModel
                )
            )

            // If the status request throws, the wrapper is returned without watch progress.
            val isWatchedAllEpisodes = try {
                val ids = allEpisodesBody.episodes.map { it.id }.joinToString(separator = ",")
                HomeDetailsRepository
                    .api
                    .getMovieStatuses(ids = ids)
                    .await()

            } catch (e: Exception) {
                print(e)
                return@async seasonsWrapper
            }

            try {
                if (isWatchedAllEpisodes.isSuccessful) {


                    @Suppress
                    when (val mapResponseWatchedMovie = isWatchedAllEpisodes.body()) {
                        null -> {}
                        else -> {
                            seasonsWrapper.body()?.allEpisodes?.forEach { allEpisode ->
                                mapResponseWatchedMovie[allEpisode.id]?.resume?.position.let {
                                    // Episodes with no status get position 0; unlike the home
                                    // items, no watched flag is set here.
                                    allEpisode.watchedPosition = it ?: 0
                                }
                            }

                        }
                    }

                }
            } catch (e: Exception) {
                print(e)
            }
            // Returned with whatever progress was applied, even if applying it failed partway.
            seasonsWrapper

        }
}
