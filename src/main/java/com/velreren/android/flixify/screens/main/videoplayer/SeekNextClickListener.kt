package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton

/**
 * This moves to the next window. A view that is not an AppCompatImageButton throws
 * ClassCastException.
 */
internal class SeekNextClickListener(private val clickedView: View, private val activity: VideoActivity)  : View.OnClickListener{
    override fun onClick(v: View?) {
        clickedView as AppCompatImageButton
        activity.playerHolder.seekToNextWindow()
    }
}
