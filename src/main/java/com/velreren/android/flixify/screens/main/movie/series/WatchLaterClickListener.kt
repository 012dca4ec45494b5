/*
 * Toggles whether a title is in Watch Later when tapped, either on the series screen or on an
 * episode's options sheet. Each handler checks connectivity first and shows a progress state. It
 * then uses the current statuses to decide whether the item is already in Watch Later and passes
 * that flag to makeWatchLaterRequest on the shared view model. When offline, a tap only shows a
 * no-connection toast.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.movie.MovieStatusesModel
import com.velreren.android.flixify.databinding.LayoutBottomSheetOptionsBinding
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.toast
import kotlin.jvm.internal.Ref

/**
 * A class, instance of which is assigned to watch later button clicks.
 */
class WatchLaterClickListener(private val clickedView: View, private val seriesFragment: SeriesFragment) :
  View.OnClickListener {

  /**
   * The operation flag is true when the item is already listed and false otherwise. On success the
   * statuses are reloaded through updateMovieStatuses; on error only the progress flag is cleared.
   */
  override fun onClick(v: View?) {
    if (isOnline()) {
      seriesFragment.viewModel.progress.set(true)

      //id of media to be added to watch later
      val id = seriesFragment.viewModel.selectedActualEpisode.get()?.item?.id ?: ""

      //media is in watch later/watchlist already
      if (seriesFragment.viewModel.seriesStatusesResponse.get()?.movieLists?.isNotEmpty() == true &&
        seriesFragment.viewModel.seriesStatusesResponse.get()?.movieLists?.first() == "Watch Later"
      ) {
        //make un watch later request
        val operation = true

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
      seriesFragment.toast(
        seriesFragment.getString(R.string.error_no_internet_connection)
      )
    }
  }
}

/**
 * View.OnClickListener twin of WatchLaterClickConsumer; the clicked view passed to onClick is
 * ignored.
 */
class EpisodeWatchLaterClickListener(private val clickView: View, val sheetViewBinding: LayoutBottomSheetOptionsBinding, val owner: EpisodesItemClickListener, private val item: EpisodeItem, private val isDownloadAnimStarted: Ref.BooleanRef) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Unlike the series-level handler, this one reads seriesEpisodesStatusResponse and takes
        // the id from the tapped item. Progress is shown by the sheet's full-screen overlay
        // instead of the view model flag.
        if(isOnline()){
            sheetViewBinding.flProgressFullScreen.visibility = View.VISIBLE
            val movieId = item.movieId ?: ""

            // The episode is in "Watch Later" when it is the first of its lists
            val movieStatuses: MovieStatusesModel? = owner.responseHandler.fragment.viewModel.seriesEpisodesStatusResponse.get()
            val movieLists: List<String?>? = movieStatuses?.movieLists
            val isWatchLater =
                if (movieLists != null && !movieLists.isEmpty()) {
                    movieLists.first() == "Watch Later"
                }else{
                    false
                }

            // If sharedCommonViewModel is null, no request is made. Completion is handled by
            // WatchLaterClickResponse, which receives the id and this listener.
            owner.responseHandler.fragment.sharedCommonViewModel?.makeWatchLaterRequest(isWatchLater,movieId,WatchLaterClickResponse(movieId,this))

        }else{
            owner.responseHandler.fragment.toast(owner.responseHandler.fragment.getString(R.string.error_no_internet_connection))
        }
    }
}
