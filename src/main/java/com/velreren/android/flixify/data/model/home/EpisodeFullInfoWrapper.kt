/*
 * Bundles a current episode, an episode list, a season and a series so they can be passed as a
 * Parcelable and turned into a MediaSourceWrapper for the video player. Fields are parcelled in
 * declaration order, with the episode list prefixed by its count. The parcel constructor reads
 * them back in the same order, so the two must change together.
 */
package com.velreren.android.flixify.data.model.home

import android.os.Parcel
import android.os.Parcelable

import com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel
import com.velreren.android.flixify.data.model.movie.SeriesModel
import com.velreren.android.flixify.data.model.player.SerialPayload
import com.velreren.android.flixify.data.type.MediaType
import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper

import com.velreren.android.flixify.utils.parcelableCreator
import java.util.concurrent.TimeUnit

data class EpisodeFullInfoWrapper(
    val currentEpisode: SeriesEpisodesModel,
    val allEpisodes: List<SeriesEpisodesModel.Episode>,
    val currentSeason: SeriesModel.Season,
    val serial: SeriesModel
) : Parcelable {

    constructor(parcel: Parcel) : this(
        SeriesEpisodesModel.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) {
            SeriesEpisodesModel.Episode.CREATOR.createFromParcel(parcel)
        },
        parcelableCreator<SeriesModel.Season>().createFromParcel(parcel) as SeriesModel.Season,
        parcelableCreator<SeriesModel>().createFromParcel(parcel) as SeriesModel
    )

    /**
     * Finds the entry in allEpisodes whose id matches the current episode's item id. It passes
     * that entry's index and its watchedPosition, converted from seconds to milliseconds; for
     * example, 90 becomes 90000. With no match, the index is -1 and the position is 0.
     */
    fun createMedia(): MediaSourceWrapper {
        return allEpisodes.let { episodes ->
            MediaSourceWrapper(
                episodes,
                MediaType.SERIAL,
                serial.item.title,
                episodes.indexOf(episodes.find { it.id == currentEpisode.item.id }),
                TimeUnit.SECONDS.toMillis(episodes.find { it.id == currentEpisode.item.id }?.watchedPosition
                    ?: 0L),
                SerialPayload(currentEpisode, serial)
            )
        }
    }

    /**
     * This order defines the parcel layout the constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        currentEpisode.writeToParcel(parcel, 0)
        // Count followed by each episode's own parcel data
        parcel.writeInt(allEpisodes.size)
        for (episode in allEpisodes) {
            episode.writeToParcel(parcel, 0)
        }
        currentSeason.writeToParcel(parcel, 0)
        serial.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EpisodeFullInfoWrapper> {
        override fun createFromParcel(parcel: Parcel): EpisodeFullInfoWrapper {
            return EpisodeFullInfoWrapper(parcel)
        }

        override fun newArray(size: Int): Array<EpisodeFullInfoWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
