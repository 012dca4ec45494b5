package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton

class ListSelectionCloseListener(
    private val anchorView: View,
    private val isPlayerWasActive : Boolean,
    private val activity: VideoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        (anchorView as AppCompatImageButton)
        activity.closeListSelectionView(isPlayerWasActive)
    }
}
