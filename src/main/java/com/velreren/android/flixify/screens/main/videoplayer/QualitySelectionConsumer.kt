/*
 * Opens the video activity's quality selection view each time it is handed a value from an Rx
 * stream.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View

import io.reactivex.functions.Consumer

class QualitySelectionConsumer<T>(
    private val target: View,
    private val activity: VideoActivity
) : Consumer<T> {
    override fun accept(t: T) {
        // The emitted value is ignored.
        activity.openQualitySelectionView()
    }
}
