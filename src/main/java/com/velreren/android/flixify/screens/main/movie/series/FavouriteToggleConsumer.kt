/*
 * Toggles the favourite flag of an episode's movie from the options bottom sheet when an RxJava
 * event reaches accept. It reads the cached statuses held by the fragment's view model to choose
 * between mark and unmark, sends the request through the shared view model, and covers the sheet
 * with a progress overlay meanwhile. Success refreshes the sheet's statuses one second later,
 * while failure removes the overlay.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import com.velreren.android.flixify.R
import com.velreren.android.flixify.databinding.LayoutBottomSheetOptionsBinding
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.toast
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FavouriteToggleConsumer(
    private val clickedView: View,
    private val sheetViewBinding: LayoutBottomSheetOptionsBinding,
    private val episodesView: EpisodesItemClickListener,
    private val item: EpisodeItem,
    private val isDownloadAnimStarted: Ref.BooleanRef
) : Consumer<Any> {
    /**
     * The emitted value t is ignored, so only connectivity and the cached statuses decide what
     * happens.
     */
    override fun accept(t: Any?) {
        if (isOnline()) {
            // The overlay goes up before the request, and in this class it is hidden only by the
            // onError callbacks.
            sheetViewBinding.flProgressFullScreen.visibility = View.VISIBLE

            val statuses =
                episodesView.responseHandler.fragment.viewModel.seriesEpisodesStatusResponse.get()
            // Marking is chosen only when statuses exist and favourite is false, so a null
            // statuses object falls through to the unmark branch.
            if (statuses != null && !statuses.favourite) {
                // An absent movieId is sent as an empty string, and the safe call skips the
                // request entirely when the shared view model is null.
                episodesView.responseHandler.fragment.sharedCommonViewModel?.markAsFavourite(
                    item.movieId ?: "",
                    object :
                        MovieSharedViewModel.IOnResponseDefault {
                        override fun onAllOk() {
                            // Refresh the dialog's statuses after a short delay
                            episodesView.responseHandler.fragment.coroutineScope.launch {
                                // The refresh waits 1000 ms inside the fragment's coroutine scope
                                // before reloading the statuses into the sheet's root view.
                                delay(1000)
                                episodesView.responseHandler.fragment.updateMovieStatusesForDialog(
                                    item.movieId
                                        ?: "", sheetViewBinding.root
                                )

                            }
                        }

                        override fun onError() {
                            sheetViewBinding.flProgressFullScreen.visibility = View.GONE
                        }

                    })

            } else {
                episodesView.responseHandler.fragment.sharedCommonViewModel?.unmarkAsFavourite(
                    item.movieId
                        ?: "",
                    object :
                        MovieSharedViewModel.IOnResponseDefault {
                        override fun onAllOk() {
                            // Refresh the dialog's statuses after a short delay
                            episodesView.responseHandler.fragment.coroutineScope.launch {
                                delay(1000)
                                episodesView.responseHandler.fragment.updateMovieStatusesForDialog(
                                    item.movieId
                                        ?: "", sheetViewBinding.root
                                )
                            }
                        }

                        override fun onError() {
                            sheetViewBinding.flProgressFullScreen.visibility = View.GONE
                        }

                    })
            }
        } else {
            // When offline, no request is sent and only the no-internet message is toasted.
            episodesView.responseHandler.fragment.toast(
                episodesView.responseHandler.fragment.getString(
                    R.string.error_no_internet_connection
                )
            )
        }
    }

}
