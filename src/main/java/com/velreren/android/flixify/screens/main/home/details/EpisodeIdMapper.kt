package com.velreren.android.flixify.screens.main.home.details

import com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel

/**
 * Maps an episode to its id, used to collect the ids whose watch progress is requested.
 */
internal object EpisodeIdMapper : (SeriesEpisodesModel.Episode) -> String {
    /**
     * A plain function object, so it can be passed straight to map.
     */
    override fun invoke(it: SeriesEpisodesModel.Episode) = it.id
}
