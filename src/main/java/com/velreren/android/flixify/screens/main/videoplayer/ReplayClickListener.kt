package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton

/**
 * This replays the media. A view that is not an AppCompatImageButton throws ClassCastException.
 */
internal class ReplayClickListener(private val clickedView: View, private val activity: VideoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView as AppCompatImageButton
        activity.playerHolder.replay()
    }
}
