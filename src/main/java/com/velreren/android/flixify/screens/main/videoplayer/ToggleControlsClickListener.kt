package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * This toggles the controls. The cast throws ClassCastException unless the view is a
 * ConstraintLayout.
 */
internal class ToggleControlsClickListener(
    private val clickedView: View,
    private val activity: VideoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView as ConstraintLayout
        activity.toggleControls()
    }
}
