/*
 * Applies a fetched MovieStatusesModel to an episode's options sheet. It stores the model in the
 * series view model, sets the favourite, watch-later and watched buttons, hides the progress
 * overlay and then shows the sheet inside the bottom-sheet dialog.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velreren.android.flixify.data.model.movie.MovieStatusesModel
import com.velreren.android.flixify.databinding.LayoutBottomSheetOptionsBinding
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import kotlin.jvm.internal.Ref

class EpisodeStatusResponseHandler(
    private val sheetViewBinding: LayoutBottomSheetOptionsBinding,
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: SeriesFragment,
    private val item: EpisodeItem,
    private val isDownloadAnimStarted: Ref.BooleanRef
) : MovieSharedViewModel.IOnStatusResponse {
    override fun onStatusResponse(model: MovieStatusesModel) {
        fragment.viewModel.seriesEpisodesStatusResponse.set(
            model ?: MovieStatusesModel()
        )
        fragment.viewModel.seriesEpisodesStatusResponse.set(
            model ?: MovieStatusesModel()
        )
        sheetViewBinding.tvFavourite?.isActivated = model?.favourite == true
        // True only when the first list name is exactly "Watch Later": ["Watch Later", "Other"]
        // gives true, while ["Other", "Watch Later"] gives false.
        sheetViewBinding.tvWatchLater?.isActivated = model?.movieLists.run {
            model != null && !this.isNullOrEmpty() && this.first() == "Watch Later"
        }
        // A resume position of 0 reads as watched, and a missing resume gives false.
        sheetViewBinding.tvWatched?.isActivated = model?.resume?.position == 0L
        sheetViewBinding.flProgressFullScreen?.visibility = View.GONE
        bottomSheetDialog.setContentView(sheetViewBinding.root)
        // The sheet root gets its parent only from setContentView, so this lookup has to come
        // after that call.
        val mBehavior = BottomSheetBehavior.from(sheetViewBinding.root.parent as View)
        // The root's height is known only once the dialog is laid out, so the peek height is set
        // when the dialog shows.
        bottomSheetDialog.setOnShowListener {
            mBehavior.peekHeight = sheetViewBinding.root.height
        }
        bottomSheetDialog.show()
    }

    override fun onSeasonSelectedFailed() {
    }

}
