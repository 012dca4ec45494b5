package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.movie.MovieStatusesModel
import com.velreren.android.flixify.databinding.LayoutBottomSheetOptionsBinding
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.toast
import kotlin.jvm.internal.Ref

/**
 * View.OnClickListener twin of WatchLaterConsumer; the clicked view passed to onClick is ignored
 * in favour of clickView.
 */
class WatchLaterClickListener(private val clickView: View, val sheetViewBinding: LayoutBottomSheetOptionsBinding, val owner: EpisodesViewOwner, private val item: EpisodeItem, private val isDownloadAnimStarted: Ref.BooleanRef) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val view: AppCompatTextView = clickView as AppCompatTextView
        if(isOnline()){
            sheetViewBinding.flProgressFullScreen.visibility = View.VISIBLE
            // A null movie id is sent as an empty string instead of skipping the request.
            val movieId = item.movieId ?: ""

            // The episode is in "Watch Later" when it is the first of its lists
            val movieStatuses: MovieStatusesModel? = owner.screen.fragment.viewModel.seriesEpisodesStatusResponse.get()
            val movieLists: List<String?>? = movieStatuses?.movieLists
            // Examples: null or [] gives false; ["Watch Later"] gives true; "Watch Later" in
            // second place gives false.
            val isWatchLater =
                if (movieLists != null && !movieLists.isEmpty()) {
                    movieLists.first() == "Watch Later"
                }else{
                    false
                }

            // Sends the state before the click; nothing is sent if sharedCommonViewModel is null.
            owner.screen.fragment.sharedCommonViewModel?.makeWatchLaterRequest(isWatchLater,movieId,WatchLaterClickResponse(movieId,this))

        }else{
            owner.screen.fragment.toast(owner.screen.fragment.getString(R.string.error_no_internet_connection))
        }
    }
}
