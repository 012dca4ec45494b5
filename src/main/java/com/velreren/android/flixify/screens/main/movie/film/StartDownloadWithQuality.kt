/*
 * Serves as the download callback that runs once a quality has been chosen. For the chosen pair it
 * builds a DownloadingItem from the movie's details, the pair's string and the subtitles, then
 * passes it to DownloadManager.startDownload.
 */
package com.velreren.android.flixify.screens.main.movie.film

import com.velreren.android.flixify.data.model.download.DownloadingItem
import com.velreren.android.flixify.data.model.media.MediaComplexModel
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.data.type.MovieQuality
import com.velreren.android.flixify.data.type.MovieType
import com.velreren.android.flixify.managers.DownloadManager

class StartDownloadWithQuality(
    private val item: MovieDetailsModel,
    private val mediaComplexModel: MediaComplexModel
) : (Pair<MovieQuality?, String>) -> Unit {
    override fun invoke(media: Pair<MovieQuality?, String>) {
        DownloadManager.startDownload(
            DownloadingItem(
                item.id,
                MovieType.MOVIE,
                media.second,
                item.item.duration,
                0L,
                media.first ?: MovieQuality.QUALITY_AUTO,
                item.item.title,
                item.item.images.preview ?: "",
                item.item.rating,
                mediaComplexModel.subtitles
            )
        )
    }

}
