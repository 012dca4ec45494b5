/*
 * Toggles the shown film's favourite state each time the RxJava source this Consumer is subscribed
 * to emits, and the emitted value is ignored. It reads the current flag from the view model's
 * movieInfoResponse and asks sharedCommonViewModel to mark or unmark. On success the fragment
 * refreshes its statuses through updateMovieStatuses.
 */
package com.velreren.android.flixify.screens.main.movie.film

import android.view.View
import com.velreren.android.flixify.R
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.toast

class FavouriteToggleConsumer<T>(
    private val view: View,
    private val fragment: FilmFragment
) : io.reactivex.functions.Consumer<Any> {
    override fun accept(t: Any?) {
        // When offline, no request is sent and progress is left untouched; only a toast appears.
        if (isOnline()) {
            fragment.viewModel.progress.set(true)
            // Only an explicit false marks the film. True, or a missing status model (null), falls
            // through to unmark.
            if (fragment.viewModel.movieInfoResponse.get()?.movieStatusesModel?.favourite == false) {
                fragment.viewModel.movieInfoResponse.get()?.id?.let {
                    fragment.sharedCommonViewModel?.markAsFavourite(it, object : MovieSharedViewModel.IOnResponseDefault{
                        override fun onAllOk() {
                        fragment.updateMovieStatuses()
                    }

                        // A failed request clears the progress flag that was set above.
                        override fun onError() {
                            fragment.viewModel.progress.set(false)
                        }})
                }
            } else {
                fragment.viewModel.movieInfoResponse.get()?.id?.let {
                    fragment.sharedCommonViewModel?.unmarkAsFavourite(it, object : MovieSharedViewModel.IOnResponseDefault{
                        override fun onAllOk() {
                        fragment.updateMovieStatuses()
                    }

                    override fun onError() {
                        fragment.viewModel.progress.set(false)
                    }
                    })
                }
            }
        } else {
            fragment.toast(fragment.getString(R.string.error_no_internet_connection))
        }
    }
}
