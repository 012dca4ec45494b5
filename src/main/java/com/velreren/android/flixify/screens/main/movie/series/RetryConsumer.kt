/*
 * Rx counterpart of the retry click handling. It hides the error state, turns on progress and
 * requests /shows/ plus the movie id again, choosing the new-episode or the main series request by
 * isEpisode.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import io.reactivex.functions.Consumer

/**
 * A class, instance of which is assigned to the error retry button.
 */
class RetryConsumer<K>(private val clickedView: View, private val seriesFragment: SeriesFragment) :
  Consumer<K> {

  override fun accept(t: K) {
    seriesFragment.viewModel.isError.set(false)
    seriesFragment.viewModel.progress.set(true)

    if (seriesFragment.isEpisode){
      val link = "/shows/" + seriesFragment.movieId
      seriesFragment.viewModel.makeSeriesNewEpisodeRequest(link)
    } else {
      val link = "/shows/" + seriesFragment.movieId
      seriesFragment.viewModel.makeSeriesMainRequest(link)
    }
  }
}
