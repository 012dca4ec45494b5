/*
 * Does the same work as ResetStatusesClickListener but as an RxJava Consumer, so it can be
 * subscribed to an event stream, and the emitted value is ignored. It dismisses the bottom sheet
 * first, then overwrites the cached statuses in the fragment's view model with a new
 * MovieStatusesModel.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velreren.android.flixify.data.model.movie.MovieStatusesModel
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class ResetStatusesConsumer(
    private val clickedView: View,
    private val bottomSheetDialog: BottomSheetDialog,
    private val episodesView: EpisodesItemClickListener,
    private val item: EpisodeItem,
    private val isDownloadAnimStarted: Ref.BooleanRef
) : Consumer<Any> {
    override fun accept(t: Any?) {
        bottomSheetDialog.dismiss()
        episodesView.responseHandler.fragment.viewModel.seriesEpisodesStatusResponse.set(
            MovieStatusesModel()
        )
    }

}
