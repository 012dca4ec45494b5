/*
 * Click handler that asks the activity's player holder to seek to the stored window index.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import com.google.android.material.button.MaterialButton

class WindowSeekClickListener(
    private val boundView: View,
    private val activity: VideoActivity,
    private val newIndex: Int
) : View.OnClickListener {
    /**
     * The clicked view is ignored; boundView must be a MaterialButton or the cast throws.
     */
    override fun onClick(view: View) {
        (boundView as MaterialButton).apply {
            with(activity.playerHolder) {
                seekToWindowByIndex(newIndex)
            }
        }
    }
}
