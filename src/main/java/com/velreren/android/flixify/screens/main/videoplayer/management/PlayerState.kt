/*
 * Mutable playback snapshot: window index, position, and play-when-ready flag.
 */
package com.velreren.android.flixify.screens.main.videoplayer.management

data class PlayerState(var window: Int = 0, var position: Long = 0, var whenReady: Boolean = true)
