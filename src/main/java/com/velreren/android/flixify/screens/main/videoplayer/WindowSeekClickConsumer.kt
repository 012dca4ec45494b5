/*
 * RxJava consumer for retry clicks: each emitted item asks the activity's player holder to seek to
 * the stored window index.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import com.google.android.material.button.MaterialButton
import io.reactivex.functions.Consumer

class WindowSeekClickConsumer(
    private val boundView: View,
    private val activity: VideoActivity,
    private val newIndex: Int
) : Consumer<Any> {
    /**
     * The item is ignored; boundView must be a MaterialButton or the cast throws.
     */
    override fun accept(t: Any) {
        (boundView as MaterialButton).apply {
            with(activity.playerHolder) {
                seekToWindowByIndex(newIndex)
            }
        }
    }
}
