/*
 * Rx counterpart of the finish click listener: each emission calls finish on VideoActivity, and
 * the emitted item is ignored.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import io.reactivex.functions.Consumer

/**
 * This Rx consumer closes the activity.
 */
internal class ControlsFinishConsumer<T : Any>(
    private val clickedView: View,
    private val activity: VideoActivity
) : Consumer<T> {
    override fun accept(t: T) {
        activity.finish()
    }
}
