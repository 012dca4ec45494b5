package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View

import androidx.appcompat.widget.AppCompatImageButton

class QualitySelectionClickListener(
    private val target: View,
    private val activity: VideoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Throws ClassCastException unless target is an AppCompatImageButton; the clicked view is
        // ignored.
        target as AppCompatImageButton

        activity.openQualitySelectionView()
    }
}
