/*
 * Toggles the favourite mark for an episode's movie from the options sheet, using the status last
 * cached in the fragment's view model to decide the direction. When online, the click shows the
 * progress overlay, then calls mark or unmark on the shared view model. On success it waits one
 * second in the fragment's coroutine scope, then asks the fragment to reload the sheet's statuses
 * against the binding's root view. On error it hides the overlay; offline it only shows a toast.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import com.velreren.android.flixify.R
import com.velreren.android.flixify.databinding.LayoutBottomSheetOptionsBinding
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.toast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Toggles the favourite mark on the episode's movie. It acts on the item given at construction
 * and ignores the view passed to onClick.
 */
class FavouriteOnlineClickListener(
    private val clickedView:View,
    private val binding:LayoutBottomSheetOptionsBinding,
    private val listener: EpisodesItemClickListener,
    private val item: EpisodeItem,
    private val isDownloadAnimStarted: Ref.BooleanRef
): View.OnClickListener {
    override fun onClick(v: View?) {
        if(isOnline()){
            binding.flProgressFullScreen.visibility = View.VISIBLE
            // The cached statuses may be null, for example before any status response has arrived.
            val statuses = listener.responseHandler.fragment.viewModel.seriesEpisodesStatusResponse.get()
            // Only a non-null status with favourite false leads to marking; a null status falls
            // through to the unmark branch.
            if(statuses != null && !statuses.favourite){
                // If sharedCommonViewModel is null the request is skipped, and the overlay shown
                // above stays visible because no callback runs.
                listener.responseHandler.fragment.sharedCommonViewModel?.markAsFavourite(
                    item.movieId?:"", object : MovieSharedViewModel.IOnResponseDefault{
                        override fun onAllOk() {

                            // give the server a moment before refreshing the dialog statuses
                            listener.responseHandler.fragment.coroutineScope.launch {
                                // delay suspends the coroutine rather than blocking the main
                                // thread, so the UI stays responsive during the wait.
                                delay(1000)
                                listener.responseHandler.fragment.updateMovieStatusesForDialog(
                                    item.movieId?:"", binding.root
                                )
                            }
                        }

                        override fun onError() {
                            // This listener itself hides the overlay only on error; after success
                            // it stays visible while the delayed refresh runs.
                            binding.flProgressFullScreen.visibility = View.GONE
                        }

                    })
            }
            else{

                // Same one-second delayed refresh as when marking. Both onError callbacks hide
                // the progress overlay.
                listener.responseHandler.fragment.sharedCommonViewModel?.unmarkAsFavourite(
                    item.movieId?:"", object : MovieSharedViewModel.IOnResponseDefault{
                        override fun onAllOk() {
                            listener.responseHandler.fragment.coroutineScope.launch {
                                delay(1000)
                                listener.responseHandler.fragment.updateMovieStatusesForDialog(
                                    item.movieId?:"", binding.root
                                )
                            }
                        }

                        override fun onError() {
                            binding.flProgressFullScreen.visibility = View.GONE
                        }

                    })
            }

        }
        else{
            // No request is sent and the overlay is left untouched when offline.
            listener.responseHandler.fragment.toast(listener.responseHandler.fragment.getString(R.string.error_no_internet_connection))
        }
    }

}
