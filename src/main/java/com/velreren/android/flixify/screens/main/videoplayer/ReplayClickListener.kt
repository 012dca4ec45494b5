/*
 * Click handler that leaves the whole replay to the activity's player holder and changes no views
 * itself.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View

/**
 * This replays the media.
 */
internal class ReplayClickListener(private val clickedView: View, private val activity: VideoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.playerHolder.replay()
    }
}
