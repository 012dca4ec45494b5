/*
 * Click handler for a player control that ends the video screen by calling finish on the owning
 * VideoActivity.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View

/**
 * This closes the activity.
 */
internal class ControlsFinishClickListener(
    private val clickedView: View,
    private val activity: VideoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
