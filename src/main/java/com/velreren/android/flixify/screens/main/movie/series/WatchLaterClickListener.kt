package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.toast

/**
 * A class, instance of which is assigned to watch later button clicks.
 */
class WatchLaterClickListener(private val thisOnClick: View, private val seriesFragment: SeriesFragment) :
  View.OnClickListener {

  override fun onClick(v: View?) {
    val clickedTextView = thisOnClick as AppCompatTextView
    // When offline, the request is replaced by a toast.
    if (isOnline()) {
      // Progress stays on until onError clears it or updateMovieStatuses runs.
      seriesFragment.viewModel.progress.set(true)

      //id of media to be added to watch later
      val id = seriesFragment.viewModel.selectedActualEpisode.get()?.item?.id ?: ""

      //media is in watch later/watchlist already
      if (seriesFragment.viewModel.seriesStatusesResponse.get()?.movieLists?.isNotEmpty() == true &&
        seriesFragment.viewModel.seriesStatusesResponse.get()?.movieLists?.first() == "Watch Later"
      ) {
        //make un watch later request
        val operation = true

        // Here operation is true, meaning removal from watch later.
        seriesFragment.sharedCommonViewModel?.makeWatchLaterRequest(
          operation,
          id,
          object : MovieSharedViewModel.IOnResponseDefault {
            override fun onAllOk() {
              seriesFragment.updateMovieStatuses()
            }

            override fun onError() {
              seriesFragment.viewModel.progress.set(false)
            }

          }
        )

      } else {
        //make watch later request
        val operation = false

        // Here operation is false, meaning addition to watch later.
        seriesFragment.sharedCommonViewModel?.makeWatchLaterRequest(
          operation,
          id,
          object : MovieSharedViewModel.IOnResponseDefault {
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
      toast(
        seriesFragment,
        seriesFragment.getString(R.string.error_no_internet_connection)
      )
    }
  }
}
