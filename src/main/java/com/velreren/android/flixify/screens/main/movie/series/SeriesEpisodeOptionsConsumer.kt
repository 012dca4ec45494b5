/*
 * Starts an episode's media download once storage write permission is granted, acting as an Rx
 * consumer that ignores the value it receives. accept defines a local helper and calls it right
 * away. The helper hands the fragment, the grant action, two denial callbacks and the permission
 * to makeActionWithPermission.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.Manifest
import android.view.View
import com.velreren.android.flixify.R
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import com.velreren.android.flixify.utils.makeActionWithPermission
import com.velreren.android.flixify.utils.toast
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class SeriesEpisodeOptionsConsumer<T>(
    private val view: View,
    private val fragment: SeriesFragment,
    private val item: EpisodeItem,
    private val isDownloadAnimStarted: Ref.BooleanRef
) : Consumer<Any> {

    override fun accept(t: Any?) {

        fun makeDownloadWithPermission() {
            makeActionWithPermission(
                fragment, {
                    // If the episode has no movie id, an empty string is sent instead.
                    fragment.mediaViewModel.getMediaVideoAndSubtitles(item.movieId ?: "")
                }, { _, _ ->
                    fragment.toast(fragment.getString(R.string.need_storage_permission))
                }, {
                    // Both denial callbacks show the same storage-permission toast, and this one
                    // also returns true.
                    fragment.toast(fragment.getString(R.string.need_storage_permission))
                    true
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        makeDownloadWithPermission()
    }
}
