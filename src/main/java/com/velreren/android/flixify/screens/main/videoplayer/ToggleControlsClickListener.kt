/*
 * Click handler that calls toggleControls with no argument, so the activity decides whether the
 * player controls are shown or hidden.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View

/**
 * This toggles the controls.
 */
internal class ToggleControlsClickListener(
    private val clickedView: View,
    private val activity: VideoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.toggleControls()
    }
}
