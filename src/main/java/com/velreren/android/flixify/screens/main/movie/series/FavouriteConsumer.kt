/*
 * Toggles favourite status like FavouriteClickListener, but as an RxJava Consumer, so it runs on
 * each emitted value, which it ignores. Online, it sets progress, takes the selected episode id in
 * episode mode or the series id otherwise, then marks or unmarks through the shared view model.
 * Success reloads statuses via updateMovieStatuses, error clears progress, and offline it only
 * toasts.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import com.velreren.android.flixify.R
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.toast
import io.reactivex.functions.Consumer

class FavouriteConsumer(private val target: View, private val fragment: SeriesFragment): Consumer<Any> {

    override fun accept(t: Any?) {
        if (isOnline()) {
            fragment.viewModel.progress.set(true)
            // Empty string when the chosen item is not loaded.
            val id =
                if (fragment.isEpisode) fragment.viewModel.selectedActualEpisode.get()?.item?.id ?: ""
                else fragment.viewModel.seriesInfoResponse.get()?.item?.id ?: ""
            val markedAsFavourite = fragment.viewModel.seriesStatusesResponse.get()
            // A null status response falls through to unmark, as does favourite = true.
            if (markedAsFavourite != null && !markedAsFavourite.favourite) {
                fragment.sharedCommonViewModel?.markAsFavourite(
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
                fragment.sharedCommonViewModel?.unmarkAsFavourite(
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
