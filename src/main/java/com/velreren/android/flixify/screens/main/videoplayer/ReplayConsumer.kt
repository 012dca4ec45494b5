/*
 * Rx version of the replay click handler: each emitted item is ignored and triggers replay() on
 * the activity's player holder.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import io.reactivex.functions.Consumer

/**
 * This Rx consumer replays the media.
 */
internal class ReplayConsumer<T : Any>(private val clickedView: View, private val activity: VideoActivity) : Consumer<T> {
    override fun accept(t: T) {
        activity.playerHolder.replay()
    }
}
