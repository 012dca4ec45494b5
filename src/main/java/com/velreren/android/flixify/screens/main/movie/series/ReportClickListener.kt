package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController

class ReportClickListener(private val target: View, private val fragment: SeriesFragment):
    View.OnClickListener {

    override fun onClick(v: View?) {
        val view = target as AppCompatTextView
        // Episode screens report the spanned series text and the selected episode's id; series
        // screens use the series item. Missing values become empty strings.
        val title =
            if (!fragment.isEpisode()) fragment.viewModel.seriesInfoResponse.get()?.item?.title ?: ""
            else {
                fragment.viewModel.spanSeries.get()?.toString() ?: ""
            }
        val movieId =
            if (!fragment.isEpisode()) fragment.viewModel.seriesInfoResponse.get()?.item?.id ?: ""
            else fragment.viewModel.selectedActualEpisode.get()?.item?.id ?: ""

        fragment.findNavController().navigate(
            SeriesFragmentDirections.actionSeriesFragmentToReportFragment(
                title.toString(),
                movieId
            )
        )
    }

}
