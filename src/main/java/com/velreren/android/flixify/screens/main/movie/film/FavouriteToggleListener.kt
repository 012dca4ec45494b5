/*
 * Performs the same favourite toggle as FavouriteToggleConsumer, but as a plain
 * View.OnClickListener, so a tap drives it. It turns progress on and picks mark or unmark from the
 * current favourite flag. The result comes back to the fragment: success refreshes statuses, and
 * failure only hides progress.
 */
package com.velreren.android.flixify.screens.main.movie.film

import android.view.View
import com.velreren.android.flixify.R
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.toast

class FavouriteToggleListener(private val view: View, private val fragment: FilmFragment) : View.OnClickListener {
    override fun onClick(v: View?) {

        if (isOnline()) {
            fragment.viewModel.progress.set(true)
            // The == false test sends null as well as true to the unmark branch, so a status model
            // that has not loaded toggles toward unfavourite.
            if (fragment.viewModel.movieInfoResponse.get()?.movieStatusesModel?.favourite == false) {
                fragment.viewModel.movieInfoResponse.get()?.id?.let {
                    fragment.sharedCommonViewModel?.markAsFavourite(it, object : MovieSharedViewModel.IOnResponseDefault{
                        override fun onAllOk() {
                            fragment.updateMovieStatuses()
                        }

                        override fun onError() {
                            fragment.viewModel.progress.set(false)
                        }})
                }
            } else {
                // If the response or its id is null, neither request is made.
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
    }}
