package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import io.reactivex.functions.Consumer

/**
 * This Rx consumer closes the activity. The cast throws ClassCastException unless the view is an
 * AppCompatImageButton.
 */
internal class ControlsFinishConsumer<T : Any>(
    private val clickedView: View,
    private val activity: VideoActivity
) : Consumer<T> {
    override fun accept(t: T) {
        clickedView as AppCompatImageButton
        activity.finish()
    }
}
