/*
 * Retries a failed load. It clears the error flag and shows progress before sending a request. It
 * then requests the same /shows/ path again, using the episode or the main request depending on
 * isEpisode.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View

/**
 * A class, instance of which is assigned to the error retry button.
 */
class RetryClickListener(private val clickedView: View, private val seriesFragment: SeriesFragment) :
  View.OnClickListener {

  override fun onClick(v: View) {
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
