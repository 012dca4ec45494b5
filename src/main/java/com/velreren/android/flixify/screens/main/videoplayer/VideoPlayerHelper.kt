/*
 * Process-wide holder for a media source wrapper; null until something assigns it.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper

object VideoPlayerHelper {
    var mediaToUse : MediaSourceWrapper? = null
}
