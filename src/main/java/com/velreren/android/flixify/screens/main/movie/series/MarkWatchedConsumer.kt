/*
 * Handles a click on the episode options sheet. When the device is online, it shows the sheet's
 * full-screen progress overlay and reads the episode resume position. It then calls markAsWatched
 * or unmarkAsWatched on the shared view model, passing a response object that holds this consumer.
 * When offline, it only shows a toast. The response classes reach back through the public owner
 * and sheetViewBinding to refresh or hide the sheet.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.movie.MovieStatusesModel
import com.velreren.android.flixify.databinding.LayoutBottomSheetOptionsBinding
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.toast
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class MarkWatchedConsumer<T>(
    private val clickView: View,
    val sheetViewBinding: LayoutBottomSheetOptionsBinding,
    val owner: EpisodesItemClickListener,
    private val item: EpisodeItem,
    private val isDownloadAnimStarted: Ref.BooleanRef
) : Consumer<Any> {
    override fun accept(t: Any?) {
        if(isOnline()){
            // The response object's onError sets this overlay back to GONE.
            sheetViewBinding.flProgressFullScreen.visibility = View.VISIBLE
            // A missing movie id is sent as an empty string.
            val movieId = item.movieId ?: ""

            val movieStatuses: MovieStatusesModel? = owner.responseHandler.fragment.viewModel.seriesEpisodesStatusResponse.get()
            val position: Long? = movieStatuses?.resume?.position
            // A resume position of exactly 0 switches to unmarking
            if (position == null || position != 0L){
                // Missing statuses or resume give null, so the episode is marked; a position of
                // 120 also marks.
                owner.responseHandler.fragment.sharedCommonViewModel?.markAsWatched(movieId,
                    MarkWatchedResponse(movieId,this)
                )
            } else {
                // If sharedCommonViewModel is null, neither call runs.
                owner.responseHandler.fragment.sharedCommonViewModel?.unmarkAsWatched(movieId,
                    UnmarkWatchedResponse(movieId,this)
                )
            }
        }else{
            owner.responseHandler.fragment.toast(owner.responseHandler.fragment.getString(R.string.error_no_internet_connection))
        }
    }
}
