package com.velreren.android.flixify.screens.main.videoplayer.player

/** Default volume level for playing media */
private const val MEDIA_VOLUME_DEFAULT = 1.0f

/** Volume level for playing media while ducking */
private const val MEDIA_VOLUME_DUCK = 0.2f
