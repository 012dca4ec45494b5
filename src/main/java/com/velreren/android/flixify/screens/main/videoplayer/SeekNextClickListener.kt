/*
 * Click handler that advances playback by calling seekToNextWindow on the activity's player holder
 * and updates no views here.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View

/**
 * This moves to the next window.
 */
internal class SeekNextClickListener(private val clickedView: View, private val activity: VideoActivity)  : View.OnClickListener{
    override fun onClick(v: View?) {
        activity.playerHolder.seekToNextWindow()
    }
}
