/*
 * Both consumers turn a report tap into navigation from the series screen to the report screen,
 * passing a media name and an id as the two navigation arguments. The isEpisode flag on the
 * fragment decides where the name and id come from. Missing data falls back to empty strings, so
 * navigation still happens.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * A class, instance of which is assigned to video reporting button clicks.
 */
class ReportConsumer<T>(private val clickedView: View, private val seriesFragment: SeriesFragment) :
  Consumer<T> {

  /**
   * The name and the id are read separately. In episode mode the name is the spanSeries text while
   * the id is the selected episode's. If either source is unset, only that argument becomes empty.
   */
  override fun accept(t: T) {
    //name of media to be reported
    val mediaName = if (!seriesFragment.isEpisode) {
      seriesFragment.viewModel.seriesInfoResponse.get()?.item?.title ?: ""
    } else {
      seriesFragment.viewModel.spanSeries.get()?.toString() ?: ""
    }

    //id of media to be reported
    val mediaId = if (!seriesFragment.isEpisode) {
      seriesFragment.viewModel.seriesInfoResponse.get()?.item?.id ?: ""
    } else {
      seriesFragment.viewModel.selectedActualEpisode.get()?.item?.id ?: ""
    }

    val action = SeriesFragmentDirections.actionSeriesFragmentToReportFragment(
      mediaName,
      mediaId
    )

    seriesFragment.findNavController().navigate(action)
  }
}

/**
 * Rx consumer for the report option. It takes the same steps as EpisodeReportClickListener.
 */
class ReportClickConsumer(
    private val clickedView: View,
    private val bottomSheetDialog: BottomSheetDialog,
    private val episodesView: EpisodesItemClickListener,
    private val item: EpisodeItem,
    private val isDownloadAnimStarted: Ref.BooleanRef
) : Consumer<Any> {
    override fun accept(t: Any?) {
        // The options sheet is closed first, so it does not stay open once navigation starts.
        bottomSheetDialog.dismiss()


        val title =
            if (!episodesView.responseHandler.fragment.isEpisode) {
                val series =
                    episodesView.responseHandler.fragment.viewModel.seriesInfoResponse.get()
                series?.item?.title ?: ""
            } else {
                val series =
                    episodesView.responseHandler.fragment.viewModel.spanSeries.get()
                series?.toString() ?: ""
            }
        // Unlike ReportConsumer, the id comes from the tapped episode item rather than from the
        // view model's selected episode.
        val action = SeriesFragmentDirections.actionSeriesFragmentToReportFragment(
            title,
            item.movieId ?: ""
        )
        episodesView.responseHandler.fragment.findNavController()
            .navigate(action)

    }

}
