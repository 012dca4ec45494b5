/*
 * Toggles the film's Watch Later membership on each emission from its RxJava source, but only when
 * online. It works out whether the film is already on that list and passes that flag with the id
 * to makeWatchLaterRequest. The callback is handled like the other toggles: success refreshes
 * statuses, and failure hides progress.
 */
package com.velreren.android.flixify.screens.main.movie.film

import android.view.View
import com.velreren.android.flixify.R
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.toast

class WatchLaterConsumer<T>(private val view: View, private val fragment: FilmFragment) :
    io.reactivex.functions.Consumer<Any> {
    override fun accept(t: Any?) {
        if (isOnline()) {
            fragment.viewModel.progress.set(true)
            fragment.viewModel.movieInfoResponse.get()?.id?.let { id ->
                val isWatchList =
                    (fragment.viewModel.movieInfoResponse.get()?.movieStatusesModel?.movieLists?.isNotEmpty()) == true && fragment.viewModel.movieInfoResponse.get()?.movieStatusesModel?.movieLists?.first() == "Watch Later"
                // isWatchList is true only when movieLists is non-empty and its first entry equals
                // "Watch Later". For example, ["Watch Later","Favs"] gives true, while
                // ["Favs","Watch Later"] or an empty or null list gives false.
                fragment.sharedCommonViewModel?.makeWatchLaterRequest(
                    isWatchList,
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
        } else {
            fragment.toast(fragment.getString(R.string.error_no_internet_connection))
        }
    }
}
