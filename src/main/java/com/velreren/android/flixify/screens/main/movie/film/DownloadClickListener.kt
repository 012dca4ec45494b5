/*
 * Handles each emitted click event, ignoring its value, by looking up the stored download record
 * for the fragment's movie. It then decides whether to start a download. The lookup runs in the
 * fragment's coroutine scope, and any download is requested only after the storage permission is
 * granted.
 */
package com.velreren.android.flixify.screens.main.movie.film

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

class DownloadClickListener<T>(private val clickedView: View, val fragment: FilmFragment) : Consumer<T> {

    override fun accept(t: T) {
        // Kept as a lambda so nothing runs until a branch below calls it. Once permission is
        // granted, it fetches the video and subtitles for the loaded movie, or shows an error
        // toast if no movie is loaded.
        val downloadAction = {makeActionWithPermission(fragment, {
            fragment.viewModel.movieInfoResponse.get()?.let {
                fragment.mediaViewModel.getMediaVideoAndSubtitles(it.id)
            } ?: run {
                fragment.toast(fragment.getString(R.string.error_sorry_something_went_wrong) )
            }

        }, {_,_ ->
                    fragment.toast(fragment.getString(R.string.need_storage_permission))
        }, {
                    fragment.toast(fragment.getString(R.string.need_storage_permission))
            true

        }, Manifest.permission.WRITE_EXTERNAL_STORAGE )}
        fragment.coroutineScope.launch{
            // The record is read on the IO dispatcher. A null result means no record is stored for
            // this movie id, so a fresh download starts.
            val download = withContext(Dispatchers.IO) {
                DatabaseApi.db.movieDao().getByMovieById(fragment.movieId)
            }

            if (download == null) {
                downloadAction()
            } else  {
                when (download.status) {
                    // An IDLE record only shows the pause message, and not even that if the
                    // fragment has no context; no download starts.
                    DownloadStatus.IDLE -> {
                        fragment.context?.let {
                            fragment.toast(it.getString(R.string.downloads_pause_message))
                        }
                    }
                    else -> {
                        //if downloads has failed or any other state try to restart
                        downloadAction()
                    }
                }
            }
        }
    }
}
