/*
 * For each RxJava event while online, marks or unmarks the loaded movie as watched through the
 * shared view model. The choice depends on the resume position in the movie statuses. Both paths
 * reload statuses on success and turn progress off on error. When offline, it shows a
 * no-connection toast instead.
 */
package com.velreren.android.flixify.screens.main.movie.film

import android.view.View
import com.velreren.android.flixify.R
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.toast
import io.reactivex.functions.Consumer

class FilmWatchedConsumer(private val clickedView: View, private val fragment: FilmFragment) :
    Consumer<Any> {

    override fun accept(t: Any?) {
        if (isOnline()) {

            // Progress is turned on before either request, and these callbacks turn it off only on
            // error.
            fragment.viewModel.progress.set(true)
            fragment.viewModel.movieInfoResponse.get()?.id?.let { id ->
                if (fragment.viewModel.movieInfoResponse.get()?.movieStatusesModel?.resume?.position != 0L) {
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
                    // This branch is reached only when the resume position is exactly 0L.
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
            }
        } else {
            fragment.toast(fragment.getString(R.string.error_no_internet_connection))
        }
    }
}
