/*
 * On each tick, sends the view model the window, the interval length, the current position and a
 * watched flag; cancellation ends the loop during a delay.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import com.google.android.exoplayer2.ui.PlayerView
import com.velreren.android.flixify.R

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

// Reports the watch progress every 15 seconds, starting after the first interval
internal suspend fun watchProgressLoop(videoActivity: VideoActivity) {

    delay(TimeUnit.SECONDS.toMillis(VideoActivity.TRACKING_DELTA_SEC.toLong()))

    while (true) {
        // A position beyond the duration skips only that tick's report, and the loop keeps
        // waiting.
        if (videoActivity.playerHolder.currentPosition <= videoActivity.playerHolder.duration) {

            // The watched check reads the player from the view at each report.
            videoActivity.viewModel.trackWatchProgress(
                videoActivity.playerState.window,
                VideoActivity.TRACKING_DELTA_SEC,
                videoActivity.playerHolder.currentPosition,
                videoActivity.isMovieWatched(videoActivity.findViewById<PlayerView>(R.id.playerView).player)
            )
        }
        delay(TimeUnit.SECONDS.toMillis(VideoActivity.TRACKING_DELTA_SEC.toLong()))
    }
}
