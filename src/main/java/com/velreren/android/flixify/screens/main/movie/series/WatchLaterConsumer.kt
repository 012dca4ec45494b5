/*
 * Rx consumer versions of the Watch Later toggles. One serves the series screen and works from the
 * view model's selected episode and series statuses. The other serves an episode's options sheet
 * and works from the tapped item and the episode statuses. Both require connectivity, work out
 * whether the item already heads the Watch Later list, and send that flag to makeWatchLaterRequest
 * on the shared view model.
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
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * A class, instance of which is assigned to watch later button clicks.
 */
class WatchLaterConsumer<T>(private val clickedView: View, private val seriesFragment: SeriesFragment) :
  Consumer<T> {

  /**
   * Progress is turned on before the request and turned off only on error. On success,
   * updateMovieStatuses is called instead.
   */
  override fun accept(t: T) {
    if (isOnline()) {
      seriesFragment.viewModel.progress.set(true)

      //id of media to be added to watch later
      val id = seriesFragment.viewModel.selectedActualEpisode.get()?.item?.id ?: ""

      //media is in watch later list already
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
 * Consumer for the episode options sheet. It shows the sheet's full-screen progress overlay and
 * sends the request with item.movieId, which becomes empty when null. Completion is handed to
 * WatchLaterResponse with that id and this consumer.
 */
class WatchLaterClickConsumer<T>(
    private val clickView: View,
    val sheetViewBinding: LayoutBottomSheetOptionsBinding,
    val owner: EpisodesItemClickListener,
    private val item: EpisodeItem,
    private val isDownloadAnimStarted: Ref.BooleanRef
) : Consumer<Any> {
    override fun accept(t: Any?) {
        if(isOnline()){
            sheetViewBinding.flProgressFullScreen.visibility = View.VISIBLE
            val movieId = item.movieId ?: ""

            // The episode is in "Watch Later" when it is the first of its lists
            val movieStatuses: MovieStatusesModel? = owner.responseHandler.fragment.viewModel.seriesEpisodesStatusResponse.get()
            val movieLists: List<String?>? = movieStatuses?.movieLists
            // A null list, an empty list, or a list whose first entry is not Watch Later all give
            // false. Only the first entry is checked, so a Watch Later entry further down is
            // ignored.
            val isWatchLater =
                if (movieLists != null && !movieLists.isEmpty()) {
                    movieLists.first() == "Watch Later"
                }else{
                    false
                }

            owner.responseHandler.fragment.sharedCommonViewModel?.makeWatchLaterRequest(isWatchLater,movieId,WatchLaterResponse(movieId,this))

        }else{
            owner.responseHandler.fragment.toast(owner.responseHandler.fragment.getString(R.string.error_no_internet_connection))
        }
    }
}
