/*
 * Handles a tap on an episode's download option by running makeActionWithPermission on the
 * fragment for WRITE_EXTERNAL_STORAGE with three callbacks: the first asks the fragment's media
 * view model for the episode's video and subtitles, and the other two show the
 * need-storage-permission toast.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import com.velreren.android.flixify.utils.makeActionWithPermission
import com.velreren.android.flixify.utils.toast
import kotlin.jvm.internal.Ref

class EpisodeDownloadClickListener(
    private val clickedView: View,
    private val fragment: SeriesFragment,
    private val item: EpisodeItem,
    private val isDownloadAnimStarted: Ref.BooleanRef
) : View.OnClickListener {

    override fun onClick(view: View) {
        (clickedView as AppCompatTextView).also {
            fragment.makeActionWithPermission(
                { _: Boolean ->
                    val episodeId: String = item.movieId ?: ""
                    fragment.mediaViewModel.getMediaVideoAndSubtitles(episodeId)
                },
                { _: List<String>, _: List<String> ->
                    fragment.toast(fragment.getString(R.string.need_storage_permission))
                },
                {
                    fragment.toast(fragment.getString(R.string.need_storage_permission))
                    return@makeActionWithPermission true
                },
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }
}
