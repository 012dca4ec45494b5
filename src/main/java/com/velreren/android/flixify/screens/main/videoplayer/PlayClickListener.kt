/*
 * Click handler that resumes playback by setting playWhenReady on the activity's player holder and
 * then calling startPlayer(false).
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View

internal class PlayClickListener(
    private val clickedView: View,
    private val activity: VideoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.playerHolder.playWhenReady = true
        activity.startPlayer(false)
    }
}
