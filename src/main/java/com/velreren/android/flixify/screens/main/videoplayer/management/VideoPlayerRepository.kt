package com.velreren.android.flixify.screens.main.videoplayer.management

import com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.data.network.MainApi
import com.velreren.android.flixify.data.type.MovieQuality
import com.velreren.android.flixify.managers.ProfileManager
import com.velreren.android.flixify.screens.main.videoplayer.VideoViewModel
import com.velreren.android.flixify.utils.toPhpBoolean
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Deferred
import retrofit2.Response

object VideoPlayerRepository {

    /**
     * Resolved on first use, so FlixifyApi.mainApi is not read until a repository call is made.
     */
    private val api: MainApi by lazy {
        FlixifyApi.mainApi
    }

    /**
     * Returns the request without awaiting it. The caller decides when to await, unlike
     * getSeasonEpisodes below.
     */
    fun getSeasonEpisodesDeferred(url: String): Deferred<Response<SeriesEpisodesModel>> {
        return api.getSeriesEpisodeInfo(url)
    }

    suspend fun getSeasonEpisodes(url: String): Response<SeriesEpisodesModel> {
        return api.getSeriesEpisodeInfo(url).await()
    }

    /**
     * pos is in milliseconds and is truncated to whole seconds, e.g. 1999 ms is sent as 1.
     * completed false and null both go out as null. user is null when there is no
     * account.
     */
    suspend fun saveWatchProgress(
        movieId: String,
        deltaSec: Int,
        pos: Long,
        completed: Boolean? = null,
        addToContinueWatching: Boolean? = null
    ): Response<Void> {
        // "completed" is only sent when it is true
        return api.saveWatchProgress(
            movieId,
            deltaSec,
            TimeUnit.MILLISECONDS.toSeconds(pos),
            completed?.takeIf { it }?.toPhpBoolean(),
            addToContinueWatching?.toPhpBoolean(),
            user = ProfileManager.account?.id,
        ).await()
    }

    suspend fun sendBufferInfo(
        movieId: String,
        movieUrl: String?,
        host: String?,
        playingSec: Long,
        bufferSec: Long
    ): Response<Void> {
        // The first two arguments are positional, so playingSec must stay ahead of bufferSec.
        return api.sentBufferInfo(
            playingSec, bufferSec, movieId, movieUrl, host, user = ProfileManager.account?.id
        ).await()
    }

    suspend fun sendStreamTrackAnalytic(fileId: String): Response<Void>? {
        return api.sendStreamTrackAnalytic(fileId, platform = PLATFORM).await()
    }

    suspend fun sendPlayerTrackAnalytic(
        mediaId: String,
        positionInSec: Long,
        positionInPercent: Float,
        state: VideoViewModel.PlayerAnalyticState,
        quality: MovieQuality,
        streamCacheSrvId: String? = null,
        streamFileSrvId: String? = null
    ): Response<Void>? {
        // quality is sent as its value. userType is never null here, because it falls back when
        // there is no account.
        return api.sendPlayerTrackAnalytic(
            mediaId,
            positionInSec,
            positionInPercent,
            state,
            platform = PLATFORM,
            quality = quality.value,
            streamCacheSrvId = streamCacheSrvId,
            streamFileSrvId = streamFileSrvId,
            userType = ProfileManager.account?.premiumType ?: ""
        ).await()
    }

    private const val PLATFORM = "android"
}
