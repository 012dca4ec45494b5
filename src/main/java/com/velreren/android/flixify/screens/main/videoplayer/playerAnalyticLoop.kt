package com.velreren.android.flixify.screens.main.videoplayer

import kotlinx.coroutines.delay

internal suspend fun playerAnalyticLoop(videoActivity: VideoActivity) {
    while (true) {

        // The first report goes out at once, then every 180000 ms until cancelled.
        videoActivity.viewModel.sendPlayerTrackAnalytic(
            videoActivity.playerState.window,
            videoActivity.playerHolder.currentPosition,
            videoActivity.playerHolder.currentPositionInPercent,
            VideoViewModel.PlayerAnalyticState.PLAYING
        )

        // every three minutes
        delay(180000L)

    }
}
