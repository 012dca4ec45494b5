/*
 * Rx consumer that ignores the emitted value and closes the activity's selection, passing the
 * stored playWhenReady flag to closeSelection.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import io.reactivex.functions.Consumer

class SelectionCloseConsumer<T>(private val anchorView: View, private val activity: VideoActivity, private val playWhenReady : Boolean) : Consumer<Any> {
    override fun accept(t: Any?) {
        anchorView
        activity.closeSelection(playWhenReady)
    }
}
