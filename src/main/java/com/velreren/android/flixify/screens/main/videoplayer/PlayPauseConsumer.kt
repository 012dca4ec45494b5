/*
 * Rx version of the play/pause click handler: each emission toggles playWhenReady on the player
 * holder and resets auto-hide with the new state.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import io.reactivex.functions.Consumer

internal class PlayPauseConsumer<T : Any>(
    private val clickedView: View,
    private val activity: VideoActivity
) : Consumer<T> {
    override fun accept(t: T) {
        activity.playerHolder.togglePlayWhenReady()
        // The state is read after the toggle, so resetAutoHideControls sees the value that was
        // just set.
        activity.resetAutoHideControls(activity.playerHolder.isMediaPlayWhenReady)
    }
}
