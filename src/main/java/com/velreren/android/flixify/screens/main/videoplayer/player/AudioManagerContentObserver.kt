package com.velreren.android.flixify.screens.main.videoplayer.player

import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler

import com.velreren.android.flixify.utils.weak

/**
 * A content observer notifying about changes of the music stream volume
 *
 * @param handler The handler to run the change callbacks on
 * @param audioManager The audio manager to read the volume from, held weakly
 * @param onVolumeChangeListener The listener notified when the volume changes, held weakly
 *
 */
class AudioManagerContentObserver(
    handler: Handler, audioManager: AudioManager,
    onVolumeChangeListener: IOnVolumeChangeListener
) : ContentObserver(handler) {
    private val audioManager by weak(audioManager)
    private val listener by weak(onVolumeChangeListener)
    /**
     * Read from the constructor argument, so the first onChange compares against the volume at
     * creation.
     */
    private var previousVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    override fun onChange(selfChange: Boolean) {
        audioManager?.apply {
            val current = getStreamVolume(AudioManager.STREAM_MUSIC)
            // Notifications that leave the music stream volume unchanged are ignored and do not
            // reach the listener.
            if (current != previousVolume) {
                previousVolume = current
                listener?.onVolumeChange()
            }
        }
    }

    fun interface IOnVolumeChangeListener {
        fun onVolumeChange()
    }
}
