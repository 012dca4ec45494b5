/*
 * Click listener that closes the activity's list selection view on any click, forwarding the
 * stored isPlayerWasActive flag.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View

class ListSelectionCloseListener(
    private val anchorView: View,
    private val isPlayerWasActive : Boolean,
    private val activity: VideoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.closeListSelectionView(isPlayerWasActive)
    }
}
