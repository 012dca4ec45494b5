/*
 * Zero-argument factory that creates a media-session callback tied to the held activity.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class VideoActivityCallbackLambda(internal val activity: VideoActivity
) : Lambda<VideoActivityMediaCallback>(0),
    Function0<VideoActivityMediaCallback> {
        /**
         * Each invoke builds a new callback, and none is cached.
         */
        override fun invoke() = VideoActivityMediaCallback(this)
}
