/*
 * Each call builds a new MediaWindowChangedListener that reads the activity through this factory.
 */
package com.velreren.android.flixify.screens.main.videoplayer

internal class MediaChangedListenerFactory(val activity: VideoActivity) : () -> MediaWindowChangedListener {
    override fun invoke() = MediaWindowChangedListener(this)
}
