package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton

/**
 * This closes the activity. The cast throws ClassCastException when the view is not an
 * AppCompatImageButton.
 */
internal class ControlsFinishClickListener(
    private val clickedView: View,
    private val activity: VideoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView as AppCompatImageButton
        activity.finish()
    }
}
