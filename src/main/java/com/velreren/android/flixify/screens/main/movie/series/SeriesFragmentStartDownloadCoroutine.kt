/*
 * Handles a request to download one series episode. It first looks the episode up in the local
 * database on the IO dispatcher. If a download for it has finished or is in progress, it only
 * links the current profile to that record. Otherwise it orders the available media by their first
 * element, highest first, and then asks the user to pick one, starts the only option directly, or
 * shows an error toast when there are none. The chosen pair goes to the startDownload callback.
 */
package com.velreren.android.flixify.screens.main.movie.series

import androidx.appcompat.app.AlertDialog

import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.db.DatabaseApi
import com.velreren.android.flixify.data.model.media.MediaComplexModel
import com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel
import com.velreren.android.flixify.data.type.DownloadStatus
import com.velreren.android.flixify.data.type.MovieQuality
import com.velreren.android.flixify.managers.ProfileManager
import com.velreren.android.flixify.utils.oneShouldEquals
import com.velreren.android.flixify.utils.toast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeriesFragmentStartDownloadCoroutine(
    private val fragment: SeriesFragment,
    private val item: SeriesEpisodesModel.Episode,
    private val mediaComplexModel: MediaComplexModel,
    val startDownload: (Pair<MovieQuality?, String>) -> Unit
) {

    /**
     * The dialog and toast steps run on the caller's dispatcher, so this must be called from a
     * coroutine that may touch the UI.
     */
    suspend fun run() {
        val existingMovie = withContext(Dispatchers.IO) {
            DatabaseApi.db.movieDao().getByMovieById(item.id)
        }

        if (existingMovie != null && existingMovie.status.oneShouldEquals(
                DownloadStatus.FINISHED,
                DownloadStatus.DOWNLOADING
        )) {
            val userId = ProfileManager.profile?.id ?: ""
            // Attach the current profile only if it is not linked to this download yet
            if (existingMovie.userIds.all { it != userId }) {
                withContext(Dispatchers.IO) {
                    AttachUserToDownload(existingMovie, userId)(this)
                }
            }
        } else {
            // Descending order puts the top entry at index 0, which the dialog preselects.
            val medias = mediaComplexModel.media.toList().sortedByDescending { it.first }

            if (medias.size > 1) {
                // The choice listener writes this index and the positive button reads it, so
                // confirming without touching the list downloads medias[0].
                var selected = 0
                // A detached fragment has no context, so no dialog is shown and nothing starts.
                fragment.context?.let {
                    fragment.saveShow(
                        AlertDialog.Builder(it, R.style.AlertDialogStyle)
                                .setTitle(fragment.getString(R.string.movie_select_quality))
                                .setSingleChoiceItems(
                                medias.map { item -> item.first.valueFormatted }.toTypedArray(),
                                selected
                        ) { _, u -> selected = u }
                                .setNegativeButton(
                                fragment.getString(R.string.cancel)
                                ) { _, _ -> }
                                .setPositiveButton(
                                fragment.getString(R.string.movie_download)
                                ) { _, _ ->
                                    startDownload(medias[selected])
                                }
                    )
                }
            } else if (medias.size == 1) {
                startDownload(medias[0])
            } else {
                // Reached only when the media collection is empty.
                fragment.toast(fragment.getString(R.string.error_sorry_something_went_wrong))
            }
        }
    }

}
