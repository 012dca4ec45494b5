/*
 * Decides whether a movie must be downloaded and, if so, which quality to use. It first reads the
 * stored movie record on the IO dispatcher. If that record is finished or still downloading, the
 * current profile id is only added to the record's user list. Otherwise it sorts the available
 * media by quality and picks one: a choice dialog when there are several, the only one directly,
 * or an error toast when there are none. The chosen pair goes to the startDownloading callback,
 * which does the actual download.
 */
package com.velreren.android.flixify.screens.main.movie.film

import androidx.appcompat.app.AlertDialog

import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.db.DatabaseApi
import com.velreren.android.flixify.data.model.media.MediaComplexModel
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.data.type.DownloadStatus
import com.velreren.android.flixify.managers.ProfileManager
import com.velreren.android.flixify.utils.oneShouldEquals
import com.velreren.android.flixify.utils.toast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startDownload(
    fragment: FilmFragment,
    item: MovieDetailsModel,
    mediaComplexModel: MediaComplexModel,
    startDownloading: StartDownloadWithQuality
) {

    // Only the lookup runs on IO, and execution then returns to the caller's dispatcher, so the
    // dialog below is built on that dispatcher.
    val entity = withContext(Dispatchers.IO) {
        DatabaseApi.db.movieDao().getByMovieById(item.id)
    }

    if (entity != null && entity.status.oneShouldEquals(
            DownloadStatus.FINISHED, DownloadStatus.DOWNLOADING
        )
    ) {

        // Already downloaded or downloading: only attach the current user to the stored movie
        val currentUserId = ProfileManager.profile?.id ?: ""
        // The contains check keeps each id in the list at most once, so repeated taps do not write
        // again.
        if (!entity.userIds.contains(currentUserId)) {
            withContext(Dispatchers.IO) {
                // The list is copied into a mutable one, appended to and reassigned, and the
                // update call then saves the change.
                entity.userIds = entity.userIds.toMutableList().apply { add(currentUserId) }
                DatabaseApi.db.movieDao().update(entity)
            }
        }

    } else {

        // Highest quality first, so the dialog's preselected index 0 is the top quality.
        val media = mediaComplexModel.media.toList().sortedByDescending { it.first }

        if (media.size > 1) {

            // Both the item listener and the positive button read this value; it starts at 0 to
            // match the preselected item.
            var selectedIndex = 0

            // If the fragment has no context, no dialog is shown and no download starts.
            fragment.context?.let {

                val builder = AlertDialog.Builder(it, R.style.AlertDialogStyle)
                    .setTitle(fragment.getString(R.string.movie_select_quality))
                    .setSingleChoiceItems(
                        media.map { i -> i.first.valueFormatted }.toTypedArray(),
                        selectedIndex
                    ) { _, which ->
                        selectedIndex = which
                    }
                    .setNegativeButton(fragment.getString(R.string.cancel)) { dialog, _ ->
                        dialog.cancel()
                    }
                    .setPositiveButton(fragment.getString(R.string.movie_download)) { dialog, _ ->
                        startDownloading.invoke(media[selectedIndex])
                        dialog.cancel()
                    }

                fragment.saveShow(builder)

            }

        } else if (media.size == 1) {
            startDownloading.invoke(media.first())
        } else {
            // An empty media list ends up here, and nothing is downloaded.
            fragment.toast(fragment.getString(R.string.error_sorry_something_went_wrong))
        }

    }

}
