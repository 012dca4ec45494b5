/*
 * Opens the video activity's subtitles selection view whenever the view it is attached to is
 * clicked.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View

class SubtitlesSelectionClickListener(
    private val target: View,
    private val activity: VideoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The clicked view is ignored.
        activity.openSubtitlesSelectionView()
    }
}
