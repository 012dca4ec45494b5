package com.velreren.android.flixify.screens.main.videoplayer

/**
 * The playback error kept by VideoViewModel; NONE means there is no error.
 */
enum class PlaybackError {
    NONE
}
