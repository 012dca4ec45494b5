package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import io.reactivex.functions.Consumer

/**
 * This Rx consumer moves to the next window. The cast throws ClassCastException for views other
 * than AppCompatImageButton.
 */
internal class SeekNextConsumer<T : Any>(private val clickedView: View, private val activity: VideoActivity) : Consumer<T> {
    override fun accept(t: T) {
        clickedView as AppCompatImageButton
        activity.playerHolder.seekToNextWindow()
    }
}
