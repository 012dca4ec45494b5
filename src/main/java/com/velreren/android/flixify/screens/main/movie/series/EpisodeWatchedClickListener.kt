/*
 * Toggles an episode's watched state from its options sheet. When online, it shows the progress
 * overlay, reads the cached statuses from the series view model and calls unmarkAsWatched or
 * markAsWatched on the shared view model. On success it flips tvWatched, asks the fragment to
 * update statuses for the episode and hides the overlay, while an error only hides the overlay.
 * Offline, it shows a no-connection toast and changes nothing.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.databinding.LayoutBottomSheetOptionsBinding
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.toast
import kotlin.jvm.internal.Ref

class EpisodeWatchedClickListener(
    private val clickedView: View,
    private val sheetViewBinding: LayoutBottomSheetOptionsBinding,
    private val fragment: SeriesFragment,
    private val item: EpisodeItem,
    private val isDownloadAnimStarted: Ref.BooleanRef
) : View.OnClickListener {
    override fun onClick(view: View) {
        (clickedView as AppCompatTextView).also {
            if (isOnline()) {
                sheetViewBinding.flProgressFullScreen.visibility = View.VISIBLE
                val episodeId: String = item.movieId ?: ""
                // This is null when no statuses have been stored yet, and in that case the code
                // takes the markAsWatched branch.
                val status = fragment.viewModel.seriesEpisodesStatusResponse.get()
                // A resume position of 0 means the episode is already marked as watched
                if (status?.resume?.position == 0L) {
                    fragment.sharedCommonViewModel?.unmarkAsWatched(
                        episodeId,
                        object : MovieSharedViewModel.IOnResponseDefault {
                            override fun onError() {
                                sheetViewBinding.flProgressFullScreen.visibility = View.GONE
                            }

                            override fun onAllOk() {
                                // The button is cleared only after the call succeeds, so an error
                                // leaves its old state in place.
                                sheetViewBinding.tvWatched.isActivated = false
                                fragment.updateMovieStatusesForDialog(episodeId, sheetViewBinding.root)
                                sheetViewBinding.flProgressFullScreen.visibility = View.GONE
                            }
                        })
                } else {
                    fragment.sharedCommonViewModel?.markAsWatched(
                        episodeId, object : MovieSharedViewModel.IOnResponseDefault {
                            // On error the button keeps its previous activated state, and only the
                            // overlay is hidden.
                            override fun onError() {
                                sheetViewBinding.flProgressFullScreen.visibility = View.GONE
                            }

                            override fun onAllOk() {
                                sheetViewBinding.tvWatched.isActivated = true
                                fragment.updateMovieStatusesForDialog(episodeId, sheetViewBinding.root)
                                sheetViewBinding.flProgressFullScreen.visibility = View.GONE
                            }
                        })
                }
            } else {
                // Without a connection no request is made and the overlay is never shown.
                fragment.toast(fragment.getString(R.string.error_no_internet_connection))
            }
        }
    }
}
