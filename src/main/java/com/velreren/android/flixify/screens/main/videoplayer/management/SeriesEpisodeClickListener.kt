/*
 * Turns a click on an episode's image into a selection callback on the adapter's listener.
 */
package com.velreren.android.flixify.screens.main.videoplayer.management

import android.view.View

import com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel.Episode
import com.velreren.android.flixify.utils.isNot

import io.reactivex.functions.Consumer

internal class SeriesEpisodeClickListener(
    private val clickedView: View,
    private val adapter: SeriesListAdapter,
    private val holder: SeriesListAdapter.EpisodeViewHolder,
    private val episode: Episode
) : Consumer<Any> {

    override fun accept(click: Any) {
        clickedView.run {
            // adapterPosition is -1 (RecyclerView.NO_POSITION) while the holder is detached or
            // waiting for layout, so such clicks are dropped. Clicks on the current episode are
            // also ignored, so it is not selected again.
            if (holder.adapterPosition >= 0 && isNot(holder.isCurrent())) {
                adapter.onEpisodeClickListener.onSelectEpisode(episode, holder.adapterPosition)
            }
        }
    }
}
