/*
 * Turns one selected quality and link into a DownloadingItem for a single episode and hands it to
 * DownloadManager.startDownload. The instance keeps no state between calls, so two invocations
 * submit two items with the same fields.
 */
package com.velreren.android.flixify.screens.main.movie.series

import com.velreren.android.flixify.data.model.download.DownloadingItem
import com.velreren.android.flixify.data.model.media.MediaComplexModel
import com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel
import com.velreren.android.flixify.data.model.movie.SeriesModel
import com.velreren.android.flixify.data.type.MovieQuality
import com.velreren.android.flixify.data.type.MovieType
import com.velreren.android.flixify.managers.DownloadManager

/**
 * Called with the chosen (quality, link) pair. It queues a TV-show download of the given episode.
 */
internal class StartEpisodeDownloadWithQuality(
    private val item: SeriesEpisodesModel.Episode,
    private val serial: SeriesModel?,
    private val mediaComplexModel: MediaComplexModel
) : (Pair<MovieQuality?, String>) -> Unit {
    override fun invoke(it: Pair<MovieQuality?, String>) {
        // A null quality becomes QUALITY_AUTO and a null preview becomes an empty image string.
        // The title starts with the series title and a space only when serial and its title both
        // exist: a series titled "Dark" gives "Dark " followed by the episode's season-and-series
        // text, while a null serial leaves that text alone.
        val downloadingItem = DownloadingItem(
            movieId = item.id,
            movieType = MovieType.TV_SHOW,
            url = it.second,
            duration = item.duration,
            watchedPosition = 0L,
            quality = it.first ?: MovieQuality.QUALITY_AUTO,
            title = "${serial?.item?.title?.plus(" ") ?: ""}${item.getSeasonAndSeriesWithName()}",
            image = item.images.preview ?: "",
            subtitles = mediaComplexModel.subtitles
        )
        DownloadManager.startDownload(downloadingItem)


    }
}
