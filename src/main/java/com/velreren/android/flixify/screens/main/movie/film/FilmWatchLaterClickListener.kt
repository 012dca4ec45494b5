/*
 * On a tap while online, switches the loaded movie on or off the Watch Later list through the
 * shared view model. It turns progress on, decides whether the movie is on the list, and passes
 * that answer with the id to makeWatchLaterRequest. On success the fragment reloads movie
 * statuses, and on error progress is turned off. When offline, it shows a no-connection toast
 * instead.
 */
package com.velreren.android.flixify.screens.main.movie.film

import android.view.View
import com.velreren.android.flixify.R
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.toast

class FilmWatchLaterClickListener(private val clickedView: View, private val fragment: FilmFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (isOnline()) {

            fragment.viewModel.progress.set(true)

            fragment.viewModel.movieInfoResponse.get()?.id?.let { id ->

                // True when the first list of the movie is the "Watch Later" list
                val isOnList = fragment.viewModel.movieInfoResponse.get()?.movieStatusesModel?.movieLists?.let {
                    // Only the first entry is compared. For example, ["Watch Later", "Favorites"]
                    // gives true and ["Favorites", "Watch Later"] gives false. An empty or null
                    // list gives false.
                    if (it.isNotEmpty()) {
                        (fragment.viewModel.movieInfoResponse.get()
                            ?.movieStatusesModel?.movieLists?.first() ?: "") == "Watch Later"
                    } else {
                        false
                    }
                } ?: false

                // isOnList tells the shared view model the current state, so it can choose which
                // way to switch.
                fragment.sharedCommonViewModel?.makeWatchLaterRequest(
                    isOnList,
                    id,
                    object : MovieSharedViewModel.IOnResponseDefault {
                        override fun onAllOk() {
                            // After a successful change, the statuses are reloaded through the
                            // fragment rather than being changed here.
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
