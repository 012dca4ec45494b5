/*
 * Media-session callback that registers the activity's noisy-audio receiver on play and
 * unregisters it on stop.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.support.v4.media.session.MediaSessionCompat

import com.velreren.android.flixify.utils.print

internal class VideoActivityMediaCallback(
    private val outer: VideoActivityCallbackLambda
) : MediaSessionCompat.Callback() {
    override fun onPlay() {
        outer.activity.registerReceiver(outer.activity.myNoisyAudioStreamReceiver, outer.activity.intentFilter)

    }

    override fun onStop() {
        try {
            // Unregistering a receiver that is not currently registered throws, so the exception
            // is logged here instead of escaping the callback.
            outer.activity.unregisterReceiver(outer.activity.myNoisyAudioStreamReceiver)
        }
        catch (e: Exception) {
            e.print()
        }
    }
}
