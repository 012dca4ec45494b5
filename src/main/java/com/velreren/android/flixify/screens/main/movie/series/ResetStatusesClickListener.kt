/*
 * Click listener that first closes the options bottom sheet and then replaces the episode statuses
 * cached in the fragment's view model with a newly constructed MovieStatusesModel. Later reads of
 * that field then see the fresh model instead of the last response.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velreren.android.flixify.data.model.movie.MovieStatusesModel
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import kotlin.jvm.internal.Ref

class ResetStatusesClickListener(
    private val clickedView: View,
    private val bottomSheetDialog: BottomSheetDialog,
    private val episodesView: EpisodesItemClickListener,
    private val item: EpisodeItem,
    private val isDownloadAnimStarted: Ref.BooleanRef
): View.OnClickListener {
    override fun onClick(v: View?) {
        bottomSheetDialog.dismiss()
        episodesView.responseHandler.fragment.viewModel.seriesEpisodesStatusResponse.set(
            MovieStatusesModel()
        )
    }

}
