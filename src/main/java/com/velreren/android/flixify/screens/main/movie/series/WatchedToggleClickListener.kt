/*
 * Toggles the watched mark for the series or for the selected episode when tapped. isEpisode picks
 * the id, and the stored resume position picks whether to mark or unmark. Success reloads statuses
 * through updateMovieStatuses, failure clears the progress flag, and an offline tap only shows a
 * toast.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import com.velreren.android.flixify.R
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.toast

/**
 * A class, instance of which is assigned to watched toggle button clicks.
 */
class WatchedToggleClickListener(private val clickedView: View, private val seriesFragment: SeriesFragment) :
  View.OnClickListener {

  override fun onClick(v: View?) {
    if (isOnline()) {
      seriesFragment.viewModel.progress.set(true)

      // The elvis operator applies to the whole if expression, so a missing series or episode in
      // either branch gives an empty id.
      val id = if (seriesFragment.isEpisode) {
        seriesFragment.viewModel.selectedActualEpisode.get()?.item?.id
      } else {
        seriesFragment.viewModel.seriesInfoResponse.get()?.item?.id
      } ?: ""
      //resume position of exactly zero leads to unmarking, anything else to marking
      if (seriesFragment.viewModel.seriesStatusesResponse.get()?.resume?.position == 0L){
        seriesFragment.sharedCommonViewModel?.unmarkAsWatched(
          id,
          object : MovieSharedViewModel.IOnResponseDefault{
            override fun onAllOk() {
              seriesFragment.updateMovieStatuses()
            }

            override fun onError() {
              seriesFragment.viewModel.progress.set(false)
            }

          }
        )
      } else {
        seriesFragment.sharedCommonViewModel?.markAsWatched(
          id,
          object : MovieSharedViewModel.IOnResponseDefault{
            override fun onAllOk() {
              seriesFragment.updateMovieStatuses()
            }

            override fun onError() {
              seriesFragment.viewModel.progress.set(false)
            }

          }
        )
      }
    } else {
      seriesFragment.toast(
        seriesFragment.getString(R.string.error_no_internet_connection)
      )
    }
  }
}
