package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import com.google.android.material.button.MaterialButton
import com.velreren.android.flixify.data.type.MediaType
import io.reactivex.functions.Consumer

/**
 * SERIAL opens episode selection and LIST opens list selection. Any other launch mode does
 * nothing, and the view must be a MaterialButton.
 */
internal class SelectionConsumer<T : Any>(
    private val clickedView: View,
    private val activity: VideoActivity
) : Consumer<T> {
    override fun accept(t: T) {
        clickedView as MaterialButton
        if (activity.launchMode == MediaType.SERIAL) activity.openEpisodeSelectionView()
        else if (activity.launchMode == MediaType.LIST) activity.openListSelectionView()
    }
}
