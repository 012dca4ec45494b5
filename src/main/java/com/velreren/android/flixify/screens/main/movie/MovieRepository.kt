/*
 * Repository singleton that gives the movie and series screens their network calls. Most methods
 * forward their arguments to MainApi and return the Deferred unawaited, so the caller decides when
 * each request runs. getFilmInfo turns a MovieRequest into the API's long parameter list.
 * getSeasonEpisodes chains two requests: it fetches a season's episodes, then their statuses from
 * CalendarRepository's API, and copies each status into the episodes before returning the first
 * response.
 */
package com.velreren.android.flixify.screens.main.movie

import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel
import com.velreren.android.flixify.data.model.movie.SeriesModel
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.data.network.MainApi
import com.velreren.android.flixify.data.type.PosterSize
import com.velreren.android.flixify.screens.main.profile.items.calendar.CalendarRepository
import com.velreren.android.flixify.utils.castError
import com.velreren.android.flixify.utils.toPhpBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import retrofit2.Response

object MovieRepository {

    /**
     * Resolved on first access, so FlixifyApi.mainApi is not read until a request is made.
     */
    internal val api: MainApi by lazy { FlixifyApi.mainApi }

    /**
     * Every flag defaults to true and name is the only required value. getFilmInfo passes the
     * flags through toPhpBoolean before sending them.
     */
    data class MovieRequest(
        var name: String,
        var param: Boolean = true,
        var cast: Boolean = true,
        var crew: Boolean = true,
        var description: Boolean = true,
        var episodesList: Boolean = true,
        var hasSequel: Boolean = true,
        var postersize: String = PosterSize.POSTER.value,
        var previews: Boolean = true,
        var previewsizes: String = "%7B%22preview_grid%22:%22video-block%22,%22preview_list%22:%22big3-index%22%7D",
        var seasonList: Boolean = true,
        var slug: Boolean = true,
        var sub: Boolean = true,
        var addSequel: Boolean = true
    )


    /**
     * Passes the arguments in the order MainApi.getFilmInfo declares, so reordering fields here
     * must match that signature.
     */
    fun getFilmInfo(request: MovieRequest): Deferred<Response<MovieDetailsModel>> {
        return api.getFilmInfo(
            request.name,
            request.param.toPhpBoolean(),
            request.cast.toPhpBoolean(),
            request.crew.toPhpBoolean(),
            request.description.toPhpBoolean(),
            request.episodesList.toPhpBoolean(),
            request.hasSequel.toPhpBoolean(),
            request.postersize,
            request.previews.toPhpBoolean(),
            request.previewsizes,
            request.seasonList.toPhpBoolean(),
            request.slug.toPhpBoolean(),
            request.sub.toPhpBoolean(),
            request.addSequel.toPhpBoolean()
        )
    }

    fun getSeasonsInfo(urlName: String): Deferred<Response<SeriesModel?>> {
        return api.getSeasonsInfo(urlName)
    }

    // Loads the season's episodes and fills in each episode's watch status.
    fun getSeasonEpisodes(
        coroutineScope: CoroutineScope,
        url: String
    ): Deferred<Response<SeriesEpisodesModel>> {
        // A LAZY start means no request runs until the caller calls await() or start(). Any
        // IllegalStateException thrown inside is rethrown from await().
        return coroutineScope.async(Dispatchers.IO, start = CoroutineStart.LAZY) {
            val response = withContext(Dispatchers.IO) {
                api.getSeriesEpisodeInfo(url).await()
            }
            if (!response.isSuccessful) {
                throw IllegalStateException(response.castError().message.toString())
            }
            if (!response.isSuccessful) {
                throw IllegalStateException(response.castError().message.toString())
            }
            val episodesModel = response.body()
            // Episodes with ids "11" and "12" give "11,12". With no body or no episodes, an empty
            // string is sent instead.
            val ids = episodesModel?.episodes?.joinToString(",") { it.id }
            val statusResponse = CalendarRepository.api.getMovieStatuses(ids ?: "").await()
            if (!statusResponse.isSuccessful) {
                throw IllegalStateException(statusResponse.castError().message.toString())
            }
            val statusList = statusResponse.body()
            // Status position 120 gives watchedPosition 120 and isWatched false. Position 0 gives
            // isWatched true. With no status entry, the position falls back to 0 but isWatched
            // stays false, because null is never equal to 0.
            episodesModel?.episodes?.forEach { item ->
                item.watchedPosition = (statusList?.get(item.id)?.resume?.position ?: 0L)
                item.isWatched = statusList?.get(item.id)?.resume?.position?.toInt() == 0
                // Copies the matching episode's values into the model's current item, narrowing
                // the position to Int.
                if (item.id == episodesModel.item?.id) {
                    episodesModel.item?.watchedPosition = item.watchedPosition.toInt()
                    episodesModel.item?.isWatched = item.isWatched
                }
            }
            // Returns the episode response itself, whose body has now been changed in place.
            response
        }
    }

    fun makeReportRequest(movieId: String, issue: String, issueMessage: String) =
        api.makeReportRequest(movieId, issue, issueMessage)

    fun getMovieStatuses(movieId: String) = api.getMovieStatuses(movieId)
    fun getMovieStatusesNormal(movieId: String) = api.getMovieStatusesNormal(movieId)

    fun markAsWatched(id: String) = api.markAsWatched(id)

    /**
     * Maps to the API's unmarkAsWatched call despite the different name.
     */
    fun markAsUnseen(id: String) = api.unmarkAsWatched(id)

    fun markAsFavourite(id: String) = api.addToFavourite(id)

    fun unmarkAsFavourite(id: String) = api.removeFromFavourite(id)

    fun addWatchLater(id: String) = api.makeWatchLaterAdd(id)

    fun removeWatchLater(id: String) = api.makeWatchLaterRemove(id)

}
