/*
 * Each call builds a new VolumeChangeListener holding this factory to reach the activity.
 */
package com.velreren.android.flixify.screens.main.videoplayer

internal class VolumeChangeListenerFactory(val activity: VideoActivity) : () -> VolumeChangeListener {
    override fun invoke(): VolumeChangeListener {
        return VolumeChangeListener(this)
    }
}
