package com.velreren.android.flixify.screens.main.videoplayer

import com.google.android.exoplayer2.ui.PlayerView
import com.velreren.android.flixify.R

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

// Reports the watch progress every 15 seconds, starting after the first interval
internal suspend fun watchProgressLoop(videoActivity: VideoActivity) {

    delay(TimeUnit.SECONDS.toMillis(15))

    // Runs until the coroutine is cancelled, which delay checks.
    while (true) {
        // Skips the report when the position is past the duration.
        if (videoActivity.playerHolder.currentPosition <= videoActivity.playerHolder.duration) {

            // The 15 is the loop interval in seconds, so it must change with both delays.
            videoActivity.viewModel.trackWatchProgress(
                videoActivity.playerState.window,
                15,
                videoActivity.playerHolder.currentPosition,
                videoActivity.isMovieWatched(videoActivity.findViewById<PlayerView>(R.id.playerView).player)
            )
        }
        delay(TimeUnit.SECONDS.toMillis(15))
    }
}
