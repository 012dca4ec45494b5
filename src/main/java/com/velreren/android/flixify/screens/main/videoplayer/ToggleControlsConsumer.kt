package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.functions.Consumer

/**
 * This Rx consumer toggles the controls. A view that is not a ConstraintLayout throws
 * ClassCastException.
 */
internal class ToggleControlsConsumer<T : Any>(private val clickedView: View, private val activity: VideoActivity) : Consumer<T> {
    override fun accept(t: T) {
        clickedView as ConstraintLayout
        activity.toggleControls()
    }
}
