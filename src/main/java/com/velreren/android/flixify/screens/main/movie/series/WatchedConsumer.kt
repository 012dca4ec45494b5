/*
 * Toggles watched status on each RxJava emission, ignoring the emitted value. Online, it sets
 * progress, picks the episode or series id by mode, and calls markAsWatched or unmarkAsWatched on
 * the shared view model based on the stored resume position. Success reloads statuses via
 * updateMovieStatuses; error clears progress; offline it only shows a no-internet toast.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import com.velreren.android.flixify.R
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.toast
import io.reactivex.functions.Consumer

class WatchedConsumer(private val target: View, private val fragment: SeriesFragment): Consumer<Any> {

    override fun accept(t: Any?) {
        if (isOnline()) {
            fragment.viewModel.progress.set(true)
            val id =
                if (fragment.isEpisode) fragment.viewModel.selectedActualEpisode.get()?.item?.id
                    ?: ""
                else fragment.viewModel.seriesInfoResponse.get()?.item?.id ?: ""
            // Null when statuses or resume data are not loaded.
            val markedAsWatched = fragment.viewModel.seriesStatusesResponse.get()?.resume?.position
            // Only an exact 0 unmarks; null (not loaded) or any other position, such as 1200,
            // takes the mark branch.
            if (markedAsWatched != 0L) {
                fragment.sharedCommonViewModel?.markAsWatched(
                    id,
                    object : MovieSharedViewModel.IOnResponseDefault {
                        override fun onAllOk() {
                            fragment.updateMovieStatuses()
                        }

                        override fun onError() {
                            fragment.viewModel.progress.set(false)
                        }
                    })
            } else {
                fragment.sharedCommonViewModel?.unmarkAsWatched(
                    id,
                    object : MovieSharedViewModel.IOnResponseDefault {
                        override fun onAllOk() {
                            fragment.updateMovieStatuses()
                        }

                        override fun onError() {
                            fragment.viewModel.progress.set(false)
                        }
                    })
            }
        } else fragment.toast(fragment.getString(R.string.error_no_internet_connection))
    }

}
