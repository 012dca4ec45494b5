package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import io.reactivex.functions.Consumer

/**
 * anchorView must be an AppCompatImageButton, or the cast throws and the list stays open.
 */
class ListSelectionCloseConsumer<T>(private val anchorView: View, private val isPlayerWasActive : Boolean, private val activity: VideoActivity) : Consumer<Any> {
    override fun accept(v: Any?) {
        (anchorView as AppCompatImageButton)
        activity.closeListSelectionView(isPlayerWasActive)
    }
}
