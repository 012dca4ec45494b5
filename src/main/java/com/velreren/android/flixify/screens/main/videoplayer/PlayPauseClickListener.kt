/*
 * Click handler that flips play/pause on the player holder, then passes the resulting
 * isMediaPlayWhenReady to resetAutoHideControls.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View

internal class PlayPauseClickListener(private val clickedView: View, private val activity: VideoActivity)  : View.OnClickListener{
    override fun onClick(v: View?) {
        activity.playerHolder.togglePlayWhenReady()
        // Read after the toggle, so the activity gets the new play state rather than the old one.
        activity.resetAutoHideControls(activity.playerHolder.isMediaPlayWhenReady)
    }
}
