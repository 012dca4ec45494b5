/*
 * Navigates to the report screen with a title and id. ReportClickListener takes both from the
 * fragment's mode: the series title and id, or in episode mode the spanSeries text and selected
 * episode id. EpisodeReportClickListener, used from an episode bottom sheet, dismisses the sheet,
 * builds the title the same way through responseHandler's fragment, and takes the id from the
 * clicked EpisodeItem. Missing values become empty strings.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import kotlin.jvm.internal.Ref

class ReportClickListener(private val target: View, private val fragment: SeriesFragment):
    View.OnClickListener {

    override fun onClick(v: View?) {
        val title =
            if (!fragment.isEpisode) fragment.viewModel.seriesInfoResponse.get()?.item?.title ?: ""
            else {
                // toString drops any styling spans, so only plain text reaches the report title.
                fragment.viewModel.spanSeries.get()?.toString() ?: ""
            }
        val movieId =
            if (!fragment.isEpisode) fragment.viewModel.seriesInfoResponse.get()?.item?.id ?: ""
            else fragment.viewModel.selectedActualEpisode.get()?.item?.id ?: ""

        fragment.findNavController().navigate(
            SeriesFragmentDirections.actionSeriesFragmentToReportFragment(
                title.toString(),
                movieId
            )
        )
    }

}

/**
 * Click-listener form of ReportClickConsumer with the same steps.
 */
class EpisodeReportClickListener(
    private val clickedView: View,
    private val bottomSheetDialog: BottomSheetDialog,
    private val episodesView: EpisodesItemClickListener,
    private val item: EpisodeItem,
    private val isDownloadAnimStarted: Ref.BooleanRef
): View.OnClickListener {
    override fun onClick(v: View?) {
        // The sheet is closed before navigating away.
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
        // The id comes from the sheet's item rather than selectedActualEpisode, so even in series
        // mode the report names the episode whose sheet was opened.
        val action = SeriesFragmentDirections.actionSeriesFragmentToReportFragment(
            title,
            item.movieId ?: ""
        )
        episodesView.responseHandler.fragment.findNavController()
            .navigate(action)
    }

}
