/*
 * Rx version of the play click handler: each emitted item, whatever its value, sets playWhenReady
 * and then calls startPlayer(false).
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import io.reactivex.functions.Consumer

internal class PlayConsumer<T : Any>(
    private val clickedView: View,
    private val activity: VideoActivity
) : Consumer<T> {
    override fun accept(t: T) {
        activity.playerHolder.playWhenReady = true
        activity.startPlayer(false)
    }
}
