/*
 * Builds the per-episode actions for a series screen: tapping an episode navigates back into the
 * series screen for that episode's movie, and tapping its options button prepares a bottom-sheet
 * dialog of actions. The options path runs only when the device is online. It inflates the sheet's
 * binding and wires each action button to its own consumer or listener. It then starts a periodic
 * status refresh and observes its results, and removes both when the dialog is dismissed. A single
 * shared boolean box travels to every handler so they all read and write the same
 * download-animation flag.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.content.DialogInterface
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.databinding.LayoutBottomSheetOptionsBinding
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView
import com.velreren.android.flixify.utils.CommonUtilsOnClickConsumer
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Holds the response handler only to reach its fragment, which supplies the navigation controller,
 * view models, coroutine scope and lifecycle owners used below.
 */
class EpisodesItemClickListener(
    val responseHandler: SeriesEpisodesResponseHandler
): EpisodesView.IOnItemClickListener {
    override fun onItemClicked(item: EpisodeItem) {
        // A null movie id becomes an empty string, so navigation still happens rather than failing
        // on null.
        SeriesFragmentDirections.actionSeriesFragmentSelf(
            item.movieId.orEmpty(),true
        ).let {
            responseHandler.fragment.findNavController().navigate(it)

        }
    }

    override fun onOptionsClicked(item: EpisodeItem) {
        // A Ref.BooleanRef is a mutable box passed by reference, so a flag set by the download
        // consumer is seen by the report, favourite, watch-later, watched and close handlers,
        // which all receive the same instance.
        val isDownloadAnimStarted = Ref.BooleanRef()
        isDownloadAnimStarted.element = false

        if(isOnline()){
            val mBinding = DataBindingUtil.inflate<LayoutBottomSheetOptionsBinding>(
                responseHandler.fragment.requireActivity().layoutInflater, R.layout.layout_bottom_sheet_options,null,false
            )
            // Setting a lifecycle owner lets LiveData-backed expressions in the layout update
            // while the fragment's view is alive.
            mBinding.setLifecycleOwner(responseHandler.fragment.viewLifecycleOwner)
            mBinding.mediaViewModel = responseHandler.fragment.mediaViewModel
            val dialog = BottomSheetDialog(responseHandler.fragment.requireContext())

            //child click listeners
            var statusObserver: EpisodeDownloadStatusObserver<Any>? = null
            responseHandler.fragment.viewModel.apply {
                // Stored before any handler is wired, so consumers reading the view model's
                // selected item see this episode.
                selectedEpisodeItem = item
                // throttleFirst passes the first tap and drops others inside the window: with 400
                // ms, taps at 0, 150 and 450 ms deliver only 0 and 450. Errors from the click
                // stream go to CommonUtilsOnClickConsumer.
                mBinding.tvDownload?.let {view->
                    RxView.clicks(view).bindToLifecycle(view)
                        .throttleFirst(400, TimeUnit.MILLISECONDS)
                        .subscribe(
                            SeriesEpisodeOptionsConsumer<Any>(view,responseHandler.fragment,item,
                                isDownloadAnimStarted
                            ), CommonUtilsOnClickConsumer)
                }

                // Must be paired with stopStatusUpdatesInOptions in the dismiss listener, or the
                // updates keep running after the sheet closes.
                startStatusesUpdateInOptions(responseHandler.fragment.coroutineScope,item.movieId?:"")

                // This observer is registered against the fragment's view lifecycle and is
                // removed in the dismiss listener.
                val observer = EpisodeDownloadStatusObserver<Any>(mBinding,responseHandler.fragment,item,isDownloadAnimStarted)
                // Kept in an outer variable so the dismiss listener can remove this exact
                // instance.
                statusObserver = observer
                movieDownloadedItemInOptions.observe(responseHandler.fragment.viewLifecycleOwner,
                observer
                )

            }
            // The full-screen progress overlay is shown before the status request below is issued,
            // so the sheet starts in a loading state.
            mBinding.flProgressFullScreen.visibility = View.VISIBLE
            //click listeners
            mBinding.tvReport?.let {view->
                RxView.clicks(view).bindToLifecycle(view)
                    .throttleFirst(200, TimeUnit.MILLISECONDS)
                    .subscribe(ReportClickConsumer(view,dialog,this@EpisodesItemClickListener,item,isDownloadAnimStarted),CommonUtilsOnClickConsumer)
            }

            // Unlike the other buttons, close uses a plain click listener with no throttling.
            mBinding.btnClose?.let {view->
                view.setOnClickListener(ResetStatusesClickListener(view,dialog,this@EpisodesItemClickListener,item,isDownloadAnimStarted))
            }


            mBinding.tvFavourite?.let {view->
                RxView.clicks(view).bindToLifecycle(view)
                    .throttleFirst(200, TimeUnit.MILLISECONDS)
                    .subscribe(FavouriteToggleConsumer(
                        view,
                        mBinding,
                        this@EpisodesItemClickListener,
                        item,
                        isDownloadAnimStarted
                    ),CommonUtilsOnClickConsumer)
            }

            mBinding.tvWatchLater?.let {view->
                RxView.clicks(view).bindToLifecycle(view)
                    .throttleFirst(200, TimeUnit.MILLISECONDS)
                    .subscribe(
                        WatchLaterClickConsumer<Any>(view,mBinding,
                            this@EpisodesItemClickListener,
                            item,
                            isDownloadAnimStarted), CommonUtilsOnClickConsumer
                    )
            }
            mBinding.tvWatched?.let {view->
                RxView.clicks(view).bindToLifecycle(view)
                    .throttleFirst(200, TimeUnit.MILLISECONDS)
                    .subscribe(
                        MarkWatchedConsumer<Any>(view, mBinding,this@EpisodesItemClickListener,item,isDownloadAnimStarted), CommonUtilsOnClickConsumer
                    )
            }
            // sharedCommonViewModel is nullable; when it is null no status request is made and the
            // response handler is never invoked.
            responseHandler.fragment.sharedCommonViewModel?.getMovieStatuses(item.movieId?:"",
                EpisodeStatusResponseHandler(mBinding,dialog,responseHandler.fragment, item,isDownloadAnimStarted)
            )

            // Runs on any dismissal, whether by the close button, a back press or a tap outside.
            dialog.setOnDismissListener(object :DialogInterface.OnDismissListener{
                override fun onDismiss(dialogInterface: DialogInterface?) {
                    responseHandler.fragment.viewModel.apply {
                        stopStatusUpdatesInOptions()
                        statusObserver?.let { movieDownloadedItemInOptions.removeObserver(it) }
                    }
                }

            })
        }else{
            // Offline, no binding, dialog or status work is created; only a toast appears.
            responseHandler.fragment.toast(responseHandler.fragment.getString(R.string.error_no_internet_connection))
        }

    }


}
