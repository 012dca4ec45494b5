package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View

import androidx.appcompat.widget.AppCompatImageButton

import io.reactivex.functions.Consumer

class SubtitlesSelectionConsumer<T>(
    private val target: View,
    private val activity: VideoActivity
) : Consumer<T> {
    override fun accept(t: T) {
        // Throws ClassCastException unless target is an AppCompatImageButton; the emitted value is
        // ignored.
        target as AppCompatImageButton

        activity.openSubtitlesSelectionView()
    }
}
