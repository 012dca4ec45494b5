package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.toast
import io.reactivex.functions.Consumer

/**
 * A class, instance of which is assigned to watch later button clicks.
 */
class WatchLaterConsumer<T>(private val thisOnClick: View, private val seriesFragment: SeriesFragment) :
  Consumer<T> {

  override fun accept(t: T) {
    val clickedTextView = thisOnClick as AppCompatTextView
    // When offline, only a toast is shown and no request is made.
    if (isOnline()) {
      // Progress is cleared in onError. On success, updateMovieStatuses takes over.
      seriesFragment.viewModel.progress.set(true)

      //id of media to be added to watch later
      val id = seriesFragment.viewModel.selectedActualEpisode.get()?.item?.id ?: ""

      //media is in watch later list already
      if (seriesFragment.viewModel.seriesStatusesResponse.get()?.movieLists?.isNotEmpty() == true &&
        seriesFragment.viewModel.seriesStatusesResponse.get()?.movieLists?.first() == "Watch Later"
      ) {
        //make un watch later request
        val operation = true

        // Here operation is true, the value used for the removal request.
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

        // Here operation is false, the value used for the add request.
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
