package com.velreren.android.flixify.screens.main.videoplayer

import kotlinx.coroutines.delay

// Reports playing and buffering time every three minutes
internal suspend fun runBufferTracking(activity: VideoActivity) {
    // The first report waits a full interval.
    delay(VideoActivity.BUFFER_TRACKING_SENDING_INTERVAL)
    // Runs until the coroutine is cancelled at a delay.
    while (true) {
        activity.viewModel.trackBuffer(
            activity.playerState.window, activity.playingMillis, activity.bufferingMillis, BufferResetCallback(
                activity
            )
        )
        delay(VideoActivity.BUFFER_TRACKING_SENDING_INTERVAL)
    }
}
