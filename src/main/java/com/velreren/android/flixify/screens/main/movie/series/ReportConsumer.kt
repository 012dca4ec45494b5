package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import io.reactivex.functions.Consumer

/**
 * A class, instance of which is assigned to video reporting button clicks.
 */
class ReportConsumer<T>(private val thisOnClick: View, private val seriesFragment: SeriesFragment) :
  Consumer<T> {

  /**
   * The emitted value t is ignored. The report target depends only on whether the fragment shows
   * an episode.
   */
  override fun accept(t: T) {
    val clickedTextView = thisOnClick as AppCompatTextView

    //name of media to be reported
    val mediaName = if (!seriesFragment.isEpisode()) {
      // Missing data falls back to empty strings, so the report screen still opens.
      seriesFragment.viewModel.seriesInfoResponse.get()?.item?.title ?: ""
    } else {
      // The episode name is taken from the text of spanSeries, without its spans.
      seriesFragment.viewModel.spanSeries.get()?.toString() ?: ""
    }

    //id of media to be reported
    val mediaId = if (!seriesFragment.isEpisode()) {
      seriesFragment.viewModel.seriesInfoResponse.get()?.item?.id ?: ""
    } else {
      // For an episode the id comes from selectedActualEpisode.
      seriesFragment.viewModel.selectedActualEpisode.get()?.item?.id ?: ""
    }

    val action = SeriesFragmentDirections.actionSeriesFragmentToReportFragment(
      mediaName,
      mediaId
    )

    seriesFragment.findNavController().navigate(action)
  }
}
