/*
 * Builds an EpisodeFullInfoWrapper for one episode by chaining three requests: the episode's info,
 * all seasons of its show, then the episode list of the season the episode belongs to. Each
 * request is awaited before the next starts, because each one needs data from the previous result.
 * Any unsuccessful response, null body or unmatched season throws IllegalStateException, using the
 * castError message for failed responses. A fourth request for watch statuses is best-effort: the
 * wrapper is returned whether or not that step succeeds.
 */
package com.velreren.android.flixify.screens.main.home.details

import com.velreren.android.flixify.data.model.home.EpisodeFullInfoWrapper
import com.velreren.android.flixify.utils.castError
import com.velreren.android.flixify.utils.print

import kotlinx.coroutines.CoroutineScope

import retrofit2.Response

internal suspend fun CoroutineScope.getAllEpisodesAndSeasons(episodeId: String): Response<EpisodeFullInfoWrapper> {
    // The same getSeriesEpisodeInfo call is used again below with a season url, so the path here
    // is built from the episode id.
    val episodeInfoResults = HomeDetailsRepository.api.getSeriesEpisodeInfo("/shows/$episodeId").await()
    if (episodeInfoResults.isSuccessful) {
        val episodeInfoModel =
            episodeInfoResults.body() ?: throw IllegalStateException("Episode response body is null!")
        val allSeasonsResults = HomeDetailsRepository.api.getSeasonsInfo("/shows/${episodeInfoModel.item.rootId}").await()
        if (allSeasonsResults.isSuccessful) {
            val allSeasonsModel =
                allSeasonsResults.body()
                    ?: throw IllegalStateException("Seasons response body is null")
            val neededSeason =
                allSeasonsModel.seasons.find {
                    // The season is chosen by number, so an episode with parentSeq 2 selects the
                    // season whose seq is 2; if none matches, the call throws.
                    it.seq == episodeInfoModel.item.parentSeq
                } ?: throw IllegalStateException("Needed season is null!")
            val episodesResults =
                HomeDetailsRepository.api.getSeriesEpisodeInfo(neededSeason.url).await()
            if (episodesResults.isSuccessful) {
                val allEpisodesModel =
                    episodesResults.body()
                        ?: throw IllegalStateException("All seasons episodes is null!")
                val wrapper = EpisodeFullInfoWrapper(
                    episodeInfoModel,
                    allEpisodesModel.episodes,
                    neededSeason,
                    allSeasonsModel
                )
                // The response is built before the progress step, so any exception there still
                // leaves a result to return.
                val response = Response.success(wrapper)
                try {
                    val episodeIdsForWatchProgress =
                        allEpisodesModel.episodes.joinToString(separator = ",") { it.id.toString() }
                    val watchedMoviesResults =
                        HomeDetailsRepository.api.getMovieStatuses(episodeIdsForWatchProgress).await()
                    if (watchedMoviesResults.isSuccessful) {
                        val statusesModel = watchedMoviesResults.body()
                        statusesModel?.let {
                            wrapper.allEpisodes?.forEach {
                                // Statuses are looked up by episode id, and the position becomes
                                // -1 when the status, its resume or its position is missing. A
                                // null statuses body leaves every position untouched.
                                it.watchedPosition = statusesModel[it.id]?.resume?.position ?: -1
                            }
                        }
                    }
                } catch (e: Exception) {
                    print(e)
                    // just ignore if there is any error
                }
                return response
            } else {
                throw IllegalStateException(episodesResults.castError().message)
            }
        } else {
            throw IllegalStateException(allSeasonsResults.castError().message)
        }
    } else {
        throw IllegalStateException(episodeInfoResults.castError().message)
    }

}
