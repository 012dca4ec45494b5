/*
 * Adds the activity's buffering time one delta per period until the coroutine is cancelled.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.util.Log

import kotlinx.coroutines.delay

internal suspend fun bufferingTimeLoop(videoActivity: VideoActivity) {
    while (true) {
        // The delta is counted before the wait, so even a very short buffering adds one delta.
        videoActivity.bufferingMillis += VideoActivity.BUFFERING_DELTA_MILLIS
        if (Log.isLoggable(videoActivity.loggerTag, Log.INFO)) {
            Log.i(videoActivity.loggerTag, "wlog/buffer ---- bufferingMillis++")
        }

        delay(VideoActivity.BUFFERING_DELTA_MILLIS)
    }
}
