package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import kotlin.jvm.internal.Ref

/**
 * Click-listener form of ReportConsumer with the same steps.
 */
class ReportClickListener(
    private val clickedView: View,
    private val bottomSheetDialog: BottomSheetDialog,
    private val episodesView: EpisodesView,
    private val item: EpisodeItem,
    private val isDownloadAnimStarted: Ref.BooleanRef
): View.OnClickListener {
    override fun onClick(v: View?) {
        val buttonReport = clickedView as AppCompatTextView
        // Dismiss before navigating so the sheet window does not remain over the report screen.
        bottomSheetDialog.dismiss()

        // Non-episode mode takes the title from seriesInfoResponse and episode mode from
        // spanSeries. An unloaded value gives an empty title.
        val title =
            if (!episodesView.viewCreated.fragment.isEpisode()) {
                val series =
                    episodesView.viewCreated.fragment.viewModel.seriesInfoResponse.get()
                series?.item?.title ?: ""
            } else {
                val series =
                    episodesView.viewCreated.fragment.viewModel.spanSeries.get()
                series?.toString() ?: ""
            }
        // A null movieId falls back to an empty string.
        val action = SeriesFragmentDirections.actionSeriesFragmentToReportFragment(
            title,
            item.movieId ?: ""
        )
        episodesView.viewCreated.fragment.findNavController()
            .navigate(action)
    }

}
