/*
 * Click listener that closes the activity's selection on any click, passing the stored
 * playWhenReady flag to closeSelection.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View

class SelectionCloseListener(
    private val anchorView: View,
    private val activity: VideoActivity,
    private val playWhenReady : Boolean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        anchorView
        activity.closeSelection(playWhenReady)
    }
}
