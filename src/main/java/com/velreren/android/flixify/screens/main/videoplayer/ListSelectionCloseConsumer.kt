/*
 * Rx consumer that ignores the emitted value and closes the activity's list selection view,
 * forwarding the stored isPlayerWasActive flag.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import io.reactivex.functions.Consumer

class ListSelectionCloseConsumer<T>(private val anchorView: View, private val isPlayerWasActive : Boolean, private val activity: VideoActivity) : Consumer<Any> {
    override fun accept(v: Any?) {
        activity.closeListSelectionView(isPlayerWasActive)
    }
}
