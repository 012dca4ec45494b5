package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import com.velreren.android.flixify.data.type.MediaType
import io.reactivex.functions.Consumer

/**
 * SERIAL opens episode selection and LIST opens list selection. Any other launch mode does
 * nothing.
 */
internal class SelectionConsumer<T : Any>(
    private val clickedView: View,
    private val activity: VideoActivity
) : Consumer<T> {
    override fun accept(t: T) {
        if (activity.launchMode == MediaType.SERIAL) activity.openEpisodeSelectionView()
        else if (activity.launchMode == MediaType.LIST) activity.openListSelectionView()
    }
}
