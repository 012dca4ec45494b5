/*
 * Click handler that steps playback back by calling seekToPrevWindow on the activity's player
 * holder and updates no views here.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View

/**
 * This moves to the previous window.
 */
internal class SeekPrevClickListener(private val clickedView: View, private val activity: VideoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.playerHolder.seekToPrevWindow()
    }
}
