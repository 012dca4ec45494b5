/*
 * Passes volume change notifications to the activity, which refreshes its volume UI; the activity
 * is reached through the creating factory.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import com.velreren.android.flixify.screens.main.videoplayer.player.AudioManagerContentObserver

class VolumeChangeListener internal constructor(private val factory: VolumeChangeListenerFactory) :
    AudioManagerContentObserver.IOnVolumeChangeListener {
    override fun onVolumeChange() {
        with(factory.activity) {
            updateVolumeUI()
        }
    }
}
