package com.velreren.android.flixify.screens.main.videoplayer

import kotlinx.coroutines.delay

internal suspend fun playerAnalyticLoop(videoActivity: VideoActivity) {
    while (true) {

        // The first report goes out at once, then every interval until cancelled.
        videoActivity.viewModel.sendPlayerTrackAnalytic(
            videoActivity.playerState.window,
            videoActivity.playerHolder.currentPosition,
            videoActivity.playerHolder.currentPositionInPercent,
            VideoViewModel.PlayerAnalyticState.PLAYING
        )

        // every three minutes
        delay(VideoActivity.PLAYER_TRACK_INTERVAL)

    }
}
