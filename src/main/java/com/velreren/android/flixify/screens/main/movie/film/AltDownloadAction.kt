/*
 * Runs the download start for the listener's fragment when invoked with no arguments. It does so
 * only after WRITE_EXTERNAL_STORAGE is granted.
 */
package com.velreren.android.flixify.screens.main.movie.film

import android.Manifest
import com.velreren.android.flixify.R
import com.velreren.android.flixify.utils.makeActionWithPermission
import com.velreren.android.flixify.utils.toast

class AltDownloadAction(private val listener: DownloadClickListener<*>) : Function0<Unit> {
    override fun invoke() {
        val fragment = listener.fragment
        makeActionWithPermission(fragment, {
            // If movie info is loaded, its id is used to fetch the video and subtitles; if none is
            // loaded, only an error toast shows.
            fragment.viewModel.movieInfoResponse.get()
                ?.let {
                    fragment.mediaViewModel.getMediaVideoAndSubtitles(it.id)
                } ?: run {
                fragment.toast(fragment.getString(R.string.error_sorry_something_went_wrong) )
            }

        }, {_,_ ->
            fragment.toast(fragment.getString(R.string.need_storage_permission))
        }, {
            // Both of the other callbacks show the same storage-permission toast.
            fragment.toast(fragment.getString(R.string.need_storage_permission))
            true

        }, Manifest.permission.WRITE_EXTERNAL_STORAGE )}
}
