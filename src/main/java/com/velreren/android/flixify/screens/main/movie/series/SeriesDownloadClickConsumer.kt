/*
 * Handles a download click on the series screen. The stored movie record is fetched by the
 * fragment's movie id on the IO dispatcher inside the fragment's coroutine scope. An IDLE status
 * gets a toast, while any other status or a missing record requests the selected episode's video
 * and subtitles behind a WRITE_EXTERNAL_STORAGE permission check.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.Manifest
import android.view.View
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.db.DatabaseApi
import com.velreren.android.flixify.data.type.DownloadStatus
import com.velreren.android.flixify.utils.makeActionWithPermission
import com.velreren.android.flixify.utils.toast
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SeriesDownloadClickConsumer<T>(
    private val view: View,
    private val fragment: SeriesFragment
) : Consumer<Any> {
    override fun accept(t: Any?) {
        fragment.coroutineScope.launch {
            val movie = withContext(Dispatchers.IO) {
                DatabaseApi.db.movieDao().getByMovieById(fragment.movieId ?: "")
            }

            // This is a lambda, so nothing runs yet; the missing-record branch and the non-IDLE
            // branch both call it.
            val downloadAction = {
                fragment.makeActionWithPermission(
                    {
                        // If no episode is selected or its item id is null, nothing is requested.
                        fragment.viewModel.selectedActualEpisode.get()?.item?.id?.let {
                            fragment.mediaViewModel.getMediaVideoAndSubtitles(it)
                        }
                    }, { _, _ ->
                        fragment.toast(fragment.getString(R.string.need_storage_permission))
                    }, {
                        fragment.toast(fragment.getString(R.string.need_storage_permission))
                        true
                    },
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
            // With no stored record the download is started directly.
            if (movie == null) downloadAction()
            else {
                // A paused download is not restarted from here
                if (movie.status == DownloadStatus.IDLE) {
                    // The toast is skipped when the fragment has no context.
                    fragment.context?.let {
                        fragment.toast(it.getString(R.string.downloads_pause_message))
                    }
                } else downloadAction()
            }
        }
    }

}
