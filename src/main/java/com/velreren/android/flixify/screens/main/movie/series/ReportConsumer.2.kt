package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Rx consumer for the report option. It takes the same steps as ReportClickListener.
 */
class ReportConsumer(
    private val clickedView: View,
    private val bottomSheetDialog: BottomSheetDialog,
    private val episodesView: EpisodesView,
    private val item: EpisodeItem,
    private val isDownloadAnimStarted: Ref.BooleanRef
) : Consumer<Any> {
    override fun accept(t: Any?) {
        val buttonReport = clickedView as AppCompatTextView
        // Close the sheet first, because the dialog has its own window and would otherwise stay
        // over the report screen.
        bottomSheetDialog.dismiss()


        // Outside episode mode the title comes from the series info, and in episode mode from
        // spanSeries text. Either one falls back to an empty string when not loaded.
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
        // A missing movieId is passed on as an empty string.
        val action = SeriesFragmentDirections.actionSeriesFragmentToReportFragment(
            title,
            item.movieId ?: ""
        )
        episodesView.viewCreated.fragment.findNavController()
            .navigate(action)

    }

}
