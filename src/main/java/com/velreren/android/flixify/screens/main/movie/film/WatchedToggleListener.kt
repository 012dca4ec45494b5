/*
 * Toggles the film's watched state on a tap, choosing the direction from the saved resume position
 * rather than from a watched flag. With a non-null id it calls markAsWatched or unmarkAsWatched on
 * sharedCommonViewModel. Success refreshes statuses through the fragment, and failure clears
 * progress.
 */
package com.velreren.android.flixify.screens.main.movie.film

import android.view.View
import com.velreren.android.flixify.R
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.toast

class WatchedToggleListener(private val view: View, private val fragment: FilmFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (isOnline()) {
            fragment.viewModel.progress.set(true)
            val id = fragment.viewModel.movieInfoResponse.get()?.id
            if (id != null) {
                val moviePosition = fragment.viewModel.movieInfoResponse.get()?.movieStatusesModel?.resume?.position
                // The position is a nullable Long compared with 0L. A null position (no status or
                // resume data) is unequal to 0L and marks the film, and 1200L also marks it; only
                // exactly 0L unmarks.
                if (moviePosition != 0L) {
                    fragment.sharedCommonViewModel?.markAsWatched(id, object  : MovieSharedViewModel.IOnResponseDefault{
                        override fun onAllOk() {
                            fragment.updateMovieStatuses()
                        }

                        override fun onError() {
                            fragment.viewModel.progress.set(false)
                        }
                    })
                } else {
                    fragment.sharedCommonViewModel?.unmarkAsWatched(id, object : MovieSharedViewModel.IOnResponseDefault{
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
    }}
