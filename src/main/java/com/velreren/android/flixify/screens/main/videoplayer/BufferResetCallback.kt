/*
 * When the reset flag is true, zeroes the activity's playing and buffering counters; false leaves
 * them unchanged.
 */
package com.velreren.android.flixify.screens.main.videoplayer

internal class BufferResetCallback(private val activity: VideoActivity) : (Boolean) -> Unit {
    override fun invoke(reset: Boolean) {
        if (reset) {
            activity.playingMillis = 0L
            activity.bufferingMillis = 0L
        }
    }
}
