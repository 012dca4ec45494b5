package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.movie.MovieStatusesModel
import com.velreren.android.flixify.databinding.LayoutBottomSheetOptionsBinding
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.toast
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Click handler for the watch-later option, fed as an RxJava Consumer; T is unused and every event
 * arrives as Any.
 */
class WatchLaterConsumer<T>(
    private val clickView: View,
    val sheetViewBinding: LayoutBottomSheetOptionsBinding,
    val owner: EpisodesViewOwner,
    private val item: EpisodeItem,
    private val isDownloadAnimStarted: Ref.BooleanRef
) : Consumer<Any> {
    override fun accept(t: Any?) {
        val v: AppCompatTextView = clickView as AppCompatTextView
        if(isOnline()){
            sheetViewBinding.flProgressFullScreen.visibility = View.VISIBLE
            // A null movie id is still sent, as an empty string, rather than skipping the request.
            val movieId = item.movieId ?: ""

            // The episode is in "Watch Later" when it is the first of its lists
            val movieStatuses: MovieStatusesModel? = owner.screen.fragment.viewModel.seriesEpisodesStatusResponse.get()
            val movieLists: List<String?>? = movieStatuses?.movieLists
            // Examples: null or [] gives false; ["Watch Later"] gives true; ["Favorites", "Watch
            // Later"] gives false.
            val isWatchLater =
                if (movieLists != null && !movieLists.isEmpty()) {
                    movieLists.first() == "Watch Later"
                }else{
                    false
                }

            // The flag is the state before this click. With a null sharedCommonViewModel no
            // request is sent.
            owner.screen.fragment.sharedCommonViewModel?.makeWatchLaterRequest(isWatchLater,movieId,WatchLaterResponse(movieId,this))

        }else{
            // Offline, nothing is requested and the overlay is not shown; only a toast appears.
            owner.screen.fragment.toast(owner.screen.fragment.getString(R.string.error_no_internet_connection))
        }
    }
}
