package com.velreren.android.flixify.screens.main.videoplayer

import kotlinx.coroutines.delay

// Reports playing and buffering time every three minutes
internal suspend fun runBufferTracking(activity: VideoActivity) {
    // 3 * 60 * 1000 = 180,000 ms, so the first report waits a full interval.
    delay(3 * 60 * 1000)
    // Runs until the coroutine is cancelled at a delay.
    while (true) {
        activity.viewModel.trackBuffer(
            activity.playerState.window, activity.playingMillis, activity.bufferingMillis, BufferResetCallback(
                activity
            )
        )
        delay(3 * 60 * 1000)
    }
}
