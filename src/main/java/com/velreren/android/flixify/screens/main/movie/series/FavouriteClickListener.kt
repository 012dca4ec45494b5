/*
 * Toggles the favourite status of the series or selected episode when a view is clicked. With a
 * connection it raises the fragment's progress flag, picks the id by screen mode, then calls
 * markAsFavourite or unmarkAsFavourite on the shared view model according to the loaded statuses.
 * On success the statuses are reloaded through updateMovieStatuses; on error only progress is
 * cleared. Without a connection it shows a no-internet toast instead.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import com.velreren.android.flixify.R
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.toast

class FavouriteClickListener(private val target: View, private val fragment: SeriesFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        if (isOnline()) {
            fragment.viewModel.progress.set(true)
            // The id follows the screen mode: selected episode when isEpisode, else the series
            // item; empty if not loaded.
            val id =
                if (fragment.isEpisode) fragment.viewModel.selectedActualEpisode.get()?.item?.id
                    ?: ""
                else fragment.viewModel.seriesInfoResponse.get()?.item?.id ?: ""
            val markedAsFavourite = fragment.viewModel.seriesStatusesResponse.get()
            // Marks only when statuses are loaded and favourite is false; a null status response
            // or favourite = true both take the unmark branch.
            if (markedAsFavourite != null && !markedAsFavourite.favourite) {
                fragment.sharedCommonViewModel?.markAsFavourite(
                    id,
                    object : MovieSharedViewModel.IOnResponseDefault {
                        // Progress is not cleared in this callback, only in onError.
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
